package androidx.room;

import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposables;

/**
 * Stands in for androidx.room:room-rxjava2 (not served): only createObservable(database, tables),
 * which PaperDaoImpl calls. It emits NOTHING on subscribe and again each time the database's
 * InvalidationTracker reports a change in one of the tables; disposing removes the observer.
 */
public final class RxRoom {
    /** The value emitted for "the tables may have changed; query again". */
    public static final Object NOTHING = new Object();

    private RxRoom() {
    }

    public static Observable<Object> createObservable(final RoomDatabase database, final String... tableNames) {
        return Observable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(NOTHING);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(() -> database.getInvalidationTracker().removeObserver(observer)));
            emitter.onNext(NOTHING);
        });
    }
}
