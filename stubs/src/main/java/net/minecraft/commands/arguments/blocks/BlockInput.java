// Stand-in for Minecraft 1.17.1's BlockInput: a block state given in a command.
package net.minecraft.commands.arguments.blocks;

import net.minecraft.world.level.block.state.BlockState;

public class BlockInput {
	private final BlockState state;

	public BlockInput(BlockState state) {
		this.state = state;
	}

	public BlockState m_114669_() {
		return state;
	}
}
