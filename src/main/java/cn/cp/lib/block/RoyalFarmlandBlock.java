/*
 * A SweetFarmlandBlock that keeps the parent's block properties. Its m_7455_ callback runs
 * RoyalMoistingProcedure in place of the sweet-farmland procedure, passing the position's three
 * coordinates and the current state.
 */
package cn.cp.lib.block;

import cn.cp.lib.procedures.RoyalMoistingProcedure;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public class RoyalFarmlandBlock extends SweetFarmlandBlock {
	@Override
	public void m_7455_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		RoyalMoistingProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}
}
