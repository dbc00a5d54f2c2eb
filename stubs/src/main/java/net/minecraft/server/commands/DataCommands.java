// Stand-in for Minecraft 1.17.1's DataCommands: "data get block <x> <y> <z> <key>" and "data remove block <x> <y> <z> <key>".
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.level.block.entity.BlockEntity;

public class DataCommands {
	public static void m_139365_(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("data")
				.then(Commands.m_82127_("get").then(Commands.m_82127_("block").then(Commands.m_82129_("target", StringArgumentType.greedyString()).executes(c -> run(c, false)))))
				.then(Commands.m_82127_("remove").then(Commands.m_82127_("block").then(Commands.m_82129_("target", StringArgumentType.greedyString()).executes(c -> run(c, true))))));
	}

	private static int run(CommandContext<CommandSourceStack> context, boolean remove) throws CommandSyntaxException {
		String[] words = StringArgumentType.getString(context, "target").trim().split("\\s+");
		if (words.length != 4)
			throw new CommandSyntaxException("Expected <x> <y> <z> <path>");
		BlockPos pos;
		try {
			// Only plain integers are taken; Minecraft also accepts ~ and ^ coordinates.
			pos = new BlockPos(Integer.parseInt(words[0]), Integer.parseInt(words[1]), Integer.parseInt(words[2]));
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Expected integer coordinates");
		}
		BlockEntity blockEntity = context.getSource().m_81372_().m_7702_(pos);
		if (blockEntity == null)
			throw new CommandSyntaxException("The target block is not a block entity");
		CompoundTag data = blockEntity.m_6945_(new CompoundTag());
		// The key is matched only as a top-level name here; Minecraft reads an NBT path, with
		// nested names and list indices.
		Object value = data.get(words[3]);
		if (value == null)
			throw new CommandSyntaxException("Found no elements matching " + words[3]);
		if (remove) {
			data.m_128473_(words[3]);
			blockEntity.m_142466_(data);
			blockEntity.m_6596_();
			context.getSource().m_81354_(new TextComponent("Modified block data of " + words[0] + ", " + words[1] + ", " + words[2]), true);
		} else {
			context.getSource().m_81354_(new TextComponent(words[0] + ", " + words[1] + ", " + words[2] + " has the following block data: " + Tag.snbt(value)), false);
		}
		return 1;
	}
}
