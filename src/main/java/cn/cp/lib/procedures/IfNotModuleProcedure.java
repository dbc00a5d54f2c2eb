/*
 * Returns true for any stack outside the cp_lib:reactor_module item tag, and false for stacks
 * inside it.
 */
package cn.cp.lib.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class IfNotModuleProcedure {
	public static boolean execute(ItemStack itemstack) {
		boolean ifModule = false;
		ifModule = false;
		if (itemstack.m_150922_(ItemTags.createOptional(new ResourceLocation("cp_lib:reactor_module")))) {
			ifModule = true;
		}
		return ifModule == false;
	}
}
