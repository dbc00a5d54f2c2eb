/*
 * Sends the world's whole agriculture crop mapping string, unparsed, to the calling player. Null
 * entities, non-players and players whose level reports client side get nothing.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MappingsAgriCropQueryProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player player && !player.f_19853_.m_5776_())
			//查询返回数据地图字符串
			player.m_5661_(new TextComponent((CpLibModVariables.MapVariables.get(world).agriculture_crop_mappings)),
					//显示在聊天栏而非动作栏中
					(false));
	}
}
