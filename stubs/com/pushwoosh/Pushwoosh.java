// Stand-in for the Pushwoosh SDK (com.pushwoosh:pushwoosh, not served here): a push service is not
// rebuilt; this records that the app asked to register.
package com.pushwoosh;

public final class Pushwoosh {
    private static final Pushwoosh INSTANCE = new Pushwoosh();
    public boolean registered;

    public static Pushwoosh getInstance() {
        return INSTANCE;
    }

    public void registerForPushNotifications() {
        registered = true;
    }
}
