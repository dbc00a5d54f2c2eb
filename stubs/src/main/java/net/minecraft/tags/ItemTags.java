// Stand-in for Minecraft 1.17.1's ItemTags with Forge's createOptional.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTags {
	public static Tags.IOptionalNamedTag<Item> createOptional(ResourceLocation name) {
		return new Tags.IOptionalNamedTag<>(name, "items", ForgeRegistries.ITEMS);
	}
}
