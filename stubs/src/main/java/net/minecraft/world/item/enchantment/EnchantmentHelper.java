// Stand-in for Minecraft 1.17.1's EnchantmentHelper: enchantments live in the stack's "Enchantments" list.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		if (stack.m_41619_() || stack.m_41783_() == null)
			return 0;
		ListTag list = stack.m_41783_().m_128437_("Enchantments", 10);
		// Unclamped level, unlike Minecraft (0 to 255).
		for (int i = 0; i < list.size(); i++)
			if (list.m_128728_(i).m_128461_("id").equals(enchantment.getId()))
				return list.m_128728_(i).m_128451_("lvl");
		return 0;
	}
}
