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

	public static ItemStack execute(LevelAccessor world, double x, double y, double z, Direction direction, ItemStack _stackpiece) {
		if (direction == null)
			return ItemStack.f_41583_;
		double xn = 0;
		double n_name = 0;
		double xp = 0;
		double num_w = 0;
		double num_h = 0;
		double yn = 0;
		double yp = 0;
		double namee = 0;
		ItemStack shardsc = ItemStack.f_41583_;
		String _tags = "";
		n_name = 0;
		shardsc = ItemStack.f_41583_;
		n_name = (ForgeRegistries.ITEMS.getKey(_stackpiece.m_41720_()).toString()).indexOf("_embryo_shard", 0);
		if (n_name > 0) {
			_tags = "cp_lib:crop_dimension_" + (ForgeRegistries.ITEMS.getKey(_stackpiece.m_41720_()).toString()).substring(7, (int) n_name);
		}
		xp = 0;
		num_w = 1;
		num_h = 1;
		if (direction == Direction.EAST) {
			xp = 16;
			num_w = 16;
		} else if (direction == Direction.WEST) {
			xp = -1;
			num_w = 16;
		} else if (direction == Direction.SOUTH) {
			yp = 16;
			num_h = 16;
		} else if (direction == Direction.NORTH) {
			yp = -1;
			num_h = 16;
		}
		shardsc = _stackpiece.m_41777_();
		namee = _stackpiece.m_41613_();
		xn = xp;
		for (int index0 = 0; index0 < (int) num_w; index0++) {
			yn = yp;
			for (int index1 = 0; index1 < (int) num_h; index1++) {
				if (world.m_8055_(new BlockPos(x + xn, y, z + yn)).m_60620_(BlockTags.createOptional(new ResourceLocation(_tags.toLowerCase(Locale.ENGLISH))))) {
					if ((getPropertyByName(world.m_8055_(new BlockPos(x + xn, y, z + yn)), "age") instanceof IntegerProperty _getip14 ? world.m_8055_(new BlockPos(x + xn, y, z + yn)).m_61143_(_getip14) : -1) <= 6) {
						if (namee == 0) {
							shardsc = new ItemStack(Blocks.f_50016_).m_41777_();
							break;
						}
						AdvancedCropGrowingProcedure.execute(world, x + xn, y, z + yn, world.m_8055_(new BlockPos(x + xn, y, z + yn)));
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123749_, x + xn + 0.2, y + 0.3, z + yn + 0.8, 3, 0, 0.1, 0.1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123749_, x + xn + 0.2, y + 0.3, z + yn + 0.2, 3, 0.1, 0.1, 0, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123749_, x + xn + 0.8, y + 0.3, z + yn + 0.2, 3, 0.1, 0.1, 0, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123749_, x + xn + 0.8, y + 0.3, z + yn + 0.8, 3, 0, 0.1, 0.1, 0.1);
						namee = namee - 1;
					}
				}
				yn = yn - 1;
			}
			xn = xn - 1;
		}
		shardsc.m_41764_((int) namee);
		return shardsc;
	}

	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.m_61147_()) {
			if (property.m_61708_().equals(name)) {
				return property;
			}
		}
		return null;
	}
}
