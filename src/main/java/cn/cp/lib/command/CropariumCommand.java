/*
 * Registers the croparium command tree. The agriculture and common groups each offer query (all
 * mappings, or one block's mapping), merge of a block to an item, and reset; farmland offers reset
 * alone. Every leaf hands its arguments to a procedure and returns 0, and merge also sends
 * feedback afterwards. Agriculture and farmland calls pass the source's level, matching the
 * per-level MapVariables, while common calls pass no level, matching the static common mappings.
 */
package cn.cp.lib.command;

import cn.cp.lib.procedures.MappingsAgriCropQueryBlockProcedure;
import cn.cp.lib.procedures.MappingsAgriCropQueryProcedure;
import cn.cp.lib.procedures.MappingsAgriMergeProcedure;
import cn.cp.lib.procedures.MappingsAgriResetProcedure;
import cn.cp.lib.procedures.MappingsCommonCropQueryBlockProcedure;
import cn.cp.lib.procedures.MappingsCommonCropQueryProcedure;
import cn.cp.lib.procedures.MappingsCommonMergeProcedure;
import cn.cp.lib.procedures.MappingsCommonResetProcedure;
import cn.cp.lib.procedures.MappingsFarmlandResetProcedure;
import cn.cp.lib.procedures.OperationFeedbackProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus named, this subscribes on the Forge event bus, which is where RegisterCommandsEvent
 * is posted.
 */
@Mod.EventBusSubscriber
public class CropariumCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("croparium").then(Commands.m_82127_("mappings")
				.then(Commands.m_82127_("agriculture")
						.then(Commands.m_82127_("query").executes(arguments -> {
							MappingsAgriCropQueryProcedure.execute(arguments.getSource().m_81372_(), arguments.getSource().m_81373_());
							// Every leaf returns 0 whatever happened; the player learns the result
							// only from the messages the procedures send.
							return 0;
						}).then(Commands.m_82129_("block", BlockStateArgument.m_116120_()).executes(arguments -> {
							MappingsAgriCropQueryBlockProcedure.execute(arguments.getSource().m_81372_(), arguments, arguments.getSource().m_81373_());
							return 0;
						})))
						.then(Commands.m_82127_("merge").requires(source -> source.m_6761_(2)).then(Commands.m_82129_("block", BlockStateArgument.m_116120_()).then(Commands.m_82129_("item", ItemArgument.m_120960_()).executes(arguments -> {
							MappingsAgriMergeProcedure.execute(arguments.getSource().m_81372_(), arguments);
							// Feedback is sent only after the merge procedure has run. An unknown
							// item id already fails while the arguments are parsed, so neither
							// call runs.
							OperationFeedbackProcedure.execute(arguments.getSource().m_81373_());
							return 0;
						}))))
						.then(Commands.m_82127_("reset").requires(source -> source.m_6761_(2)).executes(arguments -> {
							MappingsAgriResetProcedure.execute(arguments.getSource().m_81372_());
							return 0;
						})))
				.then(Commands.m_82127_("common")
						.then(Commands.m_82127_("query").executes(arguments -> {
							MappingsCommonCropQueryProcedure.execute(arguments.getSource().m_81373_());
							return 0;
						}).then(Commands.m_82129_("block", BlockStateArgument.m_116120_()).executes(arguments -> {
							MappingsCommonCropQueryBlockProcedure.execute(arguments, arguments.getSource().m_81373_());
							return 0;
						})))
						.then(Commands.m_82127_("merge").requires(source -> source.m_6761_(2)).then(Commands.m_82129_("block", BlockStateArgument.m_116120_()).then(Commands.m_82129_("item", ItemArgument.m_120960_()).executes(arguments -> {
							MappingsCommonMergeProcedure.execute(arguments);
							OperationFeedbackProcedure.execute(arguments.getSource().m_81373_());
							return 0;
						}))))
						.then(Commands.m_82127_("reset").requires(source -> source.m_6761_(2)).executes(arguments -> {
							MappingsCommonResetProcedure.execute();
							return 0;
						})))
				.then(Commands.m_82127_("farmland").then(Commands.m_82127_("reset").requires(source -> source.m_6761_(2)).executes(arguments -> {
					MappingsFarmlandResetProcedure.execute(arguments.getSource().m_81372_());
					return 0;
				})))));
	}
}
