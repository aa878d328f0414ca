package account.profile.tasks

import androidx.lifecycle.viewModelScope
import app.di.FailureState
import app.di.SuccessState
import com.caltelin.driver.data.models.Driver
import com.caltelin.driver.ui.account.profile.ProfileState
import com.caltelin.driver.ui.account.profile.ProfileViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** One text of the signed-in driver, as the profile bindings read it. */
fun ProfileViewModel.driverText(pick: (Driver) -> String?): StateFlow<String?> =
    userManager.driverFlow.map { it?.let(pick) }.stateIn(viewModelScope, SharingStarted.Eagerly, userManager.driverFlow.value?.let(pick))

/** An editable text that starts from the driver's value and follows each newly loaded profile. */
fun ProfileViewModel.editableText(pick: (Driver) -> String?): MutableStateFlow<String?> =
    MutableStateFlow(userManager.driverFlow.value?.let(pick)).also { text ->
        viewModelScope.launch { userManager.driverFlow.collect { d -> if (d != null) text.value = pick(d) } }
    }

/** Turns the state a save left in [source] into the screens' one-shot [ProfileViewModel.state]. */
fun ProfileViewModel.settle(source: StateFlow<*>, done: ProfileState) {
    when (val s = source.value) {
        is SuccessState -> state.value = done
        is FailureState -> state.value = ProfileState.OnError(s.message)
    }
}

/** Runs one profile save in the view model's scope, then [settle]s its outcome. */
fun ProfileViewModel.save(source: StateFlow<*>, done: ProfileState, task: suspend () -> Unit): Job =
    viewModelScope.launch { task(); settle(source, done) }
