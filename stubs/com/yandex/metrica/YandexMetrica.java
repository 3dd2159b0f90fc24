// Stand-in for the AppMetrica SDK (com.yandex.android:mobmetricalib, not served here): sends
// nothing, records what it was given so that it can be seen.
package com.yandex.metrica;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {
    public static YandexMetricaConfig config;
    public static boolean activityAutoTracking;
    public static int appOpens;
    public static final List<String> events = new ArrayList<>();

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
    }

    public static void enableActivityAutoTracking(Application application) {
        activityAutoTracking = true;
    }

    public static void reportAppOpen(Activity activity) {
        appOpens++;
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        events.add(eventName + " " + attributes);
    }
}
