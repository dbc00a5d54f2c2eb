// Stand-in for Minecraft 1.17.1's Enchantment: known by its id.
package net.minecraft.world.item.enchantment;

public class Enchantment {
	private final String id;

	public Enchantment(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
