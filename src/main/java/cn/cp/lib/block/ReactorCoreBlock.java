/*
 * A block with a ReactorCoreBlockEntity whose state holds a LEVEL from 0 to 4 and a three-valued
 * STATE, starting at 0 and INACTIVE. Placing it makes a request through m_6219_ for a later call
 * to m_7458_, with a delay of 20. Each run of m_7458_ executes ReactorCoreTickProcedure and then
 * makes the same request, so the procedure keeps repeating while the chain is unbroken. Player
 * interaction runs RightclickReactorCoreProcedure and then opens the block entity's menu for a
 * server-side player.
 */
package cn.cp.lib.block;

import cn.cp.lib.block.entity.ReactorCoreBlockEntity;
import cn.cp.lib.procedures.ReactorCoreTickProcedure;
import cn.cp.lib.procedures.RightclickReactorCoreProcedure;

import java.util.Locale;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.StringRepresentable;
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
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fmllegacy.network.NetworkHooks;

public class ReactorCoreBlock extends Block implements EntityBlock {
	/**
	 * Five values, 0 through 4 inclusive. A state cannot hold a value outside this range.
	 */
	public static final IntegerProperty LEVEL = IntegerProperty.m_61631_("level", 0, 4);
	public static final EnumProperty<ReactorState> STATE = EnumProperty.m_61587_("state", ReactorState.class);

	/**
	 * Each constant is written as its lower-case name, so INACTIVE becomes "inactive".
	 * Locale.ENGLISH keeps that result the same under locales such as Turkish, where lower-casing
	 * "I" gives a different letter.
	 */
	public enum ReactorState implements StringRepresentable {
		INACTIVE, WORKING, ACTIVE;

		@Override
		public String m_7912_() {
			return name().toLowerCase(Locale.ENGLISH);
		}
	}

	public ReactorCoreBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56743_).m_60913_(5f, 6f));
		// Both properties get a value here, which works only because m_7926_ declares both of
		// them.
		m_49959_(this.f_49792_.m_61090_().m_61124_(LEVEL, 0).m_61124_(STATE, ReactorState.INACTIVE));
	}

	@Override
	protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// The parent call runs first so anything it declares stays. LEVEL and STATE are then added
		// for every state of this block.
		builder.m_61104_(new Property[] { LEVEL, STATE });
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Starts the repeating cycle. Nothing else in this class makes the first request that
		// leads to m_7458_.
		world.m_6219_().m_5945_(pos, this, 20);
	}

	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		super.m_7458_(blockstate, world, pos, random);
		// The procedure runs before the next request is made. If it throws, the next request is
		// not made and the cycle stops.
		ReactorCoreTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		world.m_6219_().m_5945_(pos, this, 20);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Runs on every interaction, before the menu check and whether or not a menu opens.
		RightclickReactorCoreProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		if (entity instanceof ServerPlayer player && world.m_7702_(pos) instanceof MenuProvider menu)
			NetworkHooks.openGui(player, menu, pos);
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new ReactorCoreBlockEntity(pos, state);
	}
}
