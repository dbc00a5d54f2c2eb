/*
 * Listens for block breaks. When a player breaks a block in the cp_lib:crops tag at age 7 in a
 * server level, it spawns an item of the crop's product at the block's centre. The product comes
 * from HarvestCropsFromStringProcedure and the count from GetDropNumFromLootingProcedure. The
 * event is not cancelled, so these items come on top of the block's own drops.
 */
package cn.cp.lib.procedures;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HarvestRipeCropProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		execute(event, event.getWorld(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getState(), event.getPlayer());
	}

	// A ripe crop broken by a player drops its product, more with Fortune or Looting.
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		// Returns early for a null player or a block outside the tag. The tag is created as
		// optional, so when it has no data nothing matches.
		if (entity == null || !blockstate.m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:crops"))))
			return;
		// The property is looked up by name, so any block with an integer property called age
		// qualifies. A block without one, or with a non-integer age, is skipped.
		Property<?> age = blockstate.m_60734_().m_49965_().m_61081_("age");
		// Spawning needs a ServerLevel, so a client-side break does nothing here.
		if (age instanceof IntegerProperty _integerProp && blockstate.m_61143_(_integerProp) == 7 && world instanceof ServerLevel _level) {
			// The stack is copied, so setting the count leaves the stack returned by the mapping
			// procedure untouched.
			ItemStack drop = HarvestCropsFromStringProcedure.execute(world, blockstate, false).m_41777_();
			// A base count of 1 goes through the looting procedure for the breaking entity, and
			// the double result is truncated, for example 2.7 becomes 2.
			drop.m_41764_((int) GetDropNumFromLootingProcedure.execute(world, entity, 1));
			ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.5, z + 0.5, drop);
			// A 10-tick pickup delay before the item can be collected.
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
	}
}
