// Stand-in for Minecraft 1.17.1's Fluids: the vanilla fluids, registered under their ids.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
	public static final Fluid f_76191_ = register("empty", new Fluid() {
		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}

		@Override
		protected BlockState m_5804_(FluidState state) {
			return Blocks.f_50016_.m_49966_();
		}
	});
	/**
	 * Water and lava are plain Forge fluids with no bucket here, unlike Minecraft's own water and
	 * lava fluid classes.
	 */
	private static final ForgeFlowingFluid.Properties WATER = new ForgeFlowingFluid.Properties(() -> Fluids.f_76193_, () -> Fluids.f_76192_, null)
			.block(() -> (LiquidBlock) Blocks.f_49990_);
	private static final ForgeFlowingFluid.Properties LAVA = new ForgeFlowingFluid.Properties(() -> Fluids.f_76195_, () -> Fluids.f_76194_, null)
			.block(() -> (LiquidBlock) Blocks.f_49991_);
	public static final FlowingFluid f_76192_ = register("flowing_water", new ForgeFlowingFluid.Flowing(WATER));
	public static final FlowingFluid f_76193_ = register("water", new ForgeFlowingFluid.Source(WATER));
	public static final FlowingFluid f_76194_ = register("flowing_lava", new ForgeFlowingFluid.Flowing(LAVA));
	public static final FlowingFluid f_76195_ = register("lava", new ForgeFlowingFluid.Source(LAVA));

	private static <T extends Fluid> T register(String id, T fluid) {
		ForgeRegistries.FLUIDS.register(new ResourceLocation(id), fluid);
		return fluid;
	}
}
