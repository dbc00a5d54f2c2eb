/*
 * A seed block that finds its crop by registry name and uses that crop's tags to pick placement
 * rules and tooltip text. cropIn maps this block's id to the matching crop id and tests the crop's
 * default state against a cp_lib:crop_dimension_* block tag. Both the placement check and the
 * tooltip branch on that test. Once the seed is placed, SeedsToCropProcedure runs with the new
 * position and state.
 */
package cn.cp.lib.block;

import cn.cp.lib.procedures.GrowthConditionBiomassProcedure;
import cn.cp.lib.procedures.GrowthConditionMarineProcedure;
import cn.cp.lib.procedures.GrowthConditionNetherProcedure;
import cn.cp.lib.procedures.GrowthConditionOverworldProcedure;
import cn.cp.lib.procedures.GrowthConditionSweetProcedure;
import cn.cp.lib.procedures.GrowthConditionToughProcedure;
import cn.cp.lib.procedures.MarineCropPlacementProcedure;
import cn.cp.lib.procedures.PlaceOnToughFarmlandsProcedure;
import cn.cp.lib.procedures.SeedsToCropProcedure;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/** A seed: placed, it turns into its crop; its crop's dimension tells where it may stand and what its tooltip says. */
public class SeedsBlock extends Block {
	public SeedsBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60918_(SoundType.f_56758_).m_60966_().m_60910_());
	}

	/**
	 * Derives the crop from this block's own registry key, so cp_lib:iron_seeds becomes
	 * cp_lib:iron_crop, keeping the namespace. It then checks the crop's default state against a
	 * tag such as cp_lib:crop_dimension_marine. This block must already be registered, because its
	 * key is read from the registry on every call.
	 */
	private boolean cropIn(String dimension) {
		ResourceLocation seeds = ForgeRegistries.BLOCKS.getKey(this);
		// replace swaps every occurrence of "_seeds" in the path, so the derived name matches the
		// crop registered in CpLibModBlocks only while "_seeds" occurs once.
		Block crop = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(seeds.m_135827_(), seeds.m_135815_().replace("_seeds", "_crop")));
		return crop.m_49966_().m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:crop_dimension_" + dimension)));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// The parent behaviour runs first. The procedure then receives the block's coordinates and
		// the state just placed.
		SeedsToCropProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// The dimension rules apply only when the reader is also a LevelAccessor. Tough is tested
		// before marine, so a crop tagged with both follows the tough rule. Any other crop, or a
		// reader that is not a LevelAccessor, falls through to the parent check.
		if (worldIn instanceof LevelAccessor world) {
			if (cropIn("tough"))
				return PlaceOnToughFarmlandsProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
			if (cropIn("marine"))
				return MarineCropPlacementProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		}
		return super.m_7898_(blockstate, worldIn, pos);
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, world, list, flag);
		// The first matching tag in this fixed order wins: overworld, nether, sweet, tough,
		// biomass, marine. For example, a crop tagged both nether and marine shows only the nether
		// text. Each test repeats the registry lookup in cropIn, so an unmatched crop costs six
		// lookups.
		String condition = cropIn("overworld") ? GrowthConditionOverworldProcedure.execute()
				: cropIn("nether") ? GrowthConditionNetherProcedure.execute()
				: cropIn("sweet") ? GrowthConditionSweetProcedure.execute()
				: cropIn("tough") ? GrowthConditionToughProcedure.execute()
				: cropIn("biomass") ? GrowthConditionBiomassProcedure.execute()
				: cropIn("marine") ? GrowthConditionMarineProcedure.execute() : null;
		// A null condition adds no tooltip line. That happens when the crop is in none of the six
		// tags, or when a procedure itself returns null.
		if (condition != null)
			list.add(new TextComponent(condition));
	}
}
