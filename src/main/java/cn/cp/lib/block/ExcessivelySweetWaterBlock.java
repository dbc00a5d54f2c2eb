/*
 * Defines a liquid block backed by the EXCESSIVELY_SWEET_WATER fluid. m_6807_ and m_7458_ both end
 * by passing pos, this block and 20 to world.m_6219_().m_5945_. Before that, m_7458_ runs
 * ExcessivelyMeetLavaProcedure at the block's coordinates, and m_7892_ hands each entity it
 * receives to RewriteFallingDistanceProcedure.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModFluids;
import cn.cp.lib.procedures.ExcessivelyMeetLavaProcedure;
import cn.cp.lib.procedures.RewriteFallingDistanceProcedure;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Material;

public class ExcessivelySweetWaterBlock extends LiquidBlock {	
	public ExcessivelySweetWaterBlock() {
		// The supplier delays reading CpLibModFluids until the LiquidBlock calls it. The cast
		// throws ClassCastException if that entry is not a FlowingFluid.
		super(() -> (FlowingFluid)CpLibModFluids.EXCESSIVELY_SWEET_WATER.get(), BlockBehaviour.Properties
				.m_60939_(Material.f_76305_).m_60978_(100f)
		);
	}
	
	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_6219_().m_5945_(pos, this, 20);
	}
	
	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		super.m_7458_(blockstate, world, pos, random);
		ExcessivelyMeetLavaProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// Repeats the call made in m_6807_ with the same 20, but only after the procedure has run
		// for this position.
		world.m_6219_().m_5945_(pos, this, 20);
	}
	
	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		
		RewriteFallingDistanceProcedure.execute(entity);
	}
}
