package app.di;

import app.util.ErrorHandler;
import com.caltelin.driver.di.modules.NetworkModule;

/**
 * Application-wide component. Every provider field receives this instance, so the component and
 * its providers reference each other.
 */
public final class AppComponent implements ComponentContract, zd.a_2, ce.d_2, ce.k_2, ee.a_2 {
    public javax.inject.Provider provider1;
    public javax.inject.Provider provider10;
    public javax.inject.Provider provider11;
    public javax.inject.Provider provider12;
    public javax.inject.Provider provider13;
    public javax.inject.Provider provider14;
    public javax.inject.Provider provider15;
    public javax.inject.Provider provider16;
    public javax.inject.Provider provider17;
    public javax.inject.Provider provider18;
    public JobPoolBidLifecycleCoroutine provider19Holder;
    public javax.inject.Provider provider2;
    public javax.inject.Provider provider20;
    public javax.inject.Provider provider21;
    public javax.inject.Provider provider22;
    public javax.inject.Provider provider23;
    public javax.inject.Provider provider24;
    public javax.inject.Provider provider25;
    public javax.inject.Provider provider26;
    public javax.inject.Provider provider27;
    public javax.inject.Provider provider28;
    public javax.inject.Provider provider29;
    public javax.inject.Provider provider3;
    public javax.inject.Provider provider30;
    public javax.inject.Provider provider31;
    public javax.inject.Provider provider32;
    public javax.inject.Provider provider33;
    public javax.inject.Provider provider34;
    public javax.inject.Provider provider35;
    public javax.inject.Provider provider36;
    public javax.inject.Provider provider37;
    public javax.inject.Provider provider38;
    public javax.inject.Provider provider39;
    public javax.inject.Provider provider4;
    public javax.inject.Provider provider40;
    public javax.inject.Provider provider41;
    public javax.inject.Provider provider42;
    public javax.inject.Provider provider43;
    public javax.inject.Provider provider44;
    public javax.inject.Provider provider45;
    public javax.inject.Provider provider46;
    public javax.inject.Provider provider47;
    public javax.inject.Provider provider48;
    public javax.inject.Provider provider5;
    public javax.inject.Provider provider6;
    public javax.inject.Provider provider7;
    public javax.inject.Provider provider8;
    public javax.inject.Provider provider9;
    /**
     * Refers back to this same instance. It is set before any provider is created.
     */
    public final AppComponent self;
    public final de.a_2 appModule;
    public final NetworkModule networkModule;
    public javax.inject.Provider singleProvider0;

    public AppComponent(de.a_2 appModule, NetworkModule networkModule) {
        // The self reference and both modules are assigned before this is handed to any provider,
        // so they are already non-null when the first provider is built.
        this.self = this;
        this.networkModule = networkModule;
        this.appModule = appModule;
        // Each index passed to providerFor equals the number in the name of the field it is stored
        // in. Keep the pair matched when adding or moving an entry. The assignments do not run in
        // numeric order.
        this.provider3 = ErrorHandler.providerFor(this, 3);
        this.provider7 = ErrorHandler.providerFor(this, 7);
        this.provider8 = ErrorHandler.providerFor(this, 8);
        this.provider6 = ErrorHandler.providerFor(this, 6);
        this.provider9 = ErrorHandler.providerFor(this, 9);
        this.provider5 = ErrorHandler.providerFor(this, 5);
        this.provider11 = ErrorHandler.providerFor(this, 11);
        this.provider10 = ErrorHandler.providerFor(this, 10);
        this.provider4 = ErrorHandler.providerFor(this, 4);
        this.provider12 = ErrorHandler.providerFor(this, 12);
        this.provider2 = ErrorHandler.providerFor(this, 2);
        this.provider1 = ErrorHandler.providerFor(this, 1);
        // This local shadows the provider2 field, so the field assigned above is left untouched.
        javax.inject.Provider provider2 = new JobPoolBidLifecycleCoroutine(this, 0);
        Object obj = fe.b_2.c;
        // Wrapped in dagger.internal.SingleCheck unless it already is an dagger.internal.SingleCheck or dagger.internal.DoubleCheck, so a provider is never
        // wrapped twice.
        this.singleProvider0 = ((provider2 instanceof dagger.internal.SingleCheck) || (provider2 instanceof dagger.internal.DoubleCheck)) ? provider2 : new dagger.internal.SingleCheck(provider2);
        this.provider14 = ErrorHandler.providerFor(this, 14);
        this.provider13 = ErrorHandler.providerFor(this, 13);
        this.provider16 = ErrorHandler.providerFor(this, 16);
        this.provider17 = ErrorHandler.providerFor(this, 17);
        this.provider15 = ErrorHandler.providerFor(this, 15);
        // Index 19 has no plain provider field. It is held directly as a
        // JobPoolBidLifecycleCoroutine, unlike the others, which come from providerFor.
        this.provider19Holder = new JobPoolBidLifecycleCoroutine(this, 19);
        this.provider18 = ErrorHandler.providerFor(this, 18);
        this.provider20 = ErrorHandler.providerFor(this, 20);
        this.provider21 = ErrorHandler.providerFor(this, 21);
        this.provider23 = ErrorHandler.providerFor(this, 23);
        this.provider22 = ErrorHandler.providerFor(this, 22);
        this.provider25 = ErrorHandler.providerFor(this, 25);
        this.provider24 = ErrorHandler.providerFor(this, 24);
        this.provider26 = ErrorHandler.providerFor(this, 26);
        this.provider27 = ErrorHandler.providerFor(this, 27);
        this.provider28 = ErrorHandler.providerFor(this, 28);
        this.provider31 = ErrorHandler.providerFor(this, 31);
        this.provider32 = ErrorHandler.providerFor(this, 32);
        this.provider30 = ErrorHandler.providerFor(this, 30);
        this.provider29 = ErrorHandler.providerFor(this, 29);
        this.provider34 = ErrorHandler.providerFor(this, 34);
        this.provider33 = ErrorHandler.providerFor(this, 33);
        this.provider35 = ErrorHandler.providerFor(this, 35);
        this.provider36 = ErrorHandler.providerFor(this, 36);
        this.provider37 = ErrorHandler.providerFor(this, 37);
        this.provider39 = ErrorHandler.providerFor(this, 39);
        this.provider38 = ErrorHandler.providerFor(this, 38);
        this.provider40 = ErrorHandler.providerFor(this, 40);
        this.provider41 = ErrorHandler.providerFor(this, 41);
        this.provider42 = ErrorHandler.providerFor(this, 42);
        this.provider43 = ErrorHandler.providerFor(this, 43);
        this.provider44 = ErrorHandler.providerFor(this, 44);
        this.provider45 = ErrorHandler.providerFor(this, 45);
        this.provider46 = ErrorHandler.providerFor(this, 46);
        this.provider47 = ErrorHandler.providerFor(this, 47);
        this.provider48 = ErrorHandler.providerFor(this, 48);
    }
}
