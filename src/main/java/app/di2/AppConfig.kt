/*
 * Holds the Application, the analytics listener and the base URL as Java-visible fields.
 */
package app.di2

import android.app.Application
import app.analytics.AnalyticsListener

class AppConfig(@JvmField val app: Application, @JvmField val analyticsListener: AnalyticsListener, @JvmField val baseUrl: String)
