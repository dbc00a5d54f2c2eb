/*
 * Keeps the mod's shared state in three places: a static in-memory mapping string, two mapping
 * strings saved with the world (MapVariables), and four per-player doubles attached as a
 * capability. When a world loads, an empty saved string is refilled by its reset procedure. Player
 * values reach the owning client only after markSyncDirty, at the end of that player's next server
 * tick. They travel in a message registered at common setup, whose encoder and decoder handle the
 * same four doubles in the same order.
 */
package cn.cp.lib.network;

import cn.cp.lib.CpLibMod;
import cn.cp.lib.procedures.MappingsAgriResetProcedure;
import cn.cp.lib.procedures.MappingsFarmlandResetProcedure;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fmllegacy.network.NetworkEvent;
import net.minecraftforge.fmllegacy.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CpLibModVariables {
	/**
	 * Held only in memory and never saved. SubmodsMappingsCreateProcedure appends "block=item,"
	 * pairs to it.
	 */
	public static String common_crop_mappings = "";
	public static final Capability<PlayerVariables> PLAYER_VARIABLES = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The encoder (buffer) and the decoder (the buffer constructor) must keep the same field
		// order: block_x, block_y, block_z, opened_level.
		CpLibMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onWorldLoad(WorldEvent.Load event) {
			// On a server this loads or creates the overworld's saved data, whichever dimension
			// fired the event, so all dimensions share one pair of strings. On a client world it
			// returns the unsaved clientSide object.
			MapVariables mapVariables = MapVariables.get(event.getWorld());
			// An empty string counts as never filled, so saved mappings are left alone. Because
			// clientSide starts empty, the reset procedures also run when a client world loads.
			if (mapVariables.agriculture_crop_mappings.isEmpty())
				MappingsAgriResetProcedure.execute(event.getWorld());
			if (mapVariables.farmland_mappings.isEmpty())
				MappingsFarmlandResetProcedure.execute(event.getWorld());
		}

		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the capability, and each player gets its own provider and therefore
			// its own PlayerVariables.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("cp_lib", "player_variables"), new PlayerVariablesProvider());
		}

		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// This runs only on the server and only in the END phase. Several markSyncDirty calls
			// within one tick therefore produce a single packet.
			if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player) {
				player.getCapability(PLAYER_VARIABLES, null).ifPresent(variables -> {
					if (variables._syncDirty) {
						// The packet goes only to this player and carries the live object. The
						// flag is cleared after sending, so a later change needs another
						// markSyncDirty call.
						CpLibMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new PlayerVariablesSyncMessage(variables));
						variables._syncDirty = false;
					}
				});
			}
		}
	}

	/**
	 * Saved in the overworld's data storage under DATA_NAME. The game writes it to disk only after
	 * it has been marked dirty.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "cp_lib_mapvars";
		public String agriculture_crop_mappings = "";
		public String farmland_mappings = "";
		/**
		 * Used for any world that is not a ServerLevel. It is never saved and starts with both
		 * strings empty.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			// A missing key reads as an empty string, which onWorldLoad treats as unset and then
			// refills.
			agriculture_crop_mappings = nbt.m_128461_("agriculture_crop_mappings");
			farmland_mappings = nbt.m_128461_("farmland_mappings");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128359_("agriculture_crop_mappings", agriculture_crop_mappings);
			nbt.m_128359_("farmland_mappings", farmland_mappings);
			return nbt;
		}

		public void markSyncDirty() {
			// This only marks the data dirty so it is written on the next save. Nothing is sent to
			// clients.
			this.m_77762_();
		}

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.m_142572_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	/**
	 * The provider does not implement serialization, so these values are not saved with the
	 * player; a fresh provider starts them at 0. The LazyOptional hands out the same object each
	 * time, so changes made through the capability land directly in it.
	 */
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES ? instance.cast() : LazyOptional.empty();
		}
	}

	/**
	 * Four doubles that are synced to the owning client. _syncDirty is package-private and is read
	 * and cleared only by the player tick handler.
	 */
	public static class PlayerVariables {
		public double block_x = 0;
		public double block_y = 0;
		public double block_z = 0;
		public double opened_level = 0;
		boolean _syncDirty = false;

		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	public static class PlayerVariablesSyncMessage {
		/**
		 * On the sending side this is the player's live object. On the receiving side it is a new
		 * object decoded from the buffer.
		 */
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.block_x = buffer.readDouble();
			this.data.block_y = buffer.readDouble();
			this.data.block_z = buffer.readDouble();
			this.data.opened_level = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.block_x);
			buffer.writeDouble(message.data.block_y);
			buffer.writeDouble(message.data.block_z);
			buffer.writeDouble(message.data.opened_level);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The work is queued onto the main thread, while the packet is marked handled
			// immediately, outside the queued work.
			context.enqueueWork(() -> {
				// Only a client applies the values; a copy that arrives on the server is ignored.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the local player lacks the capability, the values are written into a
					// throwaway object and lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES, null).orElse(new PlayerVariables());
					variables.block_x = message.data.block_x;
					variables.block_y = message.data.block_y;
					variables.block_z = message.data.block_z;
					variables.opened_level = message.data.opened_level;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
