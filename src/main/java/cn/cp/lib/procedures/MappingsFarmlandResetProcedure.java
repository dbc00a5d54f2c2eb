/*
 * Overwrites the world's farmland mapping string with a fixed default of 20 farmland-block=block
 * pairs, then marks the variables for syncing. Pairs are joined by ", " and the string ends with
 * ",", the same layout the crop mappings use. The two obsidian farmland entries map to their own
 * block keys.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import net.minecraft.world.level.LevelAccessor;

public class MappingsFarmlandResetProcedure {
	public static void execute(LevelAccessor world) {
		//重置耕地映射关系
		CpLibModVariables.MapVariables.get(world).farmland_mappings=""
		+"cp_lib:end_stone_farmland=minecraft:end_stone, cp_lib:andesite_farmland=minecraft:andesite, cp_lib:basalt_farmland=minecraft:basalt, cp_lib:obsidian_farmland=cp_lib:obsidian_farmland, cp_lib:crying_obsidian_farmland=cp_lib:crying_obsidian_farmland, "
        +"cp_lib:blackstone_farmland=minecraft:blackstone, cp_lib:holystone_farmland=aether:holystone, cp_lib:diorite_farmland=minecraft:diorite, cp_lib:soul_soil_farmland=minecraft:soul_soil, cp_lib:soul_sand_farmland=minecraft:soul_sand, "
        +"cp_lib:dripstone_farmland=minecraft:dripstone_block, cp_lib:deadrock_farmland=twilightforest:deadrock, cp_lib:cobblestone_farmland=minecraft:cobblestone, cp_lib:crawling_slate_farmland=arphex:crawling_slate, " 
        +"cp_lib:prismarine_farmland=minecraft:prismarine, cp_lib:cobbled_deepslate_farmland=minecraft:cobbled_deepslate, cp_lib:honeycomb_block_farmland=minecraft:honeycomb_block, cp_lib:dark_prismarine_farmland=minecraft:dark_prismarine, " 
        +"cp_lib:granite_farmland=minecraft:granite, cp_lib:tuff_farmland=minecraft:tuff,";

		CpLibModVariables.MapVariables.get(world).markSyncDirty();
	}
}
