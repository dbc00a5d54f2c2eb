// Stand-in for Minecraft 1.17.1's tags.Tag: a named set of registry entries.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public interface Tag<T> {
	boolean m_8110_(T value);

	interface Named<T> extends Tag<T> {
		ResourceLocation m_6979_();
	}
}
