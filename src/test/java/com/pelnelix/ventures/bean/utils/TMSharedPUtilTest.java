/*
 * Checks that TMSharedPUtil's settings round trip under Robolectric, which gives each test a fresh
 * application and so empty preferences. The tests pin the defaults, the keeping apart of keys, and
 * the side effects on the login flag and push state. TMLoginManager and JPushInterface keep static
 * fields that this fresh start does not reset, so each test writes those states before reading
 * them.
 */
package com.pelnelix.ventures.bean.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.pelnelix.ventures.bean.TMUser;
import com.pelnelix.ventures.tools.TMLoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TMSharedPUtilTest {

    /**
     * JUnit builds a new instance for each test, so this field always holds the current test's
     * application.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void userSessionSavesReadsAndClears() {
        // Before any save, getTMUser is expected to return a TMUser with a null token rather than
        // null itself, so calling getToken here must not throw.
        assertNull(TMSharedPUtil.getTMUser(context).getToken());

        TMSharedPUtil.saveTMUser(context, new Gson().fromJson("{\"token\":\"t1\"}", TMUser.class));
        assertEquals("t1", TMSharedPUtil.getTMUser(context).getToken());
        // The same token must be readable both through the user object and on its own.
        assertEquals("t1", TMSharedPUtil.getTMToken(context));
        // Saving a user must also set the in-memory login flag.
        assertTrue(TMLoginManager.isLogin());

        // saveTMToken replaces the token alone, and getTMToken then returns the new value.
        TMSharedPUtil.saveTMToken(context, "t2");
        assertEquals("t2", TMSharedPUtil.getTMToken(context));

        TMSharedPUtil.clearTMUser(context);
        assertNull(TMSharedPUtil.getTMUser(context).getToken());
        // After clearing, the token read on its own falls back to the empty string, while the user
        // object's token is null.
        assertEquals("", TMSharedPUtil.getTMToken(context));
        assertFalse(TMLoginManager.isLogin());
    }

    /**
     * No stored value, 0 and -3 all read back as 16; only a positive value such as 18 passes
     * through unchanged.
     */
    @Test
    public void fontSizeFallsBackTo16WhenNotPositive() {
        assertEquals(16, TMSharedPUtil.getTMFontSize(context));
        TMSharedPUtil.saveTMFontSize(context, 0);
        assertEquals(16, TMSharedPUtil.getTMFontSize(context));
        TMSharedPUtil.saveTMFontSize(context, -3);
        assertEquals(16, TMSharedPUtil.getTMFontSize(context));
        TMSharedPUtil.saveTMFontSize(context, 18);
        assertEquals(18, TMSharedPUtil.getTMFontSize(context));
    }

    @Test
    public void pushSwitchStopsAndResumesPush() {
        // Switching push off must stop the push service as well as store false, and switching it
        // on must resume it.
        TMSharedPUtil.saveTMPush(context, false);
        assertTrue(JPushInterface.isPushStopped(context));
        assertFalse(TMSharedPUtil.getTMPush(context));

        TMSharedPUtil.saveTMPush(context, true);
        assertFalse(JPushInterface.isPushStopped(context));
        assertTrue(TMSharedPUtil.getTMPush(context));
    }

    /**
     * All three switches read false while unsaved, and setting one leaves the others false, which
     * would catch two switches sharing a key.
     */
    @Test
    public void switchesAreFalseUntilSavedAndKeptApart() {
        assertFalse(TMSharedPUtil.getTMNight(context));
        assertFalse(TMSharedPUtil.getTMOnlyWiFiLoad(context));
        assertFalse(TMSharedPUtil.getTMListVideoAutoPlay(context));

        TMSharedPUtil.saveTMNight(context, true);
        assertTrue(TMSharedPUtil.getTMNight(context));
        assertFalse(TMSharedPUtil.getTMOnlyWiFiLoad(context));
        TMSharedPUtil.saveTMOnlyWiFiLoad(context, true);
        assertTrue(TMSharedPUtil.getTMOnlyWiFiLoad(context));
        assertFalse(TMSharedPUtil.getTMListVideoAutoPlay(context));
        TMSharedPUtil.saveTMListVideoAutoPlay(context, true);
        assertTrue(TMSharedPUtil.getTMListVideoAutoPlay(context));
    }

    @Test
    public void textsAreKeptUnderTheirOwnKeys() {
        // Every value differs, so a key mixed up between two setters would show up as a failed
        // match.
        TMSharedPUtil.saveTMThemeColor(context, "#ff0000");
        TMSharedPUtil.saveTMNightThemeColor(context, "#000000");
        TMSharedPUtil.saveTMTitleTextColor(context, "#ffffff");
        TMSharedPUtil.saveTMStatusBarTextColor(context, "darker");
        TMSharedPUtil.saveTMAppName(context, "App");

        assertEquals("#ff0000", TMSharedPUtil.getTMThemeColor(context));
        assertEquals("#000000", TMSharedPUtil.getTMNightThemeColor(context));
        assertEquals("#ffffff", TMSharedPUtil.getTMTitleTextColor(context));
        assertEquals("darker", TMSharedPUtil.getTMStatusBarTextColor(context));
        assertEquals("App", TMSharedPUtil.getTMAppName(context));
    }

    @Test
    public void baseConfigIsNullUntilSaved() {
        // A missing value and an empty string must both give null rather than a parsed object.
        assertNull(TMSharedPUtil.getTMBaseConfig(context));
        TMSharedPUtil.saveTMBaseConfig(context, "");
        assertNull(TMSharedPUtil.getTMBaseConfig(context));

        TMSharedPUtil.saveTMBaseConfig(context, "{\"version\":2}");
        assertNotNull(TMSharedPUtil.getTMBaseConfig(context));
        // The stored text must come back unchanged, not re-serialised from the parsed object.
        assertEquals("{\"version\":2}", TMSharedPUtil.getTMBaseConfigString(context));
    }

    @Test
    public void titleBarBitmapComesBackWhole() {
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        TMSharedPUtil.saveTMTitleBarColor(context, bitmap);

        Bitmap back = TMSharedPUtil.getTMTitleBarColor(context);
        assertEquals(3, back.getWidth());
        assertEquals(2, back.getHeight());
        // Reading the far corner pixel (2, 1) checks that the colour survived, not just the size.
        assertEquals(Color.BLUE, back.getPixel(2, 1));
    }
}
