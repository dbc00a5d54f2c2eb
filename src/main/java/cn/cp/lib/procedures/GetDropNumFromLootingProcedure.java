/*
 * Computes a randomised drop count from a base amount, raised by the summed levels of two
 * enchantments on the entity's m_21205_ stack.
 */
package cn.cp.lib.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class GetDropNumFromLootingProcedure {
    public static double execute(LevelAccessor world, Entity entity, double base) {
        // A null entity yields a count of 0.
        if (entity == null)
            return 0;
        double lootingLevel = 0;
        double dropNum = 0;
        lootingLevel = EnchantmentHelper.m_44843_(Enchantments.f_44987_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
        lootingLevel += EnchantmentHelper.m_44843_(Enchantments.f_44982_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
        // With combined level L the multiplier is uniform in [1, L+2) before flooring. For
        // example, base 3 with L 2 gives floor(3 × [1,4)), so 3 to 11, and with L 0 it gives 3 to
        // 5.
        dropNum = Math.floor(base * (Math.random() * (lootingLevel + 1) + 1));
        return dropNum;
    }
}
