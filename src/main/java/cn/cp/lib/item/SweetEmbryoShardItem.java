/*
 * A plain item with no behaviour of its own, listed in the TAB_CROPARIUM creative tab.
 */
package cn.cp.lib.item;

import cn.cp.lib.init.CpLibModTabs;

import net.minecraft.world.item.Item;

public class SweetEmbryoShardItem extends Item {
	public SweetEmbryoShardItem() {
		super(new Item.Properties().m_41491_(CpLibModTabs.TAB_CROPARIUM));
	}
}
