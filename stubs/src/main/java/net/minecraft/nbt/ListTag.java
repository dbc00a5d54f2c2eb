// Stand-in for Minecraft 1.17.1's ListTag: an NBT list, printed as SNBT.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.stream.Collectors;

public class ListTag extends ArrayList<Object> implements Tag {
	public CompoundTag m_128728_(int index) {
		return get(index) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		// Nested lists are shared here, not copied as in Minecraft.
		forEach(value -> copy.add(value instanceof CompoundTag c ? c.m_6426_() : value));
		return copy;
	}

	@Override
	public String toString() {
		return stream().map(Tag::snbt).collect(Collectors.joining(", ", "[", "]"));
	}
}
