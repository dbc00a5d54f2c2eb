/*
 * Checks after one boot that the blocks, fluids, items, block entities and menus listed here are
 * all registered. It also checks that seeds sit in TAB_CROPARIUM, that crops render in the tested
 * layer, and that the default mapping strings and the player capability are set up.
 */
package cn.cp.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.cp.lib.init.CpLibModTabs;
import cn.cp.lib.network.CpLibModVariables;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest extends ModTest {
	/**
	 * Nine crop names, each of which must have both a _seeds block and a _crop block.
	 */
	private static final String[] SEEDS = { "amethyst", "iron", "emerald", "everrose", "obsidian", "sponge", "honey", "dragon_breath", "breeze_rod" };

	@Test
	void theHostLoadsEverythingTheModRegisters() {
		for (String seed : SEEDS) {
			assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("cp_lib", seed + "_seeds")), seed);
			assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("cp_lib", seed + "_crop")), seed);
			assertEquals(CpLibModTabs.TAB_CROPARIUM, stack("cp_lib:" + seed + "_seeds", 1).m_41720_().m_41471_());
			// The crop's default state must be allowed in the layer returned by
			// RenderType.m_110463_.
			assertTrue(ItemBlockRenderTypes.canRenderInLayer(block("cp_lib:" + seed + "_crop").m_49966_(), RenderType.m_110463_()), seed);
		}
		// Counts every registered block in any namespace whose path ends in _seeds or _crop, so
		// each crop pair added or dropped moves the expected 82 by 2.
		assertEquals(82, ForgeRegistries.BLOCKS.getValues().stream().filter(b -> {
			String path = ForgeRegistries.BLOCKS.getKey(b).m_135815_();
			return path.endsWith("_seeds") || path.endsWith("_crop");
		}).count());
		for (String id : new String[] { "alpha_stonecutter", "reactor_core", "reinforced_reactor_core", "excessively_sweet_water", "dragon_breath" })
			assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("cp_lib", id)), id);
		for (String id : new String[] { "excessively_sweet_water", "flowing_excessively_sweet_water", "dragon_breath", "flowing_dragon_breath" })
			assertTrue(ForgeRegistries.FLUIDS.containsKey(new ResourceLocation("cp_lib", id)), id);
		for (String id : new String[] { "excessively_sweet_water_bucket", "dragon_breath_bucket", "alpha_stonecutter", "reactor_core", "sponge_chunk", "sweet_embryo_shard" })
			assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("cp_lib", id)), id);
		for (String id : new String[] { "alpha_stonecutter", "reactor_core", "reinforced_reactor_core" })
			assertNotNull(ForgeRegistries.BLOCK_ENTITIES.getValue(new ResourceLocation("cp_lib", id)), id);
		for (String id : new String[] { "stonecutter_gui", "reactor_core_gui", "reinforced_reactor_core_gui" })
			assertNotNull(ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("cp_lib", id)), id);
		// Farmland and agriculture mappings live in the level's MapVariables, while common crop
		// mappings sit in a static field. Each is one string of key=value entries, each entry
		// ending in a comma.
		CpLibModVariables.MapVariables mappings = CpLibModVariables.MapVariables.get(level);
		assertTrue(mappings.farmland_mappings.contains("cp_lib:tuff_farmland=minecraft:tuff,"));
		assertTrue(mappings.agriculture_crop_mappings.contains("minecraft:wheat=minecraft:wheat,"));
		assertTrue(CpLibModVariables.common_crop_mappings.contains("cp_lib:iron_crop=minecraft:raw_iron,"));
		// The player must carry the mod's player-variables capability.
		assertFalse(player.getCapability(CpLibModVariables.PLAYER_VARIABLES).orElse(null) == null);
	}
}
