/*
 * Base for the mod's block menus. A subclass supplies a slot count and a factory that builds each
 * block slot around the item handler. The constructor adds those block slots, then the 27 main
 * inventory slots, then the 9 hotbar slots.
 */
package cn.cp.lib.world.inventory;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/** A menu over the slots of the block entity at the position in its extra data, then the player's inventory. */
public abstract class BlockEntityGUIMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	/**
	 * The block position read from the extra data. It stays 0, 0, 0 when no extra data is given.
	 */
	public int x, y, z;
	private IItemHandler internal;

	protected BlockEntityGUIMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData, int slots, BiFunction<IItemHandler, Integer, Slot> slotFactory) {
		super(type, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		// An empty handler of the requested size serves as the fallback. It is kept when there is
		// no extra data, no block entity or no item-handler capability, and its contents are not
		// stored anywhere.
		this.internal = new ItemStackHandler(slots);
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			BlockEntity ent = world.m_7702_(pos);
			// The block entity's handler replaces the fallback, so slot changes go straight to the
			// block entity. That handler needs at least slots entries, since the slot indexes run
			// up to slots - 1.
			if (ent != null)
				ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> this.internal = capability);
		}
		// Block slots take menu indexes 0 to slots - 1, and the player's slots follow them.
		for (int slot = 0; slot < slots; slot++)
			this.m_38897_(slotFactory.apply(internal, slot));
		// Inventory indexes 9 to 35 are laid out in three rows of nine, 18 pixels apart from (8,
		// 84). For example, si = 1 and sj = 2 give index 20 at (44, 102).
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// Hotbar indexes 0 to 8 form one row at y = 142.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		// Always true, so the menu stays open however far the player moves, even if the block is
		// gone.
		return true;
	}
}
