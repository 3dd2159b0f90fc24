/*
 * Supplies AccountIdProvider objects built from the Context that contextProvider returns at each
 * get.
 */
package app.account;

import android.content.Context;

/**
 * Implements the raw Provider type, so get returns Object; DaggerCoreComponent wraps it in
 * DoubleCheck to keep one result.
 */
public final class AccountIdProviderFactory implements javax.inject.Provider {

	public final javax.inject.Provider<Context> contextProvider;

	public AccountIdProviderFactory(javax.inject.Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override // javax.inject.Provider
	public Object get() {
		Context context = this.contextProvider.get();
		// Every get call builds a new AccountIdProvider, and nothing is cached between calls.
		return new AccountIdProvider(context);
	}
}
