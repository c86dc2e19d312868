/*
 * Static helpers that keep the user session and app settings in one preferences store named
 * "tm_sp", read and written through TMSharedP. Scalar settings map one-to-one onto keys, while the
 * user object and base config go through Gson JSON and the title bar bitmap through a Base64
 * string from TMBase64. Saving or clearing the user also updates a separate token key and calls
 * TMLoginManager. The push setting also switches the JPush SDK on or off.
 */
package com.pelnelix.ventures.bean.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;

import com.google.gson.Gson;
import com.pelnelix.ventures.bean.TMBaseConfig;
import com.pelnelix.ventures.bean.TMUser;
import com.pelnelix.ventures.tools.TMBase64;
import com.pelnelix.ventures.tools.TMLoginManager;
import com.pelnelix.ventures.tools.TMSharedP;

public class TMSharedPUtil {

    /**
     * An empty stored string, which includes the state after clearTMUser, yields a new TMUser
     * instead of null; anything else is parsed as JSON.
     */
    public static TMUser getTMUser(Context context){
        String usrStr = TMSharedP.getString(context,"tm_sp","tm_user");
        if(TextUtils.isEmpty(usrStr)){
            return new TMUser();
        }else{
            Gson gson = new Gson();
            return gson.fromJson(usrStr,TMUser.class);
        }
    }
    /**
     * Keys are overwritten with empty strings rather than removed, which getTMUser already treats
     * as no user. Logout runs only after both keys are blanked.
     */
    public static void clearTMUser(Context context){
        TMSharedP.putString(context,"tm_sp","tm_user","");
        TMSharedP.putString(context,"tm_sp","tm_token","");
        TMLoginManager.logout();
    }
    /**
     * The token is copied into its own key so getTMToken can read it without parsing JSON. usr
     * must be non-null because getToken is called on it.
     */
    public static void saveTMUser(Context context,TMUser usr){
        Gson gson = new Gson();
        TMSharedP.putString(context,"tm_sp","tm_user",gson.toJson(usr));
        TMSharedP.putString(context,"tm_sp","tm_token",usr.getToken());
        TMLoginManager.login();
    }
    public static String getTMToken(Context context){
        return TMSharedP.getString(context,"tm_sp","tm_token");
    }
    /**
     * Only the token key changes here, so the token inside the stored user JSON keeps its earlier
     * value.
     */
    public static void saveTMToken(Context context,String token){
        TMSharedP.putString(context,"tm_sp","tm_token",token);
    }
    public static void saveTMFontSize(Context context,int fontSize){
        TMSharedP.putInt(context,"tm_sp","tm_font_size",fontSize);
    }
    public static int getTMFontSize(Context context){
        int fontSize = TMSharedP.getInt(context,"tm_sp","tm_font_size");
        // Any stored value of zero or below falls back to 16; for example, 0 or -3 returns 16, and
        // 18 returns 18.
        if(fontSize <=0){
            return 16;
        }else{
            return fontSize;
        }
    }
    public static void saveTMPush(Context context,boolean flag){
        // The flag is persisted before the SDK calls, so it stays saved even when context is null
        // or a JPush call throws.
        TMSharedP.putBoolean(context,"tm_sp","tm_push",flag);
        if(context != null) {
            Context applicationContext = context.getApplicationContext();
            // Exceptions from the JPush calls are swallowed, so this method does not throw from
            // them.
            try {
                if (applicationContext != null) {
                    if (flag) {
                        JPushInterface.resumePush(context.getApplicationContext());
                        JPushUPSManager.turnOnPush(context.getApplicationContext(),null);
                    } else {
                        JPushInterface.stopPush(context.getApplicationContext());
                        JPushUPSManager.turnOffPush(context.getApplicationContext(),null);
                    }
                }
            }catch (Exception e){
            }
        }
    }
    public static boolean getTMPush(Context context){
        return TMSharedP.getBoolean(context,"tm_sp","tm_push");
    }
    public static void saveTMNight(Context context,boolean flag){
        TMSharedP.putBoolean(context,"tm_sp","tm_night",flag);
    }
    public static boolean getTMNight(Context context){
        return TMSharedP.getBoolean(context,"tm_sp","tm_night");
    }

    public static void saveTMThemeColor(Context context,String color){
        TMSharedP.putString(context,"tm_sp","tm_theme_color",color);
    }
    public static String getTMThemeColor(Context context){
        return TMSharedP.getString(context,"tm_sp","tm_theme_color");
    }

    public static void saveTMNightThemeColor(Context context,String color){
        TMSharedP.putString(context,"tm_sp","tm_night_theme_color",color);
    }
    public static String getTMNightThemeColor(Context context){
        return TMSharedP.getString(context,"tm_sp","tm_night_theme_color");
    }
    /**
     * Takes raw JSON text; it is only parsed when getTMBaseConfig reads it.
     */
    public static void saveTMBaseConfig(Context context,String baseConfig){
        TMSharedP.putString(context,"tm_sp","tm_base_config",baseConfig);
    }
    /**
     * Unlike getTMUser, this returns null when nothing is stored.
     */
    public static TMBaseConfig getTMBaseConfig(Context context){
        TMBaseConfig baseConfig = null;
        String json = TMSharedP.getString(context,"tm_sp","tm_base_config");
        if(!TextUtils.isEmpty(json)){
            Gson gson = new Gson();
            baseConfig = gson.fromJson(json,TMBaseConfig.class);
        }
        return baseConfig;
    }

    /**
     * Returns the same key unparsed, for callers that need the original text.
     */
    public static String getTMBaseConfigString(Context context) {
        return TMSharedP.getString(context, "tm_sp", "tm_base_config");
    }
    public static void saveTMOnlyWiFiLoad(Context context,boolean onlyWiFiLoad){
        TMSharedP.putBoolean(context,"tm_sp","tm_only_wifi_load",onlyWiFiLoad);
    }
    public static boolean getTMOnlyWiFiLoad(Context context){
     return   TMSharedP.getBoolean(context,"tm_sp","tm_only_wifi_load");
    }

    /**
     * This key lacks the tm_ prefix used elsewhere, so the save and get methods must keep the same
     * literal.
     */
    public static void saveTMListVideoAutoPlay(Context context,boolean autoPlay) {
        TMSharedP.putBoolean(context,"tm_sp","list_video_auto_play",autoPlay);
    }
    public static boolean getTMListVideoAutoPlay(Context context) {
        return TMSharedP.getBoolean(context,"tm_sp","list_video_auto_play");
    }

    public static void saveTMTitleBarColor(Context context,Bitmap bitmap){
        // The bitmap is stored as a Base64 string, and getTMTitleBarColor decodes it back.
        TMSharedP.putString(context,"tm_sp","tm_title_bar_color", TMBase64.convertBitmapToString(bitmap));
    }
    /**
     * 获取生效的titleBar
     */
    public static Bitmap getTMTitleBarColor(Context context){
        return TMBase64.convertStringToBitmap(TMSharedP.getString(context,"tm_sp","tm_title_bar_color"));
    }

    public static void saveTMTitleTextColor(Context context, String color){
        TMSharedP.putString(context,"tm_sp","tm_title_text_color",color);
    }
    public static String getTMTitleTextColor(Context context){
        return TMSharedP.getString(context,"tm_sp","tm_title_text_color");
    }

    /**
     * @param str  light darker
     */
    public static void saveTMStatusBarTextColor(Context context, String str) {
        TMSharedP.putString(context,"tm_sp","tm_status_bar_text_color",str);
    }
    public static String getTMStatusBarTextColor(Context context){
        return TMSharedP.getString(context,"tm_sp","tm_status_bar_text_color");
    }

    public static void saveTMAppName(Context context, String title) {
        TMSharedP.putString(context,"tm_sp","tm_app_name",title);
    }
    public static String getTMAppName(Context context){
        return TMSharedP.getString(context,"tm_sp","tm_app_name");
    }
}
