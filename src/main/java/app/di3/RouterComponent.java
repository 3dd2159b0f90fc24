package app.di3;

import app.core.di.CoreComponent;
import app.main.vm.nav.ScreensNavigator;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Builds the navigation providers in dependency order: cicerone, then router, then navigator.
 */
public final class RouterComponent implements AppComponent {
    public final CoreComponent coreComponent;
    public final RouterModule module;
    public Provider<Cicerone<Router>> ciceroneProvider;
    public Provider<Router> routerProvider;
    public Provider<ScreensNavigator> navigatorProvider;

    public RouterComponent(RouterModule module, CoreComponent coreComponent, RouterComponentMarker marker) {
        this.coreComponent = coreComponent;
        this.module = module;
        Provider ciceroneSource = new ParentProvider(module);
        Object uninitialized = k0.a.a.a;
        // cached providers are wrapped only once
        if (!(ciceroneSource instanceof k0.a.a)) {
            // Must be wrapped before the router provider is built, since that provider reads from
            // this source.
            ciceroneSource = new k0.a.a<>(ciceroneSource);
        }
        ciceroneProvider = ciceroneSource;
        // The router provider stays unwrapped, so every get() runs provideRouter again.
        RouterProvider routerFactory = (RouterProvider) (routerProvider = new RouterProvider(module, ciceroneSource));
        Provider navigatorSource = new NavigatorProvider(module, routerFactory);
        // The navigator source reads the router through routerFactory, so the router must already
        // exist.
        navigatorProvider = !(navigatorSource instanceof k0.a.a) ? new k0.a.a<>(navigatorSource) : navigatorSource;
    }
}
