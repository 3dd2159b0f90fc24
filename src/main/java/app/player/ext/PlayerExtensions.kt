/*
 * Kotlin extension functions and properties that each forward to one static method of the Java
 * class PlayerExtensionsKt, passing the receiver first and returning its result unchanged. They
 * cover Rx scheduling, fragment view binding, ExoPlayer errors and playback, view and context
 * helpers, LiveData access and fragment transactions. JvmName gives this file's Java class the
 * name PlayerExt, because the default name for PlayerExtensions.kt would be PlayerExtensionsKt,
 * the same name as the Java class in this package.
 */
@file:JvmName("PlayerExt")

package app.player.ext

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import app.rx.bind.CacheDataSourceFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import ru.rambler.core.data.base.BaseServerException
import ru.rambler.core.data.base.ServerErrorType
import ru.rambler.core.presentation.FragmentViewBindingDelegate

// The Kotlin face of PlayerExtensionsKt (Java): Kotlin imports these as app.player.ext.NAME,
// Java keeps calling PlayerExtensionsKt.NAME. Each delegates to the Java body.

fun Completable.applySchedulers(): Completable = PlayerExtensionsKt.ioToMainCompletable(this)
/**
 * The applySchedulers overloads and the ioToMain functions below call the same Java method for
 * each stream type, so the two names are interchangeable.
 */
fun <T> Single<T>.applySchedulers(): Single<T> = PlayerExtensionsKt.ioToMainSingle(this)
fun <T> Maybe<T>.applySchedulers(): Maybe<T> = PlayerExtensionsKt.ioToMainMaybe(this)
fun <T> Observable<T>.applySchedulers(): Observable<T> = PlayerExtensionsKt.ioToMainObservable(this)
fun Completable.ioToMainCompletable(): Completable = PlayerExtensionsKt.ioToMainCompletable(this)
fun <T> Single<T>.ioToMainSingle(): Single<T> = PlayerExtensionsKt.ioToMainSingle(this)
fun <T> Maybe<T>.ioToMainMaybe(): Maybe<T> = PlayerExtensionsKt.ioToMainMaybe(this)
fun <T> Observable<T>.ioToMainObservable(): Observable<T> = PlayerExtensionsKt.ioToMainObservable(this)

/**
 * factory maps a View to the binding; the returned delegate is built by the Java
 * fragmentViewBinding.
 */
fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T): FragmentViewBindingDelegate<T> =
    PlayerExtensionsKt.fragmentViewBinding(this, factory)

fun ExoPlaybackException.toBaseServerException(): BaseServerException = PlayerExtensionsKt.toBaseServerException(this)
fun Int.toErrorType(): ServerErrorType = PlayerExtensionsKt.toErrorType(this)

/**
 * The canScrollDown property and the function of the same name call one Java body and always
 * agree.
 */
val View.canScrollDown: Boolean get() = PlayerExtensionsKt.canScrollDown(this)
fun View.canScrollDown(): Boolean = PlayerExtensionsKt.canScrollDown(this)
fun Context.createHlsFactory(): HlsMediaSource.Factory = PlayerExtensionsKt.createHlsFactory(this)
fun Context.dpToPx(dp: Int): Int = PlayerExtensionsKt.dpToPx(this, dp)
fun String.indexesOf(marker: String): List<Int> = PlayerExtensionsKt.indexesOf(this, marker)
/**
 * Declared nullable, so callers must handle a null Activity.
 */
val Context.activity: Activity? get() = PlayerExtensionsKt.getActivity(this)
fun Context.getThemeColor(colorRes: Int): Int = PlayerExtensionsKt.getThemeColor(this, colorRes)
fun Int.colorToHex(): String = PlayerExtensionsKt.colorToHex(this)
/**
 * Declared on a nullable Context, so it may be called without a null check; a null reaches the
 * Java body as is.
 */
fun Context?.openCustomTab(link: Uri) = PlayerExtensionsKt.openCustomTab(this, link)

fun <T> LiveData<T>.requireValue(): T = PlayerExtensionsKt.requireValue(this)
/**
 * nonNullValue is the property form of requireValue and shares its Java body; hasNoValue likewise
 * exists as both property and function.
 */
val <T> LiveData<T>.nonNullValue: T get() = PlayerExtensionsKt.requireValue(this)
val <T> LiveData<T>.hasNoValue: Boolean get() = PlayerExtensionsKt.hasNoValue(this)
fun <T> LiveData<T>.hasNoValue(): Boolean = PlayerExtensionsKt.hasNoValue(this)
fun <T> LiveData<T>.observeData(owner: LifecycleOwner, observer: (T) -> Unit) =
    PlayerExtensionsKt.observeData(this, owner, observer)
/**
 * repeat and refreshLiveData are one operation under two names and return Unit?, so the result may
 * be null.
 */
fun <T> MutableLiveData<T>.repeat(): Unit? = PlayerExtensionsKt.refreshLiveData(this)
fun <T> MutableLiveData<T>.refreshLiveData(): Unit? = PlayerExtensionsKt.refreshLiveData(this)

fun Fragment.addFragment(containerId: Int, fragment: Fragment) = PlayerExtensionsKt.addFragment(this, containerId, fragment)
fun Fragment.removeFragmentById(containerId: Int) = PlayerExtensionsKt.removeFragmentById(this, containerId)
/**
 * removeFragment is an alias of removeFragmentById and takes the same container id.
 */
fun Fragment.removeFragment(containerId: Int) = PlayerExtensionsKt.removeFragmentById(this, containerId)

fun View.setOnClick(listener: (View) -> Unit) = PlayerExtensionsKt.setOnClick(this, listener)
fun GroupAdapter<GroupieViewHolder>.setClickHandler(listener: (Item<*>, View) -> Unit) =
    PlayerExtensionsKt.setClickHandler(this, listener)

fun SimpleExoPlayer.hasVolume(): Boolean = PlayerExtensionsKt.hasVolume(this)
fun SimpleExoPlayer.setMuted(soundOn: Boolean) = PlayerExtensionsKt.setMuted(this, soundOn)
fun SimpleExoPlayer.releasePlayer() = PlayerExtensionsKt.releasePlayer(this)
/**
 * All five arguments go to the Java playHls in the same order as they are declared here.
 */
fun SimpleExoPlayer.playHls(
    mediaSourceFactory: MediaSourceFactory,
    url: String,
    cacheDataSourceFactory: CacheDataSourceFactory,
    soundOn: Boolean,
    autoPlay: Boolean
) = PlayerExtensionsKt.playHls(this, mediaSourceFactory, url, cacheDataSourceFactory, soundOn, autoPlay)
