/*
 * Computes the reactor's structure level and stores it as the player's opened_level, marked for
 * syncing, where ReactorCoreLevelDisplayProcedure reads it; a null entity is ignored.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RightclickReactorCoreProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(CpLibModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
			capability.opened_level = ReactorLevelCheckProcedure.execute(world, x, y, z);
			capability.markSyncDirty();
		});
	}
}
