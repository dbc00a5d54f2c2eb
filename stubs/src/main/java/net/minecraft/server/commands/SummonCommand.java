// Stand-in for Minecraft 1.17.1's SummonCommand, for item entities: "summon item <x> <y> <z> {Item:{...},Motion:[...]}".
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class SummonCommand {
	public static void m_138816_(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("summon").then(Commands.m_82127_("item").then(Commands.m_82129_("target", StringArgumentType.greedyString()).executes(SummonCommand::spawnItem))));
	}

	private static int spawnItem(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
		String[] words = StringArgumentType.getString(context, "target").trim().split("\\s+", 4);
		if (words.length < 3)
			throw new CommandSyntaxException("Expected <x> <y> <z> [nbt]");
		CompoundTag nbt = words.length == 4 ? TagParser.m_129359_(words[3]) : new CompoundTag();
		// Only Item and Motion are applied here; Minecraft's summon also loads the tag's other
		// entity fields, such as Age and PickupDelay.
		ItemStack stack = ItemStack.m_41712_(nbt.m_128469_("Item"));
		if (stack.m_41619_())
			throw new CommandSyntaxException("Unable to summon entity: the item is empty");
		try {
			// Plain numbers only; Minecraft also takes ~ and ^ relative coordinates.
			ItemEntity entity = new ItemEntity(context.getSource().m_81372_(), Double.parseDouble(words[0]), Double.parseDouble(words[1]), Double.parseDouble(words[2]), stack);
			ListTag motion = nbt.m_128437_("Motion", 6);
			if (motion.size() == 3)
				entity.m_20256_(new Vec3(((Number) motion.get(0)).doubleValue(), ((Number) motion.get(1)).doubleValue(), ((Number) motion.get(2)).doubleValue()));
			context.getSource().m_81372_().m_7967_(entity);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Expected coordinates");
		}
		context.getSource().m_81354_(new TextComponent("Summoned new Item"), true);
		return 1;
	}
}
