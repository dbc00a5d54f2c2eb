// Stand-in for Minecraft 1.17.1's WaterFluid.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;

public class WaterFluid extends FlowingFluid {
	private final boolean source;

	public WaterFluid(boolean source) {
		this.source = source;
	}

	@Override
	public boolean m_7444_(FluidState state) {
		return source;
	}

	@Override
	public Fluid m_5613_() {
		return Fluids.f_76192_;
	}

	@Override
	public Fluid m_5615_() {
		return Fluids.f_76193_;
	}

	@Override
	protected LiquidBlock block() {
		return (LiquidBlock) Blocks.f_49990_;
	}

	@Override
	public Item m_6859_() {
		return Items.f_42446_;
	}
}
