/*
 * A WaterFarmlandBlock variant that keeps the parent's MOISTURE state and properties. Its m_7455_
 * callback goes to LavaRequiredMoistingProcedure instead of the water procedure, and m_141947_
 * adds WalkOnLavaFloorProcedure after the inherited behaviour.
 */
package cn.cp.lib.block;

import cn.cp.lib.procedures.LavaRequiredMoistingProcedure;
import cn.cp.lib.procedures.WalkOnLavaFloorProcedure;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class LavaFarmlandBlock extends WaterFarmlandBlock {
	@Override
	public void m_7455_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		LavaRequiredMoistingProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		// The parent behaviour runs first. The procedure then gets the level, state and entity but
		// no position.
		super.m_141947_(world, pos, blockstate, entity);
		WalkOnLavaFloorProcedure.execute(world, blockstate, entity);
	}
}
