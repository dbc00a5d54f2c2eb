package cn.cp.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.cp.lib.client.gui.StonecutterGUIScreen;
import cn.cp.lib.world.inventory.StonecutterGUIMenu;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;

class StonecutterTest extends ModTest {
	private final BlockPos pos = new BlockPos(2, 60, 2);

	/**
	 * An empty hand makes the right-click open the menu; holding embryo material uses it instead,
	 * as the last test shows.
	 */
	private AbstractContainerMenu open() {
		place(pos, "cp_lib:alpha_stonecutter");
		hold(ItemStack.f_41583_);
		rightClick(pos);
		return player.f_36096_;
	}

	private void putInSlot(AbstractContainerMenu menu, ItemStack stack) {
		menu.m_142503_(stack);
		menu.m_150399_(0, 0, ClickType.PICKUP, player);
	}

	/**
	 * Relies on the extract button being the first widget the screen adds.
	 */
	private void pressExtract() {
		((Button) Minecraft.m_91087_().f_91080_.f_169369_.get(0)).m_5691_();
	}

	private int shardsHeld(String shard) {
		return player.m_150109_().m_18947_(stack(shard, 1).m_41720_());
	}

	private boolean advancementDone() {
		return player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation("cp_lib:extracting_shards"))).m_8193_();
	}

	@Test
	void extractingFromTheSlotGivesShardsAndEmptiesIt() {
		AbstractContainerMenu menu = open();
		assertInstanceOf(StonecutterGUIMenu.class, menu);
		assertInstanceOf(StonecutterGUIScreen.class, Minecraft.m_91087_().f_91080_);
		putInSlot(menu, stack("minecraft:dirt", 3));
		// Dirt is refused, so the slot stays empty.
		assertTrue(menu.f_38839_.get(0).m_7993_().m_41619_());
		putInSlot(menu, stack("minecraft:cobblestone", 64));
		assertEquals(64, menu.f_38839_.get(0).m_7993_().m_41613_());
		pressExtract();
		int shards = shardsHeld("cp_lib:overworld_embryo_shard");
		// Only the range is checked: from 64 cobblestone, 1 to 64 shards.
		assertTrue(shards >= 1 && shards <= 64, "shards " + shards);
		assertTrue(menu.f_38839_.get(0).m_7993_().m_41619_());
		// Each extraction adds one to extractingCount in persistent data; an empty slot leaves it
		// at 0.
		assertEquals(1, player.getPersistentData().m_128459_("extractingCount"));
		assertTrue(advancementDone());
	}

	@Test
	void extractingFromAnEmptySlotGivesNothing() {
		open();
		pressExtract();
		assertEquals(0, shardsHeld("cp_lib:overworld_embryo_shard"));
		assertEquals(0, player.getPersistentData().m_128459_("extractingCount"));
	}

	@Test
	void rightClickingWithEmbryoMaterialUsesOneAndMayDropItsShard() {
		place(pos, "cp_lib:alpha_stonecutter");
		hold(stack("minecraft:netherrack", 5));
		rightClick(pos);
		assertEquals(4, player.m_21205_().m_41613_());
		// allMatch is true when nothing dropped, so a use that drops no shard passes too.
		assertTrue(itemsOnGround().stream().allMatch(s -> s.m_41720_() == stack("cp_lib:nether_embryo_shard", 1).m_41720_()));
	}
}
