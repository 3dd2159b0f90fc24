package app.account;

import android.content.Context;

public final class DatabaseFactory implements o0.a.a {

	public final o0.a.a<Context> contextProvider;

	public DatabaseFactory(o0.a.a<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override // o0.a.a
	public Object get() {
		Context context = this.contextProvider.get();
		// Every get call builds a new AccountIdProvider, and nothing is cached between calls.
		return new AccountIdProvider(context);
	}
}
