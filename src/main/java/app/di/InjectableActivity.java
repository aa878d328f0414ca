/*
 * Activity base that runs the subclass's inject as soon as a context is available and forces the
 * font scale back to 1.0. It lazily creates one ce.b_2 per activity under a lock, and that object
 * backs componentManager and generatedComponent. Its view-model factory joins the activity
 * component's view-model keys, the default factory and a ViewModelBuilder over the app and
 * retained components. At most one AlertDialog is kept open at a time, and onDestroy dismisses it.
 */
package app.di;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import app.ui.dialog.DialogHelper;

import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import viewmodel.ViewModelBuilder;

public abstract class InjectableActivity extends AppCompatActivity implements ee.c_2 {
    /**
     * Volatile, so the unlocked null check in componentManager and generatedComponent sees an
     * instance fully published by another thread.
     */
    public volatile ce.b_2 componentCache;
    public final Object componentLock;
    public AlertDialog dialog;

    public abstract void inject();

    public InjectableActivity(int contentLayoutId) {
        super(contentLayoutId);
        componentLock = new Object();
        // Injects the dependencies as soon as a context is available.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final void attachBaseContext(Context context) {
        Configuration configuration;
        if (context != null) {
            Resources res = context.getResources();
            // A non-default font scale from the system settings is replaced by 1.0 through an
            // override configuration. This has to be applied before super.attachBaseContext. A
            // null context, null resources or null configuration skips the override.
            if (res != null && (configuration = res.getConfiguration()) != null && configuration.fontScale != 1.0f) {

                ch.c_2.a.j("Font size changed from settings, ignore...".toUpperCase(Locale.ROOT));
                Configuration override = new Configuration(configuration);
                override.fontScale = 1.0f;
                applyOverrideConfiguration(override);
            }
        }
        super.attachBaseContext(context);
    }

    @Override
    public final ee.b_2 componentManager() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each creating their own instance.
        if (componentCache == null) {
            synchronized (componentLock) {
                if (componentCache == null) {
                    componentCache = new ce.b_2(this);
                }
            }
        }
        return componentCache;
    }

    @Override
    public final Object generatedComponent() {
        if (componentCache == null) {
            synchronized (componentLock) {
                if (componentCache == null) {
                    componentCache = new ce.b_2(this);
                }
            }
        }
        return componentCache.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();

        // The cast throws ClassCastException if the entry point found for this activity is not an
        // ActivityComponent.
        ActivityComponent activityComponent = (ActivityComponent) gd.c_2.z(DefaultViewModelFactories.ActivityEntryPoint.class, this);

        Map<Class<?>, Boolean> viewModelKeys = activityComponent.getViewModelKeys();
        ActivityRetainedComponent retainedComponent = activityComponent.retainedComponent;
        AppComponent appComponent = activityComponent.appComponent;

        ViewModelBuilder viewModelBuilder = new ViewModelBuilder(appComponent, retainedComponent);

        // View models whose classes are in viewModelKeys are created through the builder; all
        // others fall through to the default factory passed here.
        return new HiltViewModelFactory(viewModelKeys, defaultViewModelProviderFactory, viewModelBuilder);
    }

    public final void showDialog(Function1 builderCallback) {
        // The previous dialog is dismissed before a new DialogHelper is handed to the callback, so
        // only the dialog just shown is tracked and closed in onDestroy.
        AlertDialog current = dialog;
        if (current != null) {
            current.dismiss();
        }
        DialogHelper dialogBuilder = new DialogHelper(this);
        builderCallback.invoke(dialogBuilder);
        AlertDialog show = dialogBuilder.dialogBuilder.create(); show.show();
        dialog = show;
    }

    @Override
    public void onDestroy() {
        AlertDialog current = dialog;
        if (current != null) {
            current.dismiss();
        }
        dialog = null;
        super.onDestroy();
    }
}
