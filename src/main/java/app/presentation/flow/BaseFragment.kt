/*
 * Base for screens that pair a fragment with a BaseViewModel. onCreate builds the view model
 * through createViewModel, onCreateView inflates getLayoutId, and onResume routes system back
 * presses to onBackPressed, which by default asks the view model to navigate back. Rx
 * subscriptions added here live until onDestroy disposes them. Media audio focus is taken and
 * released as a pair: abandonAudioFocus releases what requestAudioFocus obtained.
 */
package app.presentation.flow

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseFragment<VM : BaseViewModel> : Fragment() {
    protected val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Set in onCreate. Because it is lateinit, reading it earlier throws.
     */
    lateinit var viewModel: VM
    val baseViewModel: BaseViewModel get() = viewModel
    /**
     * Kept only on API 26 and up, where abandoning focus needs the same request object that was
     * granted.
     */
    private var audioFocusRequest: AudioFocusRequest? = null
    private val focusListener by lazy { AudioFocusListener.INSTANCE }

    abstract fun getLayoutId(): Int
    open fun onBackPressed() {
        viewModel.navigateBack()
    }

    protected fun requestAudioFocus() {
        val audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build()

            val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(audioAttributes)
                .setOnAudioFocusChangeListener(focusListener)
                .build()

            audioManager.requestAudioFocus(request)
            audioFocusRequest = request
        } else {

            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
    }
    
    protected fun abandonAudioFocus() {
        val audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If requestAudioFocus never ran, no request is stored, so nothing is abandoned.
            audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        } else {
            // Before API 26, focus is identified by the listener, so this must be the object
            // passed when requesting.
            audioManager.abandonAudioFocus(focusListener)
        }
    }

    protected open fun isLandscape(): Boolean =
        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    protected open fun setLandscape(isLandscape: Boolean) {
        // True locks to landscape but lets the sensor pick either landscape side; false locks to
        // portrait.
        if (isLandscape) requireActivity().requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    // A tablet is a device whose smallest width is at least 600 dp.
    fun isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

    abstract fun createViewModel(): VM

    fun requireViewModel(): VM = viewModel

    /** Disposed with the fragment (onDestroy). */
    fun addDisposable(disposable: Disposable) {
        // Once onDestroy has disposed the composite, RxJava disposes anything added at once
        // instead of keeping it.
        disposables.add(disposable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        // With the fragment as lifecycle owner, the callback is enabled only while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            this@BaseFragment.onBackPressed()
        }
    }
}
