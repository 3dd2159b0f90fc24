package com.my.tracker;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the MyTracker SDK (com.my.tracker:mytracker-sdk, not served): the calls the app
 * makes. Events are kept in memory and written to the log instead of being sent.
 */
public final class MyTracker {
    private static final List<String> tracked = Collections.synchronizedList(new ArrayList<>());
    private static volatile String sdkKey;

    private MyTracker() {
    }

    public static void initTracker(String key, Application application) {
        sdkKey = key;
    }

    public static void trackEvent(String name, Map<String, String> eventParams) {
        String line = name + " " + eventParams;
        tracked.add(line);
        Log.d("MyTracker", (sdkKey == null ? "(not initialised) " : "") + line);
    }

    /** The events tracked so far, as "name params", oldest first. */
    public static List<String> getTrackedEvents() {
        return new ArrayList<>(tracked);
    }
}
