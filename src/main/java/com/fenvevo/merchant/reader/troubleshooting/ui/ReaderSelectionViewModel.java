/*
 * ViewModel for choosing which reader to troubleshoot. getReaderList reads the string-array
 * resource picked by the by-country use case and maps each entry to a Reader.Type.
 * onReaderSelected wraps the chosen type in a TroubleshootedReader inside an Event and posts it to
 * troubleshootedReader for the view to observe. The nested Factory builds the class directly from
 * the one use case.
 */
package com.fenvevo.merchant.reader.troubleshooting.ui;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenvevo.base.common.util.Event;
import com.fenvevo.merchant.reader.models.Reader;
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootedReader;
import com.fenvevo.merchant.reader.troubleshooting.usecase.GetTroubleshootedReaderArrayByCountryUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class ReaderSelectionViewModel extends ViewModel {

    private final GetTroubleshootedReaderArrayByCountryUseCase getTroubleshootedReaderArrayByCountryUseCase;

    private final MutableLiveData<Event<TroubleshootedReader>> _troubleshootedReader = new MutableLiveData<>();
    private final LiveData<Event<TroubleshootedReader>> troubleshootedReader = _troubleshootedReader;

    @Inject
    public ReaderSelectionViewModel(
            GetTroubleshootedReaderArrayByCountryUseCase getTroubleshootedReaderArrayByCountryUseCase
    ) {
        this.getTroubleshootedReaderArrayByCountryUseCase = getTroubleshootedReaderArrayByCountryUseCase;
    }

    public final List<Reader.Type> getReaderList(Resources resources) {
        // The use case returns an array resource id. Each string must exactly match the name of a
        // Reader.Type constant, because valueOf throws IllegalArgumentException otherwise, for
        // example on a trailing space or different letter case.
        String[] readerStringArray = resources.getStringArray(getTroubleshootedReaderArrayByCountryUseCase.invoke());
        // Sized to the array so the list never grows. An empty array gives an empty list, and the
        // order of the resource entries is kept.
        ArrayList<Reader.Type> readerList = new ArrayList<>(readerStringArray.length);
        for (String readerName : readerStringArray) {
            readerList.add(Reader.Type.valueOf(readerName));
        }
        return readerList;
    }

    public final LiveData<Event<TroubleshootedReader>> getTroubleshootedReader() {
        return troubleshootedReader;
    }

    /**
     * postValue can be called from any thread. Observers receive the value later on the main
     * thread, and if several posts happen before then, only the last one is delivered.
     */
    public final void onReaderSelected(Reader.Type readerSelected) {
        _troubleshootedReader.postValue(new Event<>(
                new TroubleshootedReader(readerSelected)
        ));
    }

    public static final class Factory implements ViewModelProvider.Factory {
        private final GetTroubleshootedReaderArrayByCountryUseCase getTroubleshootedReaderArrayByCountryUseCase;

        public Factory(
                GetTroubleshootedReaderArrayByCountryUseCase getTroubleshootedReaderArrayByCountryUseCase
        ) {
            this.getTroubleshootedReaderArrayByCountryUseCase = getTroubleshootedReaderArrayByCountryUseCase;
        }

        /**
         * Ignores modelClass and always returns a ReaderSelectionViewModel built from the stored
         * use case.
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new ReaderSelectionViewModel(getTroubleshootedReaderArrayByCountryUseCase);
        }
    }
}
