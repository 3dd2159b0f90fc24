package com.yandex.metrica;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the AppMetrica SDK (com.yandex.android:mobmetricalib, not served): the calls the
 * app makes. Events are kept in memory and written to the log instead of being sent.
 */
public final class YandexMetrica {
    private static final List<String> reported = Collections.synchronizedList(new ArrayList<>());
    private static volatile YandexMetricaConfig config;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig metricaConfig) {
        config = metricaConfig;
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportAppOpen(Activity activity) {
        report("app_open", null);
    }

    public static void reportEvent(String eventName, Map<String, ?> attributes) {
        report(eventName, attributes);
    }

    /** The events reported so far, as "name attributes", oldest first. */
    public static List<String> getReportedEvents() {
        return new ArrayList<>(reported);
    }

    private static void report(String eventName, Map<String, ?> attributes) {
        String line = eventName + " " + attributes;
        reported.add(line);
        Log.d("YandexMetrica", (config == null ? "(not activated) " : "") + line);
    }
}
