/*
 * Exercises the mod's farmlands in the ModTest world. It covers tilling raw blocks with tools,
 * moisture changing under random ticks, crop growth, burning, the honeycomb variants that switch
 * with excessively sweet water, and waterlogging of marine farmland. Each test works at or near
 * (0, 60, 0) and checks block ids, integer properties, tool wear and player state.
 */
package cn.cp.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

class FarmingTest extends ModTest {
	private final BlockPos pos = new BlockPos(0, 60, 0);

	@Test
	void aToughPickaxeTillsObsidianAndWearsBy25() {
		place(pos, "minecraft:obsidian");
		ItemStack pickaxe = stack("minecraft:diamond_pickaxe", 1);
		hold(pickaxe);
		// A diamond pickaxe tills obsidian into obsidian farmland, wears by 25 in one use as
		// m_41773_ shows, and the first sound played is the dripstone break.
		assertEquals(InteractionResult.SUCCESS, rightClick(pos));
		assertEquals("cp_lib:obsidian_farmland", id(pos));
		assertEquals(25, pickaxe.m_41773_());
		assertTrue(level.playedSounds.get(0).startsWith("minecraft:block.dripstone_block.break"));
	}

	@Test
	void aToughPickaxeOnAnUntillableBlockOrAToolOfNeitherKindChangesNothingAndDoesNotWear() {
		// Two rejected pairs: dirt under a pickaxe, which is not tillable, and stone under a hoe,
		// a tool of neither kind. Each must pass and leave both the block and the wear unchanged.
		String[][] cases = { { "minecraft:dirt", "minecraft:diamond_pickaxe" }, { "minecraft:stone", "minecraft:iron_hoe" } };
		for (String[] blockAndTool : cases) {
			place(pos, blockAndTool[0]);
			ItemStack tool = stack(blockAndTool[1], 1);
			hold(tool);
			assertEquals(InteractionResult.PASS, rightClick(pos));
			assertEquals(blockAndTool[0], id(pos));
			assertEquals(0, tool.m_41773_());
		}
	}

	@Test
	void aShovelTillsSoulSandAndThePlayerInCreativeKeepsItUnworn() {
		place(pos, "minecraft:soul_sand");
		// Creative mode is what keeps the shovel's wear at 0 after it tills soul sand.
		player.f_8941_.m_143473_(net.minecraft.world.level.GameType.CREATIVE);
		ItemStack shovel = stack("minecraft:iron_shovel", 1);
		hold(shovel);
		rightClick(pos);
		assertEquals("cp_lib:soul_sand_farmland", id(pos));
		assertEquals(0, shovel.m_41773_());
	}

	@Test
	void aWaterFarmlandNearWaterMoistensAndGrowsItsCrop() {
		place(pos, "cp_lib:cobblestone_farmland");
		place(pos.m_142082_(3, 0, 0), "minecraft:water");
		place(pos.m_7494_(), "cp_lib:iron_crop");
		// Ticks up to 40 times and stops as soon as the crop's age leaves 0, since a single tick
		// need not grow it; the water sits at offset (3, 0, 0).
		for (int i = 0; i < 40 && intProperty(pos.m_7494_(), "age") == 0; i++)
			randomTick(pos);
		assertTrue(intProperty(pos, "moisture") >= 2);
		assertTrue(intProperty(pos.m_7494_(), "age") >= 1);
	}

	@Test
	void aDryFarmlandFarFromWaterDriesThenRevertsToItsRawBlock() {
		// Starting at moisture 1 with no water nearby, the first tick lowers moisture to 0 and the
		// second turns the block back into tuff.
		level.m_7731_(pos, withInt(block("cp_lib:tuff_farmland").m_49966_(), "moisture", 1), 3);
		randomTick(pos);
		assertEquals(0, intProperty(pos, "moisture"));
		randomTick(pos);
		assertEquals("minecraft:tuff", id(pos));
	}

	@Test
	void aMoistLavaFarmlandBurnsAWalker() {
		level.m_7731_(pos, withInt(block("cp_lib:basalt_farmland").m_49966_(), "moisture", 3), 3);
		// Calling m_141947_ with the player on basalt farmland at moisture 3 leaves m_21223_ at 19
		// and makes m_20094_ positive.
		level.m_8055_(pos).m_60734_().m_141947_(level, pos, level.m_8055_(pos), player);
		assertEquals(19, player.m_21223_());
		assertTrue(player.m_20094_() > 0);
	}

	@Test
	void honeycombFarmlandSwitchesByTheSweetWaterAround() {
		place(pos, "cp_lib:honeycomb_block_farmland");
		place(pos.m_142082_(2, 0, 0), "cp_lib:excessively_sweet_water");
		// Sweet water at (2, 0, 0) turns the dry block into its moist block. Once the water is
		// removed, one tick dries it back and the next reverts it to a plain honeycomb block.
		randomTick(pos);
		assertEquals("cp_lib:honeycomb_block_farmland_moist", id(pos));
		level.m_7471_(pos.m_142082_(2, 0, 0), false);
		randomTick(pos);
		assertEquals("cp_lib:honeycomb_block_farmland", id(pos));
		randomTick(pos);
		assertEquals("minecraft:honeycomb_block", id(pos));
	}

	@Test
	void royalHoneycombFarmlandWithoutRoyalJellyFallsBackToSweetRules() {
		place(pos, "cp_lib:honeycomb_block_farmland_moist_s");
		place(pos.m_142082_(0, 1, 3), "cp_lib:excessively_sweet_water");
		// With sweet water at (0, 1, 3), the _s block drops to the ordinary moist block; with no
		// water, it falls straight to the dry farmland.
		randomTick(pos);
		assertEquals("cp_lib:honeycomb_block_farmland_moist", id(pos));
		place(pos, "cp_lib:honeycomb_block_farmland_moist_s");
		level.m_7471_(pos.m_142082_(0, 1, 3), false);
		randomTick(pos);
		assertEquals("cp_lib:honeycomb_block_farmland", id(pos));
	}

	@Test
	void aFullyMoistMarineFarmlandBesideWaterBecomesWaterlogged() {
		level.m_7731_(pos, withInt(block("cp_lib:prismarine_farmland").m_49966_(), "moisture", 7), 3);
		place(pos.m_142082_(1, 0, 0), "minecraft:water");
		randomTick(pos);
		// Full moisture beside water sets waterlogged. While the block stays waterlogged, moisture
		// holds at 7 even after the water is gone; only once waterlogging is cleared does a tick
		// lower it to 6.
		assertTrue(level.m_8055_(pos).m_61143_(BlockStateProperties.f_61362_));
		level.m_7471_(pos.m_142082_(1, 0, 0), false);
		randomTick(pos);
		assertEquals(7, intProperty(pos, "moisture"));
		level.m_7731_(pos, level.m_8055_(pos).m_61124_(BlockStateProperties.f_61362_, false), 3);
		randomTick(pos);
		assertEquals(6, intProperty(pos, "moisture"));
		assertFalse(level.m_8055_(pos).m_61143_(BlockStateProperties.f_61362_));
	}
}
