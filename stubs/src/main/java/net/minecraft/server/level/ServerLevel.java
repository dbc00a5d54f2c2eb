// Stand-in for Minecraft 1.17.1's ServerLevel: block states (air elsewhere), block entities, entities,
// scheduled block ticks, and the sounds and particles it was asked to send, kept for anyone to read.
package net.minecraft.server.level;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.TickList;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	private final MinecraftServer server;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<ScheduledTick> scheduled = new ArrayList<>();
	private final DimensionDataStorage dataStorage;
	/** Each sound played here: its id, where and how. */
	public final List<String> playedSounds = new ArrayList<>();
	/** Each particle burst sent from here: its type and count. */
	public final List<String> sentParticles = new ArrayList<>();
	private long gameTime;

	private final TickList<Block> blockTicks = new TickList<>() {
		@Override
		public boolean m_5916_(BlockPos pos, Block block) {
			return scheduled.stream().anyMatch(t -> t.pos.equals(pos) && t.block == block);
		}

		@Override
		public void m_5945_(BlockPos pos, Block block, int delay) {
			if (!m_5916_(pos, block))
				scheduled.add(new ScheduledTick(pos, block, gameTime + delay));
		}
	};

	public ServerLevel(MinecraftServer server, Path worldFolder) {
		super(false);
		this.server = server;
		this.dataStorage = new DimensionDataStorage(worldFolder.resolve("data"));
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old.equals(state))
			return false;
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (old.m_60734_() != state.m_60734_()) {
			BlockEntity removed = blockEntities.remove(pos);
			if (removed != null)
				removed.m_7651_();
			if (state.m_60734_() instanceof EntityBlock entityBlock) {
				BlockEntity created = entityBlock.m_142194_(pos, state);
				if (created != null) {
					created.m_142339_(this);
					blockEntities.put(pos, created);
				}
			}
		}
		// The flags are ignored here, and unlike Minecraft no neighbour, shape or client updates
		// happen and the old block's removal hook is not called; only the new block's placement
		// hook runs.
		state.m_60734_().m_6807_(state, this, pos, old, false);
		return true;
	}

	@Override
	@Nullable
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	@Override
	public TickList<Block> m_6219_() {
		return blockTicks;
	}

	@Override
	public MinecraftServer m_142572_() {
		return server;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		// No EntityJoinWorldEvent is posted here, unlike Forge.
		entity.f_19853_ = this;
		entities.add(entity);
		return true;
	}

	public Iterable<Entity> m_8583_() {
		return entities;
	}

	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playedSounds.add(sound + " at " + pos + " " + source + " " + volume + " " + pitch);
	}

	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		sentParticles.add(type + " x" + count);
		return count;
	}

	@Override
	public RecipeManager m_7465_() {
		return server.m_129894_();
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	/** One game tick: the block ticks that fall due run, then the entities tick. */
	public void m_8793_() {
		gameTime++;
		List<ScheduledTick> due = new ArrayList<>();
		for (Iterator<ScheduledTick> it = scheduled.iterator(); it.hasNext();) {
			ScheduledTick tick = it.next();
			if (tick.due <= gameTime) {
				due.add(tick);
				it.remove();
			}
		}
		for (ScheduledTick tick : due) {
			BlockState state = m_8055_(tick.pos);
			if (state.m_60734_() == tick.block)
				tick.block.m_7458_(state, this, tick.pos, f_46441_);
		}
		// Block entities, random ticks, fluid ticks and weather are not ticked here, unlike
		// Minecraft.
		for (Entity entity : new ArrayList<>(entities))
			entity.m_8119_();
	}
}
