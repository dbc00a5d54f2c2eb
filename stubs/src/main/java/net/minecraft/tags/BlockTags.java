// Stand-in for Minecraft 1.17.1's BlockTags with Forge's createOptional.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockTags {
	public static Tags.IOptionalNamedTag<Block> createOptional(ResourceLocation name) {
		return new Tags.IOptionalNamedTag<>(name, "blocks", ForgeRegistries.BLOCKS);
	}
}
