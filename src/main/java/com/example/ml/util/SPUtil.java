/*
 * Stores and reads values in the private "data" preferences.
 */
package com.example.ml.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the "data" preferences; get gives back the type of its default.
 */
public class SPUtil {
    private static final String FILE_NAME = "data";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        // Integer and Boolean keep their type; anything else is stored as its String.valueOf text,
        // so null becomes "null".
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            editor.putString(key, String.valueOf(object));
        }
        editor.commit();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The type of the default picks the getter; a default that is neither Integer nor Boolean
        // must be a String or null for the cast.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }
}
