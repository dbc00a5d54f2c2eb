/*
 * Works on one block at a position and returns what it yields, or a stack of f_50016_ when nothing
 * is taken. f_50570_ is turned into f_50571_ in place. Any other block acts only as the bottom of
 * a column of itself: a column three high gives up its third block as an item, smelted when Fire
 * is set, while a shorter column may grow by one.
 */
package cn.cp.lib.procedures;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class StackAgricuturalCropHandlingProcedure {

	public static ItemStack execute(LevelAccessor world, double x, double y, double z, boolean Fire) {
		ItemStack agricuturalCropHandlingStack = ItemStack.f_41583_;
		BlockState xyzBlockState = Blocks.f_50016_.m_49966_();
		agricuturalCropHandlingStack = new ItemStack(Blocks.f_50016_).m_41777_();
		xyzBlockState = world.m_8055_(new BlockPos(x, y, z));
		if (Blocks.f_50570_ == xyzBlockState.m_60734_()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123749_, x + 0.5, y, z + 0.5, 10, 0, 0.3, 0, 0.1);
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = Blocks.f_50571_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// Only properties whose names exist on f_50571_ and whose values it accepts are
				// copied; the rest keep their defaults.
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
		} else if (!(xyzBlockState.m_60734_() == world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_())) {
			// Only the block at y+2 is removed, and any matching blocks above it are left alone.
			if ((xyzBlockState.m_60734_() == world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_()) && (xyzBlockState.m_60734_() == world.m_8055_(new BlockPos(x, y + 2, z)).m_60734_())) {
				agricuturalCropHandlingStack = new ItemStack(world.m_8055_(new BlockPos(x, y + 2, z)).m_60734_()).m_41777_();
				world.m_7731_(new BlockPos(x, y + 2, z), Blocks.f_50016_.m_49966_(), 3);
				if (Fire) {
					agricuturalCropHandlingStack = GetSmeltItemProcedure.execute(world, agricuturalCropHandlingStack).m_41777_();
				}
			} else {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123749_, x + 0.5, y, z + 0.5, 10, 0, 0.3, 0, 0.1);
				// With a 9% chance per call, a state copy goes into the first f_50016_ spot at y+1
				// or y+2, so a column grows to at most three blocks.
				if (Math.random() < 0.09) {
					if (Blocks.f_50016_ == world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_()) {
						world.m_7731_(new BlockPos(x, y + 1, z), world.m_8055_(new BlockPos(x, y, z)), 3);
					} else if (xyzBlockState.m_60734_() == world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() && Blocks.f_50016_ == world.m_8055_(new BlockPos(x, y + 2, z)).m_60734_()) {
						world.m_7731_(new BlockPos(x, y + 2, z), xyzBlockState, 3);
					}
				}
			}
		}
		return agricuturalCropHandlingStack;
	}
}
