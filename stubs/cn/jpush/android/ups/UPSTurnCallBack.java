// Stand-in for JPush's Android SDK, which no registry serves: the callback type, with no member called here.
package cn.jpush.android.ups;

public interface UPSTurnCallBack {
}
