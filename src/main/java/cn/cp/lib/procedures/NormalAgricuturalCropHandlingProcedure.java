/*
 * Advances the crop at x,y,z by one age step, or harvests it if it cannot advance. On harvest the
 * age is reset to 1 and the item mapped to the crop block in the world's agriculture crop mappings
 * is returned. That item is smelted through GetSmeltItemProcedure when autoFurnaceModularTurnedOn
 * is true. A successful growth step instead spawns particles on a ServerLevel and returns the
 * initial harvestedItem value.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class NormalAgricuturalCropHandlingProcedure {
	public static ItemStack execute(LevelAccessor world, double x, double y, double z, boolean autoFurnaceModularTurnedOn) {
		BlockState blockState = Blocks.f_50016_.m_49966_();
		double growthStageBefore, growthStageAfter, growthStageInitial;
		ItemStack harvestedItem = ItemStack.f_41583_; //收获得到的物品，开启熔炼模块时为熔炼后的物品
		// This state is captured before any write, and the harvest lookup later uses its block
		// key.
		blockState = world.m_8055_(new BlockPos(x, y, z));
		// 获取当前作物生长阶段
		growthStageBefore = (getPropertyByName(blockState, "age") instanceof IntegerProperty _getip ? (int) blockState.m_61143_(_getip) : -1);
		// 标准化生长作物到下个生长阶段的处理逻辑
		{
			// age+1 is written only when the age property allows it, so at the top age nothing
			// changes, and that unchanged reading is how maturity is detected. Example: with ages
			// 0..7, age 3 becomes 4 and growth continues. Age 7 would need 8, so it stays 7 and is
			// harvested.
			int _setval = (int) (growthStageBefore + 1);
			BlockPos pos = new BlockPos(x, y, z);
			BlockState blockState_ = world.m_8055_(pos);
			if (blockState_.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
				world.m_7731_(pos, blockState_.m_61124_(_integerProp, _setval), 3);
		}
		// 获取尝试生长后的生长阶段，用于判断作物是否已成熟
		growthStageAfter = (getPropertyByName(world.m_8055_(new BlockPos(x, y, z)), "age") instanceof IntegerProperty _getip3
				? (int) world.m_8055_(new BlockPos(x, y, z)).m_61143_(_getip3)
				: -1);
		// 生长阶段未变化说明作物已成熟，收获并重置生长阶段
		if (growthStageAfter == growthStageBefore) {
			// Ripe crops restart from age 1 rather than 0, again only if the property allows 1. A
			// block with no age property reads -1 both before and after, so it also lands here.
			growthStageInitial = 1;
			{
				int _setval = (int) growthStageInitial;
				BlockPos pos = new BlockPos(x, y, z);
				BlockState blockState_ = world.m_8055_(pos);
				if (blockState_.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
					world.m_7731_(pos, blockState_.m_61124_(_integerProp, _setval), 3);
			}
			// 从关系映射中获取作物所对应的物品资源定位符用于收割
			ResourceLocation seedResourceLocation = new ResourceLocation(GetMappingsFromStringProcedure.execute(
					//作物方块对应的资源定位name
					ForgeRegistries.BLOCKS.getKey(blockState.m_60734_()).toString(),
					CpLibModVariables.MapVariables.get(world).agriculture_crop_mappings).toLowerCase(Locale.ENGLISH));
			//根据资源定位符生成物品栈
			harvestedItem = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(seedResourceLocation)).m_41777_();
			//判断模块
			if (autoFurnaceModularTurnedOn) {
				//那么向原本掉落物进行熔炼操作
				harvestedItem = (GetSmeltItemProcedure.execute(world, harvestedItem)).m_41777_();
			}
		} else {
			// 显示作物生长的粒子效果
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123749_, x + 0.5, y, z + 0.5, 10, 0, 0.3, 0, 0.1);
		}

		return harvestedItem;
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
