/*
 * Parses MIME strings such as "text/html; charset=UTF-8" into a MimeType with lower-cased type,
 * subtype and parameter names while values keep their case, and formats one back with every value
 * quoted. parse drives parseTypeAndSubtype and then parseParameters, which share one ParseCursor
 * that each helper leaves just past what it consumed. Malformed input makes a helper throw
 * IllegalArgumentException.
 */
package net.jaltavia;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Parses and formats MIME types of the form "type/subtype; name=value".
 */
final class MimeTypeParser {

	/**
	 * Holds one parsed type; the no-argument form, which parse returns for null input, leaves
	 * type, subtype and both maps null.
	 */
	static final class MimeType implements Serializable, Cloneable {

		private String type;
		private String subtype;
		private Hashtable<String, String> parameters;
		private Hashtable<String, Object> extras;

		MimeType() {
			this.type = null;
			this.subtype = null;
			this.parameters = null;
			this.extras = null;
		}

		MimeType(String type, String subtype) {
			this.type = type;
			this.subtype = subtype;
			this.parameters = new Hashtable<String, String>();
			this.extras = new Hashtable<String, Object>();
		}

		String getType() {
			return this.type;
		}

		String getParameter(String name) {
			return this.parameters.get(name);
		}

		void putParameter(String name, String value) {
			if (value != null) {
				// Strips one pair of surrounding quotes without unescaping; a null value, or one
				// that is empty after stripping, is not stored.
				if (value.charAt(0) == '"' && value.charAt(value.length() - 1) == '"') {
					value = value.substring(1, value.length() - 1);
				}

				if (value.length() != 0) {
					this.parameters.put(name, value);
				}

			}
		}

		boolean sameAs(MimeType compare) {
			// Compares only type and subtype, so parameters never affect the result.
			return compare != null && getFullType().equals(compare.getFullType());
		}

		String getSubtype() {
			return this.subtype;
		}

		String getFullType() {
			// String.valueOf turns missing parts into "null", e.g. "null/null" for an unparsed
			// instance.
			return String.valueOf(this.type) + "/" + String.valueOf(this.subtype);
		}

		@Override
		public Object clone() {
			MimeType cloned = new MimeType(this.type, this.subtype);
			// Hashtable.clone is shallow, but the copies are separate tables, so adding to a clone
			// leaves the original unchanged.
			cloned.parameters = (Hashtable<String, String>) this.parameters.clone();
			cloned.extras = (Hashtable<String, Object>) this.extras.clone();

			return cloned;
		}
	}

	private static final class ParseCursor {

		/**
		 * Index of the next unread character, advanced in place by each parse helper.
		 */
		int position;

		private ParseCursor() {
			this.position = 0;
		}
	}

	private static int skipWhitespace(String input, int position) {
		// Skips every character outside printable ASCII 33 to 126, including spaces, tabs and
		// non-ASCII letters.
		while (position < input.length() && !isTokenChar(input.charAt(position))) {
			++position;
		}

		return position;
	}

	static MimeType parse(String raw) {
		if (instance == null) {
			instance = new MimeTypeParser();
		}

		MimeType result = new MimeType();
		// Null input yields an empty MimeType instead of an exception.
		if (raw != null) {
			ParseCursor cursor = new ParseCursor();
			parseTypeAndSubtype(raw, result, cursor);
			parseParameters(raw, result, cursor);
		}

		return result;
	}

	static String format(MimeType mimeType) {
		StringBuilder builder = new StringBuilder();
		builder.append(mimeType.getFullType());

		// The loop update appends each closing quote; order follows Hashtable enumeration, not
		// insertion.
		for (Enumeration<String> enumeration = mimeType.parameters.keys(); enumeration.hasMoreElements(); builder
				.append('"')) {
			String key = enumeration.nextElement();
			String value = mimeType.parameters.get(key);
			builder.append("; ");
			builder.append(key);
			builder.append("=\"");
			// Backslashes are escaped before quotes so the added escapes are not doubled; a"b
			// becomes "a\"b".
			builder.append(value.replace("\\", "\\\\").replace("\"", "\\\""));
		}

		return builder.toString();
	}

	private MimeTypeParser() {
	}

	/**
	 * Called with the cursor on the opening quote. A backslash is dropped and the next character
	 * kept literally, so "a\"b" yields a"b with the cursor past the closing quote; reaching the
	 * end without one throws.
	 */
	private static String parseQuoted(String input, ParseCursor cursor) {
		StringBuilder builder = new StringBuilder();
		++cursor.position;
		boolean emitChar = true;

		do {
			if (input.charAt(cursor.position) == '"' && emitChar) {
				++cursor.position;
				return builder.toString();
			}

			char letter = input.charAt(cursor.position++);
			if (!emitChar) {
				emitChar = true;
			} else if (letter == '\\') {
				emitChar = false;
			}

			if (emitChar) {
				builder.append(letter);
			}
		} while (cursor.position != input.length());

		throw new IllegalArgumentException();
	}

	private static void parseTypeAndSubtype(String input, MimeType mimeType, ParseCursor cursor) {
		mimeType.type = parseToken(input, cursor).toLowerCase();
		cursor.position = skipWhitespace(input, cursor.position);
		// The slash may follow spaces because skipWhitespace ran first, so "text / html" parses as
		// text/html.
		if (cursor.position >= input.length() || input.charAt(cursor.position) != '/') {
			throw new IllegalArgumentException();
		}

		++cursor.position;
		mimeType.subtype = parseToken(input, cursor).toLowerCase();
	}

	private static boolean isSeparator(char letter) {
		return letter == '(' || letter == ')' || letter == '[' || letter == ']' || letter == '<' || letter == '>'
				|| letter == '@' || letter == ',' || letter == ';' || letter == ':' || letter == '\\' || letter == '"'
				|| letter == '/' || letter == '?' || letter == '=';
	}

	private static String parseToken(String input, ParseCursor cursor) {
		StringBuilder token = new StringBuilder();
		cursor.position = skipWhitespace(input, cursor.position);
		// Empty input or a token starting with a separator throws; reading stops at a space,
		// control character or separator.
		if (cursor.position >= input.length() || isSeparator(input.charAt(cursor.position))) {
			throw new IllegalArgumentException();
		}

		do {
			token = token.append(input.charAt(cursor.position++));
		} while (cursor.position < input.length() && isTokenChar(input.charAt(cursor.position))
				&& !isSeparator(input.charAt(cursor.position)));

		return token.toString();
	}

	private static void parseParameters(String input, MimeType mimeType, ParseCursor cursor) {
		mimeType.parameters = new Hashtable<String, String>();
		mimeType.extras = new Hashtable<String, Object>();

		while (true) {
			cursor.position = skipWhitespace(input, cursor.position);
			if (cursor.position >= input.length()) {
				return;
			}

			// Anything after the subtype other than whitespace and parameters led by a semicolon
			// throws.
			if (input.charAt(cursor.position) != ';') {
				throw new IllegalArgumentException();
			}

			++cursor.position;
			parseParameter(input, mimeType, cursor);
		}
	}

	private static boolean isTokenChar(char input) {
		return input >= 33 && input <= 126;
	}

	private static void parseParameter(String input, MimeType mimeType, ParseCursor cursor) {
		String name = parseToken(input, cursor).toLowerCase();
		cursor.position = skipWhitespace(input, cursor.position);
		if (cursor.position >= input.length() || input.charAt(cursor.position) != '=') {
			throw new IllegalArgumentException();
		}

		++cursor.position;
		cursor.position = skipWhitespace(input, cursor.position);
		if (cursor.position < input.length()) {
			// Quoted values are unescaped, and bare values are read as tokens that keep their
			// case; a repeated name overwrites the earlier value.
			String value = input.charAt(cursor.position) == '"' ? parseQuoted(input, cursor) : parseToken(input,
					cursor);
			mimeType.parameters.put(name, value);
		} else {
			throw new IllegalArgumentException();
		}
	}

	private static MimeTypeParser instance = null;

}
