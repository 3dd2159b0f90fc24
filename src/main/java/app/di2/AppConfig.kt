package app.di2

import android.app.Application
import app.analytics.AnalyticsListener

/**
 * Values supplied once at startup: the application, its analytics listener, base URL.
 */
class AppConfig(val app: Application, val analyticsListener: AnalyticsListener, val baseUrl: String)
