/*
 * On each call, scans every registered block and appends a block=item pair to common_crop_mappings
 * for each qualifying crop. Nothing is saved, because the string lives only in memory.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.Tag;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class SubmodsMappingsCreateProcedure {
	// Adds the crops of sub-mods (blocks of other namespaces in cp_lib:crops) to the common mappings: <ns>:<name>_crop gives the item <ns>:<name>.
	public static void execute() {
		Tag<Block> crops = BlockTags.createOptional(new ResourceLocation("cp_lib:crops"));
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			ResourceLocation blockName = ForgeRegistries.BLOCKS.getKey(block);
			// Skipped: cp_lib's own blocks, blocks whose default state is outside the tag, and
			// blocks that already have a mapping. Because of the last check, repeated calls add no
			// duplicates.
			if (blockName.m_135827_().equals("cp_lib") || !block.m_49966_().m_60620_(crops)
					|| !GetMappingsFromStringProcedure.execute(blockName.toString(), CpLibModVariables.common_crop_mappings).isEmpty())
				continue;
			// replace removes every "_crop", not only a suffix. For example, example:tomato_crop
			// gives example:tomato, and a name without "_crop" maps to an item of the same name.
			ResourceLocation itemName = new ResourceLocation(blockName.m_135827_(), blockName.m_135815_().replace("_crop", ""));
			// A block whose derived item is not registered is left out. Each pair ends with a
			// comma, e.g. "example:tomato_crop=example:tomato,".
			if (ForgeRegistries.ITEMS.containsKey(itemName))
				CpLibModVariables.common_crop_mappings = CpLibModVariables.common_crop_mappings + blockName + "=" + itemName + ",";
		}
	}
}
