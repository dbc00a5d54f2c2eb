/*
 * Updates a marine farmland block at x,y,z and the crop on it. A crop above tagged cp_lib:crops is
 * first handed to AdvancedCropGrowingProcedure. The farmland counts as watered if its own
 * waterlogged flag is true, or if the block above or any of the four horizontal neighbours carries
 * the cp_lib:required_by_waterfarmlands tag. Watered farmland gains one moisture level, or becomes
 * waterlogged once moisture passes 6. Dry farmland loses one level, and at 0 it goes to
 * FarmlandChangesToRawProcedure.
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

public class MarineFarmlandsMoistingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		if ((world.m_8055_(new BlockPos(x, y + 1, z))).m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:crops")))) {
			AdvancedCropGrowingProcedure.execute(world, x, y + 1, z, world.m_8055_(new BlockPos(x, y + 1, z)));
		}
		boolean isWater = false;
		isWater = false;
		// The passed blockstate is read here and for every moisture test below, while each write
		// re-reads the current state from the world at the same position.
		if ((getPropertyByName(blockstate,
				"waterlogged") instanceof BooleanProperty _prop ? (blockstate.m_61143_(_prop)) : false) == true
				|| ((((world.m_8055_(new BlockPos(x, y + 1, z))).m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:required_by_waterfarmlands")))
						|| (world.m_8055_(new BlockPos(x + 1, y, z))).m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:required_by_waterfarmlands"))))
						|| (world.m_8055_(new BlockPos(x - 1, y, z))).m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:required_by_waterfarmlands"))))
						|| (world.m_8055_(new BlockPos(x, y, z + 1))).m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:required_by_waterfarmlands")))
						|| (world.m_8055_(new BlockPos(x, y, z - 1))).m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:required_by_waterfarmlands"))))) {
			isWater = true;
		}
		if (isWater) {
			// Example: moisture 3 becomes 4, while moisture 7 takes the waterlogged branch. A
			// missing moisture property reads as -1 and passes this test, but the write below only
			// happens if the block defines moisture.
			if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip1 ? (int) blockstate.m_61143_(_getip1) : -1) <= 6) {
				{
					int _setval = (getPropertyByName(blockstate,
							"moisture") instanceof IntegerProperty _getip ? (int) blockstate.m_61143_(_getip) : -1) + 1;
					BlockPos pos = new BlockPos(x, y, z);
					BlockState blockState = world.m_8055_(pos);
					// The new level is written only if the property allows it, so an out-of-range
					// value changes nothing.
					if (blockState.m_60734_().m_49965_().m_61081_("moisture") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
						world.m_7731_(pos, blockState.m_61124_(_integerProp, _setval), 3);
				}
			} else {
				{
					BlockPos pos = new BlockPos(x, y, z);
					BlockState blockState = world.m_8055_(pos);
					if (blockState.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _booleanProp)
						world.m_7731_(pos, blockState.m_61124_(_booleanProp, true), 3);
				}
			}
		} else if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip6 ? (int) blockstate.m_61143_(_getip6) : -1) >= 1) {
			{
				// This runs only when the farmland is not watered and moisture is at least 1, so
				// the result is never below 0. Example: 1 becomes 0, and a later call at 0 reverts
				// the block.
				int _setval = (getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip7 ? (int) blockstate.m_61143_(_getip7) : -1) - 1;
				BlockPos pos = new BlockPos(x, y, z);
				BlockState blockState = world.m_8055_(pos);
				if (blockState.m_60734_().m_49965_().m_61081_("moisture") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
					world.m_7731_(pos, blockState.m_61124_(_integerProp, _setval), 3);
			}
		} else if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip11 ? (int) blockstate.m_61143_(_getip11) : -1) == 0) {
			// Only an exact 0 reverts; a missing property (-1) leaves the block untouched.
			FarmlandChangesToRawProcedure.execute(world, x, y, z, blockstate);
		}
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
