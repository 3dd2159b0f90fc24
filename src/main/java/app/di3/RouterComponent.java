/*
 * Wires the routing graph. A Cicerone provider feeds a Router provider, and that Router provider
 * feeds a ScreensNavigator provider, all created once in the constructor. The Cicerone and
 * navigator providers are wrapped in DoubleCheck, so each yields one cached instance per
 * component. The router provider is left unwrapped and calls through on every request. Builder
 * collects the module and core component and hands them to the constructor as they stand, even if
 * one was never set.
 */
package app.di3;

import app.core.di.CoreComponent;
import dagger.internal.DoubleCheck;
import ru.rambler.featuring.navigation.ScreensNavigator;

import javax.inject.Provider;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

public final class RouterComponent implements AppComponent {
    public final CoreComponent coreComponent;
    public final RouterModule module;
    public Provider<Cicerone<Router>> ciceroneProvider;
    public Provider<Router> routerProvider;
    public Provider<ScreensNavigator> navigatorProvider;

    public RouterComponent(RouterModule module, CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
        this.module = module;
        Provider ciceroneSource = new CiceroneProvider(module);
        // cached providers are wrapped only once
        if (!(ciceroneSource instanceof DoubleCheck)) {
            ciceroneSource = DoubleCheck.provider(ciceroneSource);
        }
        ciceroneProvider = ciceroneSource;
        // The router provider is built on the already cached Cicerone provider, so every router
        // lookup shares one Cicerone instance.
        RouterProvider routerFactory = (RouterProvider) (routerProvider = new RouterProvider(module, ciceroneSource));
        Provider navigatorSource = new NavigatorProvider(module, routerFactory);
        navigatorProvider = !(navigatorSource instanceof DoubleCheck) ? DoubleCheck.provider(navigatorSource) : navigatorSource;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call goes through RouterProvider, which returns the router held by the module's
     * navigation holder.
     */
    public Router router() {
        return routerProvider.get();
    }

    public static final class Builder {
        private RouterModule module;
        private CoreComponent coreComponent;

        public Builder appModule(RouterModule module) {
            this.module = module;
            return this;
        }

        public Builder coreComponent(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
            return this;
        }

        public RouterComponent build() {
            return new RouterComponent(module, coreComponent);
        }
    }
}
