package app.callback;

import io.reactivex.disposables.Disposable;

/**
 * <h3>Интерфейс обратного вызова. </h3>
 * <h2> Предназначение: </h2>
 * Используется для обработки результата и ошибки.
 */
public interface Callback <T> {
    /**
     * The interface itself fixes no order among these four calls.
     */
    void onComplete();
    void onSuccess(T data);
    void onError(Throwable e);
    void onSubscribe(Disposable disposable);
}
