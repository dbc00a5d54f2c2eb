/*
 * Replaces the block at the given position with a crop block whose registry name comes from the
 * passed block state's name, by swapping its "_seeds" suffix for "_crop". The properties of the
 * block now at that position carry over onto the crop's default state.
 */
package cn.cp.lib.procedures;

import java.util.Locale;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class SeedsToCropProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double suffixIndex = 0;
		BlockState cropState = Blocks.f_50016_.m_49966_();
		suffixIndex = (ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString()).indexOf("_seeds", 0);
		// The index is -1 when "_seeds" is absent, and then nothing is placed. For
		// "cp_lib:wheat_seeds" it is 12, giving "cp_lib:wheat_crop"; any text after the suffix is
		// dropped.
		if (suffixIndex > 0) {
			cropState = ForgeRegistries.BLOCKS.getValue(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, (int) suffixIndex) + "_crop").toLowerCase(Locale.ENGLISH))).m_49966_();
			BlockPos _bp = new BlockPos(x, y, z);
			BlockState _bs = cropState;
			BlockState _bso = world.m_8055_(_bp);
			// Properties are matched by name, so a value carries over only where the crop has a
			// property with the same name; a value that property rejects throws and is skipped,
			// keeping the crop's default.
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null) {
					try {
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
				}
			}
			world.m_7731_(_bp, _bs, 3);
		}
	}
}
