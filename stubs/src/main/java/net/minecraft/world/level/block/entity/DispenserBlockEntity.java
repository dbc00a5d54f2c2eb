// Stand-in for Minecraft 1.17.1's DispenserBlockEntity: nine slots.
package net.minecraft.world.level.block.entity;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class DispenserBlockEntity extends RandomizableContainerBlockEntity {
	private static final Random RANDOM = new Random();
	private NonNullList<ItemStack> items = NonNullList.m_122780_(9, ItemStack.f_41583_);

	public DispenserBlockEntity(BlockPos pos, BlockState state) {
		super(BlockEntityType.f_58918_, pos, state);
	}

	/** A random non-empty slot, or -1. */
	public int m_59248_() {
		int chosen = -1, seen = 1;
		for (int i = 0; i < items.size(); i++)
			if (!items.get(i).m_41619_() && RANDOM.nextInt(seen++) == 0)
				chosen = i;
		return chosen;
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		items = NonNullList.m_122780_(m_6643_(), ItemStack.f_41583_);
		ContainerHelper.m_18980_(tag, items);
	}

	@Override
	public CompoundTag m_6945_(CompoundTag tag) {
		super.m_6945_(tag);
		ContainerHelper.m_18973_(tag, items);
		return tag;
	}

	@Override
	public int m_6643_() {
		return 9;
	}

	@Override
	public boolean m_7983_() {
		return items.stream().allMatch(ItemStack::m_41619_);
	}

	@Override
	protected Component m_6820_() {
		// A fixed English name in this stub, unlike Minecraft, which returns a translatable
		// component.
		return new TextComponent("Dispenser");
	}

	@Override
	protected AbstractContainerMenu m_6555_(int id, Inventory inventory) {
		// Gives no menu in this stub, unlike Minecraft, which makes a nine-slot dispenser menu.
		return null;
	}

	@Override
	protected NonNullList<ItemStack> m_7086_() {
		return items;
	}

	@Override
	protected void m_6520_(NonNullList<ItemStack> items) {
		this.items = items;
	}
}
