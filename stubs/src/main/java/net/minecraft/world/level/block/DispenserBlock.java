// Stand-in for Minecraft 1.17.1's DispenserBlock: when it fires (its scheduled tick after a redstone pulse), a random
// non-empty slot's item goes through the behaviour registered for it and the returned stack goes back in the slot.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSourceImpl;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class DispenserBlock extends Block implements EntityBlock {
	public static final DirectionProperty f_52659_ = BlockStateProperties.f_61372_;
	private static final Map<Item, DispenseItemBehavior> f_52661_ = new HashMap<>();
	private static final DispenseItemBehavior DEFAULT = new DefaultDispenseItemBehavior();

	public DispenserBlock(Properties properties) {
		super(properties);
		m_49959_(f_49792_.m_61090_().m_61124_(f_52659_, Direction.NORTH));
	}

	public static void m_52672_(ItemLike item, DispenseItemBehavior behavior) {
		f_52661_.put(item.m_5456_(), behavior);
	}

	protected DispenseItemBehavior m_7216_(ItemStack stack) {
		return f_52661_.getOrDefault(stack.m_41720_(), DEFAULT);
	}

	protected void m_5824_(ServerLevel level, BlockPos pos) {
		DispenserBlockEntity dispenser = (DispenserBlockEntity) level.m_7702_(pos);
		int slot = dispenser.m_59248_();
		// With every slot empty, the real block also plays its failure sound; here nothing
		// happens.
		if (slot < 0)
			return;
		ItemStack stack = dispenser.m_8020_(slot);
		dispenser.m_6836_(slot, m_7216_(stack).m_6115_(new BlockSourceImpl(level, pos), stack));
	}

	@Override
	public void m_7458_(BlockState state, ServerLevel level, BlockPos pos, Random random) {
		m_5824_(level, pos);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Only the facing is declared; the real block also has a triggered property.
		builder.m_61104_(f_52659_);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new DispenserBlockEntity(pos, state);
	}
}
