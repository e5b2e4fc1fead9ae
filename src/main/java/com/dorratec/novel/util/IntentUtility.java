package com.dorratec.novel.util;

import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Puts a value into an intent with its own type, so getIntExtra/getLongExtra/... read it back.
 */
public class IntentUtility {

    public static void setValueToIntent(Intent intent, String name, Object value) {
        // A null value is left out; the receiver gets its default.
        if (value == null) {
            return;
        }
        if (value instanceof Integer) {
            intent.putExtra(name, (int) (Integer) value);
        } else if (value instanceof Long) {
            intent.putExtra(name, (long) (Long) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(name, (boolean) (Boolean) value);
        } else if (value instanceof Float) {
            intent.putExtra(name, (float) (Float) value);
        } else if (value instanceof Double) {
            intent.putExtra(name, (double) (Double) value);
        } else if (value instanceof String) {
            intent.putExtra(name, (String) value);
        } else if (value instanceof CharSequence) {
            intent.putExtra(name, (CharSequence) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(name, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(name, (Serializable) value);
        } else if (value instanceof Map) {
            intent.putExtra(name, new HashMap<>((Map<?, ?>) value));
        } else {
            intent.putExtra(name, value.toString());
        }
    }
}
