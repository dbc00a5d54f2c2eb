/*
 * Adds or replaces one entry in the world's agriculture crop mapping string of comma-terminated
 * block=item pairs, using the "block" and "item" command arguments. The block's registry key is
 * located with GetMappingsFromStringProcedure.entryLocation. If an '=' and then a ',' follow that
 * position, only the text between them is swapped for the item's key; otherwise a new pair is
 * appended. Each write goes to the per-world MapVariables and is followed by markSyncDirty.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.commands.arguments.item.ItemInput;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class MappingsAgriMergeProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		double entryStartLocation = 0, entryEndLocation = 0, entryMiddleLocation = 0;// 标记当前合并方块位于字符串中的索引
		String newBlock = ""; // 新增方块名称
		String allMappings = ""; //全部地图数据字符串

		// 获取新增方块name值
		newBlock = ForgeRegistries.BLOCKS.getKey(BlockStateArgument.m_116123_(arguments, "block").m_114669_().m_60734_()).toString();
		//获取整个地图字符串
		allMappings = CpLibModVariables.MapVariables.get(world).agriculture_crop_mappings;
		//寻找当前方块位于地图中的索引
		entryStartLocation = GetMappingsFromStringProcedure.entryLocation(newBlock, allMappings);
		// 判断当前方块是否存在于地图字符串中
		if (entryStartLocation >= 0) {
			//获取中间等号索引和逗号索引
			entryMiddleLocation = allMappings.indexOf("=", (int)entryStartLocation);
			// Both searches start at the entry's own position so they find that entry's
			// separators. Example: for "a:b=c:d," with the entry at 0, '=' is at 3 and ',' at 7,
			// so the rewrite keeps "a:b=", inserts the new item key and keeps ",". A negative
			// start leaves all three at 0, which fails the check below and appends instead.
			entryEndLocation = allMappings.indexOf(",", (int)entryStartLocation);
		}
		// 判断通过这种方法查询到的索引是否符合数据格式
		if (entryStartLocation < entryMiddleLocation && entryMiddleLocation < entryEndLocation) {
			//确定是单独的条目，那么前面和后面部分正常拼接并且只需要修改其中一部分，简化拼接字符串次数
			CpLibModVariables.MapVariables.get(world).agriculture_crop_mappings = allMappings.substring(0,(int)(entryMiddleLocation + 1))
					+ ForgeRegistries.ITEMS.getKey(commandParameterItemStack(arguments, "item").m_41720_()).toString()
					+ allMappings.substring((int)entryEndLocation);
			CpLibModVariables.MapVariables.get(world).markSyncDirty();
		} else {
			//不存在则说明是新加条目，进行拼接处理
			CpLibModVariables.MapVariables.get(world).agriculture_crop_mappings = allMappings
					+ newBlock + "=" + ForgeRegistries.ITEMS.getKey(commandParameterItemStack(arguments, "item").m_41720_()).toString()
					+ ",";
			CpLibModVariables.MapVariables.get(world).markSyncDirty();
		}
	}

	/**
	 * Callers read only the item's registry key from this stack, so its count does not matter. On
	 * a CommandSyntaxException the trace is printed and a stack is built from the input's item
	 * instead.
	 */
	private static ItemStack commandParameterItemStack(CommandContext<CommandSourceStack> arguments, String parameter) {
		ItemInput input = ItemArgument.m_120963_(arguments, parameter);
		try {
			return input.m_120980_(1, false);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
		return input.m_120979_().m_7968_();
	}
}
