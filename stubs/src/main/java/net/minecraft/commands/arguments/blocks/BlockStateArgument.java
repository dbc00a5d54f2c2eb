// Stand-in for Minecraft 1.17.1's BlockStateArgument: a registered block id.
package net.minecraft.commands.arguments.blocks;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockStateArgument implements ArgumentType<BlockInput> {
	public static BlockStateArgument m_116120_() {
		return new BlockStateArgument();
	}

	public static BlockInput m_116123_(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, BlockInput.class);
	}

	@Override
	public BlockInput parse(StringReader reader) throws CommandSyntaxException {
		ResourceLocation key = ResourceLocation.m_135818_(reader);
		if (!ForgeRegistries.BLOCKS.containsKey(key))
			throw new CommandSyntaxException("Unknown block type '" + key + "'");
		// This stub reads only the id and gives the block's default state; Minecraft also parses
		// [properties] and {nbt} after the id.
		return new BlockInput(ForgeRegistries.BLOCKS.getValue(key).m_49966_());
	}
}
