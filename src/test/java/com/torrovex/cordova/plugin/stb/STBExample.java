/*
 * Runs the isSTB action once under Robolectric on a freshly set-up activity, then prints the
 * number that reached the success callback, or null if none did.
 */
package com.torrovex.cordova.plugin.stb;

import android.app.Activity;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Plays Cordova's part: calls STB as the page's cordova.exec(onAnswer, onError, "STB", "isSTB", []) would.
@RunWith(RobolectricTestRunner.class)
public class STBExample {
    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        STB stb = new STB();
        // CordovaInterface declares only getActivity, so a lambda returning this activity is
        // enough.
        stb.cordova = () -> activity;
        CallbackContext callbackContext = new CallbackContext();
        stb.execute("isSTB", new JSONArray(), callbackContext);
        System.out.println("isSTB -> " + callbackContext.getMessage());
    }
}
