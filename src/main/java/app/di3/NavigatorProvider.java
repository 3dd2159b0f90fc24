/*
 * Builds a FeaturingNavigation around the Router taken from the injected provider, once both the
 * module and that router are confirmed non-null.
 */
package app.di3;

import app.media.main.navigation.FeaturingNavigation;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Router;

public final class NavigatorProvider implements Provider {
    public final RouterModule parent;
    public final Provider<Router> routerProvider;

    @Override
    public Object get() {
        RouterModule module = parent;
        // The router is fetched anew on each get call, so whether it is shared depends on the
        // provider passed in.
        Router router = routerProvider.get();
        // A null module or router throws here, before any navigation object is built.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(router, "router");
        return new FeaturingNavigation(router);
    }

    public NavigatorProvider(RouterModule parent, Provider<Router> routerProvider) {
        this.parent = parent;
        this.routerProvider = routerProvider;
    }
}
