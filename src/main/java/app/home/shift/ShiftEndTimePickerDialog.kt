/*
 * Shows a dialog with a wheel-style date-and-time picker and submit and cancel buttons, and shares
 * the host activity's HomeViewModel. The view model is resolved from the activity's store and
 * default factory through FragmentProviderLambda, so this dialog and the activity's other
 * fragments get the same instance. Clicks on the submit and cancel buttons go to
 * ShiftDialogClickListener with kinds 0 and 1.
 */
package app.home.shift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.account.FragmentCreationExtrasProvider
import viewbinding.viewBinding
import app.picker.PickerDateHelper
import app.ui.binding.ShiftEndTimeBinding
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.ui.home.HomeViewModel
import java.util.Date

public class ShiftEndTimePickerDialog : HiltBaseDialogFragment() {
    val binding by viewBinding(ShiftEndTimeBinding::bind)

    val viewModel: HomeViewModel by createViewModelLazy(
        HomeViewModel::class,
        { FragmentProviderLambda(this, 1).invoke() as ViewModelStore },
        { FragmentCreationExtrasProvider(this).invoke() }
    ) {
        FragmentProviderLambda(this, 2).invoke() as ViewModelProvider.Factory
    }

    val dateHelper: PickerDateHelper = PickerDateHelper()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ShiftEndTimeBinding.bind(inflater.inflate(R.layout.dialog_fragment_shift_end_time_picker, container, false)).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Together with the next line, this keeps the dialog from closing on a back press or a tap
        // outside it, so it closes only through the buttons.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        binding.dateTimePicker.apply {
            setDateHelper(dateHelper)
            setCurved(true)
            setVisibleItemCount(7)
            // Only times after now can be chosen, and because the default date is the current
            // moment, the wheel opens at the present time.
            setMustBeOnFuture(true)
            setDefaultDate(Date())
            setIsAmPm(true)
            setDisplayDays(true)
            setDisplayMinutes(true)
            setDisplayHours(true)
        }
        binding.submitButton.setOnClickListener(ShiftDialogClickListener(this, 0))
        binding.cancelButton.setOnClickListener(ShiftDialogClickListener(this, 1))
    }

    public companion object
}
