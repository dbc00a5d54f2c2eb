/*
 * Stores the clicked block's coordinates in the player's variables and marks them for syncing;
 * nothing happens for a null entity or for one without the capability.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import net.minecraft.world.entity.Entity;

public class RightClickStonecutterProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(CpLibModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
			capability.block_x = x;
			capability.block_y = y;
			capability.block_z = z;
			capability.markSyncDirty();
		});
	}
}
