/*
 * Thin wrapper over one named SharedPreferences file; every call fetches the file by name through
 * the given context and keeps no handle between calls.
 */
package com.example.achcoasystemad.Utils;

import android.content.Context;

/**
 * SharedPreferences 工具：每个实例对应一个以 name 命名的文件
 */
public class SharedPfUtils {
    private final String name;

    private SharedPfUtils(String name) {
        this.name = name;
    }

    public static SharedPfUtils getPreferencesUtils(String name) {
        return new SharedPfUtils(name);
    }

    /** 未保存的键返回 "" */
    public String getString(Context context, String key) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "");
    }

    public void putString(Context context, String key, String value) {
        // apply updates the in-memory copy at once and writes it to disk in the background.
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
