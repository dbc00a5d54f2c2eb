/*
 * Extracts shards from a container: it reads the Items of the block whose coordinates are stored
 * in the player's capability by running a data get command and parsing the text it prints. If that
 * block holds at least one item outside the cp_lib:embryo_shards tag, it plays a sound, updates
 * the player's extraction count, gives shards with a randomly reduced count, clears the block's
 * Items with data remove and plays the sound again. block_x, block_y and block_z must be set
 * beforehand; a missing capability falls back to a fresh PlayerVariables.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import java.util.Locale;
import java.util.UUID;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ClickStonecutterButtonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String contents = "";
		ItemStack itemType = ItemStack.f_41583_;
		double itemNum = 0;
		double slotNum = 0;
		// The output is the block's Items data as text; on a client level the helper returns an
		// empty string, so nothing after this happens.
		contents = (executeCommandGetResult(world, new Vec3(x, y, z),
				("data get block " + Math.round((entity.getCapability(CpLibModVariables.PLAYER_VARIABLES, null)
						.orElse(new CpLibModVariables.PlayerVariables())).block_x) + " "
						+ Math.round((entity.getCapability(CpLibModVariables.PLAYER_VARIABLES, null)
								.orElse(new CpLibModVariables.PlayerVariables())).block_y)
						+ " " + Math.round((entity.getCapability(CpLibModVariables.PLAYER_VARIABLES, null)
								.orElse(new CpLibModVariables.PlayerVariables())).block_z)
						+ " Items")));
		// Text that is not a number, including an empty result when the block holds nothing,
		// converts to 0 and stops the extraction below.
		itemNum = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(GetTextFromTextProcedure.execute(7, ",", "count: ", contents));
		// The item id from the output is lowercased with Locale.ENGLISH before the registry
		// lookup, so the result does not depend on the system locale.
		itemType = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation(GetTextFromTextProcedure
				.execute(5, "\"}", "id: \"", contents).toLowerCase(Locale.ENGLISH)))).m_41777_();
		// Items already tagged as embryo shards are refused, as is an empty or unreadable slot.
		if ((!itemType.m_150922_(
				ItemTags.createOptional(new ResourceLocation("cp_lib:embryo_shards"))) && (itemNum >= 1))) {
			// On the server the sound is broadcast with no player excluded; on a client it only
			// plays locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.stonecutter.take_result")),
							SoundSource.BLOCKS, (float) 1, (float) 0.4);
				} else {
					_level.m_7785_(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.stonecutter.take_result")),
							SoundSource.BLOCKS, (float) 1, (float) 0.4, false);
				}
			}
			ExtractingCountAndAchievementProcedure.execute(entity);
			{
				if (entity instanceof Player _player) {
					// The count is a random draw over itemNum, so it can be 0 even though the
					// source held items; the source is still cleared below.
					ItemStack _setstack = ExtractShardsProcedure.execute(itemType).m_41777_();
					_setstack.m_41764_((int) CountBasedOnRateProcedure.execute(itemNum));
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Clears the container's Items at the stored coordinates with permission level 4; this
			// only runs on a ServerLevel, so a client removes nothing.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("data remove block " + Math.round((entity.getCapability(CpLibModVariables.PLAYER_VARIABLES, null)
								.orElse(new CpLibModVariables.PlayerVariables())).block_x)
								+ " " + Math.round((entity.getCapability(CpLibModVariables.PLAYER_VARIABLES, null)
										.orElse(new CpLibModVariables.PlayerVariables())).block_y)
								+ " " + Math.round((entity.getCapability(CpLibModVariables.PLAYER_VARIABLES, null)
										.orElse(new CpLibModVariables.PlayerVariables())).block_z)
								+ " Items"));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.stonecutter.take_result")),
							SoundSource.BLOCKS, (float) 1, (float) 0.4);
				} else {
					_level.m_7785_(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.stonecutter.take_result")),
							SoundSource.BLOCKS, (float) 1, (float) 0.4, false);
				}
			}
		}
	}

	/**
	 * Runs a command at pos with permission level 4 and returns every message it sends to the
	 * source, joined together; on any level that is not a ServerLevel it runs nothing and returns
	 * an empty string.
	 */
	private static String executeCommandGetResult(LevelAccessor world, Vec3 pos, String command) {
		StringBuilder result = new StringBuilder();
		if (world instanceof ServerLevel) {
			CommandSource dataConsumer = new CommandSource() {
				@Override
				public void m_6352_(Component message, UUID sender) {
					// Each feedback message is appended as plain text, which is the form the
					// parsing above reads.
					result.append(message.getString());
				}

				@Override
				public boolean m_6999_() {
					return true;
				}

				@Override
				public boolean m_7028_() {
					return true;
				}

				@Override
				public boolean m_6102_() {
					return false;
				}
			};
			ServerLevel serverWorld = (ServerLevel) world;
			serverWorld.m_142572_().m_129892_().m_82117_(new CommandSourceStack(dataConsumer, pos, Vec2.f_82462_, serverWorld, 4,
							"", new TextComponent(""), serverWorld.m_142572_(), null),
					command);
		}
		return result.toString();
	}
}
