/*
 * Decides whether a marine crop may stay at x,y,z. The block below must carry the
 * cp_lib:farmland_dimension_marine tag. The block at the position itself must either have a
 * waterlogged property set to true or be Blocks.f_49990_.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class MarineCropPlacementProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return (world.m_8055_(new BlockPos(x, y + -1, z)).m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:farmland_dimension_marine")))
				&& ((getPropertyByName(world.m_8055_(new BlockPos(x, y, z)),
						"waterlogged") instanceof BooleanProperty _prop ? world.m_8055_(new BlockPos(x, y, z)).m_61143_(_prop) : false) == true
						|| (Blocks.f_49990_) == (world.m_8055_(new BlockPos(x, y, z)).m_60734_())));
	}

	/**
	 * Does a linear search over the state's properties by name and returns null when none matches.
	 * A null result fails the caller's instanceof test, which then reads as false.
	 */
	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.m_61147_()) {
			if (property.m_61708_().equals(name)) {
				return property;
			}
		}
		return null;
	}
}
