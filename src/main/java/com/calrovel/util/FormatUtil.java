/*
 * Pretty-prints a JSON string in a single pass without parsing it. Opening braces and brackets
 * start a new line and raise the indent level, closing ones lower it, and commas break lines;
 * addIndentBlank writes the indentation for the current level.
 */
package com.calrovel.util;

/**
 * 格式工具类
 * 
 * 
 */
public final class FormatUtil {
	
	/**
	 * 格式化json字符串
	 * @param jsonStr
	 * @return 
	 */
	public static String formatJson(String jsonStr) {
		if (null == jsonStr || "".equals(jsonStr)) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		final char SPACE_CHAR = 32, NEWLINE_CHAR = '\n', SINGLE_QUOTE_CHAR = '\\', SPLIT_CHAR = ',', LEFT_BRACE_CHAR = '{', RIGHT_BRACE_CHAR = '}', LEFT_BRACKET_CHAR = '[', RIGHT_BRACKET_CHAR = ']';
		char last = SPACE_CHAR, current = last;
		int level = 0;
		for (int index = 0; index < jsonStr.length(); index++) {
			current = jsonStr.charAt(index);
			switch (current) {
			case LEFT_BRACE_CHAR:
			case LEFT_BRACKET_CHAR:
				sb.append(current).append(NEWLINE_CHAR);
				level++;
				addIndentBlank(sb, level);
				break;
			case RIGHT_BRACE_CHAR:
			case RIGHT_BRACKET_CHAR:
				sb.append(NEWLINE_CHAR);
				level--;
				addIndentBlank(sb, level);
				sb.append(current);
				break;
			case SPLIT_CHAR:
				sb.append(current);
				// A comma right after a backslash stays on the same line; every other comma,
				// including one inside a string value, starts a new line.
				if (last != SINGLE_QUOTE_CHAR) {
					sb.append(NEWLINE_CHAR);
					addIndentBlank(sb, level);
				}
				break;
			default:
				sb.append(current);
			}
			last = current;
		}
		return sb.toString();
	}
	
	/**
	 * 添加指定缩格
	 */
	private static void addIndentBlank(StringBuilder sb, int level) {
		// Level 1 writes two spaces, and any other level writes level+1 pairs, so level 2 gives
		// six spaces and level 0 gives two.
		if (level == 1) {
			sb.append("  ");
		} else {
			for (int i = 0; i <= level; i++) {
				sb.append("  ");
			}
		}
	}
}
