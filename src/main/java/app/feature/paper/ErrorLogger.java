package app.feature.paper;

import io.reactivex.functions.Consumer;

import ru.rambler.core.data.base.ServerErrorType;

import ru.rambler.core.data.base.BaseServerException;

import timber.log.Timber;

public final class ErrorLogger implements Consumer<Throwable> {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Throwable throwable) {
        // Only HTTP 4xx and 5xx server errors are skipped. Every other throwable, server or not,
        // is logged.
        boolean isHttpException =
                throwable instanceof BaseServerException && (((BaseServerException) throwable).getType() == ServerErrorType.HTTP_4xxx ||
                                                             ((BaseServerException) throwable).getType() == ServerErrorType.HTTP_5xxx);
        if (!isHttpException) {
            Timber.e(throwable);
        }
    }

}
