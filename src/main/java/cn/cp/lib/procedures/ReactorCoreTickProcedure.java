/*
 * Runs the reactor core's work step. It gets the structure level from ReactorLevelCheckProcedure,
 * writes it into the block's integer "level" property, and then sets the enum "state" property. A
 * level of at least 1 sets "working", runs ReactorProcessingProcedure for that level, and queues a
 * switch to "active" with a delay of 5 through queueServerWork. A level of 0 sets "inactive". Each
 * write rereads the current block state at the position, so earlier writes are kept.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.CpLibMod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class ReactorCoreTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double level = 0;
		level = ReactorLevelCheckProcedure.execute(world, x, y, z);
		{
			// The level is stored only if the block has an integer property named "level" whose
			// allowed values include it; otherwise nothing is written.
			int _setval = (int) level;
			BlockPos _pos = new BlockPos(x, y, z);
			BlockState _bs = world.m_8055_(_pos);
			Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("level");
			if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
				world.m_7731_(_pos, _bs.m_61124_(_integerProp, _setval), 3);
		}
		if (level >= 1) {
			{
				String _setval = "working";
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("state");
				if (_property instanceof EnumProperty _enumProp && _enumProp.m_6215_(_setval).isPresent())
					world.m_7731_(_pos, _bs.m_61124_(_enumProp, (Enum) _enumProp.m_6215_(_setval).get()), 3);
			}
			ReactorProcessingProcedure.execute(world, x, y, z, level);
			// The queued task rereads the block at the same position when it runs, so "state" only
			// changes if the block there still has that property and accepts the value.
			CpLibMod.queueServerWork(5, () -> {
				{
					String _setval = "active";
					BlockPos _pos = new BlockPos(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("state");
					if (_property instanceof EnumProperty _enumProp && _enumProp.m_6215_(_setval).isPresent())
						world.m_7731_(_pos, _bs.m_61124_(_enumProp, (Enum) _enumProp.m_6215_(_setval).get()), 3);
				}
			});
		} else {
			{
				String _setval = "inactive";
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("state");
				if (_property instanceof EnumProperty _enumProp && _enumProp.m_6215_(_setval).isPresent())
					world.m_7731_(_pos, _bs.m_61124_(_enumProp, (Enum) _enumProp.m_6215_(_setval).get()), 3);
			}
		}
	}
}
