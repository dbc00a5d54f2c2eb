// Stand-in for Minecraft 1.17.1's Container: numbered item slots.
package net.minecraft.world;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface Container {
	int m_6643_();

	boolean m_7983_();

	ItemStack m_8020_(int index);

	void m_6836_(int index, ItemStack stack);

	void m_6211_();

	default int m_6893_() {
		return 64;
	}

	/**
	 * An empty default here; in the game every container must implement this.
	 */
	default void m_6596_() {
	}

	default boolean m_7013_(int index, ItemStack stack) {
		return true;
	}

	default int m_18947_(Item item) {
		int count = 0;
		for (int i = 0; i < m_6643_(); i++)
			if (m_8020_(i).m_41720_() == item)
				count += m_8020_(i).m_41613_();
		return count;
	}
}
