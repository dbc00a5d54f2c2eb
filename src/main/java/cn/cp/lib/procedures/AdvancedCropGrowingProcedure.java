/*
 * Makes one random growth attempt for an age-based crop at (x, y, z), with odds that rise with the
 * moisture beneath and the amount of tagged farmland nearby. It scores both, turns the sum into a
 * probability and, on success, writes age+1 to the block in the world. The age is read from the
 * passed blockstate, while the world's block only needs an age property able to hold the new
 * value.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class AdvancedCropGrowingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// Crops past age 14 never grow further; a state with no integer age property reads as -1
		// and still passes this check.
		if (((getPropertyByName(blockstate, "age") instanceof IntegerProperty _getip1 ? blockstate.m_61143_(_getip1) : -1) <= 14)) {
			double Speed = 0;
			double sx = 0;
			double sy = 0;
			double dSpeed_farmlandAround = 0;
			double sz = 0;
			double farmland_moist_count = 0;
			double farmland_count = 0;
			double dSpeed_moist = 0;
			double chance = 0;
			// Moist farmland directly under the crop adds 24 to the speed; anything else,
			// including a block with no moisture property, subtracts 3.
			if (((getPropertyByName(world.m_8055_(new BlockPos(x, (y - 1), z)), "moisture") instanceof IntegerProperty _getip3
					? world.m_8055_(new BlockPos(x, (y - 1), z)).m_61143_(_getip3) : -1) >= 1)) {
				dSpeed_moist = 24;
			} else {
				dSpeed_moist = -3;
			}
			// Scans the 3x3x3 cube centred on the crop, offsets -1 to 1 on each axis, counting
			// blocks in the cp_lib:farmlands tag as moist (moisture at least 1) or dry; the block
			// below is counted again here.
			sx = -1;
			farmland_count = 0;
			farmland_moist_count = 0;
			for (int index0 = 0; index0 < 3; index0++) {
				sy = -1;
				for (int index1 = 0; index1 < 3; index1++) {
					sz = -1;
					for (int index2 = 0; index2 < 3; index2++) {
						if (world.m_8055_(new BlockPos((x + sx), (y + sy), (z + sz)))
								.m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:farmlands")))) {
							if (((getPropertyByName(world.m_8055_(new BlockPos((x + sx), (y + sy), (z + sz))), "moisture") instanceof IntegerProperty _getip7
									? world.m_8055_(new BlockPos((x + sx), (y + sy), (z + sz))).m_61143_(_getip7) : -1) >= 1)) {
								farmland_moist_count = (farmland_moist_count + 1);
							} else {
								farmland_count = (farmland_count + 1);
							}
						}
						sz = (sz + 1);
					}
					sy = (sy + 1);
				}
				sx = (sx + 1);
			}
			// Below 18 tiles dry farmland scores 1 and moist 3; from 18 tiles on the score is 18
			// plus 2 per moist tile, capped at 54, so extra dry tiles add nothing. Example: 12
			// moist and 8 dry give 12*3+18-12 = 42.
			if (((farmland_count + farmland_moist_count) >= 18)) {
				if ((farmland_moist_count >= 18)) {
					dSpeed_farmlandAround = 54;
				} else {
					dSpeed_farmlandAround = ((farmland_moist_count * 3) + 18 - farmland_moist_count);
				}
			} else {
				dSpeed_farmlandAround = (farmland_count + farmland_moist_count * 3);
			}
			Speed = (dSpeed_moist + dSpeed_farmlandAround + 22);
			// Example: moist soil below and 9 moist tiles around give Speed 24+27+22 = 73 and
			// chance 1-(20/73)^2, about 0.925; dry soil and no farmland give Speed 19, a negative
			// chance, so the crop never grows.
			chance = (1 - (Math.pow((20 / Speed), 2)));
			if ((Math.random() < chance)) {
				{
					// The new age comes from the passed blockstate but is written onto whatever
					// block the world holds at the position now.
					int _value = ((getPropertyByName(blockstate, "age") instanceof IntegerProperty _getip9 ? blockstate.m_61143_(_getip9) : -1) + 1);
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					// The write is skipped if the current block has no integer age property or the
					// new value is outside its range; flag 3 updates neighbours and notifies
					// clients.
					if (_bs.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _integerProp
							&& _integerProp.m_6908_().contains(_value)) {
						world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
					}
				}
			}
		}
	}

	/**
	 * Looks a property up by name and returns null when none matches, which fails the instanceof
	 * tests above so they fall back to -1.
	 */
	private static Property<?> getPropertyByName(BlockState blockstate, String name) {
		for (Property<?> property : blockstate.m_61147_()) {
			if (property.m_61708_().equals(name))
				return property;
		}
		return null;
	}
}
