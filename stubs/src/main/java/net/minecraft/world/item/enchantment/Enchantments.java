// Stand-in for Minecraft 1.17.1's Enchantments: those the mod reads.
package net.minecraft.world.item.enchantment;

public class Enchantments {
	public static final Enchantment f_44966_ = new Enchantment("minecraft:fire_protection");
	public static final Enchantment f_44974_ = new Enchantment("minecraft:frost_walker");
	public static final Enchantment f_44982_ = new Enchantment("minecraft:looting");
	public static final Enchantment f_44987_ = new Enchantment("minecraft:fortune");
}
