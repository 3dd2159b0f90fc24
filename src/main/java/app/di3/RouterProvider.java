/*
 * Supplies the Router stored on the module's navigation holder. A Cicerone is still fetched from
 * the provider on each get call and passed along for its null check.
 */
package app.di3;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;

public final class RouterProvider implements Provider {
    public final RouterModule parent;
    public final Provider<Cicerone<Router>> ciceroneProvider;

    @Override
    public Object get() {
        return provideRouter(parent, ciceroneProvider.get());
    }

    public RouterProvider(RouterModule parent, Provider<Cicerone<Router>> ciceroneProvider) {
        this.parent = parent;
        this.ciceroneProvider = ciceroneProvider;
    }

    public static Router provideRouter(RouterModule module, Cicerone<Router> cicerone) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(cicerone, "cicerone");
        // Beyond its null check the Cicerone argument is not read; the result comes from
        // module.navigationHolder.
        Router router = module.navigationHolder.router;
        if (router != null) {
            return router;
        }
        // If the holder's router was never set, this call always throws, so the throw null after
        // it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("router");
        throw null;
    }
}
