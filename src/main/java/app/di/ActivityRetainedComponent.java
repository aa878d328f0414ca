/*
 * Holds the activity-retained scope of the Hilt graph. It owns the provider for the retained
 * lifecycle object and builds ActivityComponent instances that point back to it and to the app
 * component. getActivityRetainedLifecycle reads that provider. activityComponentBuilder returns a
 * builder that should be given an activity before build() is called.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
   public final AppComponent singletonComponent;
   public final ActivityRetainedComponent component;
   public javax.inject.Provider switchingProvider;

   public ActivityRetainedComponent(AppComponent singletonComponent) {
      this.component = this;
      this.singletonComponent = singletonComponent;
      // Built with providerId 0 and index 0, so get() only ever returns a RetainedLifecycleImpl and never casts
      // this component to ProviderSet.
      this.switchingProvider = fe.a_2.b(new SwitchingProvider(singletonComponent, this, 0, 0));
   }

   @Override
   public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast matches what SwitchingProvider returns for providerId 0 and index 0, and
      // RetainedLifecycleImpl satisfies the ActivityRetainedLifecycle return type.
      return (RetainedLifecycleImpl) this.switchingProvider.get();
   }

   @Override
   public ActivityComponentBuilder activityComponentBuilder() {
      ActivityRetainedComponent retainedComponent = this;
      return new ActivityComponentBuilder() {
         private Activity activity;

         @Override
         public ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
         }

         @Override
         public dagger.hilt.android.components.ActivityComponent build() {
            // Each build() makes a new ActivityComponent; if activity() was not called, the
            // activity passed is null.
            return new ActivityComponent(retainedComponent.singletonComponent, retainedComponent, activity);
         }
      };
   }
}
