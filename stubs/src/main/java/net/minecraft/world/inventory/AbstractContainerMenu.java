// Stand-in for Minecraft 1.17.1's AbstractContainerMenu: slots, the carried stack and a left click on a slot.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
	public final int f_38840_;
	@Nullable
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.f_41583_;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	public abstract boolean m_6875_(Player player);

	public void m_142503_(ItemStack stack) {
		this.carried = stack;
	}

	/** A left click on a slot: puts the carried stack in when the slot takes it, else swaps or picks up. */
	public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
		// Button and click type are ignored, so every click acts as a left pickup, unlike
		// Minecraft.
		Slot slot = f_38839_.get(slotId);
		ItemStack inSlot = slot.m_7993_();
		if (!carried.m_41619_() && !slot.m_5857_(carried))
			return;
		if (!carried.m_41619_() && !inSlot.m_41619_() && ItemStack.m_41746_(inSlot, carried)) {
			int moved = Math.min(carried.m_41613_(), Math.min(slot.m_6641_(), inSlot.m_41741_()) - inSlot.m_41613_());
			inSlot.m_41769_(moved);
			carried.m_41774_(moved);
			slot.m_5852_(inSlot);
			return;
		}
		if (inSlot.m_41619_() || slot.m_8010_(player)) {
			slot.m_5852_(carried);
			carried = inSlot;
		}
	}
}
