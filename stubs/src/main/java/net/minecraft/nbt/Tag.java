// Stand-in for Minecraft 1.17.1's nbt Tag: an NBT value that prints as SNBT.
package net.minecraft.nbt;

public interface Tag {
	int TAG_COMPOUND = 10;

	/** SNBT text of a stored value: compounds and lists, strings, and numbers with their type suffix. */
	static String snbt(Object value) {
		if (value instanceof String s)
			return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
		if (value instanceof Byte b)
			return b + "b";
		if (value instanceof Short s)
			return s + "s";
		if (value instanceof Long l)
			return l + "L";
		if (value instanceof Float f)
			return f + "f";
		if (value instanceof Double d)
			return d + "d";
		return String.valueOf(value);
	}
}
