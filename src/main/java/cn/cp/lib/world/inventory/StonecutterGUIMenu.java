/*
 * Stonecutter menu with one block slot at (79, 35) above the player's inventory.
 */
package cn.cp.lib.world.inventory;

import cn.cp.lib.init.CpLibModMenus;
import cn.cp.lib.procedures.CannotPutIntoStonecutterProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;

public class StonecutterGUIMenu extends BlockEntityGUIMenu {
	public StonecutterGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CpLibModMenus.STONECUTTER_GUI.get(), id, inv, extraData, 1, (internal, slot) -> new SlotItemHandler(internal, slot, 79, 35) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				// The stack is refused when CannotPutIntoStonecutterProcedure returns true. This
				// rule covers placing through this slot, not the block entity's handler itself.
				return !CannotPutIntoStonecutterProcedure.execute(stack);
			}
		});
	}
}
