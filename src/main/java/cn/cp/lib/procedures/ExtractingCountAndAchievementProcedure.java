/*
 * Increments a counter in the entity's persistent data. For a server player, it also grants every
 * remaining criterion of one advancement.
 */
package cn.cp.lib.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class ExtractingCountAndAchievementProcedure {
	// Counts the player's extractions and awards the extracting_shards advancement on the first.
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The count is stored as a double; a missing key reads as 0, so the first call stores 1.
		// Any entity is counted, not only players.
		entity.getPersistentData().m_128347_("extractingCount", entity.getPersistentData().m_128459_("extractingCount") + 1);
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cp_lib:extracting_shards"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			// Once the advancement is done nothing more is awarded, so later calls only raise the
			// count.
			if (!_ap.m_8193_()) {
				// Awarding every remaining criterion completes the advancement, whatever criteria
				// its file defines.
				for (String criterion : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criterion);
			}
		}
	}
}
