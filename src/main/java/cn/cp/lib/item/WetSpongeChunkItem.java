/*
 * Declares a held-use item: a right-click starts using it in a spear pose, and once the use runs
 * its full length the finish hook passes the world, user and stack to UseWetSpongeChunkProcedure.
 */
package cn.cp.lib.item;

import cn.cp.lib.init.CpLibModTabs;
import cn.cp.lib.procedures.UseWetSpongeChunkProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class WetSpongeChunkItem extends Item {
	public WetSpongeChunkItem() {
		super(new Item.Properties().m_41491_(CpLibModTabs.TAB_CROPARIUM));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.SPEAR;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// Use length in ticks; m_5922_ fires only after the item has been held this long.
		return 8;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
		// Starting the use here is what later leads to m_5922_; the result from super is still
		// what is returned.
		entity.m_6672_(hand);
		return retval;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		// Runs after super's finish handling, and super's result, not anything from the procedure,
		// is what the caller receives.
		UseWetSpongeChunkProcedure.execute(world, entity, itemstack);
		return retval;
	}
}
