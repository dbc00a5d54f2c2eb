// Stand-in for Minecraft 1.17.1's CreativeModeTab: a named group of items.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;

public abstract class CreativeModeTab {
	public static final CreativeModeTab f_40749_ = vanilla("buildingBlocks");
	public static final CreativeModeTab f_40752_ = vanilla("transportation");
	public static final CreativeModeTab f_40756_ = vanilla("tools");
	private final String langId;

	/**
	 * The real class numbers each tab and adds it to its tab list; this one does neither.
	 */
	public CreativeModeTab(String label) {
		this.langId = label;
	}

	private static CreativeModeTab vanilla(String label) {
		return new CreativeModeTab(label) {
			@Override
			public ItemStack m_6976_() {
				return ItemStack.f_41583_;
			}
		};
	}

	public abstract ItemStack m_6976_();

	public boolean hasSearchBar() {
		return false;
	}
}
