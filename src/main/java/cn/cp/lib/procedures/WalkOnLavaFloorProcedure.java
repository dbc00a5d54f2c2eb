/*
 * Harms a living entity standing on a block whose "moisture" integer is at least 1 or that is
 * tagged cp_lib:lava_floor. The harm applies only if the entity has Attributes.f_22279_, m_6144_
 * is false, and its FEET item has neither Enchantments.f_44974_ nor f_44966_. When all of these
 * hold, m_20254_(1) is called, and DamageSource.f_19307_ deals 1 damage unless the entity has
 * MobEffects.f_19607_.
 */
package cn.cp.lib.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class WalkOnLavaFloorProcedure {

	public static void execute(LevelAccessor world, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		// A block with no moisture property reads -1 here, so for such a block only the tag can
		// trigger the effect.
		if ((((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip7) ? blockstate.m_61143_(_getip7) : -1) >= 1
				|| blockstate.m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:lava_floor"))))
				&& entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22279_) && !entity.m_6144_()
				&& EnchantmentHelper.m_44843_(Enchantments.f_44974_, (entity instanceof LivingEntity _entGetArmor
						? _entGetArmor.m_6844_(EquipmentSlot.FEET)
						: ItemStack.f_41583_)) == 0
				&& EnchantmentHelper.m_44843_(Enchantments.f_44966_, (entity instanceof LivingEntity _entGetArmor1
						? _entGetArmor1.m_6844_(EquipmentSlot.FEET)
						: ItemStack.f_41583_)) == 0) {
			// MobEffects.f_19607_ blocks only the damage; m_20254_(1) below still runs.
			if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_)))
				entity.m_6469_(DamageSource.f_19307_, 1);
			entity.m_20254_(1);
		}
	}

	/**
	 * Searches the state's properties linearly and returns null when no name matches, which the
	 * instanceof checks treat as absent.
	 */
	private static Property<?> getPropertyByName(BlockState state, String property) {
		for (Property<?> p : state.m_61147_()) {
			if (p.m_61708_().equals(property))
				return p;
		}
		return null;
	}
}
