/*
 * Implements a block that owns an AlphaStonecutterBlockEntity and answers player interaction in
 * m_6227_. The hit is first offered to StonecutterFunctionFabricProcedure. Only when that returns
 * false does RightClickStonecutterProcedure run and the block entity's menu open. The method
 * reports SUCCESS whichever path ran, even when nothing happened.
 */
package cn.cp.lib.block;

import cn.cp.lib.block.entity.AlphaStonecutterBlockEntity;
import cn.cp.lib.procedures.RightClickStonecutterProcedure;
import cn.cp.lib.procedures.StonecutterFunctionFabricProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fmllegacy.network.NetworkHooks;

public class AlphaStonecutterBlock extends Block implements EntityBlock {
	public AlphaStonecutterBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3.5f, 3.5f).m_60955_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// A true result from the fabric procedure consumes the interaction, so neither the
		// right-click procedure nor the menu runs.
		if (!StonecutterFunctionFabricProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity)) {
			RightClickStonecutterProcedure.execute(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
			// The menu opens only for a ServerPlayer, and only when the block entity at pos is a
			// MenuProvider. For any other player object, or with no such entity, the right-click
			// procedure still runs but no menu opens.
			if (entity instanceof ServerPlayer player && world.m_7702_(pos) instanceof MenuProvider menu)
				NetworkHooks.openGui(player, menu, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new AlphaStonecutterBlockEntity(pos, state);
	}
}
