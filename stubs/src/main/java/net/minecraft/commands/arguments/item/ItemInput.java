// Stand-in for Minecraft 1.17.1's ItemInput: an item given in a command.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemInput {
	private final Item item;

	public ItemInput(Item item) {
		this.item = item;
	}

	public Item m_120979_() {
		return item;
	}

	public ItemStack m_120980_(int count, boolean allowOversized) throws CommandSyntaxException {
		if (!allowOversized && count > item.m_41459_())
			throw new CommandSyntaxException("Can't give more than " + item.m_41459_() + " of " + item);
		// Carries no NBT tag, whereas the game copies the command's tag onto the stack.
		return new ItemStack(item, count);
	}
}
