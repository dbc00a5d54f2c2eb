/*
 * Declares a behaviourless item in the TAB_CROPARIUM tab whose properties also pass 2001 through
 * m_41503_.
 */
package cn.cp.lib.item;

import cn.cp.lib.init.CpLibModTabs;

import net.minecraft.world.item.Item;

public class FortuneReactorModuleItem extends Item {
	public FortuneReactorModuleItem() {
		super(new Item.Properties().m_41491_(CpLibModTabs.TAB_CROPARIUM).m_41503_(2001));
	}
}
