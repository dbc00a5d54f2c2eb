/*
 * Defines a block holding one state property, AGE_7, which is 0 in every state the constructor and
 * m_5573_ produce. The two shape overrides answer with fixed shapes, picking returns iron seeds,
 * and a client-only static method registers the block's render layer.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class IronCropBlock extends Block {	
	public static final IntegerProperty AGE_7 = BlockStateProperties.f_61409_;
	/**
	 * The box runs 3 to 13 horizontally and 0 to 10 vertically, 10 units on every side.
	 */
	private static final VoxelShape SHAPE = m_49796_(3, 0, 3, 13, 10, 13);

	public IronCropBlock() {
		super(Properties.m_60939_(Material.f_76312_).m_60918_(SoundType.f_56724_).m_60913_(0f, 2f).m_60910_().m_60924_((blockstate, worldreader, pos) -> {
			return false;
		}));
		// Uses 0 for AGE_7, the same value m_5573_ assigns when the block is placed.
		m_49959_(((this.f_49792_.m_61090_()).m_61124_(AGE_7, 0)));
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}
	
	@Override
	protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// Declaring AGE_7 here is what lets the constructor and m_5573_ set it on this block's
		// states.
		builder.m_61104_(new Property[] { AGE_7 });
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		return super.m_5573_(context).m_61124_(AGE_7, 0);
	}
	
	@Override
	public ItemStack getPickBlock(BlockState state, HitResult target, BlockGetter world, 
			                      BlockPos pos, Player player) {
		// A new one-item iron-seeds stack is returned, not the crop block.
		return new ItemStack(CpLibModBlocks.IRON_SEEDS.get());
	}
	
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// The reference check accepts only the RenderType.m_110463_() instance. The method is
		// limited to the client by its annotation.
		ItemBlockRenderTypes.setRenderLayer(CpLibModBlocks.IRON_CROP.get(), renderType -> renderType == RenderType.m_110463_());
	}
}
