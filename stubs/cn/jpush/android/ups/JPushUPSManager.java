// Stand-in for JPush's Android SDK, which no registry serves: the UPS calls switch the same push service.
package cn.jpush.android.ups;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class JPushUPSManager {

    public static void turnOnPush(Context context,UPSTurnCallBack callBack){
        JPushInterface.resumePush(context);
    }
    public static void turnOffPush(Context context,UPSTurnCallBack callBack){
        JPushInterface.stopPush(context);
    }
}
