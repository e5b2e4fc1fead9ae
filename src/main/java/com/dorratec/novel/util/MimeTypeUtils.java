package com.dorratec.novel.util;

/**
 * Document types the answer file picker offers.
 */
public class MimeTypeUtils {

    public static String[] getMimeType() {
        return new String[]{
                "text/plain",
                "application/pdf",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        };
    }
}
