/*
 * Registers the block entity types under the cp_lib namespace, one for each of three blocks in
 * CpLibModBlocks. Each entry pairs a block registry object with a block entity constructor. Each
 * entry is built lazily, so the block lookup happens only when the block entity registry is
 * filled, by which point the block must already exist.
 */
package cn.cp.lib.init;

import cn.cp.lib.block.entity.AlphaStonecutterBlockEntity;
import cn.cp.lib.block.entity.ReactorCoreBlockEntity;
import cn.cp.lib.block.entity.ReinforcedReactorCoreBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.fmllegacy.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class CpLibModBlockEntities {
	/**
	 * Queues entries only. The types are built when Forge fills the block entity registry.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "cp_lib");
	public static final RegistryObject<BlockEntityType<?>> ALPHA_STONECUTTER = register("alpha_stonecutter", CpLibModBlocks.ALPHA_STONECUTTER, AlphaStonecutterBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> REACTOR_CORE = register("reactor_core", CpLibModBlocks.REACTOR_CORE, ReactorCoreBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> REINFORCED_REACTOR_CORE = register("reinforced_reactor_core", CpLibModBlocks.REINFORCED_REACTOR_CORE,
			ReinforcedReactorCoreBlockEntity::new);

	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// block.get() runs inside the supplier, not when these fields initialise, because the
		// block registry object has no block yet at that point. Each type is tied to exactly the
		// one block passed in.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
