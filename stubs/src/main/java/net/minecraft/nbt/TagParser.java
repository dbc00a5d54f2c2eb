// Stand-in for Minecraft 1.17.1's TagParser: reads SNBT text into a CompoundTag.
package net.minecraft.nbt;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class TagParser {
	private final StringReader reader;

	private TagParser(StringReader reader) {
		this.reader = reader;
	}

	public static CompoundTag m_129359_(String text) throws CommandSyntaxException {
		StringReader reader = new StringReader(text);
		Object value = new TagParser(reader).readValue();
		// Text after the closing brace is ignored here; Minecraft rejects trailing data.
		if (!(value instanceof CompoundTag compound))
			throw new CommandSyntaxException("Expected compound tag");
		return compound;
	}

	private Object readValue() throws CommandSyntaxException {
		reader.skipWhitespace();
		char c = reader.peek();
		if (c == '{') {
			CompoundTag tag = new CompoundTag();
			reader.skip();
			reader.skipWhitespace();
			while (reader.peek() != '}') {
				String key = reader.peek() == '"' ? reader.readQuotedString() : reader.readUnquotedString();
				reader.skipWhitespace();
				reader.expect(':');
				tag.putValue(key, readValue());
				endOfEntry('}');
			}
			reader.skip();
			return tag;
		}
		if (c == '[') {
			ListTag list = new ListTag();
			reader.skip();
			reader.skipWhitespace();
			while (reader.peek() != ']') {
				list.add(readValue());
				endOfEntry(']');
			}
			reader.skip();
			return list;
		}
		if (c == '"')
			return reader.readQuotedString();
		return number(reader.readUnquotedString());
	}

	private void endOfEntry(char close) throws CommandSyntaxException {
		reader.skipWhitespace();
		if (reader.canRead() && reader.peek() == ',') {
			reader.skip();
			reader.skipWhitespace();
		} else if (!reader.canRead() || reader.peek() != close)
			throw new CommandSyntaxException("Expected '" + close + "' at position " + reader.getCursor());
	}

	private static Object number(String s) {
		try {
			char suffix = Character.toLowerCase(s.charAt(s.length() - 1));
			String digits = s.substring(0, s.length() - 1);
			switch (suffix) {
				case 'b': return Byte.parseByte(digits);
				case 's': return Short.parseShort(digits);
				case 'l': return Long.parseLong(digits);
				case 'f': return Float.parseFloat(digits);
				case 'd': return Double.parseDouble(digits);
				// Unlike Minecraft, true and false stay strings here instead of becoming bytes,
				// and any other token that is not a number is kept as a string.
				default: return s.contains(".") ? (Object) Double.parseDouble(s) : (Object) Integer.parseInt(s);
			}
		} catch (RuntimeException e) {
			return s;
		}
	}
}
