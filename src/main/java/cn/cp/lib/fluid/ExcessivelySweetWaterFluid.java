/*
 * Defines the excessively sweet water fluid as a Source and a Flowing variant built on one shared
 * PROPERTIES object. That object ties together the two fluid registry entries, the still and flow
 * textures, the bucket item and the liquid block. The private constructor restricts subclassing to
 * these two nested classes.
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

public abstract class ExcessivelySweetWaterFluid extends ForgeFlowingFluid {
	/**
	 * Each link is wrapped in a supplier, so nothing is fetched from the registries until Forge
	 * calls it. The block supplier casts to LiquidBlock, so the EXCESSIVELY_SWEET_WATER block
	 * entry must be a LiquidBlock, or the first call throws ClassCastException.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> CpLibModFluids.EXCESSIVELY_SWEET_WATER.get(),
			() -> CpLibModFluids.FLOWING_EXCESSIVELY_SWEET_WATER.get(),
			FluidAttributes.builder(new ResourceLocation("cp_lib:blocks/excessively_sweet_water_still"), new ResourceLocation("cp_lib:blocks/excessively_sweet_water_flow")))
			.bucket(() -> CpLibModItems.EXCESSIVELY_SWEET_WATER_BUCKET.get()).block(() -> (LiquidBlock) CpLibModBlocks.EXCESSIVELY_SWEET_WATER.get());

	private ExcessivelySweetWaterFluid() {
		super(PROPERTIES);
	}

	public static class Source extends ExcessivelySweetWaterFluid {
		/**
		 * Gives the same answer, true, whatever state it is given.
		 */
		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends ExcessivelySweetWaterFluid {
		/**
		 * Always false here, which is the only behaviour that sets Flowing apart from Source.
		 */
		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
