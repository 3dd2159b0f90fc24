// Stand-in for the Facebook SDK (com.facebook.android:facebook-core, not served here): records the
// one setting the app makes.
package com.facebook;

public final class FacebookSdk {
    public static boolean autoLogAppEventsEnabled;

    private FacebookSdk() {
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        // This only sets a static field; the Facebook SDK keeps this flag in its stored user
        // settings.
        autoLogAppEventsEnabled = enabled;
    }
}
