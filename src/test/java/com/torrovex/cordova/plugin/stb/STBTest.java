/*
 * Checks STB under Robolectric. Before each test, setUp builds a fresh activity and shadowed
 * package manager. Tests reach execute through call and switch the UI mode or system features to
 * choose between answers 1 and 0. Refused actions and the Fire TV check are tested on their own.
 */
package com.torrovex.cordova.plugin.stb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class STBTest {
    private Context context;
    private ShadowPackageManager packageManager;
    private STB stb;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        context = activity.getApplicationContext();
        packageManager = shadowOf(context.getPackageManager());
        stb = new STB();
        stb.cordova = () -> activity;
    }

    /**
     * Fails unless execute accepts the action, then returns the number passed to success, or null
     * if success was never called.
     */
    private Integer call(String action) throws Exception {
        CallbackContext callbackContext = new CallbackContext();
        assertTrue(stb.execute(action, new JSONArray(), callbackContext));
        return callbackContext.getMessage();
    }

    @Test
    public void isSTBAnswersOneOnATv() throws Exception {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        shadowOf(uiModeManager).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        assertEquals(Integer.valueOf(1), call("isSTB"));
        // Going back to normal mode makes the loop below show that each feature alone gives 1, not
        // leftover TV mode.
        shadowOf(uiModeManager).setCurrentModeType(Configuration.UI_MODE_TYPE_NORMAL);

        for (String feature : new String[] {"android.hardware.type.television", "android.software.leanback", "amazon.hardware.fire_tv"}) {
            packageManager.setSystemFeature(feature, true);
            assertEquals(feature, Integer.valueOf(1), call("isSTB"));
            // Clearing each feature keeps the three checks independent, and the feature name
            // labels any failure.
            packageManager.setSystemFeature(feature, false);
        }
    }

    @Test
    public void isSTBAnswersZeroOnAPhone() throws Exception {
        // setUp sets no TV mode or feature, so Robolectric's defaults act as a phone and must give
        // 0.
        assertEquals(Integer.valueOf(0), call("isSTB"));
    }

    @Test
    public void otherActionIsRefusedWithoutAnswer() throws Exception {
        CallbackContext callbackContext = new CallbackContext();
        assertFalse(stb.execute("isPhone", new JSONArray(), callbackContext));
        assertNull(callbackContext.getMessage());
    }

    @Test
    public void isAmazonFireTvNeedsItsOwnFeature() {
        // Leanback alone makes isSTB answer 1, yet isAmazonFireTv stays false until its own
        // feature is set.
        packageManager.setSystemFeature("android.software.leanback", true);
        assertFalse(STB.isAmazonFireTv(context));
        packageManager.setSystemFeature("amazon.hardware.fire_tv", true);
        assertTrue(STB.isAmazonFireTv(context));
    }
}
