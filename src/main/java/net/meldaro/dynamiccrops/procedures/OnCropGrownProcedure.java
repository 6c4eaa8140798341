/*
 * Spreads a growing crop sideways whenever a crop is about to grow. The static handler receives
 * NeoForge's CropGrowEvent.Pre and passes the crop's position to the private execute method. For
 * each horizontal neighbour column, execute either copies the crop's block state onto farmland or
 * turns tagged dirt into farmland. Three height tiers are tried from highest to lowest, and a
 * per-direction flag stops at the first tier that acts. The public overload runs the same logic
 * without an event.
 */
package net.meldaro.dynamiccrops.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.block.CropGrowEvent;

@EventBusSubscriber
public class OnCropGrownProcedure {
	/**
	 * Pre fires before the crop advances. The event is only forwarded and is never read or
	 * cancelled.
	 */
	@SubscribeEvent
	public static void onCropGrowPre(CropGrowEvent.Pre event) {
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ());
	}

	/**
	 * Entry point for callers that have no event. It passes null, which the private method accepts
	 * because it never reads the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		BlockState crop = Blocks.AIR.defaultBlockState();
		BlockState check_up2 = Blocks.AIR.defaultBlockState();
		BlockState check_up = Blocks.AIR.defaultBlockState();
		BlockState check_down = Blocks.AIR.defaultBlockState();
		BlockState check_down2 = Blocks.AIR.defaultBlockState();
		boolean Done = false;
		// The crop's state is read once and reused for every target. Each copy therefore keeps all
		// properties, such as age, as they were before this growth step.
		crop = world.getBlockState(BlockPos.containing(x, y, z));
		// for each horizontal neighbour, spread the crop onto farmland one level up, level or down, or till dirt into farmland
		for (Direction loopdir : Direction.Plane.HORIZONTAL) {
			// Each of the four directions rolls independently, so one growth event affects between
			// zero and four neighbours, about 1.2 on average.
			if (Math.random() < 0.3) {
				// getStepY is zero for horizontal directions, so these four reads form one column
				// beside the crop at heights +1, 0, -1 and -2.
				check_up2 = world.getBlockState(BlockPos.containing(x + loopdir.getStepX(), 1 + y + loopdir.getStepY(), z + loopdir.getStepZ()));
				check_up = world.getBlockState(BlockPos.containing(x + loopdir.getStepX(), 0 + y + loopdir.getStepY(), z + loopdir.getStepZ()));
				check_down = world.getBlockState(BlockPos.containing(x + loopdir.getStepX(), -1 + y + loopdir.getStepY(), z + loopdir.getStepZ()));
				check_down2 = world.getBlockState(BlockPos.containing(x + loopdir.getStepX(), -2 + y + loopdir.getStepY(), z + loopdir.getStepZ()));
				// The flag is reset for each direction, so at most one block changes per
				// direction.
				Done = false;
				// Top tier: the target slot is one above crop height and its soil is level with
				// the crop. canSurvive checks the copied crop could live at the target.
				if (Blocks.AIR == check_up2.getBlock() || PopGrassBlockProcedure.execute(world, x + loopdir.getStepX(), 1 + y + loopdir.getStepY(), z + loopdir.getStepZ())) {
					if (Blocks.FARMLAND == check_up.getBlock() && crop.canSurvive(world, BlockPos.containing(x + loopdir.getStepX(), 1 + y + loopdir.getStepY(), z + loopdir.getStepZ()))) {
						world.setBlock(BlockPos.containing(x + loopdir.getStepX(), 1 + y + loopdir.getStepY(), z + loopdir.getStepZ()), crop, 3);
						Done = true;
					} else if (check_up.is(BlockTags.create(ResourceLocation.parse("minecraft:dirt")))) {
						world.setBlock(BlockPos.containing(x + loopdir.getStepX(), 0 + y + loopdir.getStepY(), z + loopdir.getStepZ()), Blocks.FARMLAND.defaultBlockState(), 3);
						Done = true;
					}
				}
				// Middle tier. The Done check comes last, so PopGrassBlockProcedure is still
				// called for a non-air slot even after an upper tier acted.
				if ((Blocks.AIR == check_up.getBlock() || PopGrassBlockProcedure.execute(world, x + loopdir.getStepX(), 0 + y + loopdir.getStepY(), z + loopdir.getStepZ())) && Done == false) {
					if (Blocks.FARMLAND == check_down.getBlock() && crop.canSurvive(world, BlockPos.containing(x + loopdir.getStepX(), 0 + y + loopdir.getStepY(), z + loopdir.getStepZ()))) {
						world.setBlock(BlockPos.containing(x + loopdir.getStepX(), 0 + y + loopdir.getStepY(), z + loopdir.getStepZ()), crop, 3);
						Done = true;
					} else if (check_down.is(BlockTags.create(ResourceLocation.parse("minecraft:dirt")))) {
						world.setBlock(BlockPos.containing(x + loopdir.getStepX(), -1 + y + loopdir.getStepY(), z + loopdir.getStepZ()), Blocks.FARMLAND.defaultBlockState(), 3);
						Done = true;
					}
				}
				// Bottom tier: the target is one below the crop and its soil is two below.
				if ((Blocks.AIR == check_down.getBlock() || PopGrassBlockProcedure.execute(world, x + loopdir.getStepX(), -1 + y + loopdir.getStepY(), z + loopdir.getStepZ())) && Done == false) {
					if (Blocks.FARMLAND == check_down2.getBlock() && crop.canSurvive(world, BlockPos.containing(x + loopdir.getStepX(), -1 + y + loopdir.getStepY(), z + loopdir.getStepZ()))) {
						world.setBlock(BlockPos.containing(x + loopdir.getStepX(), -1 + y + loopdir.getStepY(), z + loopdir.getStepZ()), crop, 3);
						Done = true;
					} else if (check_down2.is(BlockTags.create(ResourceLocation.parse("minecraft:dirt")))) {
						world.setBlock(BlockPos.containing(x + loopdir.getStepX(), -2 + y + loopdir.getStepY(), z + loopdir.getStepZ()), Blocks.FARMLAND.defaultBlockState(), 3);
						Done = true;
					}
				}
			}
		}
	}
}
