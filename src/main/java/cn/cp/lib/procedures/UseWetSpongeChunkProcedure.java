package cn.cp.lib.procedures;

import cn.cp.lib.init.CpLibModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class UseWetSpongeChunkProcedure {
	// Wrings the used wet sponge chunk out: it shrinks by one and the player gets a sponge chunk back.
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		itemstack.m_41774_(1);
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(CpLibModItems.SPONGE_CHUNK.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
