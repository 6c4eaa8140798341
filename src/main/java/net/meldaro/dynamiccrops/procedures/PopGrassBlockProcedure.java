package net.meldaro.dynamiccrops.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Breaks short grass with its drops, so that a crop can take its place; answers whether it did.
 */
public class PopGrassBlockProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Only short grass counts; any other block, air included, is left as it is and gives
		// false.
		if (Blocks.SHORT_GRASS == world.getBlockState(BlockPos.containing(x, y, z)).getBlock()) {
			world.destroyBlock(BlockPos.containing(x, y, z), true);
			return true;
		}
		return false;
	}
}
