/* Stand-in for anet.channel.util.StringUtils (Alibaba networking SDK, normally pulled in by UMeng
   push), which no registry serves: blank checks on strings. */
package anet.channel.util;

public class StringUtils {

    private StringUtils() {
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String text) {
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                if (!Character.isWhitespace(text.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }
}
