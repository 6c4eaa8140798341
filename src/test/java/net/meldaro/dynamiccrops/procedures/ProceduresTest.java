package net.meldaro.dynamiccrops.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.level.block.CropGrowEvent;
import org.junit.jupiter.api.Test;

/**
 * JUnit makes a new instance for each test, so each test starts from an empty world.
 */
class ProceduresTest {
	private final LevelAccessor world = new LevelAccessor();

	private void set(int x, int y, int z, Block block) {
		world.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 3);
	}

	private Block at(int x, int y, int z) {
		return world.getBlockState(new BlockPos(x, y, z)).getBlock();
	}

	@Test
	void cropSpreadsAsItGrows() {
		set(0, 64, 0, Blocks.WHEAT);
		set(0, 64, -1, Blocks.FARMLAND); // north: farmland at its level, a copy one up
		set(0, 64, 1, Blocks.SHORT_GRASS); // south: grass popped for a copy at its level
		set(0, 63, 1, Blocks.FARMLAND);
		set(-1, 62, 0, Blocks.DIRT); // west: dirt tilled, then a copy one down
		set(1, 64, 0, Blocks.STONE); // east: stone keeps it out
		set(1, 63, 0, Blocks.FARMLAND);
		set(5, 64, 0, Blocks.COCOA); // cocoa can't live on farmland
		set(5, 64, -1, Blocks.FARMLAND);
		IEventBus bus = BusBuilder.builder().build();
		bus.register(OnCropGrownProcedure.class);
		// Each round grows both crops once, 300 rounds in all.
		for (int i = 0; i < 300; i++) {
			bus.post(new CropGrowEvent.Pre(world, new BlockPos(0, 64, 0)));
			bus.post(new CropGrowEvent.Pre(world, new BlockPos(5, 64, 0)));
		}
		assertEquals(Blocks.WHEAT, at(0, 65, -1));
		assertEquals(Blocks.WHEAT, at(0, 64, 1));
		assertEquals(Blocks.WHEAT, at(-1, 63, 0));
		assertEquals(Blocks.FARMLAND, at(-1, 62, 0));
		// Stone stays, and nothing is set above it even though farmland lies under it.
		assertEquals(Blocks.STONE, at(1, 64, 0));
		assertEquals(Blocks.FARMLAND, at(1, 63, 0));
		assertEquals(Blocks.AIR, at(1, 65, 0));
		// The stub's canSurvive refuses cocoa on farmland, so no copy appears north of it.
		assertEquals(Blocks.AIR, at(5, 65, -1));
	}

	@Test
	void eachDirectionActsOnceACall() {
		// grass popped in a call is planted over in it, and the farmland lower down left
		set(0, 64, 0, Blocks.WHEAT);
		set(0, 65, -1, Blocks.SHORT_GRASS);
		set(0, 64, -1, Blocks.FARMLAND);
		set(0, 62, -1, Blocks.FARMLAND);
		// The loop stops right after the call that takes the grass, so the asserts see that one
		// call's result.
		for (int i = 0; i < 300 && at(0, 65, -1) == Blocks.SHORT_GRASS; i++)
			OnCropGrownProcedure.execute(world, 0, 64, 0);
		assertEquals(Blocks.WHEAT, at(0, 65, -1));
		// No copy is set over the farmland at y=62.
		assertEquals(Blocks.AIR, at(0, 63, -1));
	}

	@Test
	void randomSpreadStaysAtTheCropsLevel() {
		set(0, 64, 0, Blocks.WHEAT);
		set(0, 63, -1, Blocks.FARMLAND); // north: farmland gets a copy
		set(0, 63, 1, Blocks.DIRT); // south: dirt tilled, then a copy
		set(-1, 64, 0, Blocks.SHORT_GRASS); // west: a taken spot is left
		set(-1, 63, 0, Blocks.FARMLAND);
		set(1, 63, 0, Blocks.STONE); // east: left alone
		set(5, 64, 0, Blocks.COCOA); // cocoa can't live on farmland
		set(5, 63, -1, Blocks.FARMLAND);
		// Called directly, without a bus.
		for (int i = 0; i < 300; i++) {
			OnCropGrownRandomProcedure.execute(world, 0, 64, 0);
			OnCropGrownRandomProcedure.execute(world, 5, 64, 0);
		}
		assertEquals(Blocks.WHEAT, at(0, 64, -1));
		assertEquals(Blocks.WHEAT, at(0, 64, 1));
		assertEquals(Blocks.FARMLAND, at(0, 63, 1));
		assertEquals(Blocks.SHORT_GRASS, at(-1, 64, 0));
		assertEquals(Blocks.STONE, at(1, 63, 0));
		assertEquals(Blocks.AIR, at(1, 64, 0));
		assertEquals(Blocks.AIR, at(5, 64, -1));
	}
}
