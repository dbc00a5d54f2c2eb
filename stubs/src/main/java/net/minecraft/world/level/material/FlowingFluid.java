// Stand-in for Minecraft 1.17.1's FlowingFluid: a fluid with a source and a flowing form, placed as a LiquidBlock.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;

public abstract class FlowingFluid extends Fluid {
	public abstract Fluid m_5613_();

	public abstract Fluid m_5615_();

	protected abstract LiquidBlock block();

	@Override
	protected BlockState m_5804_(FluidState state) {
		return block().m_49966_().m_61124_(LiquidBlock.f_54688_, m_7444_(state) ? 0 : 1);
	}
}
