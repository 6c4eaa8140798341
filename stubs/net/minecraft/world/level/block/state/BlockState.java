// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.List;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record BlockState(Block block) {
	public Block getBlock() {
		return block;
	}

	public boolean is(TagKey<Block> tag) {
		return List.of(block.tags()).contains(tag.location().id());
	}

	public String toString() {
		return block.toString();
	}
}
