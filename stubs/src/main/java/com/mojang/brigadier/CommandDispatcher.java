// Stand-in for brigadier's CommandDispatcher: holds the command tree, parses a line and runs its command.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = root;
		while (reader.canRead()) {
			if (node != root)
				reader.expect(' ');
			node = matchChild(node, reader, arguments, source);
		}
		if (node == root || node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, input, arguments));
	}

	private CommandNode<S> matchChild(CommandNode<S> node, StringReader reader, Map<String, Object> arguments, S source) throws CommandSyntaxException {
		int start = reader.getCursor();
		CommandSyntaxException failure = null;
		// Children are tried in the order they were added and the first that parses wins;
		// brigadier instead prefers a literal that matches the next word.
		for (CommandNode<S> child : node.getChildren()) {
			reader.setCursor(start);
			if (!child.requirement.test(source))
				continue;
			if (child.getType() == null) {
				if (reader.readUnquotedString().equals(child.getName()) && (!reader.canRead() || reader.peek() == ' '))
					return child;
				continue;
			}
			try {
				Object value = child.getType().parse(reader);
				if (!reader.canRead() || reader.peek() == ' ') {
					arguments.put(child.getName(), value);
					return child;
				}
			} catch (CommandSyntaxException e) {
				failure = e;
			}
		}
		reader.setCursor(start);
		throw failure != null ? failure : new CommandSyntaxException("Unknown or incomplete command at position " + start + ": " + reader.getString());
	}
}
