/*
 * Runs process-wide setup at startup, but only when the current process is the app's main process
 * or its name can't be found. It creates the Cicerone router, starts the analytics and push SDKs,
 * and builds three Dagger components. Each of those components depends on the core component, so
 * the core component is built first. All three are then published through global holders. Last, it
 * reads the stored theme and sets AppCompat's default night mode when that theme differs from the
 * system's current mode.
 */
package ru.rambler.media_app.presentation

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Process
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import app.di2.AppConfig
import app.core.di.CoreComponentHolder
import app.core.di.DaggerCoreComponent
import app.di.NavigationModule
import app.presentation.provider.misc.Theme
import app.di.FeaturingComponentHolder
import app.di.NavigationController
import app.analytics.sink.AnalyticsEventListenerImpl
import app.di3.AppComponentHolder
import app.di3.RouterComponent
import app.di3.RouterModule
import app.di.DaggerAppComponent
import app.media.main.navigation.FeaturingNavigation
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.my.tracker.MyTracker
import com.pushwoosh.Pushwoosh
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import io.reactivex.plugins.RxJavaPlugins
import ru.rambler.media_app.R
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.NavigatorHolder

open class App : MultiDexApplication() {
    /**
     * These three fields are assigned only in the main process; in any other process, reading them
     * throws UninitializedPropertyAccessException.
     */
    lateinit var cicerone: Cicerone<Router>
    lateinit var router: Router
    lateinit var navigatorHolder: NavigatorHolder

    override fun onCreate() {
        super.onCreate()
        var processName: String
        val androidPlatformContext = applicationContext
        // API 28 and above report the process name directly. Older versions search the running
        // processes for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName()
        } else {
            val manager =
                androidPlatformContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            // Stays empty when there is no ActivityManager or no matching pid.
            processName = ""
            if (manager != null) {
                val runningProcess = manager.runningAppProcesses
                    .firstOrNull { processInfo -> processInfo.pid == Process.myPid() }
                if (runningProcess != null) {
                    processName = runningProcess.processName
                }
            }
        }
        // Initialization runs only in the main process
        if (processName != androidPlatformContext.packageName && processName.isNotBlank()) {
            // A blank name doesn't cause an early return, so setup runs when the lookup failed.
            // Only a known name that differs from the package name, such as "<package>:push",
            // exits here.
            return
        }
        // This router goes into the core component's NavigationModule.
        cicerone = Cicerone.create(Router())
        router = cicerone.router
        navigatorHolder = cicerone.getNavigatorHolder()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        MyTracker.initTracker("YOUR_MYTRACKER_SDK_KEY", this)
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        val config = YandexMetricaConfig.newConfigBuilder(
            baseContext.getString(R.string.app_metrica_api_key)
        ).build()
        YandexMetrica.activate(baseContext, config);
        YandexMetrica.enableActivityAutoTracking(this);
        FirebaseApp.initializeApp(baseContext)
        // Requests the messaging token; the completion listener does nothing with the result.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { }

        val listener = AnalyticsEventListenerImpl()
        // The core component gets this Application, the analytics listener and the base URL from
        // resources.
        val coreComponent = DaggerCoreComponent.builder()
            .appConfig(
                AppConfig(
                    this,
                    listener,
                    baseContext.getString(R.string.base_url)
                )
            )
            .navigationModule(NavigationModule(router))
            .build()
        // Built on coreComponent; its router() then feeds FeaturingNavigation for the featuring
        // component.
        val appComponent = RouterComponent.builder()
            .appModule(RouterModule(this))
            .coreComponent(coreComponent)
            .build()
        val featuringComponent = DaggerAppComponent.builder()
            .featuringModule(NavigationController(FeaturingNavigation(appComponent.router())))
            .coreComponent(coreComponent)
            .build()
        // The holders are assigned only after all three components exist, and the theme read below
        // goes through CoreComponentHolder, so it must follow this line.
        CoreComponentHolder.coreComponent = coreComponent
        AppComponentHolder.appComponent = appComponent
        FeaturingComponentHolder.featuringComponent = featuringComponent
        // Errors that reach RxJava's global hook are printed here instead of going to the default
        // handler.
        RxJavaPlugins.setErrorHandler { error -> error.printStackTrace() }
        Pushwoosh.getInstance().registerForPushNotifications();
        val theme = CoreComponentHolder.coreComponent.themeRepository.current()
        val configuration: Configuration = resources.configuration
        // Masking uiMode leaves only the night bits.
        val nightMode: Int = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        var systemTheme: Theme =  Theme.SYSTEM

        // Any other night value leaves systemTheme as SYSTEM.
        when (nightMode) {
            Configuration.UI_MODE_NIGHT_YES -> systemTheme = Theme.DARK;
            Configuration.UI_MODE_NIGHT_NO  -> systemTheme = Theme.LIGHT;
        };
        // The night mode is overridden only when the stored theme isn't a system theme and differs
        // from the system's mode. For example, with a system night mode of YES (DARK), a stored
        // LIGHT sets MODE_NIGHT_NO, while a stored DARK changes nothing.
        if(!theme.isSystem && systemTheme!=theme){
            when(theme){
                Theme.LIGHT ->  AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                Theme.DARK ->   AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                Theme.SYSTEM ->  AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            }
        }

    }

    companion object {
        const val NONE = 0
    }
}
