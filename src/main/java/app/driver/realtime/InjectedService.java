/*
 * Service base class that lazily creates one shared l_2 instance for both component accessors. Its
 * onCreate uses that instance to inject the UserComponentManager into the driver service before
 * the superclass runs. The injection is guarded by a flag, so it happens once per object.
 */
package app.driver.realtime;

import androidx.lifecycle.LifecycleService;

import app.di.ServiceComponentImpl;
import ce.l_2;
import ee.b_2;
import ee.c_2;

import com.caltelin.driver.di.user.UserComponentManager;
import com.caltelin.driver.services.Cab9DriverService;

public abstract class InjectedService extends LifecycleService implements c_2 {
    /**
     * Marked volatile so the unlocked null check in both accessors sees an instance fully built by
     * another thread.
     */
    public volatile l_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final b_2 componentManager() {
        // Double-checked locking: the second null check under the lock stops two racing threads
        // from each creating an instance.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new l_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Same lazy creation as componentManager(), so whichever accessor runs first creates the
        // one shared instance.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new l_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The casts below require this object to be the driver service and the generated component
        // to be a ServiceComponentImpl, or a ClassCastException is thrown.
        if (!this.injected) {
            this.injected = true;

            ((Cab9DriverService) this).userComponentManager = (UserComponentManager) ((ServiceComponentImpl) ((ServiceComponent) generatedComponent())).appComponent.userComponentManagerProvider.get();
        }
        // Injection happens before super.onCreate, so userComponentManager is already set when the
        // lifecycle's create event is dispatched.
        super.onCreate();
    }
}
