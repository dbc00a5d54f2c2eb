// Stand-in for Minecraft 1.17.1's ClickType.
package net.minecraft.world.inventory;

public enum ClickType {
	PICKUP
}
