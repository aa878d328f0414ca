package app.di;

import app.util.ErrorHandler;
import com.caltelin.driver.di.modules.NetworkModule;

/**
 * Application-wide component. Every provider field receives this instance, so the component and
 * its providers reference each other.
 */
public final class AppComponent implements ComponentContract, zd.a_2, ce.d_2, ce.k_2, ee.a_2 {
    public qe.a_2 provider1;
    public qe.a_2 provider10;
    public qe.a_2 provider11;
    public qe.a_2 provider12;
    public qe.a_2 provider13;
    public qe.a_2 provider14;
    public qe.a_2 provider15;
    public qe.a_2 provider16;
    public qe.a_2 provider17;
    public qe.a_2 provider18;
    public JobPoolBidLifecycleCoroutine provider19Holder;
    public qe.a_2 provider2;
    public qe.a_2 provider20;
    public qe.a_2 provider21;
    public qe.a_2 provider22;
    public qe.a_2 provider23;
    public qe.a_2 provider24;
    public qe.a_2 provider25;
    public qe.a_2 provider26;
    public qe.a_2 provider27;
    public qe.a_2 provider28;
    public qe.a_2 provider29;
    public qe.a_2 provider3;
    public qe.a_2 provider30;
    public qe.a_2 provider31;
    public qe.a_2 provider32;
    public qe.a_2 provider33;
    public qe.a_2 provider34;
    public qe.a_2 provider35;
    public qe.a_2 provider36;
    public qe.a_2 provider37;
    public qe.a_2 provider38;
    public qe.a_2 provider39;
    public qe.a_2 provider4;
    public qe.a_2 provider40;
    public qe.a_2 provider41;
    public qe.a_2 provider42;
    public qe.a_2 provider43;
    public qe.a_2 provider44;
    public qe.a_2 provider45;
    public qe.a_2 provider46;
    public qe.a_2 provider47;
    public qe.a_2 provider48;
    public qe.a_2 provider5;
    public qe.a_2 provider6;
    public qe.a_2 provider7;
    public qe.a_2 provider8;
    public qe.a_2 provider9;
    /**
     * Refers back to this same instance. It is set before any provider is created.
     */
    public final AppComponent self;
    public final de.a_2 appModule;
    public final NetworkModule networkModule;
    public qe.a_2 singleProvider0;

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
        qe.a_2 provider2 = new JobPoolBidLifecycleCoroutine(this, 0);
        Object obj = fe.b_2.c;
        // Wrapped in fe.b_2 unless it already is an fe.b_2 or fe.a_2, so a provider is never
        // wrapped twice.
        this.singleProvider0 = ((provider2 instanceof fe.b_2) || (provider2 instanceof fe.a_2)) ? provider2 : new fe.b_2(provider2);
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
