/*
 * Farmland that extends WaterFarmlandBlock with a WATERLOGGED flag. While the flag is set, the
 * block reports a water fluid state. Its m_7455_ callback goes to MarineFarmlandsMoistingProcedure
 * rather than the water procedure.
 */
package cn.cp.lib.block;

import cn.cp.lib.procedures.MarineFarmlandsMoistingProcedure;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class MarineFarmlandBlock extends WaterFarmlandBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public MarineFarmlandBlock() {
		// Replaces the default state the parent constructor already set, because that one lacks
		// WATERLOGGED. MOISTURE keeps its starting value of 0, and WATERLOGGED starts false.
		m_49959_(this.f_49792_.m_61090_().m_61124_(MOISTURE, 0).m_61124_(WATERLOGGED, false));
	}

	@Override
	protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<Block, BlockState> builder) {
		// The parent call adds MOISTURE. Without it, the MOISTURE value set in the constructor
		// would have no property to live in.
		super.m_7926_(builder);
		builder.m_61104_(new Property[] { WATERLOGGED });
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// A waterlogged block reports the fluid state from Fluids.f_76193_. An unflagged one falls
		// back to whatever the parent reports.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76145_() : super.m_5888_(state);
	}

	@Override
	public void m_7455_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		MarineFarmlandsMoistingProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}
}
