// Stand-in helper shared by the stand-in's Forge item handlers: insert into and extract from one slot.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

final class ItemHandlers {
	static ItemStack insert(IItemHandlerModifiable handler, int slot, ItemStack stack, boolean simulate) {
		ItemStack existing = handler.getStackInSlot(slot);
		if (stack.m_41619_() || !handler.isItemValid(slot, stack) || !existing.m_41619_() && !ItemStack.m_41746_(existing, stack))
			return stack;
		int limit = Math.min(handler.getSlotLimit(slot), stack.m_41741_()) - existing.m_41613_();
		int moved = Math.min(limit, stack.m_41613_());
		if (moved <= 0)
			return stack;
		if (!simulate) {
			ItemStack placed = stack.m_41777_();
			placed.m_41764_(existing.m_41613_() + moved);
			handler.setStackInSlot(slot, placed);
		}
		ItemStack rest = stack.m_41777_();
		rest.m_41774_(moved);
		return rest.m_41619_() ? ItemStack.f_41583_ : rest;
	}

	static ItemStack extract(IItemHandlerModifiable handler, int slot, int amount, boolean simulate) {
		ItemStack existing = handler.getStackInSlot(slot);
		if (existing.m_41619_() || amount <= 0)
			return ItemStack.f_41583_;
		ItemStack taken = existing.m_41777_();
		taken.m_41764_(Math.min(amount, existing.m_41613_()));
		if (!simulate) {
			ItemStack left = existing.m_41777_();
			left.m_41774_(taken.m_41613_());
			handler.setStackInSlot(slot, left.m_41619_() ? ItemStack.f_41583_ : left);
		}
		return taken;
	}
}
