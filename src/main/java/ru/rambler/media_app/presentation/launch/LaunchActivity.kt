/*
 * Hosts the app's root fragment container and drives navigation from launch, new intents and
 * lifecycle changes. onCreate sets the theme, a fixed locale and edge-to-edge layout. On a fresh
 * start it opens either the deep link or the default screen. Later intents go to AuthManager when
 * they match the auth URI and to deep-link handling otherwise. The navigator is bound in
 * attachNavigator and unbound in onPause. Touch and volume-key events are forwarded to subjects on
 * the core component. The stop time recorded in onStop lets onStart reset to the default screen
 * after an hour away.
 */
package ru.rambler.media_app.presentation.launch

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import app.core.di.CoreComponentHolder
import app.di.factory.NetworkState
import app.player.ext.observeData
import app.serverError.ServerErrorFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.main.vm.MainViewModel
import app.main.vm.MainViewModelFactory
import app.presentation.provider.VolumeEvents
import app.ui.attrs.openDefaultScreen
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.yandex.metrica.YandexMetrica
import d1.InsetsListener
import dev.chrisbanes.insetter.Insetter
import dj.applyLocale
import java.util.concurrent.TimeUnit
import pi.BaseActivity
import ru.rambler.media_app.R
import ru.rambler.media_app.presentation.App
import ru.rambler.media_app.data.source.local.AppLanguage
import tf.getCurrentVolume
import zg.AuthManager

class LaunchActivity : BaseActivity() {

    lateinit var navigatorHolder: NavigatorHolder
    /**
     * Lazy, so the navigator is built only once the activity exists, targeting containerRoot.
     */
    private val navigator by lazy { AppNavigator(this, R.id.containerRoot) }
    private val viewModel: MainViewModel by viewModels { MainViewModelFactory(MainViewModel::class.java) }

    /**
     * Touch handling hides the keyboard only for an EditText whose tag is not a String; tagged
     * fields keep focus.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText && v.tag !is String) {
                currentFocus?.let { focused ->
                    val outRect = Rect()
                    v.getGlobalVisibleRect(outRect)
                    // rawX and rawY are screen coordinates, which match the global rect. A tap
                    // outside the field hides the keyboard and clears focus.
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        currentFocus?.let {
                            val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
                            imm?.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        }
                        focused.clearFocus()
                    }
                }
            }
        }
        // Every touch event, not only ACTION_DOWN, is published before normal dispatch.
        CoreComponentHolder.coreComponent.clickEvents.subject.onNext(Unit)
        return super.dispatchTouchEvent(event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result goes to AuthManager after the activity has handled it.
        AuthManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate to apply to the views created there.
        setTheme(R.style.BaseTheme_AppTheme)
        super.onCreate(savedInstanceState)
        navigatorHolder = (application as App).navigatorHolder

        AuthManager.init(this)

        // The language is always RUSSIAN. It is applied to the application context too when that
        // differs, so resources read through either context use the same locale.
        val appLanguage = AppLanguage.RUSSIAN
        applyLocale(this, appLanguage.locale)
        applicationContext.let { if (it != this) applyLocale(it, appLanguage.locale) }

        setContentView(R.layout.activity_launch)

        val containerRoot = findViewById<View>(R.id.containerRoot)

        Insetter.builder()
            .setOnApplyInsetsListener(InsetsListener(this))
            .applyToView(containerRoot)

        // Both branches let content draw behind the system bars. InsetsListener on containerRoot
        // then supplies the padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        val uri = intent?.data
        // A null bundle means a fresh start. On recreation the restored fragments stay in place,
        // and the app open is not reported twice.
        if (savedInstanceState == null) {
            YandexMetrica.reportAppOpen(this)
            if (uri != null) {
                viewModel.handleDeepLink(uri)
            } else {
                openDefaultScreen(viewModel.screensNavigator)
            }
        }

        // A server error reported by any view model opens the server-error screen over the current one.
        viewModel.networkState.observeData(this) { state ->
            if (state is NetworkState.ServerError) {
                (application as App).router.navigateTo(FragmentScreen { ServerErrorFragment() })
            }
        }

        // Voice is muted when the current volume is 0.
        viewModel.muteVoice(getCurrentVolume(this) == 0)
    }

    /**
     * The direction is published first and mute is then recomputed from the new volume. super is
     * always called, so the key is not consumed here.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        val keyEventTriggered = keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
        if (keyEventTriggered) {
            CoreComponentHolder.coreComponent.volumeEvents.subject.onNext(
                if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) VolumeEvents.VolumeDirection.UP else VolumeEvents.VolumeDirection.DOWN
            )
            viewModel.muteVoice(getCurrentVolume(this) == 0)
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        YandexMetrica.reportAppOpen(this)

        if (intent == null) return

        // An intent counts as auth only when scheme, host and path all equal the string resources.
        // A non-matching intent without data does nothing beyond the app-open report.
        var isSber = false
        intent.data?.let { uri ->
            val sberAuthScheme = getString(R.string.sber_auth_scheme)
            val sberAuthHost = getString(R.string.sber_auth_host)
            val sberAuthPath = getString(R.string.sber_auth_path)

            if (intent.scheme == sberAuthScheme && uri.host == sberAuthHost && uri.path == sberAuthPath) {
                isSber = true
            }
        }
        if (isSber) {
            AuthManager.handleIntent(intent)
        } else {
            val uri = intent.data ?: return
            viewModel.handleDeepLink(uri)
        }
    }

    override fun onPause() {
        super.onPause()
        // While paused no navigator is attached, so commands sent then are not applied by this
        // one.
        navigatorHolder.removeNavigator()
    }

    override fun onStart() {
        super.onStart()

        // -1 means no stop has been recorded. toMinutes truncates, so 59 min 59 s gives 59 and
        // nothing happens, while 65 minutes opens the default screen.
        if (viewModel.lastStopTime != -1L) {
            val deltaInMilli = System.currentTimeMillis() - viewModel.lastStopTime
            val minutes = TimeUnit.MILLISECONDS.toMinutes(deltaInMilli).toInt()
            if (minutes >= 60) {
                openDefaultScreen(viewModel.screensNavigator)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.lastStopTime = System.currentTimeMillis()
    }

    // Attaches the navigator to the holder
    override fun attachNavigator() {
        super.attachNavigator()
        // Binds this activity's navigator after the base class's own attach step.
        navigatorHolder.setNavigator(navigator)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
