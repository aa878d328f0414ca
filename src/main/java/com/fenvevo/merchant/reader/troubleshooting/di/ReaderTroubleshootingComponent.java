/*
 * Supplies the troubleshooting use cases to the fragments of the troubleshooting screens.
 * FragmentComponentManager calls fragmentComponentBuilder(), sets the fragment and builds a
 * FragmentCImpl. Each fragment's Hilt base then casts that component to its own injector interface
 * and calls the matching inject method. No instance is kept: every private getter constructs a new
 * use case, so each injection receives its own objects. The builder must be given a non-null
 * fragment before build(), or build() throws.
 */
package com.fenvevo.merchant.reader.troubleshooting.di;

import androidx.fragment.app.Fragment;

import com.fenvevo.merchant.reader.troubleshooting.ui.BtConnectionFailureFragment;
import com.fenvevo.merchant.reader.troubleshooting.ui.BtConnectionFailureFragment_GeneratedInjector;
import com.fenvevo.merchant.reader.troubleshooting.ui.BtResetOptionFragment;
import com.fenvevo.merchant.reader.troubleshooting.ui.BtResetOptionFragment_GeneratedInjector;
import com.fenvevo.merchant.reader.troubleshooting.ui.ReaderConnectionHelpFragment;
import com.fenvevo.merchant.reader.troubleshooting.ui.ReaderConnectionHelpFragment_GeneratedInjector;
import com.fenvevo.merchant.reader.troubleshooting.ui.ReaderNotFoundFragment;
import com.fenvevo.merchant.reader.troubleshooting.ui.ReaderNotFoundFragment_GeneratedInjector;
import com.fenvevo.merchant.reader.troubleshooting.ui.ReaderNotFoundFragment_MembersInjector;
import com.fenvevo.merchant.reader.troubleshooting.ui.ReaderSelectionFragment;
import com.fenvevo.merchant.reader.troubleshooting.ui.ReaderSelectionFragment_GeneratedInjector;
import com.fenvevo.merchant.reader.troubleshooting.ui.ReaderSelectionFragment_MembersInjector;
import com.fenvevo.merchant.reader.troubleshooting.usecase.GetReaderNotFoundUiModelUseCase;
import com.fenvevo.merchant.reader.troubleshooting.usecase.GetReaderSelectionIconUseCase;
import com.fenvevo.merchant.reader.troubleshooting.usecase.GetTroubleshootedReaderArrayByCountryUseCase;
import com.fenvevo.merchant.reader.usecase.GetReaderMarketingNameUseCase;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

/**
 * Activity-level component of the troubleshooting screens, in the shape Dagger generates: the
 * SDK's own graph is not in the first commit, so this one builds the fragment component that
 * injects the troubleshooting fragments through their members injectors.
 */
public final class ReaderTroubleshootingComponent implements GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint {

  /**
   * Not scoped, so ReaderSelectionFragment and the not-found use case each get a separate instance
   * from this getter.
   */
  private GetReaderSelectionIconUseCase getReaderSelectionIconUseCase() {
    return new GetReaderSelectionIconUseCase();
  }

  private GetReaderMarketingNameUseCase getReaderMarketingNameUseCase() {
    return new GetReaderMarketingNameUseCase();
  }

  private GetTroubleshootedReaderArrayByCountryUseCase getTroubleshootedReaderArrayByCountryUseCase() {
    return new GetTroubleshootedReaderArrayByCountryUseCase();
  }

  /**
   * Takes its icon use case from the getter above, so the not-found step pictures a reader type
   * with the same drawable the selection list uses.
   */
  private GetReaderNotFoundUiModelUseCase getReaderNotFoundUiModelUseCase() {
    return new GetReaderNotFoundUiModelUseCase(getReaderSelectionIconUseCase());
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentCBuilder();
  }

  /**
   * Holds the fragment only between fragment() and build(). Each fragmentComponentBuilder() call
   * makes a new builder, so no builder is shared between fragments.
   */
  private final class FragmentCBuilder implements FragmentComponentBuilder {
    private Fragment fragment;

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Throws NullPointerException with this message if fragment() was never called. fragment()
      // itself rejects null, so a fragment that was set is never null here.
      Preconditions.checkNotNull(fragment, "fragment must be set");
      return new FragmentCImpl();
    }
  }

  /**
   * Every injector interface listed here is needed: each Hilt_ base casts generatedComponent() to
   * its own interface, and a missing one would fail with ClassCastException when that fragment
   * attaches.
   */
  private final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
      ReaderSelectionFragment_GeneratedInjector, ReaderNotFoundFragment_GeneratedInjector,
      ReaderConnectionHelpFragment_GeneratedInjector, BtResetOptionFragment_GeneratedInjector,
      BtConnectionFailureFragment_GeneratedInjector {

    /**
     * Sets three use cases through the members injector, each one a fresh instance from the
     * getters above.
     */
    @Override
    public void injectReaderSelectionFragment(ReaderSelectionFragment fragment) {
      ReaderSelectionFragment_MembersInjector.injectGetReaderSelectionIconUseCase(fragment, getReaderSelectionIconUseCase());
      ReaderSelectionFragment_MembersInjector.injectGetReaderMarketingNameUseCase(fragment, getReaderMarketingNameUseCase());
      ReaderSelectionFragment_MembersInjector.injectGetTroubleshootedReaderArrayByCountryUseCase(fragment, getTroubleshootedReaderArrayByCountryUseCase());
    }

    @Override
    public void injectReaderNotFoundFragment(ReaderNotFoundFragment fragment) {
      // The not-found use case arrives with its own icon use case, built inside
      // getReaderNotFoundUiModelUseCase().
      ReaderNotFoundFragment_MembersInjector.injectGetReaderNotFoundUiModelUseCase(fragment, getReaderNotFoundUiModelUseCase());
      ReaderNotFoundFragment_MembersInjector.injectGetReaderMarketingNameUseCase(fragment, getReaderMarketingNameUseCase());
    }

    /**
     * Injects nothing, yet must exist so that the cast in
     * Hilt_ReaderConnectionHelpFragment.inject() succeeds.
     */
    @Override
    public void injectReaderConnectionHelpFragment(ReaderConnectionHelpFragment fragment) {
    }

    @Override
    public void injectBtResetOptionFragment(BtResetOptionFragment fragment) {
    }

    @Override
    public void injectBtConnectionFailureFragment(BtConnectionFailureFragment fragment) {
    }
  }
}
