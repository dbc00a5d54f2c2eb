/*
 * Checks the cells around a farmland at (x, y, z) for royal jelly. When jelly is found, it grows
 * any cp_lib:crops block above and switches the farmland to HONEYCOMB_BLOCK_FARMLAND_MOIST_S,
 * copying same-named properties. When none is found, the whole update goes to
 * SweetRequiredMoistingProcedure, which does its own crop growth, so crops are grown once on
 * either path. Blocks whose key has neither "_farmland_moist" nor "_farmland" past index 0 are
 * left untouched, with no message.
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

public class SweetRequiredMoistingRoyalProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z,
			BlockState blockstate) {
		boolean finish = false;
		boolean nameChecked = false;
		double i = 0;
		double j = 0;
		double k = 0;
		double suffixIndex = 0;
		nameChecked = true;
		// Only the found or not-found outcome matters here, because suffixIndex is not read after
		// the name check.
		suffixIndex = ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().indexOf("_farmland_moist", 0);
		if (!(suffixIndex > 0)) {
			suffixIndex = ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().indexOf("_farmland", 0);
			if (!(suffixIndex > 0)) {
				nameChecked = false;
			}
		}
		if (nameChecked) {
			finish = false;
			// look for royal jelly in a 9x2x9 area around the farmland
			i = -4;
			// Offsets run from -4 to 4 on i and k and from 0 to 1 on j, the same box the sweet
			// procedure uses.
			for (int index0 = 0; index0 < 9; index0++) {
				j = 0;
				for (int index1 = 0; index1 < 2; index1++) {
					k = -4;
					for (int index2 = 0; index2 < 9; index2++) {
						// The second clause compares the same cell's block with Blocks.f_50016_,
						// so a jelly lookup that yields Blocks.f_50016_ can never count as a
						// match.
						if (ForgeRegistries.BLOCKS.getValue(new ResourceLocation("the_bumblezone:royal_jelly_fluid_block"))
								== world.m_6425_(new BlockPos(x + i, y + j, z + k)).m_76188_().m_60734_()
								&& !(Blocks.f_50016_ == world.m_6425_(new BlockPos(x + i, y + j, z + k)).m_76188_().m_60734_())) {
							finish = true;
							// This exits only the k loop. The outer loops keep running, but finish
							// stays true.
							break;
						}
						k += 1;
					}
					j += 1;
				}
				i += 1;
			}
			if (finish) {
				if (world.m_8055_(new BlockPos(x, y + 1, z)).m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:crops")))) {
					AdvancedCropGrowingProcedure.execute(world, x, y + 1, z, world.m_8055_(new BlockPos(x, y + 1, z)));
				}
				// If the block is already the target, the state is not rewritten.
				if (!(blockstate.m_60734_() == CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND_MOIST_S.get())) {
					BlockPos setblockpos = new BlockPos(x, y, z);
					BlockState setblockstate = CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND_MOIST_S.get().m_49966_();
					BlockState _bs = world.m_8055_(setblockpos);
					// carry matching properties over from the current state
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bs.m_61148_().entrySet()) {
						Property property = setblockstate.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && setblockstate.m_61143_(property) != null)
							try {
								setblockstate = (BlockState) setblockstate.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(setblockpos, setblockstate, 3);
				}
			} else {
				// The original blockstate is passed on, so the sweet procedure checks the same key
				// this method did.
				SweetRequiredMoistingProcedure.execute(world, x, y, z, blockstate);
			}
		}
	}
}
