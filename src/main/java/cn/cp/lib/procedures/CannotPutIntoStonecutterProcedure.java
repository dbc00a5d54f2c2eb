/*
 * Returns false for stacks in the cp_lib:embryo_materials item tag and true for every other stack.
 */
package cn.cp.lib.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class CannotPutIntoStonecutterProcedure {
	public static boolean execute(ItemStack itemstack) {
		if (itemstack.m_150922_(
				ItemTags.createOptional(new ResourceLocation("cp_lib:embryo_materials")))) {
			return false;
		}
		return true;
	}
}
