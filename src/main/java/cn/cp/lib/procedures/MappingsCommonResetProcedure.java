/*
 * Resets the common crop mappings by rerunning ReloadCommonMappingsProcedure.
 */
package cn.cp.lib.procedures;

public class MappingsCommonResetProcedure {
    public static void execute() {
        // 执行运行期间加载映射关系到系统变量中
        ReloadCommonMappingsProcedure.execute();
    }
}
