// Plain stand-in for the OneSignal push client: starting it only logs its settings.
package com.onesignal;

import android.content.Context;
import android.util.Log;

/** The client's entry; startInit(Context) gives a builder, init() starts the client. */
public class OneSignal {
    public enum OSInFocusDisplayOption { None, InAppAlert, Notification }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        private OSInFocusDisplayOption display;
        private boolean unsubscribeWhenDisabled;

        public Builder inFocusDisplaying(OSInFocusDisplayOption display) {
            this.display = display;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribeWhenDisabled) {
            this.unsubscribeWhenDisabled = unsubscribeWhenDisabled;
            return this;
        }

        public void init() {
            Log.i("OneSignal", "push client started: display " + display + ", unsubscribe when disabled " + unsubscribeWhenDisabled);
        }
    }
}
