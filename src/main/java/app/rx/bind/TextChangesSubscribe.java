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

    @Override public final void subscribe(ObservableEmitter<CharSequence> emitter) {
        EditText editText = this.editText;
        Intrinsics.checkNotNullParameter(editText, "$this_textChanges");
        Intrinsics.checkNotNullParameter(emitter, "it");
        // The watcher gets this subscription's emitter, so text changes go only to that
        // subscriber; disposing the subscription takes it off the field again.
        TextChangeWatcher watcher = new TextChangeWatcher(emitter);
        editText.addTextChangedListener(watcher);
        emitter.setCancellable(() -> editText.removeTextChangedListener(watcher));
    }

    public TextChangesSubscribe(EditText editText) {
        this.editText = editText;
    }
}
