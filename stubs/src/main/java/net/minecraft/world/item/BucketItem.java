// Stand-in for Minecraft 1.17.1's BucketItem with Forge's fluid-supplier constructor: places its fluid's source where the player aims.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

public class BucketItem extends Item {
	private final Supplier<? extends Fluid> fluidSupplier;

	public BucketItem(Supplier<? extends Fluid> supplier, Item.Properties properties) {
		super(properties);
		this.fluidSupplier = supplier;
	}

	public Fluid getFluid() {
		return fluidSupplier.get();
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		BlockHitResult hit = m_41435_(world, player);
		// An empty bucket does nothing here, where the real one picks up the fluid source it aims
		// at.
		if (hit == null || getFluid() == Fluids.f_76191_)
			return InteractionResultHolder.m_19098_(stack);
		BlockPos pos = world.m_8055_(hit.m_82425_()).m_60767_().m_76336_() ? hit.m_82425_() : hit.m_82425_().m_142300_(hit.m_82434_());
		if (!world.m_8055_(pos).m_60767_().m_76336_())
			return InteractionResultHolder.m_19100_(stack);
		// Placement ignores waterlogging and the evaporation of water in ultra-warm dimensions,
		// which the real item handles.
		world.m_7731_(pos, getFluid().m_76145_().m_76188_(), 11);
		world.m_5594_(player, pos, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty")), SoundSource.BLOCKS, 1, 1);
		return InteractionResultHolder.m_19092_(player.m_150110_().f_35937_ ? stack : new ItemStack(Items.f_42446_), world.m_5776_());
	}
}
