// Stand-in for Minecraft 1.17.1's SimpleContainer.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

/**
 * A negative index throws in this stub, while the real class returns the empty stack.
 */
public class SimpleContainer implements Container {
	private final NonNullList<ItemStack> items;

	public SimpleContainer(ItemStack... items) {
		this.items = NonNullList.m_122779_();
		this.items.addAll(Arrays.asList(items));
	}

	@Override
	public int m_6643_() {
		return items.size();
	}

	@Override
	public boolean m_7983_() {
		return items.stream().allMatch(ItemStack::m_41619_);
	}

	@Override
	public ItemStack m_8020_(int index) {
		return index < items.size() ? items.get(index) : ItemStack.f_41583_;
	}

	@Override
	public void m_6836_(int index, ItemStack stack) {
		// The stack is stored as given, without the real class's trimming to the maximum stack
		// size or its change notification.
		items.set(index, stack);
	}

	@Override
	public void m_6211_() {
		items.replaceAll(stack -> ItemStack.f_41583_);
	}
}
