/*
 * Overwrites the world's agriculture crop mapping string with a fixed default of 18
 * crop-block=item pairs, then marks the variables for syncing. Pairs are joined by ", " and the
 * string ends with ",", the terminator the merge procedure looks for after an entry's '='.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import net.minecraft.world.level.LevelAccessor;

public class MappingsAgriResetProcedure {
	public static void execute(LevelAccessor world) {
		//重置作物映射关系
		CpLibModVariables.MapVariables.get(world).agriculture_crop_mappings=""
		+"corn_delight:corn_crop=corn_delight:corn, minecraft:wheat=minecraft:wheat, ramadandelight:parsley_crop=ramadandelight:parsley, veggiesdelight:bellpepper_crop=veggiesdelight:bellpepper,"
		+" farmersdelight:onions=farmersdelight:onion, veggiesdelight:turnip_crop=veggiesdelight:turnip, farmersdelight:tomatoes=farmersdelight:tomato, veggiesdelight:broccoli_crop=veggiesdelight:broccoli,"
		+" veggiesdelight:cauliflower_crop=veggiesdelight:cauliflower, minecraft:carrots=minecraft:carrot, minecraft:potatoes=minecraft:potato, farmersdelight:cabbages=farmersdelight:cabbage,"
		+" veggiesdelight:zucchini_crop=veggiesdelight:zucchini, veggiesdelight:garlic_crop=veggiesdelight:garlic, minecraft:beetroots=minecraft:beetroot, minecraft:sweet_berry_bush=minecraft:sweet_berries,"
		+" veggiesdelight:sweet_potato_crop=veggiesdelight:sweet_potato, ramadandelight:chickpea_crop=ramadandelight:chickpea,";
		CpLibModVariables.MapVariables.get(world).markSyncDirty();
	}
}
