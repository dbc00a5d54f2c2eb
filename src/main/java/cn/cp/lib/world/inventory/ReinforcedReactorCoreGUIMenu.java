/*
 * Reactor core menu opened under the reinforced menu type. It passes 3, together with the window
 * id, inventory and extra data, to its parent.
 */
package cn.cp.lib.world.inventory;

import cn.cp.lib.init.CpLibModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class ReinforcedReactorCoreGUIMenu extends ReactorCoreGUIMenu {
	public ReinforcedReactorCoreGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CpLibModMenus.REINFORCED_REACTOR_CORE_GUI.get(), 3, id, inv, extraData);
	}
}
