/*
 * Takes one item tagged "cp_lib:embryo_materials" from a living entity's held stacks, trying
 * m_21205_ and then m_21206_, and plays the stonecutter take-result sound at the position. With a
 * 30% chance it drops a shard built by ExtractShardsProcedure from that stack. It returns whether
 * a shard was made, and a non-living entity matches neither stack and gets false.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class StonecutterFunctionFabricProcedure {

	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		boolean shardDropped = false;
		ItemStack shard = ItemStack.f_41583_;
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_150922_(ItemTags.createOptional(new ResourceLocation("cp_lib:embryo_materials")))) == true) {
			// The shard is built before m_41774_(1) touches the stack, so extraction sees the
			// stack unchanged.
			if (Math.random() < 0.3) {
				shard = ExtractShardsProcedure.execute(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
				shardDropped = true;
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			if (world instanceof Level _level) {
				// Server and client levels need different sound calls; the pitch here is 1.5,
				// against 0.4 for the m_21206_ branch, so the two stacks sound different.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.stonecutter.take_result")), SoundSource.BLOCKS, (float) 0.5, (float) 1.5);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.stonecutter.take_result")), SoundSource.BLOCKS, (float) 0.5, (float) 1.5, false);
				}
			}
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_150922_(ItemTags.createOptional(new ResourceLocation("cp_lib:embryo_materials")))) == true) {
			if (Math.random() < 0.3) {
				shard = ExtractShardsProcedure.execute(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41777_();
				shardDropped = true;
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.stonecutter.take_result")), SoundSource.BLOCKS, (float) 0.5, (float) 0.4);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.stonecutter.take_result")), SoundSource.BLOCKS, (float) 0.5, (float) 0.4, false);
				}
			}
		}
		// The item entity spawns only on a ServerLevel, yet true is still returned elsewhere when
		// a shard was made.
		if ((shardDropped == true) && world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 1), (z + 0.5), shard);
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		return shardDropped;
	}
}
