// Plays the game's part: registers the mod on a NeoForge event bus as the loader does, lets a crop grow, and
// prints the blocks around it before and after.
package net.meldaro.dynamiccrops.example;

import net.meldaro.dynamiccrops.procedures.OnCropGrownProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.level.block.CropGrowEvent;

/**
 * Runs against the stub world, so only the blocks set below exist; every other spot reads as air.
 */
public class Example {
	static final LevelAccessor world = new LevelAccessor();

	public static void main(String[] args) {
		// wheat; beside it farmland at its level, grass over farmland, a grass block and dirt lower down
		set(0, 64, 0, Blocks.WHEAT);
		set(0, 63, 0, Blocks.FARMLAND);
		set(0, 64, -1, Blocks.FARMLAND);
		set(0, 63, -1, Blocks.STONE);
		set(0, 64, 1, Blocks.SHORT_GRASS);
		set(0, 63, 1, Blocks.FARMLAND);
		set(-1, 63, 0, Blocks.GRASS_BLOCK);
		set(1, 62, 0, Blocks.DIRT);
		// Registering the class, not an instance, subscribes its static listener methods.
		IEventBus bus = BusBuilder.builder().build();
		bus.register(OnCropGrownProcedure.class);
		print("before:");
		// Each post is one growth of the wheat, always at the same spot.
		for (int i = 0; i < 20; i++)
			bus.post(new CropGrowEvent.Pre(world, new BlockPos(0, 64, 0)));
		print("after 20 growth events:");
	}

	static void set(int x, int y, int z, Block block) {
		world.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 3);
	}

	// the layers around the crop, from y=65 down to y=62, north up
	static void print(String title) {
		System.out.println(title);
		for (int y = 65; y >= 62; y--) {
			System.out.println(" y=" + y);
			// Rows go from north (z=-1) to south, and columns are x=-1, 0 and 1.
			for (int z = -1; z <= 1; z++)
				System.out.printf("   %-13s%-13s%s%n", world.getBlockState(new BlockPos(-1, y, z)),
						world.getBlockState(new BlockPos(0, y, z)), world.getBlockState(new BlockPos(1, y, z)));
		}
	}
}
