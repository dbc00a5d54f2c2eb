// Stand-in for Minecraft 1.17.1's Fluids: the vanilla fluids, registered under their ids.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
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

		@Override
		public Item m_6859_() {
			return net.minecraft.world.item.Items.f_41852_;
		}
	});
	public static final FlowingFluid f_76192_ = register("flowing_water", new WaterFluid(false));
	public static final FlowingFluid f_76193_ = register("water", new WaterFluid(true));
	public static final FlowingFluid f_76194_ = register("flowing_lava", new LavaFluid(false));
	public static final FlowingFluid f_76195_ = register("lava", new LavaFluid(true));

	private static <T extends Fluid> T register(String id, T fluid) {
		ForgeRegistries.FLUIDS.register(new ResourceLocation(id), fluid);
		return fluid;
	}
}
