// Stand-in for Minecraft 1.17.1's ClientPacketListener: the client's view of the players (the server's players here).
package net.minecraft.client.multiplayer;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public class ClientPacketListener {
	@Nullable
	public PlayerInfo m_104949_(UUID id) {
		if (Minecraft.m_91087_().f_91074_ instanceof ServerPlayer player && player.m_36316_().getId().equals(id))
			return new PlayerInfo(player.f_8941_.m_9290_());
		return null;
	}
}
