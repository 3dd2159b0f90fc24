package app.rx.bind;

import android.widget.EditText;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each subscription adds its own watcher, so two subscribers put two watchers on one EditText.
 */
public final class TextChangesSubscribe implements ObservableOnSubscribe<CharSequence> {
    public final EditText editText;

    @Override public final void subscribe(ObservableEmitter<CharSequence> it) {
        EditText this_textChanges = this.editText;
        Intrinsics.checkNotNullParameter(this_textChanges, "$this_textChanges");
        Intrinsics.checkNotNullParameter(it, "it");
        // The watcher gets this subscription's emitter, so text changes go only to that
        // subscriber; disposing the subscription takes it off the field again.
        TextChangeWatcher watcher = new TextChangeWatcher(it);
        this_textChanges.addTextChangedListener(watcher);
        it.setCancellable(() -> this_textChanges.removeTextChangedListener(watcher));
    }

    public TextChangesSubscribe(EditText editText) {
        this.editText = editText;
    }
}
