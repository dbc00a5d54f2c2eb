/*
 * Registers four fluids under the cp_lib namespace through a deferred register: a still form and a
 * flowing form each for excessively sweet water and dragon breath.
 */
package cn.cp.lib.init;

import cn.cp.lib.fluid.DragonBreathFluid;
import cn.cp.lib.fluid.ExcessivelySweetWaterFluid;

import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fmllegacy.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class CpLibModFluids {
	/**
	 * Each supplier runs only once REGISTRY is attached to the mod event bus and fluid
	 * registration fires. Calling get() on one of these RegistryObjects before then throws,
	 * because the entry is not yet present.
	 */
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "cp_lib");
	public static final RegistryObject<Fluid> EXCESSIVELY_SWEET_WATER = REGISTRY.register("excessively_sweet_water", () -> new ExcessivelySweetWaterFluid.Source());
	public static final RegistryObject<Fluid> FLOWING_EXCESSIVELY_SWEET_WATER = REGISTRY.register("flowing_excessively_sweet_water", () -> new ExcessivelySweetWaterFluid.Flowing());
	public static final RegistryObject<Fluid> DRAGON_BREATH = REGISTRY.register("dragon_breath", () -> new DragonBreathFluid.Source());
	public static final RegistryObject<Fluid> FLOWING_DRAGON_BREATH = REGISTRY.register("flowing_dragon_breath", () -> new DragonBreathFluid.Flowing());
}
