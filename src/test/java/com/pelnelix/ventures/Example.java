/*
 * Runs a short tour of TMSharedPUtil under Robolectric, saving a user, font size, push switch,
 * title-bar bitmap and base config, then printing what comes back. It asserts nothing; the printed
 * lines show each round trip.
 */
package com.pelnelix.ventures;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.pelnelix.ventures.bean.TMUser;
import com.pelnelix.ventures.bean.utils.TMSharedPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host's part: gives TMSharedPUtil a Context, calls a few of its jobs and prints what they give. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();

        // TMUser has no setter, so building it from JSON is the only way here to give it a token.
        TMSharedPUtil.saveTMUser(context, new Gson().fromJson("{\"token\":\"abc123\"}", TMUser.class));
        System.out.println("user token: " + TMSharedPUtil.getTMUser(context).getToken());

        TMSharedPUtil.saveTMFontSize(context, 20);
        System.out.println("font size: " + TMSharedPUtil.getTMFontSize(context));

        // Saving false should also stop push, so the printed line is expected to read "push:
        // false, stopped: true".
        TMSharedPUtil.saveTMPush(context, false);
        System.out.println("push: " + TMSharedPUtil.getTMPush(context)
                + ", stopped: " + JPushInterface.isPushStopped(context));

        // A 4x2 solid image is enough to show the size survives the PNG and Base64 round trip,
        // printed as "4x2".
        Bitmap bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        TMSharedPUtil.saveTMTitleBarColor(context, bitmap);
        Bitmap back = TMSharedPUtil.getTMTitleBarColor(context);
        System.out.println("title bar bitmap: " + back.getWidth() + "x" + back.getHeight());

        // The config is stored as raw JSON text; getTMBaseConfigString returns that text, while
        // getTMBaseConfig yields a parsed object, printed only as whether it is null.
        TMSharedPUtil.saveTMBaseConfig(context, "{\"version\":1}");
        System.out.println("base config: " + TMSharedPUtil.getTMBaseConfigString(context)
                + ", parsed: " + (TMSharedPUtil.getTMBaseConfig(context) != null));
    }
}
