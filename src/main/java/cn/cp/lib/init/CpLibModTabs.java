/*
 * Creates one creative-mode tab keyed "cp_lib.croparium" and stores it in a static field, with a
 * client-only override that returns a stack built from ALPHA_STONECUTTER.
 */
package cn.cp.lib.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CpLibModTabs {
	/**
	 * Null until load() assigns it, so code reading it must run after load().
	 */
	public static CreativeModeTab TAB_CROPARIUM;

	public static void load() {
		TAB_CROPARIUM = new CreativeModeTab("cp_lib.croparium") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack m_6976_() {
				// Builds a new one-item stack on each call from ALPHA_STONECUTTER.get(), cast to
				// ItemLike.
				return new ItemStack((ItemLike) CpLibModBlocks.ALPHA_STONECUTTER.get());
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
