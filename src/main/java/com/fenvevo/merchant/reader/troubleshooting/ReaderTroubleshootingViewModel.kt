/*
 * Turns a requested troubleshooting step and reader into one navigation command and posts it to
 * observers. Each command is a lambda with a `Navigation` receiver, wrapped in `Event`, so the
 * observer runs it against its own `Navigation` implementation. A missing reader always routes to
 * reader selection, whatever step was asked for. Steps without a matching branch post nothing.
 */
package com.fenvevo.merchant.reader.troubleshooting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenvevo.base.common.util.Event
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootedReader
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootingCaller
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootingStep
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootingStep.BT_CONNECTION_FAILURE
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootingStep.BT_RESET_OPTION
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootingStep.READER_NOT_FOUND
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootingStep.READER_SELECTION
import javax.inject.Inject

class ReaderTroubleshootingViewModel @Inject constructor(

) : ViewModel() {

    /**
     * `postValue` can be called from any thread and delivers on the main thread; if several values
     * are posted before delivery, only the last is dispatched.
     */
    private val _navigationCommand = MutableLiveData<Event<Navigation.() -> Unit>>()
    val navigationCommand: LiveData<Event<Navigation.() -> Unit>> = _navigationCommand

    fun initTroubleshooting(
        troubleshootingStep: TroubleshootingStep,
        caller: TroubleshootingCaller,
        reader: TroubleshootedReader?
    ) {
        // This check runs before the step switch, so `READER_NOT_FOUND` with a null reader still
        // shows reader selection. Because of it, the later branches can pass `reader` as non-null.
        if (reader == null) {
            _navigationCommand.postValue(Event { showReaderSelectionStep(caller) })
            return
        }
        // `READER_SELECTION` ignores the reader. `BT_RESET_OPTION` and `BT_CONNECTION_FAILURE`
        // ignore the caller.
        when (troubleshootingStep) {
            READER_SELECTION -> _navigationCommand.postValue(Event { showReaderSelectionStep(caller) })
            READER_NOT_FOUND -> _navigationCommand.postValue(Event { showReaderNotFoundStep(caller, reader) })
            BT_RESET_OPTION -> _navigationCommand.postValue(Event { showBtResetOptionStep(reader) })
            BT_CONNECTION_FAILURE -> _navigationCommand.postValue(Event {
                showBtConnectionFailureStep(reader)
            })
            else -> {}
        }
    }
}
