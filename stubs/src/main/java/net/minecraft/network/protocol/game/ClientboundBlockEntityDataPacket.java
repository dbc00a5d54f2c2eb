// Stand-in for Minecraft 1.17.1's ClientboundBlockEntityDataPacket: a block entity's data for clients (no client reads it here).
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class ClientboundBlockEntityDataPacket {
	public ClientboundBlockEntityDataPacket(BlockPos pos, int type, CompoundTag tag) {
	}
}
