/*
 * Wraps each of the four RxJava stream types so that values pass through unchanged. Any error is
 * replaced by the result of errorMapper.toServerException before it reaches the subscriber.
 */
package app.presentation.flow

import app.error.ErrorMapper
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Base of the repositories: every error of a request reaches the subscriber as the
 * BaseServerException that ErrorMapper makes of it.
 */
open class BaseRepository(private val errorMapper: ErrorMapper) {

    /**
     * The lambda is typed explicitly as Function so that onErrorResumeNext picks its function
     * overload instead of the one taking a source.
     */
    fun <T> executeRequest(request: Single<T>): Single<T> =
        request.onErrorResumeNext(Function<Throwable, SingleSource<T>> { Single.error(errorMapper.toServerException(it)) })

    fun <T> executeRequest(request: Observable<T>): Observable<T> =
        request.onErrorResumeNext(Function<Throwable, ObservableSource<T>> { Observable.error(errorMapper.toServerException(it)) })

    fun <T> executeRequest(request: Maybe<T>): Maybe<T> =
        request.onErrorResumeNext(Function<Throwable, MaybeSource<T>> { Maybe.error(errorMapper.toServerException(it)) })

    /**
     * Completable carries no value, so only the error is mapped and completion passes through.
     */
    fun executeRequest(request: Completable): Completable =
        request.onErrorResumeNext(Function<Throwable, CompletableSource> { Completable.error(errorMapper.toServerException(it)) })
}
