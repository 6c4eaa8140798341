// Stand-in for Minecraft's TagKey: names a tag of blocks or other things.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {
}
