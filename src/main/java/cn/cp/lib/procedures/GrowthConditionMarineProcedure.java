/*
 * Returns the info.cp_lib.growth_condition_marine translation, prefixed by the §e formatting code.
 */
package cn.cp.lib.procedures;

import net.minecraft.network.chat.TranslatableComponent;

public class GrowthConditionMarineProcedure {
    public static String execute() {
        return ("§e" + new TranslatableComponent("info.cp_lib.growth_condition_marine").getString());
    }
}
