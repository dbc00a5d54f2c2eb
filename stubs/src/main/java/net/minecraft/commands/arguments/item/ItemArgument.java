// Stand-in for Minecraft 1.17.1's ItemArgument: an item id, known to the registry or a vanilla id.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemArgument implements ArgumentType<ItemInput> {
	public static ItemArgument m_120960_() {
		return new ItemArgument();
	}

	public static <S> ItemInput m_120963_(CommandContext<S> context, String name) {
		return context.getArgument(name, ItemInput.class);
	}

	@Override
	public ItemInput parse(StringReader reader) throws CommandSyntaxException {
		ResourceLocation id = ResourceLocation.m_135818_(reader);
		Item item = ForgeRegistries.ITEMS.getValue(id);
		if (item == Items.f_41852_)
			throw new CommandSyntaxException("Unknown item '" + id + "'");
		// This stub reads only the id, not the {nbt} that Minecraft's item parser also accepts
		// after it.
		return new ItemInput(item);
	}
}
