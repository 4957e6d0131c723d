// Plain stand-in for the OneSignal push client (shrunk names): starting it only logs its settings.
package com.onesignal;

import android.content.Context;
import android.util.Log;

/** The client's entry; b(Context) gives a builder, a() starts the client. */
public class bb {
    public enum n { None, InAppAlert, Notification }

    private n display;
    private boolean unsubscribeWhenDisabled;

    public static bb b(Context context) {
        return new bb();
    }

    public bb a(n display) {
        this.display = display;
        return this;
    }

    public bb a(boolean unsubscribeWhenDisabled) {
        this.unsubscribeWhenDisabled = unsubscribeWhenDisabled;
        return this;
    }

    public void a() {
        Log.i("OneSignal", "push client started: display " + display + ", unsubscribe when disabled " + unsubscribeWhenDisabled);
    }
}
