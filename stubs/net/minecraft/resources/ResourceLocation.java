// Stand-in for Minecraft's ResourceLocation: a "namespace:path" id.
package net.minecraft.resources;

public record ResourceLocation(String id) {
	/**
	 * Kept as given, unlike Minecraft, which adds a default namespace and rejects bad characters.
	 */
	public static ResourceLocation parse(String id) {
		return new ResourceLocation(id);
	}
}
