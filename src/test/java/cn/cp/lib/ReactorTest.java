/*
 * Builds reactor cores on stepped metal bases and checks the level they reach and how their state
 * changes. It also checks what harvesting the ripe crops around them yields with each module:
 * plain drops, smelted ingots, doubled drops, experience, gathering above the core, and vanilla
 * crops by their agriculture mappings. Finally it checks that the core's menu rejects dirt but
 * takes a module, and that its screen shows the level.
 */
package cn.cp.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.cp.lib.client.gui.ReactorCoreGUIScreen;

import com.mojang.blaze3d.vertex.PoseStack;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;

class ReactorTest extends ModTest {
	private final BlockPos core = new BlockPos(0, 64, 0);
	/**
	 * Two crop spots: (3, 64, 0) and (0, 65, −4).
	 */
	private final BlockPos[] crops = { new BlockPos(3, 64, 0), new BlockPos(0, 65, -4) };

	/**
	 * Layer n fills (2n+1) × (2n+1) positions taken from the core with −n as the second offset,
	 * iron on odd n and gold on even n. For example, base(2) places 9 iron blocks and 25 gold
	 * blocks.
	 */
	private void base(int layers) {
		for (int layer = 1; layer <= layers; layer++)
			for (int dx = -layer; dx <= layer; dx++)
				for (int dz = -layer; dz <= layer; dz++)
					place(core.m_142082_(dx, -layer, dz), layer % 2 == 0 ? "minecraft:gold_block" : "minecraft:iron_block");
	}

	private void ripeIronCrops() {
		for (BlockPos crop : crops)
			level.m_7731_(crop, withInt(block("cp_lib:iron_crop").m_49966_(), "age", 7), 3);
	}

	/**
	 * Fills container slots 0, 1 and so on with one of each module given, then runs 20 server
	 * ticks.
	 */
	private void coreWith(String... modules) {
		place(core, "cp_lib:reactor_core");
		RandomizableContainerBlockEntity entity = (RandomizableContainerBlockEntity) level.m_7702_(core);
		for (int i = 0; i < modules.length; i++)
			entity.m_6836_(i, stack(modules[i], 1));
		tick(20);
	}

	private String state() {
		// Finds the property named state in the core's block state and returns its value as text.
		return level.m_8055_(core).m_61148_().entrySet().stream().filter(e -> e.getKey().m_61708_().equals("state")).findFirst().get().getValue().toString();
	}

	@Test
	void aReactorOnAMetalBaseWorksThenHarvestsTheRipeCropsAround() {
		base(1);
		ripeIronCrops();
		coreWith();
		// One full layer gives level 1, and after 20 ticks the state is WORKING. Five more ticks
		// make it ACTIVE, by which time both crops are back at age 1 and have dropped one raw iron
		// each.
		assertEquals(1, intProperty(core, "level"));
		assertEquals("WORKING", state());
		tick(5);
		assertEquals("ACTIVE", state());
		for (BlockPos crop : crops)
			assertEquals(1, intProperty(crop, "age"));
		assertEquals(2, countOnGround("minecraft:raw_iron"));
	}

	@Test
	void withoutABaseTheReactorStaysInactive() {
		ripeIronCrops();
		coreWith();
		assertEquals(0, intProperty(core, "level"));
		assertEquals("INACTIVE", state());
		assertEquals(7, intProperty(crops[0], "age"));
	}

	@Test
	void eachFullLayerOfTheBaseRaisesTheLevel() {
		base(4);
		coreWith();
		assertEquals(4, intProperty(core, "level"));
		place(core.m_142082_(3, -3, 3), "minecraft:stone");
		tick(20);
		// Stone at the layer-3 offset (3, −3, 3) breaks that layer, and the level falls from 4 to
		// 2.
		assertEquals(2, intProperty(core, "level"));
	}

	@Test
	void theSmeltingModuleHarvestsIngots() {
		base(1);
		ripeIronCrops();
		coreWith("cp_lib:autosmelting_reactor_module");
		assertEquals(2, countOnGround("minecraft:iron_ingot"));
		assertEquals(0, countOnGround("minecraft:raw_iron"));
	}

	@Test
	void theFortuneModuleDoublesTheDrops() {
		base(1);
		ripeIronCrops();
		coreWith("cp_lib:fortune_reactor_module");
		// Two crops with doubled drops give 4 raw iron. Shrinking one dropped stack lowers the
		// count to 3, because countOnGround reads the live entities.
		assertEquals(4, countOnGround("minecraft:raw_iron"));
		itemsOnGround().get(0).m_41774_(1); // one drop is picked up
		assertEquals(3, countOnGround("minecraft:raw_iron"));
	}

	@Test
	void theXpModuleAddsAnOrbWorthThreeACrop() {
		base(1);
		ripeIronCrops();
		coreWith("cp_lib:xp_reactor_module");
		int xp = 0;
		for (Entity entity : level.m_8583_())
			if (entity instanceof ExperienceOrb orb)
				xp += orb.m_20801_();
		// Three experience per crop over two crops gives 6.
		assertEquals(6, xp);
	}

	@Test
	void theGatherModuleSummonsTheDropsAboveTheCore() {
		base(1);
		ripeIronCrops();
		coreWith("cp_lib:autogather_reactor_module");
		int above = 0;
		for (Entity entity : level.m_8583_())
			if (entity instanceof ItemEntity item && entity.m_20186_() == core.m_123342_() + 1 && entity.m_20185_() == 0.5)
				above += item.m_32055_().m_41613_();
		assertEquals(2, above);
	}

	@Test
	void theAgricultureModuleHarvestsVanillaCropsByTheirMappings() {
		base(1);
		level.m_7731_(crops[0], withInt(block("minecraft:wheat").m_49966_(), "age", 7), 3);
		place(crops[1], "minecraft:bamboo_sapling");
		coreWith("cp_lib:agriculture_reactor_module");
		assertEquals(1, countOnGround("minecraft:wheat"));
		// Ripe wheat drops one wheat and goes back to age 1, while the bamboo sapling becomes
		// bamboo.
		assertEquals(1, intProperty(crops[0], "age"));
		assertEquals("minecraft:bamboo", id(crops[1]));
	}

	@Test
	void onlyModulesFitAndTheScreenShowsTheLevel() {
		base(1);
		place(core, "cp_lib:reactor_core");
		rightClick(core);
		AbstractContainerMenu menu = player.f_36096_;
		menu.m_142503_(stack("minecraft:dirt", 1));
		// Slot 1 turns dirt away but accepts a reactor module. The screen is then drawn once
		// through m_6305_, and its recorded text must contain Level: 1.
		menu.m_150399_(1, 0, ClickType.PICKUP, player);
		assertTrue(menu.f_38839_.get(1).m_7993_().m_41619_());
		menu.m_142503_(stack("cp_lib:fortune_reactor_module", 1));
		menu.m_150399_(1, 0, ClickType.PICKUP, player);
		assertEquals("cp_lib:fortune_reactor_module", menu.f_38839_.get(1).m_7993_().m_41720_().toString());
		ReactorCoreGUIScreen screen = (ReactorCoreGUIScreen) Minecraft.m_91087_().f_91080_;
		screen.m_6305_(new PoseStack(), 0, 0, 0);
		assertTrue(Minecraft.m_91087_().f_91062_.drawn.contains("Level: 1"));
	}
}
