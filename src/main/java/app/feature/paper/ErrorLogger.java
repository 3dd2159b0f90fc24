package app.feature.paper;

import app.modules.core.data.errors.ServerErrorType;

import n0.a.t.c;

import ru.rambler.core.data.base.BaseServerException;

public final class ErrorLogger implements c<Throwable> {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void d(Throwable throwable) {
        // Only HTTP 4xx and 5xx server errors are skipped. Every other throwable, server or not,
        // is passed to t0.a.a.a.
        boolean isHttpException =
                throwable instanceof BaseServerException && (((BaseServerException) throwable).type == ServerErrorType.HTTP_4xxx ||
                                                             ((BaseServerException) throwable).type == ServerErrorType.HTTP_5xxx);
        if (!isHttpException) {
            t0.a.a.a(throwable);
        }
    }

}
