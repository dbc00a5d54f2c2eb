/*
 * Spends shards from the passed stack to grow tagged crops in a 16-block line on one side of the
 * given position, and returns a stack holding the shards left over. The shard's item name picks
 * the block tag that counts as a crop, and the direction picks the line. Each qualifying crop
 * costs one shard, goes through AdvancedCropGrowingProcedure and gets particles at its four
 * corners.
 */
package cn.cp.lib.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class ShardShootRipeningProcedure {

	public static ItemStack execute(LevelAccessor world, double x, double y, double z, Direction direction, ItemStack shards) {
		if (direction == null)
			return ItemStack.f_41583_;
		double sx = 0;
		double nameLocation = 0;
		double setX = 0;
		double xRepeat = 0;
		double zRepeat = 0;
		double sz = 0;
		double setZ = 0;
		double shardCount = 0;
		ItemStack remainingShards = ItemStack.f_41583_;
		String objectTag = "";
		nameLocation = 0;
		remainingShards = ItemStack.f_41583_;
		nameLocation = (ForgeRegistries.ITEMS.getKey(shards.m_41720_()).toString()).indexOf("_embryo_shard", 0);
		// The tag name is the text from index 7 up to the suffix, after a seven-character prefix
		// such as "cp_lib:". For example, "cp_lib:wheat_embryo_shard" yields
		// "cp_lib:crop_dimension_wheat".
		if (nameLocation > 0) {
			objectTag = "cp_lib:crop_dimension_" + (ForgeRegistries.ITEMS.getKey(shards.m_41720_()).toString()).substring(7, (int) nameLocation);
		}
		setX = 0;
		xRepeat = 1;
		zRepeat = 1;
		// EAST scans x+16 down to x+1 and WEST scans x-1 to x-16, both at z, because the offsets
		// only decrease. SOUTH and NORTH scan z the same way. Any other direction leaves both
		// repeats at 1 and checks only the position itself.
		if (direction == Direction.EAST) {
			setX = 16;
			xRepeat = 16;
		} else if (direction == Direction.WEST) {
			setX = -1;
			xRepeat = 16;
		} else if (direction == Direction.SOUTH) {
			setZ = 16;
			zRepeat = 16;
		} else if (direction == Direction.NORTH) {
			setZ = -1;
			zRepeat = 16;
		}
		remainingShards = shards.m_41777_();
		shardCount = shards.m_41613_();
		sx = setX;
		for (int index0 = 0; index0 < (int) xRepeat; index0++) {
			sz = setZ;
			for (int index1 = 0; index1 < (int) zRepeat; index1++) {
				if (world.m_8055_(new BlockPos(x + sx, y, z + sz)).m_60620_(BlockTags.createOptional(new ResourceLocation(objectTag.toLowerCase(Locale.ENGLISH))))) {
					// A tagged block without an integer "age" property reads as -1, so it always
					// passes the ≤ 6 test.
					if ((getPropertyByName(world.m_8055_(new BlockPos(x + sx, y, z + sz)), "age") instanceof IntegerProperty _getip14 ? world.m_8055_(new BlockPos(x + sx, y, z + sz)).m_61143_(_getip14) : -1) <= 6) {
						// This break leaves only the inner loop, so an EAST or WEST scan keeps
						// visiting the remaining columns. The returned count stays 0 either way.
						if (shardCount == 0) {
							remainingShards = new ItemStack(Blocks.f_50016_).m_41777_();
							break;
						}
						AdvancedCropGrowingProcedure.execute(world, x + sx, y, z + sz, world.m_8055_(new BlockPos(x + sx, y, z + sz)));
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123749_, x + sx + 0.2, y + 0.3, z + sz + 0.8, 3, 0, 0.1, 0.1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123749_, x + sx + 0.2, y + 0.3, z + sz + 0.2, 3, 0.1, 0.1, 0, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123749_, x + sx + 0.8, y + 0.3, z + sz + 0.2, 3, 0.1, 0.1, 0, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123749_, x + sx + 0.8, y + 0.3, z + sz + 0.8, 3, 0, 0.1, 0.1, 0.1);
						shardCount = shardCount - 1;
					}
				}
				sz = sz - 1;
			}
			sx = sx - 1;
		}
		// With 3 shards and five young crops at x+16 to x+12 facing EAST, three crops grow and the
		// count returned is 0.
		remainingShards.m_41764_((int) shardCount);
		return remainingShards;
	}

	/**
	 * Searches the state's properties by name and returns null when none matches.
	 */
	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.m_61147_()) {
			if (property.m_61708_().equals(name)) {
				return property;
			}
		}
		return null;
	}
}
