/*
 * Reactor core menu with a row of module slots. A slot accepts a stack only when
 * IfNotModuleProcedure returns false for it. The protected constructor lets a subclass reuse this
 * layout with its own menu type and slot count.
 */
package cn.cp.lib.world.inventory;

import cn.cp.lib.init.CpLibModMenus;
import cn.cp.lib.procedures.IfNotModuleProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;

public class ReactorCoreGUIMenu extends BlockEntityGUIMenu {
	public ReactorCoreGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(CpLibModMenus.REACTOR_CORE_GUI.get(), 2, id, inv, extraData);
	}

	protected ReactorCoreGUIMenu(MenuType<?> type, int moduleSlots, int id, Inventory inv, FriendlyByteBuf extraData) {
		// Slot n sits at x = 61 + 18n, y = 35, so the default two slots are at x 61 and 79.
		super(type, id, inv, extraData, moduleSlots, (internal, slot) -> new SlotItemHandler(internal, slot, 61 + slot * 18, 35) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return !IfNotModuleProcedure.execute(stack);
			}
		});
	}
}
