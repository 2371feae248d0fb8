/*
 * Scans text one Unicode code point at a time and reports whether any code point falls in the
 * emoji-like ranges tested below.
 */
package com.obmevia.sdk.utils;

public class EmojiUtils {
    /** True when the text holds an emoji or other character outside the basic plane / symbol ranges. */
    public static boolean containsEmoji(String text) {
        if (text == null) return false;
        // The loop steps by code point, not by char, so a surrogate pair such as U+1F600 is read
        // whole and caught by the cp > 0xFFFF test.
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            // Besides every supplementary-plane character, this matches the Miscellaneous Symbols,
            // Dingbats and Miscellaneous Symbols and Arrows blocks. It also matches the zero-width
            // joiner and variation selector-16, which join emoji sequences.
            if (cp > 0xFFFF || (cp >= 0x2600 && cp <= 0x27BF) || (cp >= 0x2B00 && cp <= 0x2BFF) || cp == 0x200D || cp == 0xFE0F) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }
}
