/*
 * Encodes text to Base64 for callers, treating null as empty and leaving line wrapping and padding
 * to the flags passed in.
 */
package com.dorratec.novel.util.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Utils {

    /**
     * UTF-8 bytes of text, Base64 encoded with the given android.util.Base64 flags.
     */
    public static String encodedStr(String text, int flags) {
        if (text == null) {
            return "";
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), flags);
    }
}
