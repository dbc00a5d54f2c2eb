package cn.cp.lib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.fmllegacy.RegistryObject;

/** A crop with no behaviour of its own: grows like the emerald crop and picks as its seeds. */
public class CommonCropBlock extends EmeraldCropBlock {
	private final RegistryObject<Block> seeds;

	public CommonCropBlock(RegistryObject<Block> seeds) {
		this.seeds = seeds;
	}

	@Override
	public ItemStack getPickBlock(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		return new ItemStack(seeds.get());
	}
}
