/*
 * First grows a cp_lib:crops block sitting directly above through AdvancedCropGrowingProcedure,
 * then adjusts this block's integer moisture property. Moisture rises by one if a block or fluid
 * tagged cp_lib:required_by_lavafarmlands lies in a 9×2×9 box at and above this level, and falls
 * by one otherwise. Once moisture is 0 and nothing is found, FarmlandChangesToRawProcedure swaps
 * the block for its mapped block.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class LavaRequiredMoistingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double sx = 0;
		double sy = 0;
		double sz = 0;
		boolean found = false;
		if ((world.m_8055_(new BlockPos(x, y + 1, z))).m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:crops")))) {
			AdvancedCropGrowingProcedure.execute(world, x, y + 1, z, world.m_8055_(new BlockPos(x, y + 1, z)));
		}
		found = false;
		sx = -4;
		// The box covers x and z offsets -4 to 4 and y offsets 0 to 1, 162 positions in all. At
		// each position both the block state and the fluid's m_76188_ state are tested.
		for (int index0 = 0; index0 < 9; index0++) {
			sy = 0;
			for (int index1 = 0; index1 < 2; index1++) {
				sz = -4;
				for (int index2 = 0; index2 < 9; index2++) {
					// 判断附近是否有对应标签的方块
					if ((world.m_8055_(new BlockPos(x + sx, y + sy, z + sz))).m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:required_by_lavafarmlands"))) || world.m_6425_(new BlockPos(x + sx, y + sy, z + sz)).m_76188_().m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:required_by_lavafarmlands")))) {
						found = true;
						// This leaves only the z loop; the outer loops continue, but found stays
						// true.
						break;
					}
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
		if (found) {
			// 判断是否可以吸水
			if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _integerProp ? blockstate.m_61143_(_integerProp) : -1) <= 6) {
				{
					// The new value comes from the passed blockstate but is written onto the state
					// currently in the world. It is written only if that block's moisture property
					// allows it, so values stop rising at 7.
					int _value = (getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _integerProp ? blockstate.m_61143_(_integerProp) : -1) + 1;
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("moisture") instanceof IntegerProperty _prop && _prop.m_6908_().contains(_value))
						world.m_7731_(_pos, _bs.m_61124_(_prop, _value), 3);
				}
			}
		} else {
			// 没有检测到对应标签的方块
			if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _integerProp ? blockstate.m_61143_(_integerProp) : -1) >= 1) {
				{
					// Drying mirrors rising: for example, moisture 3 becomes 2.
					int _value = (getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _integerProp ? blockstate.m_61143_(_integerProp) : -1) - 1;
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("moisture") instanceof IntegerProperty _prop && _prop.m_6908_().contains(_value))
						world.m_7731_(_pos, _bs.m_61124_(_prop, _value), 3);
				}
			} else if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _integerProp ? blockstate.m_61143_(_integerProp) : -1) == 0) {
				// Only exactly 0 reverts the block; a state without a moisture property reads -1
				// and is left unchanged.
				FarmlandChangesToRawProcedure.execute(world, x, y, z, blockstate);
			}
		}
	}

	/**
	 * Returns the first property of the state with this name, or null when there is none.
	 */
	private static Property<?> getPropertyByName(BlockState state, String name) {
		return state.m_61147_().stream().filter(property -> property.m_61708_().equals(name)).findFirst().orElse(null);
	}
}
