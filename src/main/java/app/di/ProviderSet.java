/*
 * Holds twelve providers for a user-level scope. The constructor creates each one as a
 * SwitchingProvider with the AppComponent, this ProviderSet, an index from 0 to 11 and 1, and
 * passes it through fe.a_2.b. Index 1 is created first, and the remaining indices follow in
 * numeric order.
 */
package app.di;

import app.inject.AuthProviders;

public final class ProviderSet implements AuthProviders, dagger.hilt.internal.GeneratedComponent {
    /**
     * The field named providerN holds the provider created with index N; the declaration order is
     * alphabetical, not numeric.
     */
    public javax.inject.Provider provider0;
    public javax.inject.Provider provider1;
    public javax.inject.Provider provider10;
    public javax.inject.Provider provider11;
    public javax.inject.Provider provider2;
    public javax.inject.Provider provider3;
    public javax.inject.Provider provider4;
    public javax.inject.Provider provider5;
    public javax.inject.Provider provider6;
    public javax.inject.Provider provider7;
    public javax.inject.Provider provider8;
    public javax.inject.Provider provider9;
    /** provider1, the user scope's coroutine scope, under the name its readers use. */
    public javax.inject.Provider scopeProvider;

    /**
     * Each SwitchingProvider receives this object while the constructor is still running, so some
     * fields are still null at that point.
     */
    public ProviderSet(AppComponent appComponent) {
        this.provider1 = fe.a_2.b(new SwitchingProvider(appComponent, this, 1, 1));
        // Copied right after provider1 is set, so both fields refer to one object; moving this
        // line above provider1's assignment would copy null.
        this.scopeProvider = this.provider1;
        this.provider0 = fe.a_2.b(new SwitchingProvider(appComponent, this, 0, 1));
        this.provider2 = fe.a_2.b(new SwitchingProvider(appComponent, this, 2, 1));
        this.provider3 = fe.a_2.b(new SwitchingProvider(appComponent, this, 3, 1));
        this.provider4 = fe.a_2.b(new SwitchingProvider(appComponent, this, 4, 1));
        this.provider5 = fe.a_2.b(new SwitchingProvider(appComponent, this, 5, 1));
        this.provider6 = fe.a_2.b(new SwitchingProvider(appComponent, this, 6, 1));
        this.provider7 = fe.a_2.b(new SwitchingProvider(appComponent, this, 7, 1));
        this.provider8 = fe.a_2.b(new SwitchingProvider(appComponent, this, 8, 1));
        this.provider9 = fe.a_2.b(new SwitchingProvider(appComponent, this, 9, 1));
        this.provider10 = fe.a_2.b(new SwitchingProvider(appComponent, this, 10, 1));
        this.provider11 = fe.a_2.b(new SwitchingProvider(appComponent, this, 11, 1));
    }
}
