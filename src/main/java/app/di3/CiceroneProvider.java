package app.di3;

import javax.inject.Provider;

/**
 * Returns the holder's cicerone on every get().
 */
public final class ParentProvider implements Provider {
    public final RouterModule parent;

    public ParentProvider(RouterModule parent) {
        this.parent = parent;
    }

    @Override
    public Object get() {
        return parent.navigationHolder.getCicerone();
    }
}
