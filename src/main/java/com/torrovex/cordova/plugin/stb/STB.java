/*
 * Answers a Cordova "isSTB" call with 1 if the device looks like a television and 0 otherwise; any
 * one of three checks (UI mode, platform TV features, a vendor feature flag) is enough.
 */
package com.torrovex.cordova.plugin.stb;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class STB extends CordovaPlugin {
	@Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
		boolean isValidAction = true;
        // Only "isSTB" is handled; returning false for anything else lets Cordova treat the action
        // as invalid.
        if(action.equals("isSTB")) {
			callbackContext.success(isTv(cordova.getActivity().getApplicationContext()) ? 1 : 0);
        }
        else {
            isValidAction = false;
        }
        return isValidAction;
    }

    public static boolean isTv(Context context) {
      // Short-circuits, so each later check runs only when the earlier ones return false.
      return isScreenTv(context) || isTvFeature(context)  || isAmazonFireTv(context);
    }

    private static boolean isScreenTv(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // Depends on the current UI mode rather than on declared features.
        return (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION);
    }

    private static boolean isTvFeature(Context context) {
        // Either feature alone suffices.
        return ((context.getPackageManager().hasSystemFeature("android.hardware.type.television")) || (context.getPackageManager().hasSystemFeature("android.software.leanback")));
    }

    public static boolean isAmazonFireTv(Context context) {
        return context.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv");
    }
}
