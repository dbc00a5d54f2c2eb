/*
 * Looks up the RecipeType.f_44108_ recipe for one stack and returns a copy of its result. If the
 * result's item equals Blocks.f_50016_.m_5456_(), a copy of the input is returned instead; with no
 * recipe found, that same check is applied to ItemStack.f_41583_.
 */
package cn.cp.lib.procedures;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class GetSmeltItemProcedure {
	public static ItemStack execute(LevelAccessor world, ItemStack item) {
		ItemStack smeltItem = ItemStack.f_41583_;
		ItemStack Dropitem = ItemStack.f_41583_;
		Dropitem = item.m_41777_();
		// The input is wrapped in a one-slot SimpleContainer, and the lookup runs twice: once to
		// test presence and once to fetch the result.
		smeltItem = ((world instanceof Level _lvl && _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(Dropitem), _lvl).isPresent() ? _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(Dropitem), _lvl).get().m_8043_().m_41777_() : ItemStack.f_41583_))
				.m_41777_();
		if (Blocks.f_50016_.m_5456_() != smeltItem.m_41720_())
			Dropitem = smeltItem.m_41777_();
		return Dropitem;
	}
}
