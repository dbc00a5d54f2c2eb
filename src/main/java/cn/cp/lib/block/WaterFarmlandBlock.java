/*
 * Farmland whose state holds a MOISTURE value, 0 by default. Its m_7455_ callback passes the
 * position and current state to WaterRequiredMoistingProcedure. LavaFarmlandBlock and
 * MarineFarmlandBlock extend it, keep MOISTURE and replace that callback. MarineFarmlandBlock also
 * adds WATERLOGGED and replaces the default state set here.
 */
package cn.cp.lib.block;

import cn.cp.lib.procedures.WaterRequiredMoistingProcedure;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Material;

public class WaterFarmlandBlock extends Block {
	/**
	 * Reuses a property defined in BlockStateProperties rather than declaring a new one, so its
	 * name and range come from there.
	 */
	public static final IntegerProperty MOISTURE = BlockStateProperties.f_61423_;

	public WaterFarmlandBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f).m_60977_());
		// This default state holds only MOISTURE. A subclass that adds a property must set its own
		// default after this, as MarineFarmlandBlock does.
		m_49959_(this.f_49792_.m_61090_().m_61124_(MOISTURE, 0));
	}

	@Override
	protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// Subclasses that add properties call this first, so MOISTURE stays in their states.
		builder.m_61104_(new Property[] { MOISTURE });
	}

	@Override
	public void m_7455_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		WaterRequiredMoistingProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}
}
