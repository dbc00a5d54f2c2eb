/*
 * Declares the bucket item for the EXCESSIVELY_SWEET_WATER fluid, built on BucketItem and exposed
 * to Forge's fluid system through a per-stack wrapper.
 */
package cn.cp.lib.item;

import cn.cp.lib.init.CpLibModFluids;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fluids.capability.wrappers.FluidBucketWrapper;

public class ExcessivelySweetWaterItem extends BucketItem {
	public ExcessivelySweetWaterItem() {
		// Binds the bucket to the EXCESSIVELY_SWEET_WATER fluid and, unlike the plain items, lists
		// it in the vanilla CreativeModeTab.f_40756_ tab.
		super(CpLibModFluids.EXCESSIVELY_SWEET_WATER,
				new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41491_(CreativeModeTab.f_40756_));
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack itemstack, @Nullable CompoundTag compound) {
		// A fresh FluidBucketWrapper for each stack lets Forge fluid handlers read, fill or drain
		// this bucket through the stack's capability.
		return new FluidBucketWrapper(itemstack);
	}
}
