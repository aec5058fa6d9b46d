// Stand-in for Apache Cordova's Android plug-in API, written from how STB calls it; not Cordova.
package org.apache.cordova;

public class CallbackContext {
    private Integer message;

    // Cordova hands this number to the page's JavaScript success callback; the stand-in keeps it.
    public void success(int message) {
        this.message = message;
    }

    // What the page's success callback would receive, or null if it was never called.
    public Integer getMessage() {
        return message;
    }
}
