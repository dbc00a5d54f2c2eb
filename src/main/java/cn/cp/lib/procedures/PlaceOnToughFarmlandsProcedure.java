/*
 * Lets a crop stay at x,y,z only when the block below carries the cp_lib:farmland_dimension_tough
 * tag and its moisture is at least 1. A tagged block below with no moisture property reads -1 and
 * fails, so it never qualifies.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class PlaceOnToughFarmlandsProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return (world.m_8055_(new BlockPos(x, y + -1, z)).m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:farmland_dimension_tough")))
				&& (getPropertyByName(world.m_8055_(new BlockPos(x, y + -1, z)),
						"moisture") instanceof IntegerProperty _getip ? (int) world.m_8055_(new BlockPos(x, y + -1, z)).m_61143_(_getip) : -1) >= 1);
	}

	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.m_61147_()) {
			if (property.m_61708_().equals(name)) {
				return property;
			}
		}
		return null;
	}
}
