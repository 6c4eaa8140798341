// Stand-in for Minecraft's Blocks: the few used here.
package net.minecraft.world.level.block;

/**
 * Tags are fixed here; the game loads them from data.
 */
public class Blocks {
	public static final Block AIR = new Block("air");
	public static final Block STONE = new Block("stone");
	public static final Block DIRT = new Block("dirt", "minecraft:dirt");
	public static final Block GRASS_BLOCK = new Block("grass_block", "minecraft:dirt");
	public static final Block FARMLAND = new Block("farmland");
	public static final Block SHORT_GRASS = new Block("short_grass");
	public static final Block COCOA = new Block("cocoa");
	public static final Block WHEAT = new Block("wheat", "minecraft:crops");
}
