/*
 * Decides whether a value counts as present: it checks for null first, then checks length or
 * emptiness according to the runtime type, in a fixed order.
 */
package com.dorratec.novel.util;

import java.util.Collection;
import java.util.Map;

public class ValidUtils {

    /**
     * null is invalid; text must be non-empty (not trimmed), a collection or map non-empty;
     * anything else is valid.
     */
    public static boolean isValid(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof CharSequence) {
            return ((CharSequence) o).length() > 0;
        }
        if (o instanceof Collection) {
            return !((Collection<?>) o).isEmpty();
        }
        if (o instanceof Map) {
            return !((Map<?, ?>) o).isEmpty();
        }
        // Numbers, booleans and arrays, including empty arrays, always count as valid.
        return true;
    }
}
