// Stand-in for Minecraft's LevelAccessor: a world that keeps its blocks in a map; a spot never set is air.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class LevelAccessor {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	/**
	 * drop is ignored here, while Minecraft would spawn the drops.
	 */
	public boolean destroyBlock(BlockPos pos, boolean drop) {
		return blocks.remove(pos) != null;
	}
}
