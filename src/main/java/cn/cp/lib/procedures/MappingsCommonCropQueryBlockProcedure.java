/*
 * Same block lookup as the agriculture query, but against the static
 * CpLibModVariables.common_crop_mappings string, so no world is needed. The "block" argument's
 * registry key is resolved through GetMappingsFromStringProcedure.execute and sent only to a
 * non-null player whose level is not client side.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

public class MappingsCommonCropQueryBlockProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments,
			Entity entity) {
		if (entity == null)
			return;

		if (entity instanceof Player player && !player.f_19853_.m_5776_())
			//执行map映射关系查询返回纯净字符串
			player.m_5661_(new TextComponent((GetMappingsFromStringProcedure.execute(
					ForgeRegistries.BLOCKS.getKey(BlockStateArgument.m_116123_(arguments, "block").m_114669_().m_60734_()).toString(),
					CpLibModVariables.common_crop_mappings))),
					//显示在聊天栏而非动作栏中
					(false));
	}
}
