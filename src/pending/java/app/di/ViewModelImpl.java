package app.di;

import app.home.h2_2;

import account.profile.tasks.a1;
import account.profile.tasks.b1_2;

import app.jobpool.bid.o0_2;

import app.booking.offer.t0_2;

import app.chat.q0_2;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Holds the app and activity components plus the saved state handle and fragment it was created
 * for. It builds nothing itself; it only keeps these four references.
 */
public final class ViewModelImpl implements i5.k_2, j5.i_2, j5.w_2, k5.r_2, k5.z_2, a1, b1_2, l5.k_2, l5.m_2, l5.n_2, m5.k_2, o5.q_2, o0_2, q5.p_2, r5.z_2, s5.h_2, t5.h_2, t0_2, v5.d0_2, x5.p_2, q0_2, a6.g_2, b6.o_2, h2_2, d6.q_2, d6.w_2, e6.e_2, g6.k_2, g6.p_2, h6.b_2, dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
   public final AppComponent appComponent;
   public final ActivityComponent activityComponent;
   public final ActivityRetainedComponent savedStateHandle;
   public final Fragment fragment;
   /** The app component under the name fragment injectors read. */
   public final AppComponent singletonComponent;

   public ViewModelImpl(AppComponent appComponent, ActivityComponent activityComponent, ActivityRetainedComponent savedStateHandle, Fragment fragment) {
      this.appComponent = appComponent;
      this.singletonComponent = appComponent;
      this.activityComponent = activityComponent;
      this.savedStateHandle = savedStateHandle;
      this.fragment = fragment;
   }

   @Override
   public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return this.activityComponent.getHiltInternalFactoryFactory();
   }
}
