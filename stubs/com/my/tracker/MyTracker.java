// Stand-in for the MyTracker SDK (com.my.tracker:mytracker-sdk, not served here): sends nothing,
// records what it was given.
package com.my.tracker;

import android.app.Application;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MyTracker {
    public static String sdkKey;
    public static final List<String> events = new ArrayList<>();

    private MyTracker() {
    }

    public static void initTracker(String sdkKey, Application application) {
        MyTracker.sdkKey = sdkKey;
    }

    public static void trackEvent(String name, Map<String, String> attributes) {
        events.add(name + " " + attributes);
    }
}
