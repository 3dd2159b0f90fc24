/*
 * Forwards each handled throwable to Firebase Crashlytics, which records it as a non-fatal
 * exception.
 */
package app.crashlytics

import app.error2.ErrorHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class CrashlyticsErrorReporter: ErrorHandler {

    override fun handle(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
