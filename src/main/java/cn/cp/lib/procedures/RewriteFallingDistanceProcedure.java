package cn.cp.lib.procedures;

import net.minecraft.world.entity.Entity;

public class RewriteFallingDistanceProcedure {
	// An entity inside excessively sweet water stops falling: its fall distance is reset.
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.f_19789_ = 0;
	}
}
