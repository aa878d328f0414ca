/*
 * ViewModel for the reader-not-found screen. init turns a TroubleshootedReader and its caller into
 * one ReaderNotFoundUiState and posts it to uiState. That state combines the UI model from the
 * first use case, the marketing name of the reader type and the formatted serial number.
 * onHelpClicked posts the given reader, wrapped in an Event, to helpRequestEvent. Views observe
 * the read-only LiveData fields, while only this class writes to the mutable backing fields. The
 * nested Factory builds the class directly from the same two use cases.
 */
package com.fenvevo.merchant.reader.troubleshooting.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenvevo.base.common.util.Event;
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootedReader;
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootingCaller;
import com.fenvevo.merchant.reader.troubleshooting.usecase.GetReaderNotFoundUiModelUseCase;
import com.fenvevo.merchant.reader.usecase.GetReaderMarketingNameUseCase;

import javax.inject.Inject;

public final class ReaderNotFoundViewModel extends ViewModel {

    private final GetReaderNotFoundUiModelUseCase getReaderNotFoundUiModelUseCase;
    private final GetReaderMarketingNameUseCase getReaderMarketingNameUseCase;

    private final MutableLiveData<Event<TroubleshootedReader>> _helpRequestEvent = new MutableLiveData<>();
    /**
     * Holds the same object as _helpRequestEvent, typed as LiveData so that observers cannot post
     * to it.
     */
    private final LiveData<Event<TroubleshootedReader>> helpRequestEvent = _helpRequestEvent;

    private final MutableLiveData<ReaderNotFoundUiState> _uiState = new MutableLiveData<>();
    private final LiveData<ReaderNotFoundUiState> uiState = _uiState;

    @Inject
    public ReaderNotFoundViewModel(
            GetReaderNotFoundUiModelUseCase getReaderNotFoundUiModelUseCase,
            GetReaderMarketingNameUseCase getReaderMarketingNameUseCase
    ) {
        this.getReaderNotFoundUiModelUseCase = getReaderNotFoundUiModelUseCase;
        this.getReaderMarketingNameUseCase = getReaderMarketingNameUseCase;
    }

    public final LiveData<Event<TroubleshootedReader>> getHelpRequestEvent() {
        return helpRequestEvent;
    }

    public final LiveData<ReaderNotFoundUiState> getUiState() {
        return uiState;
    }

    /**
     * postValue delivers on the main thread later, so getUiState().getValue() may still be empty
     * right after this returns. Calling init again replaces the previous state.
     */
    public final void init(TroubleshootedReader troubleshootedReader, TroubleshootingCaller troubleshootingCaller) {
        ReaderNotFoundUiState readerNotFoundUiState = new ReaderNotFoundUiState(
                getReaderNotFoundUiModelUseCase.invoke(troubleshootedReader, troubleshootingCaller),
                getReaderMarketingNameUseCase.invoke(troubleshootedReader.getReaderType()),
                troubleshootedReader.getFormattedSerialNumber()
        );
        _uiState.postValue(readerNotFoundUiState);
    }

    /**
     * Creates a new Event on each click, so two clicks with the same reader still produce two
     * distinct values.
     */
    public final void onHelpClicked(TroubleshootedReader troubleshootedReader) {
        _helpRequestEvent.postValue(new Event<>(troubleshootedReader));
    }

    public static final class Factory implements ViewModelProvider.Factory {
        private final GetReaderNotFoundUiModelUseCase getReaderNotFoundUiModelUseCase;
        private final GetReaderMarketingNameUseCase getReaderMarketingNameUseCase;

        public Factory(
                GetReaderNotFoundUiModelUseCase getReaderNotFoundUiModelUseCase,
                GetReaderMarketingNameUseCase getReaderMarketingNameUseCase
        ) {
            this.getReaderNotFoundUiModelUseCase = getReaderNotFoundUiModelUseCase;
            this.getReaderMarketingNameUseCase = getReaderMarketingNameUseCase;
        }

        /**
         * Ignores modelClass and always builds a ReaderNotFoundViewModel; because the cast is
         * unchecked, the result only matches requests for that class.
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new ReaderNotFoundViewModel(getReaderNotFoundUiModelUseCase, getReaderMarketingNameUseCase);
        }
    }
}
