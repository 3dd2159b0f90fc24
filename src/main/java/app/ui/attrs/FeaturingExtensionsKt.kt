/*
 * Finds and extends the router a fragment reports to, which is imported under the alias
 * BaseEventScheduleListener.
 */
package app.ui.attrs

import androidx.fragment.app.Fragment
import app.model.Compilation
import app.model.NewEventParams
import app.model.News
import app.choosetheme.nav.ChooseThemeRouter as BaseEventScheduleListener

/**
 * The parent fragment is checked before the hosting context; if neither implements the router,
 * IllegalStateException is thrown.
 */
fun Fragment.findScheduleListener(): BaseEventScheduleListener {
    return (parentFragment as? BaseEventScheduleListener) ?: context as? BaseEventScheduleListener
    ?: throw IllegalStateException("Either parentFragment or context must implement BaseEventScheduleListener")
}

// No-op by default.
fun BaseEventScheduleListener.bindCompilation(compilation: Compilation) {
}

// No-op by default.
fun BaseEventScheduleListener.bindNews(news: News) {
}

fun NewEventParams.isComplete(): Boolean = showId != null && rcmId != null
