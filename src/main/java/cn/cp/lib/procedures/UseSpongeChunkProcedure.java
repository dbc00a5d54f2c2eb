/*
 * Replaces every block in the 5x5x5 cube around (x, y, z) that is Blocks.f_49990_ or
 * Blocks.f_50628_ with Blocks.f_50016_, then swings one of the entity's hands. If at least one
 * block was replaced, one item is taken from itemstack and a player also receives one
 * WET_SPONGE_CHUNK.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.init.CpLibModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class UseSpongeChunkProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean finish = false;
		double xblock = 0;
		double yblock = 0;
		double zblock = 0;
		xblock = -2;
		finish = false;
		// Each axis runs from -2 to 2, giving 125 positions. There is no break, so every match is
		// replaced.
		for (int index0 = 0; index0 < 5; index0++) {
			yblock = -2;
			for (int index1 = 0; index1 < 5; index1++) {
				zblock = -2;
				for (int index2 = 0; index2 < 5; index2++) {
					if (world.m_8055_(new BlockPos(x + xblock, y + yblock, z + zblock)).m_60734_() == Blocks.f_49990_
							|| world.m_8055_(new BlockPos(x + xblock, y + yblock, z + zblock)).m_60734_() == Blocks.f_50628_) {
						world.m_7731_(new BlockPos(x + xblock, y + yblock, z + zblock), Blocks.f_50016_.m_49966_(), 3);
						finish = true;
					}
					zblock += 1;
				}
				yblock += 1;
			}
			xblock += 1;
		}
		// MAIN_HAND is swung when the items from m_21205_ and m_21211_ match, and OFF_HAND
		// otherwise. A non-living entity compares two empty stacks, and neither branch swings
		// because both need a LivingEntity.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == (entity instanceof LivingEntity _entUseItem ? _entUseItem.m_21211_() : ItemStack.f_41583_)
						.m_41720_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.OFF_HAND, true);
		}
		// The item is used up only when something was replaced. An entity that is not a player
		// loses the item and receives nothing.
		if (finish) {
			itemstack.m_41774_(1);
			if (entity instanceof Player _player) {
				// giveItemToPlayer drops the stack at the player when the inventory cannot hold
				// it.
				ItemStack _setstack = new ItemStack(CpLibModItems.WET_SPONGE_CHUNK.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
