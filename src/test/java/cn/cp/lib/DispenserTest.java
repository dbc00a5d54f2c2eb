/*
 * Checks that a dispenser loaded with embryo shards and fired spends one shard on each unripe crop
 * in its row. Shards of another dimension, and ripe crops, are left alone.
 */
package cn.cp.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

class DispenserTest extends ModTest {
	private final BlockPos dispenser = new BlockPos(0, 64, 0);

	/**
	 * Places a dispenser facing east at (0, 64, 0) and fills slot 0 with count shards of the given
	 * id.
	 */
	private DispenserBlockEntity loaded(String shard, int count) {
		level.m_7731_(dispenser, block("minecraft:dispenser").m_49966_().m_61124_(DispenserBlock.f_52659_, Direction.EAST), 3);
		DispenserBlockEntity entity = (DispenserBlockEntity) level.m_7702_(dispenser);
		entity.m_6836_(0, stack(shard, count));
		return entity;
	}

	/**
	 * Places one iron crop per age given, at the offsets (3, 0, 0), (5, 0, 0), (7, 0, 0) and so on
	 * from the dispenser.
	 */
	private void crops(int... ages) {
		for (int i = 0; i < ages.length; i++)
			level.m_7731_(dispenser.m_142082_(3 + 2 * i, 0, 0), withInt(block("cp_lib:iron_crop").m_49966_(), "age", ages[i]), 3);
	}

	private void fire() {
		BlockState state = level.m_8055_(dispenser);
		// Fires the dispenser once by calling its block's m_7458_ with a fresh Random.
		state.m_60734_().m_7458_(state, level, dispenser, new Random());
	}

	@Test
	void shardsFiredEastRipenTheCropsInTheRowOneShardACrop() {
		DispenserBlockEntity entity = loaded("cp_lib:overworld_embryo_shard", 3);
		crops(0, 2);
		fire();
		// Both crops are unripe (ages 0 and 2), so each takes a shard and 3 − 2 = 1 is left.
		assertEquals(1, entity.m_8020_(0).m_41613_());
	}

	@Test
	void shardsOfAnotherDimensionDoNothing() {
		DispenserBlockEntity entity = loaded("cp_lib:nether_embryo_shard", 3);
		crops(0, 2);
		fire();
		assertEquals(3, entity.m_8020_(0).m_41613_());
		assertTrue(itemsOnGround().isEmpty());
	}

	@Test
	void ripeCropsAreSkipped() {
		DispenserBlockEntity entity = loaded("cp_lib:overworld_embryo_shard", 3);
		crops(7, 0, 7);
		fire();
		// With ages 7, 0 and 7, only the middle crop takes a shard, so 3 − 1 = 2 remain.
		assertEquals(2, entity.m_8020_(0).m_41613_());
	}

	@Test
	void asManyShardsAsCropsEmptiesTheSlot() {
		DispenserBlockEntity entity = loaded("cp_lib:overworld_embryo_shard", 2);
		crops(0, 3);
		fire();
		assertTrue(entity.m_8020_(0).m_41619_());
	}
}
