/*
 * Wraps one private SharedPreferences file, named by FILE_NAME, behind static helpers that store,
 * read, remove, clear and list values. The value's runtime type picks the typed setter in put, and
 * the default's runtime type picks the typed getter in get. Every write goes through
 * SharedPreferencesCompat.apply, which uses a reflectively found Editor.apply when it exists and
 * otherwise falls back to commit. Each call opens the file again through the given Context, so no
 * state is kept between calls except the preference file itself.
 */
package com.dorratec.novel.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Describe：增强版的SharedPreferences
 */
public class SPUtils {

    /**
     * Name of the preference file that every helper reads and writes; changing it points all
     * helpers at a different, empty file.
     */
    public static final String FILE_NAME = "ECommunity_config";

    /**
     * 不能实例化
     */
    public SPUtils() {
        // Any construction throws, so the class can only be used through its static methods.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 存储
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(
                FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The branches test exact boxed types, so a Double or a Short, for example, falls to the
        // last branch and is stored as its toString text.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // A null object reaches this branch and throws NullPointerException from toString.
            editor.putString(key, object.toString());
        }
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 获取保存的数据
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // The default must have the same type the value was stored with. Android's typed getters
        // throw ClassCastException when the stored type differs. A null default, or a default of
        // any other type, returns null without reading the file.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            return null;
        }
    }

    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(
                FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有数据
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(
                FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否已经存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(
                FILE_NAME, Context.MODE_PRIVATE);
        // Only checks whether the key exists, whatever the type of the stored value.
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(
                FILE_NAME, Context.MODE_PRIVATE);
        // Returns every key in this file with its value boxed in its stored type.
        return sp.getAll();
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    private static class SharedPreferencesCompat {
        /**
         * Resolved once, when the nested class is first used; null means Editor has no public
         * apply method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            // Reached only when getMethod threw NoSuchMethodException.
            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                // apply writes to disk asynchronously, while commit blocks and returns a success
                // flag that is ignored here. A reflection failure falls through to commit, so the
                // edit is still written.
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }

}
