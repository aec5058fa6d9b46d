// Stand-in for Apache Cordova's Android plug-in API, written from how STB calls it; not Cordova.
package org.apache.cordova;

import org.json.JSONArray;
import org.json.JSONException;

public class CordovaPlugin {
    public CordovaInterface cordova;

    // An action that the plug-in does not override is unknown: Cordova reports it as invalid.
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        return false;
    }
}
