/*
 * Reaches the App through RouterModule.navigationHolder at each get, so it returns whatever
 * cicerone the App holds at that moment.
 */
package app.di3;

import javax.inject.Provider;

/**
 * Returns the holder's cicerone on every get().
 */
public final class CiceroneProvider implements Provider {
    public final RouterModule parent;

    public CiceroneProvider(RouterModule parent) {
        this.parent = parent;
    }

    @Override
    public Object get() {
        return parent.navigationHolder.getCicerone();
    }
}
