/*
 * Base class for the mod's tests. Each test instance boots its own server and takes its level and
 * first player. The helpers look up blocks and items by id, place and read block states, hold
 * items, right-click, random-tick, run server ticks, and read dropped items and the last chat
 * message.
 */
package cn.cp.lib;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/** Boots the mod as the host does and acts as the game does for the one player. */
public abstract class ModTest {
	/**
	 * These are instance fields, so under JUnit's default per-method lifecycle every test starts
	 * on a freshly booted server.
	 */
	protected final MinecraftServer server = Main.boot();
	protected final ServerLevel level = server.m_129783_();
	protected final ServerPlayer player = server.m_6846_().m_11314_().get(0);

	protected static Block block(String id) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
	}

	protected static ItemStack stack(String id, int count) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		return new ItemStack(item, count);
	}

	protected BlockState place(BlockPos pos, String id) {
		level.m_7731_(pos, block(id).m_49966_(), 3);
		return level.m_8055_(pos);
	}

	protected String id(BlockPos pos) {
		return ForgeRegistries.BLOCKS.getKey(level.m_8055_(pos).m_60734_()).toString();
	}

	/**
	 * The named property must be an IntegerProperty, or the cast throws; the same holds for
	 * withInt.
	 */
	protected int intProperty(BlockPos pos, String name) {
		BlockState state = level.m_8055_(pos);
		return state.m_61143_((IntegerProperty) state.m_60734_().m_49965_().m_61081_(name));
	}

	/**
	 * Only builds a state and places nothing; callers hand the result to the level themselves.
	 */
	protected BlockState withInt(BlockState state, String name, int value) {
		return state.m_61124_((IntegerProperty) state.m_60734_().m_49965_().m_61081_(name), value);
	}

	protected void hold(ItemStack stack) {
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
	}

	/** The player right-clicks the top face of the block at pos with the main hand. */
	protected InteractionResult rightClick(BlockPos pos) {
		// The hit vector is the position's integer corner, not the block's centre.
		return player.f_8941_.m_7179_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND,
				new BlockHitResult(new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), Direction.UP, pos, false));
	}

	protected void randomTick(BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		// Uses a fresh Random on every call, so repeated calls need not give the same outcome.
		state.m_60734_().m_7455_(state, level, pos, new Random());
	}

	protected void tick(int times) {
		for (int i = 0; i < times; i++)
			server.tick();
	}

	protected List<ItemStack> itemsOnGround() {
		List<ItemStack> items = new ArrayList<>();
		for (Entity entity : level.m_8583_())
			if (entity instanceof ItemEntity item)
				items.add(item.m_32055_());
		return items;
	}

	/**
	 * Sums stack counts over all item entities with that id, so two entities holding 1 each count
	 * as 2.
	 */
	protected int countOnGround(String id) {
		return itemsOnGround().stream().filter(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).toString().equals(id)).mapToInt(ItemStack::m_41613_).sum();
	}

	protected String lastMessage() {
		// Needs at least one shown message; with none, the index is −1 and get throws.
		return player.shownMessages.get(player.shownMessages.size() - 1).getString();
	}
}
