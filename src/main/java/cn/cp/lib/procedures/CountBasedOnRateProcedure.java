/*
 * Runs one 30% trial per whole unit of shard_count and returns the hits: 10 averages 3, fractions
 * truncate, 0 or less yields 0.
 */
package cn.cp.lib.procedures;

public class CountBasedOnRateProcedure {
	public static double execute(double shard_count) {
		double probability = 0;
		double count = 0;
		for (int index0 = 0; index0 < (int) shard_count; index0++) {
			probability = 0.3;
			if (Math.random() < probability) {
				count = (count + 1);
			}
		}
		return count;
	}
}
