// Stand-in for Minecraft 1.17.1's Items: air, the bucket, the vanilla tools with their durability, and an item for each vanilla block that has one.
package net.minecraft.world.item;

import java.util.ArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air", new BlockItem(Blocks.f_50016_, new Item.Properties()));
	public static final Item f_42446_ = register("bucket", new BucketItem(() -> net.minecraft.world.level.material.Fluids.f_76191_, new Item.Properties().m_41487_(16)));

	static {
		String[] tiers = { "wooden", "stone", "iron", "golden", "diamond", "netherite" };
		int[] durability = { 59, 131, 250, 32, 1561, 2031 };
		// These are plain items with only durability, not the game's tool items with tiers, attack
		// damage and mining or tilling behaviour.
		for (int i = 0; i < tiers.length; i++)
			for (String tool : new String[] { "pickaxe", "shovel", "hoe" })
				register(tiers[i] + "_" + tool, new Item(new Item.Properties().m_41503_(durability[i])));
		for (Block block : new ArrayList<>(ForgeRegistries.BLOCKS.getValues())) {
			ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
			if (id.m_135827_().equals("minecraft") && block != Blocks.f_50016_ && !(block instanceof LiquidBlock) && !(block instanceof CropBlock) && block != Blocks.f_50628_ && block != Blocks.f_50570_)
				register(id.m_135815_(), new BlockItem(block, new Item.Properties()));
		}
	}

	private static Item register(String id, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
		return item;
	}
}
