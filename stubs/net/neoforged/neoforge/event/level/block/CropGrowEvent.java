// Stand-in for NeoForge's CropGrowEvent, a real bus event; the game posts Pre before a crop grows.
package net.neoforged.neoforge.event.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;

public abstract class CropGrowEvent extends Event {
	private final LevelAccessor level;
	private final BlockPos pos;

	protected CropGrowEvent(LevelAccessor level, BlockPos pos) {
		this.level = level;
		this.pos = pos;
	}

	public LevelAccessor getLevel() {
		return level;
	}

	public BlockPos getPos() {
		return pos;
	}

	public static class Pre extends CropGrowEvent {
		public Pre(LevelAccessor level, BlockPos pos) {
			super(level, pos);
		}
	}
}
