/*
 * Scores the stepped base under a reactor core. The layers at y-1, y-2, y-3 and y-4 must be filled
 * with blocks tagged cp_lib:reactor_core_base_blocks over 3×3, 5×5, 7×7 and 9×9 squares centred on
 * the core. The result is the number of complete layers counted from the top, stopping at the
 * first layer with a gap, so it ranges from 0 to 4. For example, full 3×3 and 5×5 layers with one
 * gap in the 7×7 layer give 2. On the client side no check runs and 0 is returned.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.CpLibMod;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;

public class ReactorLevelCheckProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		boolean LackOfMetalBlock = false;
		double level = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (!world.m_5776_()) {
			LackOfMetalBlock = false;
			sx = -1;
			for (int index0 = 0; index0 < (int) (3); index0++) {
				sz = -1;
				for (int index1 = 0; index1 < (int) (3); index1++) {
					if (!(world.m_8055_(new BlockPos(x + sx, y - 1, z + sz))).m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:reactor_core_base_blocks")))) {
						// The flag stays true once it is set, so rows that are still scanned after
						// the inner break cannot clear it.
						LackOfMetalBlock = true;
						break;
					}
					sz = sz + 1;
				}
				sx = sx + 1;
			}
			if (LackOfMetalBlock) {
				level = 0;
			} else {
				sx = -2;
				for (int index2 = 0; index2 < (int) (5); index2++) {
					sz = -2;
					for (int index3 = 0; index3 < (int) (5); index3++) {
						if (!(world.m_8055_(new BlockPos(x + sx, y - 2, z + sz))).m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:reactor_core_base_blocks")))) {
							LackOfMetalBlock = true;
							break;
						}
						sz = sz + 1;
					}
					sx = sx + 1;
				}
				if (LackOfMetalBlock) {
					level = 1;
				} else {
					sx = -3;
					for (int index4 = 0; index4 < (int) (7); index4++) {
						sz = -3;
						for (int index5 = 0; index5 < (int) (7); index5++) {
							if (!(world.m_8055_(new BlockPos(x + sx, y - 3, z + sz))).m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:reactor_core_base_blocks")))) {
								LackOfMetalBlock = true;
								break;
							}
							sz = sz + 1;
						}
						sx = sx + 1;
					}
					if (LackOfMetalBlock) {
						level = 2;
					} else {
						sx = -4;
						for (int index6 = 0; index6 < (int) (9); index6++) {
							sz = -4;
							for (int index7 = 0; index7 < (int) (9); index7++) {
								if (!(world.m_8055_(new BlockPos(x + sx, y - 4, z + sz))).m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:reactor_core_base_blocks")))) {
									LackOfMetalBlock = true;
									break;
								}
								sz = sz + 1;
							}
							sx = sx + 1;
						}
						if (LackOfMetalBlock) {
							level = 3;
						} else {
							level = 4;
						}
					}
				}
			}
		}
		// Logs the computed level on every call, including the client-side 0.
		CpLibMod.LOGGER.info(level);
		return level;
	}
}
