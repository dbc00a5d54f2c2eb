/*
 * Tells the calling player that a merge succeeded by flattening the info.cp_lib.merge_successful
 * translation to a plain string and sending it. The message goes only to a non-null player whose
 * level is not client side.
 */
package cn.cp.lib.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class OperationFeedbackProcedure {
	public static void execute(Entity entity) {
		//空保护判断
		if (entity == null)
			return;
		//该实体是玩家并且不是客户端逻辑
		if (entity instanceof Player player && !player.f_19853_.m_5776_())
			//则向玩家发送合并成功的翻译消息
			player.m_5661_(new TextComponent((new TranslatableComponent("info.cp_lib.merge_successful")).getString()), (false));
	}
}
