/*
 * Reads and writes single values in a named SharedPreferences file opened in private mode, with
 * getSp opening the file on each call. Getters return an empty string, 0 or false for a key never
 * written. Each put writes one key through apply, which updates the in-memory copy at once and
 * saves to disk later, so a read right after a put already sees the new value.
 */
package com.pelnelix.ventures.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class TMSharedP {

    private static SharedPreferences getSp(Context context,String name){
        return context.getSharedPreferences(name,Context.MODE_PRIVATE);
    }
    public static String getString(Context context,String name,String key){
        return getSp(context,name).getString(key,"");
    }
    public static void putString(Context context,String name,String key,String value){
        getSp(context,name).edit().putString(key,value).apply();
    }
    public static int getInt(Context context,String name,String key){
        return getSp(context,name).getInt(key,0);
    }
    public static void putInt(Context context,String name,String key,int value){
        getSp(context,name).edit().putInt(key,value).apply();
    }
    public static boolean getBoolean(Context context,String name,String key){
        return getSp(context,name).getBoolean(key,false);
    }
    public static void putBoolean(Context context,String name,String key,boolean value){
        getSp(context,name).edit().putBoolean(key,value).apply();
    }
}
