/*
 * Reads opened_level from the entity's player variables, falling back to a fresh default object
 * when the capability is absent; a null entity yields 0.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import net.minecraft.world.entity.Entity;

public class ReactorCoreLevelDisplayProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity.getCapability(CpLibModVariables.PLAYER_VARIABLES).orElseGet(CpLibModVariables.PlayerVariables::new)).opened_level;
	}
}
