// Stand-in for Minecraft 1.17.1's TickList: scheduled ticks.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface TickList<T> {
	boolean m_5916_(BlockPos pos, T type);

	void m_5945_(BlockPos pos, T type, int delay);
}
