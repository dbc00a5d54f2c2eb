/*
 * Updates a sweet farmland block at (x, y, z). It first passes any cp_lib:crops block above to
 * AdvancedCropGrowingProcedure. It then sorts the block by its registry key into moist (contains
 * "_farmland_moist") or plain (contains "_farmland") and scans nearby cells for a sweet liquid.
 * From the result it picks a replacement key, by appending "_moist" or by cutting back to
 * "_farmland", copies same-named properties into it and writes it. Unrecognised keys and some
 * failed lookups send numbered system messages on a server level.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.init.CpLibModBlocks;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class SweetRequiredMoistingProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z,
			BlockState blockstate) {
		double i = 0;
		double j = 0;
		double k = 0;
		double suffixIndex = 0;
		boolean finish = false;
		boolean nameChecked = false;
		boolean moistIt = false;
		boolean makeDry = false;
		BlockState finalBlock = Blocks.f_50016_.m_49966_();
		BlockState honeyType = Blocks.f_50016_.m_49966_();
		// Crop growth runs before any swap, so it sees the farmland as it was at the start of this
		// call.
		if (world.m_8055_(new BlockPos(x, y + 1, z)).m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:crops")))) {
			AdvancedCropGrowingProcedure.execute(world, x, y + 1, z, world.m_8055_(new BlockPos(x, y + 1, z)));
		}
		nameChecked = true;
		moistIt = false;
		makeDry = false;
		// indexOf gives -1 when the suffix is absent, and the > 0 test treats that as not found.
		// Example: "cp_lib:sugar_farmland_moist" gives 12, which is kept in suffixIndex as the cut
		// point for the dry key later.
		suffixIndex = ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().indexOf("_farmland_moist", 0);
		if (suffixIndex > 0) {
			moistIt = true;
		} else {
			// The moist suffix must be tested first, because "_farmland" would also match every
			// moist key.
			suffixIndex = ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().indexOf("_farmland", 0);
			if (suffixIndex > 0) {
				moistIt = false;
			} else {
				// Neither suffix matches, so nothing is written; only error 101 is sent when the
				// level is a ServerLevel.
				nameChecked = false;
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_6846_()
							.m_11264_(new TextComponent("Croparium Error 101"), ChatType.SYSTEM, Util.f_137441_);
			}
		}
		if (nameChecked) {
			finish = false;
			// look for a sweet liquid in a 9x2x9 area around the farmland
			i = -4;
			// Offsets i and k run from -4 to 4 and j takes 0 and 1, which covers the farmland's
			// layer and the one above it. break leaves only the k loop, so the outer loops keep
			// scanning, but finish cannot return to false.
			for (int index0 = 0; index0 < 9; index0++) {
				j = 0;
				for (int index1 = 0; index1 < 2; index1++) {
					k = -4;
					for (int index2 = 0; index2 < 9; index2++) {
						// When this lookup yields Blocks.f_50016_, the honey clause in the test
						// below is skipped.
						honeyType = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("the_bumblezone:honey_fluid_block")).m_49966_();
						// A cell qualifies if its block is EXCESSIVELY_SWEET_WATER, if the
						// m_6425_/m_76188_ state or the block state carries
						// cp_lib:required_by_sweet_farmlands, or if the m_6425_/m_76188_ block
						// equals the honey block.
						if (CpLibModBlocks.EXCESSIVELY_SWEET_WATER.get() == world.m_8055_(new BlockPos(x + i, y + j, z + k)).m_60734_()
								|| world.m_6425_(new BlockPos(x + i, y + j, z + k)).m_76188_()
										.m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:required_by_sweet_farmlands")))
								|| world.m_8055_(new BlockPos(x + i, y + j, z + k))
										.m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:required_by_sweet_farmlands")))
								|| (!(Blocks.f_50016_ == honeyType.m_60734_())
										&& honeyType.m_60734_() == world.m_6425_(new BlockPos(x + i, y + j, z + k)).m_76188_()
												.m_60734_())) {
							finish = true;
							break;
						}
						k += 1;
					}
					j += 1;
				}
				i += 1;
			}
			// Liquid on a plain farmland targets its key plus "_moist", e.g.
			// "cp_lib:sugar_farmland" becomes "cp_lib:sugar_farmland_moist". Liquid on a moist
			// farmland leaves makeDry false, so nothing is written.
			if (finish && !moistIt) {
				makeDry = true;
				finalBlock = ForgeRegistries.BLOCKS.getValue(new ResourceLocation((ForgeRegistries.BLOCKS
						.getKey(blockstate.m_60734_()).toString() + "_moist").toLowerCase(java.util.Locale.ENGLISH)))
						.m_49966_();
				// Error 102 is sent, but makeDry stays true, so the write below still runs with
				// this state.
				if (Blocks.f_50016_ == finalBlock.m_60734_()) {
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_6846_()
								.m_11264_(new TextComponent("Croparium Error 102"), ChatType.SYSTEM, Util.f_137441_);
				}
			} else if (!finish) {
				makeDry = true;
				if (moistIt) {
					// Cuts the key at suffixIndex and re-adds "_farmland". Example:
					// "cp_lib:sugar_farmland_moist" cut at 12 becomes "cp_lib:sugar_farmland".
					finalBlock = ForgeRegistries.BLOCKS
							.getValue(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, (int) suffixIndex)
									+ "_farmland").toLowerCase(java.util.Locale.ENGLISH)))
							.m_49966_();
					if (Blocks.f_50016_ == finalBlock.m_60734_()) {
						if (world instanceof ServerLevel _level)
							_level.m_142572_().m_6846_()
									.m_11264_(new TextComponent("Croparium Error 103"), ChatType.SYSTEM, Util.f_137441_);
					}
				} else if (CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND.get() == blockstate.m_60734_()) {
					finalBlock = Blocks.f_50720_.m_49966_();
				}
			}
			if (makeDry) {
				BlockPos setblockpos = new BlockPos(x, y, z);
				BlockState setblockstate = finalBlock;
				BlockState _bs = world.m_8055_(setblockpos);
				// carry matching properties over from the current state
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bs.m_61148_().entrySet()) {
					// Properties are matched by name because the two blocks have separate state
					// definitions. If the target rejects a value, the exception is swallowed and
					// the target's default value stays.
					Property property = setblockstate.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && setblockstate.m_61143_(property) != null)
						try {
							setblockstate = (BlockState) setblockstate.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(setblockpos, setblockstate, 3);
			}
		}
	}
}
