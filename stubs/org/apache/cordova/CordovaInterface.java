// Stand-in for Apache Cordova's Android plug-in API, written from how STB calls it; not Cordova.
package org.apache.cordova;

import android.app.Activity;

/**
 * Cordova's interface has more methods.
 */
public interface CordovaInterface {
    Activity getActivity();
}
