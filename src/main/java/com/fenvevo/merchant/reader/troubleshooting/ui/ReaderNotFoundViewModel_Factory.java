/*
 * A Provider that builds ReaderNotFoundViewModel. get resolves both use-case providers at call
 * time and passes the results to newInstance, which calls the @Inject constructor. Each get
 * returns a new view model, and create only wraps the two providers.
 */
package com.fenvevo.merchant.reader.troubleshooting.ui;

import com.fenvevo.merchant.reader.troubleshooting.usecase.GetReaderNotFoundUiModelUseCase;
import com.fenvevo.merchant.reader.usecase.GetReaderMarketingNameUseCase;

import javax.inject.Provider;

public final class ReaderNotFoundViewModel_Factory implements Provider<ReaderNotFoundViewModel> {
  private final Provider<GetReaderNotFoundUiModelUseCase> getReaderNotFoundUiModelUseCaseProvider;

  private final Provider<GetReaderMarketingNameUseCase> getReaderMarketingNameUseCaseProvider;

  public ReaderNotFoundViewModel_Factory(
      Provider<GetReaderNotFoundUiModelUseCase> getReaderNotFoundUiModelUseCaseProvider,
      Provider<GetReaderMarketingNameUseCase> getReaderMarketingNameUseCaseProvider) {
    this.getReaderNotFoundUiModelUseCaseProvider = getReaderNotFoundUiModelUseCaseProvider;
    this.getReaderMarketingNameUseCaseProvider = getReaderMarketingNameUseCaseProvider;
  }

  @Override
  public ReaderNotFoundViewModel get() {
    // The providers are read on every get rather than at construction. The UI-model use case is
    // fetched before the marketing-name one.
    return newInstance(getReaderNotFoundUiModelUseCaseProvider.get(), getReaderMarketingNameUseCaseProvider.get());
  }

  public static ReaderNotFoundViewModel_Factory create(
      Provider<GetReaderNotFoundUiModelUseCase> getReaderNotFoundUiModelUseCaseProvider,
      Provider<GetReaderMarketingNameUseCase> getReaderMarketingNameUseCaseProvider) {
    return new ReaderNotFoundViewModel_Factory(getReaderNotFoundUiModelUseCaseProvider, getReaderMarketingNameUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances, without going through providers.
   */
  public static ReaderNotFoundViewModel newInstance(
      GetReaderNotFoundUiModelUseCase getReaderNotFoundUiModelUseCase,
      GetReaderMarketingNameUseCase getReaderMarketingNameUseCase) {
    return new ReaderNotFoundViewModel(getReaderNotFoundUiModelUseCase, getReaderMarketingNameUseCase);
  }
}
