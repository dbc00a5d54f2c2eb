/*
 * Defines the sponge chunk item, listed in the TAB_CROPARIUM tab. Using it runs
 * UseSpongeChunkProcedure at the player's position on the held stack.
 */
package cn.cp.lib.item;

import cn.cp.lib.init.CpLibModTabs;
import cn.cp.lib.procedures.UseSpongeChunkProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SpongeChunkItem extends Item {
	public SpongeChunkItem() {
		super(new Item.Properties().m_41491_(CpLibModTabs.TAB_CROPARIUM));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The default use result is computed first and returned unchanged. For an item that is not
		// food this is a pass, so the procedure only acts on the stack as a side effect.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		UseSpongeChunkProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		return ar;
	}
}
