/*
 * Attaches one dispenser behaviour to each of the eight embryo shard items at common setup. When a
 * dispenser fires a shard, IfCanRipenProcedure decides first whether anything can ripen. Only on
 * success does ShardShootRipeningProcedure run, and it returns the stack left in the dispenser.
 */
package cn.cp.lib.item;

import cn.cp.lib.init.CpLibModItems;
import cn.cp.lib.procedures.IfCanRipenProcedure;
import cn.cp.lib.procedures.ShardShootRipeningProcedure;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.OptionalDispenseItemBehavior;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fmllegacy.RegistryObject;

/** Embryo shards fired from a dispenser ripen the matching crops in the 16 blocks in front of it, one shard a crop. */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EmbryoShardDispenseBehavior extends OptionalDispenseItemBehavior {
	@Override
	protected ItemStack m_7498_(BlockSource source, ItemStack stack) {
		// The facing comes from the dispenser's block state, and the position is the dispenser's
		// own block, so both procedures work out the blocks in front of it themselves.
		Direction direction = source.m_6414_().m_61143_(DispenserBlock.f_52659_);
		BlockPos pos = source.m_7961_();
		// OptionalDispenseItemBehavior later reads this success flag to choose between the normal
		// dispense sound and the failure click.
		this.m_123573_(IfCanRipenProcedure.execute(source.m_7727_(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), direction, stack));
		if (this.m_123570_())
			return ShardShootRipeningProcedure.execute(source.m_7727_(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), direction, stack);
		// When nothing can ripen, the stack comes back untouched, so no shard is used up.
		return stack;
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// This is queued because the dispenser behaviour registry is a plain map and common setup
		// runs in parallel across mods. The items are already registered by this point, so get()
		// succeeds.
		event.enqueueWork(() -> {
			// Each item gets its own behaviour instance, so the success flag is not shared between
			// shard types.
			for (RegistryObject<Item> shard : List.of( CpLibModItems.OVERWORLD_EMBRYO_SHARD, CpLibModItems.NETHER_EMBRYO_SHARD,
					CpLibModItems.END_EMBRYO_SHARD, CpLibModItems.SWEET_EMBRYO_SHARD, CpLibModItems.TOUGH_EMBRYO_SHARD, CpLibModItems.BIOMASS_EMBRYO_SHARD,
					CpLibModItems.AETHER_EMBRYO_SHARD, CpLibModItems.MARINE_EMBRYO_SHARD))
				DispenserBlock.m_52672_(shard.get(), new EmbryoShardDispenseBehavior());
		});
	}
}
