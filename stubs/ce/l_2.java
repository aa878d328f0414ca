package ce;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/** Stands for Hilt's ServiceComponentManager (a final class): hands generatedComponent on to it. */
public final class l_2 implements ee.b_2 {
    private final ServiceComponentManager manager;

    public l_2(Service service) {
        this.manager = new ServiceComponentManager(service);
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
