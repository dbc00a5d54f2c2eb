/*
 * For a farmland block, first grows a tagged crop directly above it. It then looks for a specific
 * fluid block within 4 blocks horizontally, at the block's own height and one above. If none is
 * found and the block is HONEYCOMB_BLOCK_FARMLAND_MOIST_S, it is swapped for
 * HONEYCOMB_BLOCK_FARMLAND_MOIST. After that, SweetRequiredMoistingProcedure runs with the
 * original state.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.init.CpLibModBlocks;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class RoyalMoistingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// 向上尝试促生作物
		if ((world.m_8055_(new BlockPos(x, y + 1, z))).m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:crops")))) {
			AdvancedCropGrowingProcedure.execute(world, x, y + 1, z, (world.m_8055_(new BlockPos(x, y + 1, z))));
		}
		// 检查蜂后凝露是否存在
		found = false;
		sx = -4;
		for (int index0 = 0; index0 < (int) (9); index0++) {
			sy = 0;
			for (int index1 = 0; index1 < (int) (2); index1++) {
				sz = -4;
				for (int index2 = 0; index2 < (int) (9); index2++) {
					// Compares the block form of the fluid at each position with the registered
					// block. The extra air check prevents a match when that registry name is
					// absent and the lookup returns air.
					if (ForgeRegistries.BLOCKS.getValue(new ResourceLocation("the_bumblezone:royal_jelly_fluid_block")) == world.m_6425_(new BlockPos(x + sx, y + sy, z + sz)).m_76188_().m_60734_() && Blocks.f_50016_ != world.m_6425_(new BlockPos(x + sx, y + sy, z + sz)).m_76188_().m_60734_()) {
						found = true;
						break;
					}
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
		if (!found) {
			if (blockstate.m_60734_() == CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND_MOIST_S.get()) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND_MOIST.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					// Copies each property of the old state that the new block also has by name;
					// values the new property rejects are skipped through the empty catch.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Receives the state that was passed in, not the swapped one.
			SweetRequiredMoistingProcedure.execute(world, x, y, z, blockstate);
		}
	}
}
