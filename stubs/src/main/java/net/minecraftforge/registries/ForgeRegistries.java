// Stand-in for Forge's ForgeRegistries: the registries the mod reads and fills.
package net.minecraftforge.registries;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

/**
 * Each registry is built directly as a ForgeRegistry from a supplier and an optional key function,
 * rather than fetched through Forge's registry manager.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(() -> Blocks.f_50016_, null);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(() -> Items.f_41852_, key -> new Item(new Item.Properties()));
	public static final IForgeRegistry<Fluid> FLUIDS = new ForgeRegistry<>(() -> Fluids.f_76191_, null);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(() -> null, SoundEvent::new);
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITIES = new ForgeRegistry<>(() -> BlockEntityType.f_58918_, null);
	public static final IForgeRegistry<MenuType<?>> CONTAINERS = new ForgeRegistry<>(() -> null, null);
}
