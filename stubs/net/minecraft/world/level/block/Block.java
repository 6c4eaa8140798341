// Stand-in for Minecraft's Block: a name and the block tags it is in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public record Block(String name, String... tags) {
	public BlockState defaultBlockState() {
		return new BlockState(this);
	}

	public String toString() {
		return name;
	}
}
