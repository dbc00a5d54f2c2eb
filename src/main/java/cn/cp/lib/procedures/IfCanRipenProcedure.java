/*
 * Decides whether a shard item has a matching crop to act on. It derives a crop tag from the
 * item's id and scans a 16-block row beside the position on the side given by direction. The
 * result is true if any scanned block is in that tag and has an integer age of at most 6 or no age
 * property at all, which reads -1.
 */
package cn.cp.lib.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class IfCanRipenProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Direction direction, ItemStack itemstack) {
		if (direction == null)
			return false;
		boolean HasCompatibleCrop = false;
		String objectTag = "";
		double sx = 0;
		double setX = 0;
		double setZ = 0;
		double sz = 0;
		double xRepeat = 0;
		double zRepeat = 0;
		double nameLocation = 0;
		HasCompatibleCrop = false;
		// The id must contain "_embryo_shard" past index 0, and characters 7 up to that index name
		// the tag. For example, cp_lib:nether_embryo_shard gives cp_lib:crop_dimension_nether.
		nameLocation = ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().indexOf("_embryo_shard", 0);
		if (nameLocation > 0) {
			objectTag = "cp_lib:crop_dimension_" + ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().substring(7, (int) nameLocation);
		}
		setX = 0;
		xRepeat = 1;
		zRepeat = 1;
		// EAST checks x+16 down to x+1 and WEST checks x-1 down to x-16, both at the same z. SOUTH
		// and NORTH do the same along z. Any other direction checks only the position itself.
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
		sx = setX;
		for (int index0 = 0; index0 < (int) xRepeat; index0++) {
			sz = setZ;
			for (int index1 = 0; index1 < (int) zRepeat; index1++) {
				// 先判断是否是想给与的方块
				if ((world.m_8055_(new BlockPos(x + sx, y, z + sz))).m_60620_(BlockTags.createOptional(new ResourceLocation(objectTag.toLowerCase(Locale.ENGLISH))))) {
					// 获得生长系数
					if ((getPropertyByName(world.m_8055_(new BlockPos(x + sx, y, z + sz)), "age") instanceof IntegerProperty _integerProp
							? world.m_8055_(new BlockPos(x + sx, y, z + sz)).m_61143_(_integerProp)
							: -1) <= 6) {
						HasCompatibleCrop = true;
						// This exits only the z loop; the x loop keeps running, but the flag stays
						// true.
						break;
					}
				}
				sz = sz - 1;
			}
			sx = sx - 1;
		}
		return HasCompatibleCrop;
	}

	/**
	 * Returns the first property of the state with this name, or null when there is none.
	 */
	private static Property<?> getPropertyByName(BlockState state, String name) {
		return state.m_61147_().stream().filter(property -> property.m_61708_().equals(name)).findFirst().orElse(null);
	}
}
