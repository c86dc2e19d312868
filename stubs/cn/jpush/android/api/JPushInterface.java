// Stand-in for JPush's Android SDK, which no registry serves: it only keeps whether push is stopped.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static boolean stopped;

    public static void stopPush(Context context){
        stopped = true;
    }
    public static void resumePush(Context context){
        stopped = false;
    }
    public static boolean isPushStopped(Context context){
        return stopped;
    }
}
