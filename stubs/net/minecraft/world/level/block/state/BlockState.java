// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block block) {
	public Block getBlock() {
		return block;
	}

	public boolean is(TagKey<Block> tag) {
		return List.of(block.tags()).contains(tag.location().id());
	}

	// Only crops' rule: a block in minecraft:crops lives over farmland.
	public boolean canSurvive(LevelAccessor level, BlockPos pos) {
		// Other blocks get false, though most survive anywhere in the game.
		return List.of(block.tags()).contains("minecraft:crops")
				&& level.getBlockState(new BlockPos(pos.x(), pos.y() - 1, pos.z())).getBlock() == Blocks.FARMLAND;
	}

	public String toString() {
		return block.toString();
	}
}
