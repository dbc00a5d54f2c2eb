/*
 * Turns a crop block state into its harvest item by looking up the block's registry id in the crop
 * mapping string and resolving the mapped id as an item. When fire is true, that item goes through
 * GetSmeltItemProcedure and is replaced by its smelting result.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class HarvestCropsFromStringProcedure {
	public static ItemStack execute(LevelAccessor world, BlockState blockstate, boolean fire) {
		ItemStack object = ItemStack.f_41583_;
		// This lookup reads the static CpLibModVariables.common_crop_mappings, not per-world map
		// data as FarmlandChangesToRawProcedure does.
		object = new ItemStack(
				(ForgeRegistries.ITEMS.getValue(new ResourceLocation((GetMappingsFromStringProcedure.execute(ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString(),
						CpLibModVariables.common_crop_mappings)).toLowerCase(Locale.ENGLISH))))).m_41777_();
		// 根据是否燃烧来获取
		if (fire) {
			object = GetSmeltItemProcedure.execute(world, object).m_41777_();
		}
		return object;
	}
}
