/*
 * Moves a water farmland at (x, y, z) by one moisture step per call. After growing any
 * cp_lib:crops block above, it scans a 9x2x9 box for a cell tagged
 * cp_lib:required_by_waterfarmlands, a cell whose waterlogged property is true, or a cell whose
 * m_6425_/m_76188_ state has that tag. If such a cell is found, moisture rises by 1. If not,
 * moisture falls by 1, and a block already at 0 is handed to FarmlandChangesToRawProcedure. A new
 * value is written only if the block's moisture property allows it.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class WaterRequiredMoistingProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z,
			BlockState blockstate) {
		double i = 0;
		double j = 0;
		double k = 0;
		boolean finish = false;
		// Crops grow before moisture changes, so they see the moisture the block had at the start
		// of this call.
		if (world.m_8055_(new BlockPos(x, y + 1, z)).m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:crops")))) {
			AdvancedCropGrowingProcedure.execute(world, x, y + 1, z, world.m_8055_(new BlockPos(x, y + 1, z)));
		}
		finish = false;
		// look for water in a 9x2x9 area around the farmland
		i = -4;
		for (int index0 = 0; index0 < 9; index0++) {
			j = 0;
			for (int index1 = 0; index1 < 2; index1++) {
				k = -4;
				for (int index2 = 0; index2 < 9; index2++) {
					// A state without a waterlogged property counts as false rather than failing.
					if (world.m_8055_(new BlockPos(x + i, y + j, z + k))
							.m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:required_by_waterfarmlands")))
							|| ((getPropertyByName(world.m_8055_(new BlockPos(x + i, y + j, z + k)), "waterlogged") instanceof BooleanProperty _getbp6)
									? world.m_8055_(new BlockPos(x + i, y + j, z + k)).m_61143_(_getbp6)
									: false)
							|| world.m_6425_(new BlockPos(x + i, y + j, z + k)).m_76188_()
									.m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:required_by_waterfarmlands")))) {
						finish = true;
						// Leaves only the innermost loop; finish stays true for the rest of the
						// scan.
						break;
					}
					k += 1;
				}
				j += 1;
			}
			i += 1;
		}
		if (finish) {
			// The value is read from the passed blockstate, but the write uses the block currently
			// at the position. Example: moisture 6 becomes 7, while 7 fails this test and stays as
			// it is.
			if ((((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip14) ? blockstate.m_61143_(_getip14) : -1)) <= 6) {
				{
					int _value = (((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip16) ? blockstate.m_61143_(_getip16) : -1))
							+ 1;
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					// A value outside the property's allowed set is not written, and nothing
					// reports it.
					if (_bs.m_60734_().m_49965_().m_61081_("moisture") instanceof IntegerProperty _integerProp && _integerProp
							.m_6908_().contains(_value))
						world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
			}
		} else {
			// On the dry path, for example, moisture 3 becomes 2.
			if ((((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip19) ? blockstate.m_61143_(_getip19) : -1)) >= 1) {
				{
					int _value = (((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip21) ? blockstate.m_61143_(_getip21) : -1))
							- 1;
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("moisture") instanceof IntegerProperty _integerProp && _integerProp
							.m_6908_().contains(_value))
						world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
			} else {
				// Only a moisture of exactly 0 reverts the block. A block without the property
				// reads -1 and is left unchanged.
				if ((((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip24) ? blockstate.m_61143_(_getip24) : -1)) == 0) {
					FarmlandChangesToRawProcedure.execute(world, x, y, z, blockstate);
				}
			}
		}
	}

	/**
	 * Returns the first property with the given name, or null when no name matches.
	 */
	private static Property<?> getPropertyByName(BlockState state, String property) {
		for (Property<?> p : state.m_61147_()) {
			if (p.m_61708_().equals(property))
				return p;
		}
		return null;
	}
}
