/*
 * Maps a material stack to the embryo shard it yields by testing it against a fixed chain of
 * cp_lib item tags. If the stack's m_41720_ equals Blocks.f_50016_.m_5456_(), or it matches none
 * of the tags, the result is a stack of Blocks.f_50016_.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.init.CpLibModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class ExtractShardsProcedure {
	public static ItemStack execute(ItemStack materials) {
		ItemStack itemstack = ItemStack.f_41583_;
		// This fallback result is kept whenever no branch below replaces it.
		itemstack = new ItemStack(Blocks.f_50016_).m_41777_();
		if (materials.m_41720_() != Blocks.f_50016_.m_5456_()) {
			// Tags are tried in the order overworld, nether, end, sweet, tough, biomass, aether,
			// marine, and the else-if chain stops at the first match. For example, an item in both
			// the nether and end tags yields NETHER_EMBRYO_SHARD.
			if (materials.m_150922_(ItemTags.createOptional(new ResourceLocation("cp_lib:embryo_material_overworld"))))
				itemstack = new ItemStack(CpLibModItems.OVERWORLD_EMBRYO_SHARD.get()).m_41777_();
			else if (materials.m_150922_(ItemTags.createOptional(new ResourceLocation("cp_lib:embryo_material_nether"))))
				itemstack = new ItemStack(CpLibModItems.NETHER_EMBRYO_SHARD.get()).m_41777_();
			else if (materials.m_150922_(ItemTags.createOptional(new ResourceLocation("cp_lib:embryo_material_end"))))
				itemstack = new ItemStack(CpLibModItems.END_EMBRYO_SHARD.get()).m_41777_();
			else if (materials.m_150922_(ItemTags.createOptional(new ResourceLocation("cp_lib:embryo_material_sweet"))))
				itemstack = new ItemStack(CpLibModItems.SWEET_EMBRYO_SHARD.get()).m_41777_();
			else if (materials.m_150922_(ItemTags.createOptional(new ResourceLocation("cp_lib:embryo_material_tough"))))
				itemstack = new ItemStack(CpLibModItems.TOUGH_EMBRYO_SHARD.get()).m_41777_();
			else if (materials.m_150922_(ItemTags.createOptional(new ResourceLocation("cp_lib:embryo_material_biomass"))))
				itemstack = new ItemStack(CpLibModItems.BIOMASS_EMBRYO_SHARD.get()).m_41777_();
			else if (materials.m_150922_(ItemTags.createOptional(new ResourceLocation("cp_lib:embryo_material_aether"))))
				itemstack = new ItemStack(CpLibModItems.AETHER_EMBRYO_SHARD.get()).m_41777_();
			else if (materials.m_150922_(ItemTags.createOptional(new ResourceLocation("cp_lib:embryo_material_marine"))))
				itemstack = new ItemStack(CpLibModItems.MARINE_EMBRYO_SHARD.get()).m_41777_();
		}
		return itemstack;
	}
}
