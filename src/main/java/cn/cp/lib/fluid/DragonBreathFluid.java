/*
 * Defines the dragon breath fluid as two concrete variants, Source and Flowing. Both share one
 * PROPERTIES object that links the still and flowing fluids, the still and flow textures, the
 * bucket item and the liquid block. The private constructor leaves the nested classes as the only
 * subclasses.
 */
package cn.cp.lib.fluid;

import cn.cp.lib.init.CpLibModBlocks;
import cn.cp.lib.init.CpLibModFluids;
import cn.cp.lib.init.CpLibModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class DragonBreathFluid extends ForgeFlowingFluid {
	/**
	 * Every link is a supplier, so the registry entries are read only when Forge calls them, not
	 * while this class initialises. The block supplier casts to LiquidBlock, so the DRAGON_BREATH
	 * block entry has to be one.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> CpLibModFluids.DRAGON_BREATH.get(),
			() -> CpLibModFluids.FLOWING_DRAGON_BREATH.get(),
			FluidAttributes.builder(new ResourceLocation("cp_lib:blocks/dragon_breath_still"), new ResourceLocation("cp_lib:blocks/dragon_breath_flow")))
			.bucket(() -> CpLibModItems.DRAGON_BREATH_BUCKET.get()).block(() -> (LiquidBlock) CpLibModBlocks.DRAGON_BREATH.get());

	private DragonBreathFluid() {
		super(PROPERTIES);
	}

	public static class Source extends DragonBreathFluid {
		/**
		 * Source returns true for every fluid state it is asked about, and Flowing below returns
		 * false for every one. The two variants differ only in this answer.
		 */
		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends DragonBreathFluid {
		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
