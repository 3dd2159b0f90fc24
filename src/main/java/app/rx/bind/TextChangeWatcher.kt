/*
 * TextWatcher that pushes the current text to an Rx emitter on every change. The before and after
 * callbacks do nothing.
 */
package app.rx.bind

import android.text.Editable
import android.text.TextWatcher
import io.reactivex.ObservableEmitter

class TextChangeWatcher(private val emitter: ObservableEmitter<CharSequence>) : TextWatcher {
    override fun afterTextChanged(editable: Editable) = Unit

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        emitter.onNext(s)
    }
}
