/*
 * Checks the sponge chunk item and the mod's two bucket fluids, using a player whose feet are at y
 * 64. use() makes the player use whatever is in the main hand, and held() counts an item across
 * the whole inventory, so dry and wet chunks can be counted even after they split into separate
 * stacks. emptyBucketLookingDown() puts stone under the feet, turns the player to look straight
 * down and uses the bucket, so the fluid ends up in the feet block, where the tests check it.
 */
package cn.cp.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.block.state.BlockState;

class SpongeAndFluidsTest extends ModTest {
	private final BlockPos feet = new BlockPos(0, 64, 0);

	private void use() {
		player.f_8941_.m_6261_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND);
	}

	private int held(String id) {
		return player.m_150109_().m_18947_(stack(id, 1).m_41720_());
	}

	private void emptyBucketLookingDown(String bucket) {
		place(feet.m_142082_(0, -1, 0), "minecraft:stone");
		player.m_146926_(90);
		hold(stack(bucket, 1));
		use();
	}

	@Test
	void aSpongeChunkSoaksUpWaterAndTheWetChunkIsWrungBack() {
		// Three water blocks at different offsets, up to two blocks away on an axis, all of which
		// one use must soak up.
		BlockPos[] water = { feet.m_142082_(2, 0, 0), feet.m_142082_(-1, 1, 1), feet.m_142082_(0, -2, -2) };
		for (BlockPos pos : water)
			place(pos, "minecraft:water");
		hold(stack("cp_lib:sponge_chunk", 2));
		use();
		for (BlockPos pos : water)
			assertEquals("minecraft:air", id(pos));
		assertEquals(1, held("cp_lib:sponge_chunk"));
		// Only one of the two chunks turns wet, so the stack splits into one dry and one wet
		// chunk.
		assertEquals(1, held("cp_lib:wet_sponge_chunk"));
		// Selecting slot 1 makes the next use() act on the wet chunk, which the test expects to
		// sit there after the split.
		player.m_150109_().f_35977_ = 1;
		use();
		// Wringing doesn't finish at once; the test waits 8 ticks before counting.
		tick(8);
		assertEquals(0, held("cp_lib:wet_sponge_chunk"));
		// The wrung chunk comes back dry and rejoins the other, giving two.
		assertEquals(2, held("cp_lib:sponge_chunk"));
	}

	@Test
	void aSpongeChunkWithNoWaterNearIsKept() {
		hold(stack("cp_lib:sponge_chunk", 2));
		use();
		// With no water in reach, neither chunk is used up or turned wet.
		assertEquals(2, held("cp_lib:sponge_chunk"));
		assertEquals(0, held("cp_lib:wet_sponge_chunk"));
	}

	@Test
	void sweetWaterFromItsBucketStopsFallsAndTurnsLavaIntoHoneycomb() {
		emptyBucketLookingDown("cp_lib:excessively_sweet_water_bucket");
		assertEquals("cp_lib:excessively_sweet_water", id(feet));
		assertEquals("minecraft:bucket", player.m_21205_().m_41720_().toString());
		// f_19789_ is set to 6 and must read 0 after the fluid block's m_7892_ runs with the
		// player; this is how the test checks that falls are stopped.
		player.f_19789_ = 6;
		BlockState water = level.m_8055_(feet);
		water.m_60734_().m_7892_(water, level, feet, player);
		assertEquals(0, player.f_19789_);
		place(feet.m_142082_(1, 0, 0), "minecraft:lava");
		tick(19);
		assertEquals("minecraft:lava", id(feet.m_142082_(1, 0, 0)));
		tick(1);
		// The lava must survive 19 ticks and change on the 20th, so the conversion lands exactly
		// on tick 20.
		assertEquals("minecraft:honeycomb_block", id(feet.m_142082_(1, 0, 0)));
	}

	@Test
	void theDragonBreathBucketPlacesDragonBreath() {
		emptyBucketLookingDown("cp_lib:dragon_breath_bucket");
		assertEquals("cp_lib:dragon_breath", id(feet));
	}
}
