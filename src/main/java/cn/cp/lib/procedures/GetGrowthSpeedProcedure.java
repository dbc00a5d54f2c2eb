/*
 * Scores how fast a crop at a position should grow from the moisture of the block beneath it and
 * of the cp_lib:farmlands blocks in the 3×3×3 cube centred on it. A block counts as wet when its
 * integer "moisture" property is at least 1; a block without that property reads -1 and counts as
 * dry. The score is 22 plus a term for the soil below plus a term for the surrounding farmland.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class GetGrowthSpeedProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		double dSpeed_moist = 0;
		double dSpeed_farmlandAround = 0;
		double Speed = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double farmland_count = 0;
		double farmland_moist_count = 0;
		// 判断我是否充满水
		if ((getPropertyByName(world.m_8055_(new BlockPos(x, y - 1, z)), "moisture") instanceof IntegerProperty _integerProp ? world.m_8055_(new BlockPos(x, y - 1, z)).m_61143_(_integerProp) : -1) >= 1) {
			// Wet soil below adds 24 and dry soil subtracts 3, a swing of 27.
			dSpeed_moist = 24;
		} else {
			dSpeed_moist = -3;
		}
		sx = -1;
		farmland_count = 0;
		farmland_moist_count = 0;
		// 判断周围的耕地情况
		for (int index0 = 0; index0 < 3; index0++) {
			sy = -1;
			for (int index1 = 0; index1 < 3; index1++) {
				sz = -1;
				for (int index2 = 0; index2 < 3; index2++) {
					// The scan also covers the centre and the block directly below, so tagged soil
					// there is counted again in the neighbour term.
					if ((world.m_8055_(new BlockPos(x + sx, y + sy, z + sz))).m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:farmlands")))) {
						// 判断有没有充满水
						if ((getPropertyByName(world.m_8055_(new BlockPos(x + sx, y + sy, z + sz)), "moisture") instanceof IntegerProperty _integerProp ? world.m_8055_(new BlockPos(x + sx, y + sy, z + sz)).m_61143_(_integerProp) : -1) >= 1) {
							farmland_moist_count = farmland_moist_count + 1;
						} else {
							// 耕地没有充满水
							farmland_count = farmland_count + 1;
						}
					}
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
		// 计算耕地加成
		if (farmland_count + farmland_moist_count >= 18) {
			// At 18 or more tagged blocks the term becomes 18 plus twice the wet count. For
			// example, 10 wet and 9 dry give 38, and all-wet is fixed at 54.
			if (farmland_moist_count >= 18) {
				dSpeed_farmlandAround = 54;
			} else {
				dSpeed_farmlandAround = 18 + farmland_moist_count * 3 - farmland_moist_count;
			}
		} else {
			// Below 18 blocks each dry block adds 1 and each wet block adds 3, so 4 dry and 5 wet
			// give 19.
			dSpeed_farmlandAround = farmland_count + farmland_moist_count * 3;
		}
		// For example, wet soil below with that 19 gives 24 + 19 + 22 = 65.
		Speed = dSpeed_moist + dSpeed_farmlandAround + 22;
		return Speed;
	}

	/**
	 * Returns the first property of the state with this name, or null when there is none.
	 */
	private static Property<?> getPropertyByName(BlockState state, String name) {
		return state.m_61147_().stream().filter(property -> property.m_61708_().equals(name)).findFirst().orElse(null);
	}
}
