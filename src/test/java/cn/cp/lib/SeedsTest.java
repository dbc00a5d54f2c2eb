/*
 * Checks the mod's seeds and crops with the player and level that ModTest supplies. A test lays
 * farmland at y 60 and plants through plant(), which gives the player four seeds and right-clicks
 * the farmland. A crop that takes appears at age 0 in the block above. breakRipe() instead puts a
 * crop at age 7 straight into that block and breaks it with a chosen tool, so drops can be counted
 * without growing anything. Tests also cover the conditions that stop planting (dry tough
 * farmland, marine farmland without water), the seed tooltip, and how an enchanted pickaxe raises
 * the drop count.
 */
package cn.cp.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantments;

class SeedsTest extends ModTest {
	private final BlockPos farmland = new BlockPos(0, 60, 0);
	/**
	 * Each test reads or writes the crop here; plant() expects its crop to appear in this block,
	 * and breakRipe() sets and breaks the ripe crop here.
	 */
	private final BlockPos above = farmland.m_7494_();

	private void plant(String seeds) {
		// Four seeds are held so the test can tell one was spent: after a successful planting the
		// main-hand count should read 3.
		hold(stack(seeds, 4));
		rightClick(farmland);
	}

	private void breakRipe(String crop, ItemStack tool) {
		// The crop is set at age 7, the ripe age these tests use, so no growth ticks are needed
		// before breaking it.
		level.m_7731_(above, withInt(block(crop).m_49966_(), "age", 7), 3);
		hold(tool);
		player.f_8941_.m_9280_(above);
	}

	@Test
	void aPlantedSeedBecomesItsCropAndTheRipeCropDropsItsProduct() {
		place(farmland, "cp_lib:cobblestone_farmland");
		plant("cp_lib:iron_seeds");
		assertEquals("cp_lib:iron_crop", id(above));
		assertEquals(0, intProperty(above, "age"));
		assertEquals(3, player.m_21205_().m_41613_());
		breakRipe("cp_lib:iron_crop", stack("minecraft:iron_hoe", 1));
		assertEquals("minecraft:air", id(above));
		// With an unenchanted iron hoe, the ripe crop must drop exactly one raw iron.
		assertEquals(1, countOnGround("minecraft:raw_iron"));
	}

	@Test
	void anUnripeCropDropsNothing() {
		// No farmland is needed here, because the crop is placed directly and breaking it while
		// unripe must leave no item on the ground.
		place(above, "cp_lib:gold_crop");
		player.f_8941_.m_9280_(above);
		assertTrue(itemsOnGround().isEmpty());
	}

	@Test
	void toughSeedsNeedAMoistToughFarmland() {
		place(farmland, "cp_lib:obsidian_farmland");
		plant("cp_lib:obsidian_seeds");
		// The obsidian seeds must fail on obsidian farmland that is still dry, so the block above
		// stays air.
		assertEquals("minecraft:air", id(above));
		// Moisture 1 is enough to count as moist; plant() gives a fresh stack of four, so the
		// retry doesn't depend on what the first attempt used.
		level.m_7731_(farmland, withInt(level.m_8055_(farmland), "moisture", 1), 3);
		plant("cp_lib:obsidian_seeds");
		assertEquals("cp_lib:obsidian_crop", id(above));
	}

	@Test
	void marineSeedsNeedMarineFarmlandUnderWater() {
		place(farmland, "cp_lib:cobblestone_farmland");
		place(above, "minecraft:water");
		plant("cp_lib:sponge_seeds");
		// Ordinary farmland under water refuses the seeds, so the water stays in place.
		assertEquals("minecraft:water", id(above));
		place(farmland, "cp_lib:prismarine_farmland");
		place(above, "minecraft:air");
		plant("cp_lib:sponge_seeds");
		// Marine farmland with air above also refuses the seeds.
		assertEquals("minecraft:air", id(above));
		place(above, "minecraft:water");
		plant("cp_lib:sponge_seeds");
		// Only marine farmland with water above succeeds, and the crop replaces the water block.
		assertEquals("cp_lib:sponge_crop", id(above));
	}

	@Test
	void aSeedTooltipTellsItsGrowthCondition() {
		List<Component> tooltip = new ArrayList<>();
		ItemStack seeds = stack("cp_lib:quartz_seeds", 1);
		seeds.m_41720_().m_7373_(seeds, level, tooltip, TooltipFlag.Default.NORMAL);
		// The growth condition must be the first tooltip line, and getString() keeps its §
		// formatting code.
		assertEquals("§eGrows on moist lava farmland", tooltip.get(0).getString());
		tooltip.clear();
		ItemStack endSeeds = stack("cp_lib:ender_pearl_seeds", 1);
		endSeeds.m_41720_().m_7373_(endSeeds, level, tooltip, TooltipFlag.Default.NORMAL);
		// Ender pearl seeds must add nothing at all to the tooltip list.
		assertTrue(tooltip.isEmpty());
	}

	@Test
	void fortuneRaisesHowManyARipeCropMayDrop() {
		ItemStack pickaxe = stack("minecraft:diamond_pickaxe", 1);
		// The pickaxe gets this enchantment at level 3; the test expects it to lift some drops
		// above one.
		pickaxe.m_41663_(Enchantments.f_44987_, 3);
		int most = 0;
		for (int i = 0; i < 40; i++) {
			breakRipe("cp_lib:coal_crop", pickaxe);
			// itemsOnGround().get(i) assumes each break adds one dropped stack and earlier stacks
			// stay on the ground in order.
			most = Math.max(most, itemsOnGround().get(i).m_41613_());
		}
		// Over 40 random breaks at least one drop must exceed 1, and none may exceed 4.
		assertTrue(most > 1 && most <= 4, "most " + most);
	}
}
