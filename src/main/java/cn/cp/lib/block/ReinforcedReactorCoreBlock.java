/*
 * Reactor core block whose block-entity factory builds a ReinforcedReactorCoreBlockEntity from the
 * given position and state; everything else is inherited.
 */
package cn.cp.lib.block;

import cn.cp.lib.block.entity.ReinforcedReactorCoreBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ReinforcedReactorCoreBlock extends ReactorCoreBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new ReinforcedReactorCoreBlockEntity(pos, state);
	}
}
