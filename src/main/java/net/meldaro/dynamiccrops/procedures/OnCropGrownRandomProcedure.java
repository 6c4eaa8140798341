/*
 * Plants a copy of a crop, or tills dirt, in one randomly chosen horizontal neighbour, with the
 * ground one block below crop height. Callers supply the world and coordinates. Unlike
 * OnCropGrownProcedure, it checks only a single height and rolls one direction, not four.
 */
package net.meldaro.dynamiccrops.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class OnCropGrownRandomProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        Direction loopdir = Direction.NORTH;
        BlockState crop = Blocks.AIR.defaultBlockState();
        BlockState planted_crop = Blocks.AIR.defaultBlockState();

        // A fresh RandomSource is made on every call. UP and DOWN are two of the six directions,
        // so about one call in three does nothing.
        loopdir = Direction.getRandom(RandomSource.create());
        // choose a random direction

        if (loopdir != Direction.DOWN && loopdir != Direction.UP) {
            // The full block state is copied, including properties such as age.
            crop = world.getBlockState(BlockPos.containing(x, y, z));
            // the crop that grew

            if (Blocks.FARMLAND == world.getBlockState(BlockPos.containing(x + loopdir.getStepX(), y - 1 + loopdir.getStepY(), z + loopdir.getStepZ())).getBlock()) {
                // check if farmland is there
                planted_crop = world.getBlockState(BlockPos.containing(x + loopdir.getStepX(), y + loopdir.getStepY(), z + loopdir.getStepZ()));
                // only plant where nothing is planted yet
                if (Blocks.AIR == planted_crop.getBlock() && crop.canSurvive(world, BlockPos.containing(x + loopdir.getStepX(), y + loopdir.getStepY(), z + loopdir.getStepZ()))) {
                    // plant a copy of the crop
                    world.setBlock(BlockPos.containing(x + loopdir.getStepX(), y + loopdir.getStepY(), z + loopdir.getStepZ()), crop, 3);
                }
            } else {
                // This runs only when the ground is not farmland. Tilling tagged dirt lets a later
                // call in this direction plant there.
                if (world.getBlockState(BlockPos.containing(x + loopdir.getStepX(), y - 1 + loopdir.getStepY(), z + loopdir.getStepZ())).is(BlockTags.create(ResourceLocation.parse("minecraft:dirt")))) {
                    world.setBlock(BlockPos.containing(x + loopdir.getStepX(), y - 1 + loopdir.getStepY(), z + loopdir.getStepZ()), Blocks.FARMLAND.defaultBlockState(), 3);
                }
            }
        }
    }
}
