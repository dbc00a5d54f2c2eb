// Stand-in for brigadier's StringReader: a cursor over a command line.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	/**
	 * Past the end this stub gives '\0', whereas brigadier's peek throws.
	 */
	public char peek() {
		return canRead() ? string.charAt(cursor) : '\0';
	}

	public char read() {
		return string.charAt(cursor++);
	}

	public void skip() {
		cursor++;
	}

	public String getRemaining() {
		return string.substring(cursor);
	}

	public void skipWhitespace() {
		while (canRead() && Character.isWhitespace(peek()))
			skip();
	}

	public static boolean isAllowedInUnquotedString(char c) {
		return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c == '_' || c == '-' || c == '.' || c == '+';
	}

	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && isAllowedInUnquotedString(peek()))
			skip();
		return string.substring(start, cursor);
	}

	/**
	 * Unlike brigadier, this accepts only double quotes and keeps any escaped character, whereas
	 * brigadier rejects other escapes.
	 */
	public String readQuotedString() throws CommandSyntaxException {
		expect('"');
		StringBuilder result = new StringBuilder();
		while (canRead()) {
			char c = read();
			if (c == '\\' && canRead())
				result.append(read());
			else if (c == '"')
				return result.toString();
			else
				result.append(c);
		}
		throw new CommandSyntaxException("Unclosed quoted string");
	}

	public void expect(char c) throws CommandSyntaxException {
		if (peek() != c)
			throw new CommandSyntaxException("Expected '" + c + "' at position " + cursor + ": " + string);
		skip();
	}
}
