/*
 * Called with a fluid's position, this checks all six adjacent blocks and converts each one that
 * matches. The block at the given position itself is never changed.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class ExcessivelyMeetLavaProcedure {
	// Lava touching excessively sweet water turns into a honeycomb block.
	public static void execute(LevelAccessor world, double x, double y, double z) {
		for (Direction direction : Direction.values()) {
			BlockPos _pos = new BlockPos(x, y, z).m_142300_(direction);
			// The block is compared rather than the full state, so any state of that block
			// matches. Flag 3 on the set notifies neighbours and sends the change to clients.
			if (world.m_8055_(_pos).m_60734_() == Blocks.f_49991_)
				world.m_7731_(_pos, Blocks.f_50720_.m_49966_(), 3);
		}
	}
}
