/*
 * Shows the driver's account menu as a list and turns each chosen entry into navigation, a
 * feedback e-mail or a logout. A tap on a list item does not act at once: menuListener casts the
 * item to AccountAction and pushes it into debouncedClickFlow on the shared HomeViewModel, and
 * loadDestination maps one action to its effect. The view model comes from the activity, so the
 * session, driver state and logged-in flag read and changed here are the same ones other screens
 * of that activity see.
 */
package com.caltelin.driver.ui.account

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.databinding.FragmentAccountMenuBinding
import com.caltelin.driver.ui.home.HomeViewModel
import app.account.AccountMenuLifecycleCollector
import app.account.HiltFragmentBase
import app.account.ItemAdapter
import app.account.MenuItem
import app.collect.BindingUtil
import app.booking.DriverStatus
import app.ui.dialog.DialogHelper
import menu.AccountAction
import kotlinx.coroutines.launch

class AccountMenuFragment : HiltFragmentBase(R.layout.fragment_account_menu, 0) {

    /**
     * Bound through BindingUtil.viewBinding with the generated bind function, so it refers to the
     * inflated layout and is only usable while the view exists.
     */
    val binding: FragmentAccountMenuBinding by BindingUtil.viewBinding(this, FragmentAccountMenuBinding::bind)
    /**
     * Scoped to the activity, so every fragment of that activity gets this same instance.
     */
    val viewModel: HomeViewModel by activityViewModels()

    /**
     * Create listener for our settings item.
     */
    private val menuListener: (Any?) -> Unit = { viewModel.debouncedClickFlow.tryEmit(it as AccountAction) }

    /**
     * Sets up the RecycleView and listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtVersion.text =
            getString(R.string.temp_version, "7.6.2")
        // Whatever the adapter hands to menuListener must be an AccountAction, or the cast in the
        // listener throws ClassCastException; tryEmit does not suspend, so the tap handler never
        // blocks.
        binding.rvSettingsList.adapter = ItemAdapter(MenuItem.Items, menuListener, 0)
        binding.pBarAccountMenu.visibility = View.GONE

        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed and
        // started again with each new view.
        viewLifecycleOwner.lifecycleScope.launch { AccountMenuLifecycleCollector() }
    }

    /**
     * Profile, weekly payments, booking history and settings open their screens; feedback writes an e-mail; logout is refused with an
     * alert on a break, on shift or on a job, and otherwise ends the session (back to the login).
     */
    fun loadDestination(action: AccountAction) {
        val navController = findNavController()
        when (action) {
            AccountAction.PROFILE, AccountAction.SETTINGS, AccountAction.PAYMENTS -> {
                // Example: PAYMENTS picks the weekly payment list action, and SETTINGS is the case
                // left for the final else.
                val id = if (action == AccountAction.PROFILE) R.id.action_accountMenuFragment_to_nav_grp_profile
                else if (action == AccountAction.PAYMENTS) R.id.action_accountMenuFragment_to_weeklyPaymentListFragment
                else R.id.action_accountMenuFragment_to_settingsFragment
                // Navigating with an action the current destination lacks throws
                // IllegalArgumentException, so the check turns a tap made while another screen is
                // current into no action.
                if (navController.currentDestination?.getAction(id) != null) navController.navigate(id)
            }
            AccountAction.HISTORY -> navController.navigate(R.id.action_accountMenuFragment_to_bookingHistoryFragment)
            AccountAction.PORTAL -> navController.navigate(R.id.action_accountMenuFragment_to_newDashboardWebViewFragment)
            AccountAction.FEEDBACK -> {
                // With no driver stored, the subject is "Feedback | " with nothing after the bar.
                val driverName = viewModel.sessionManager.getDriver()?.fullName ?: ""
                val context = requireContext()
                try {
                    // ACTION_SENDTO with a mailto: URI resolves only to apps that handle e-mail,
                    // not to every sharing target.
                    val emailIntent = Intent(Intent.ACTION_SENDTO).also { intent ->
                        intent.data = Uri.parse("mailto:")
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback | $driverName")
                        // The body is one pipe-separated line: app name, the fixed version text,
                        // manufacturer, model, brand and SDK level.
                        intent.putExtra(
                            Intent.EXTRA_TEXT,
                            context.getString(R.string.app_name) + " | 7.6.2" + " | " + Build.MANUFACTURER +
                                " | " + Build.MODEL + " | " + Build.BRAND + " | " + Build.VERSION.SDK_INT,
                        )
                    }
                    context.startActivity(emailIntent)
                } catch (e: ActivityNotFoundException) {
                    // ActivityNotFoundException is a subclass of Exception, so it must be caught
                    // first to get its own message.
                    Toast.makeText(context, context.getString(R.string.err_no_email_app_found), Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    Toast.makeText(context, context.getString(R.string.err_msg_generic), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // A null state does nothing; only a driver off shift logs out.
                val currentState = viewModel.currentState() ?: return
                // Each status listed below shows a refusal and keeps the session; only the
                // statuses not listed log out.
                when (currentState.status) {
                    DriverStatus.ON_BREAK -> showRefusal(R.string.msg_cannot_logout_on_break)
                    DriverStatus.ONLINE -> showRefusal(R.string.msg_cannot_logout_on_shift)
                    // ON_JOB and CLEARING share the same on-job message.
                    DriverStatus.ON_JOB, DriverStatus.CLEARING -> showRefusal(R.string.msg_cannot_logout_on_job)
                    else -> {
                        // The stored session is cleared before the logged-in flag is set to false.
                        viewModel.sessionManager.clear()
                        viewModel.setLoggedIn(false)
                    }
                }
            }
        }
    }

    /**
     * Takes a string resource id and shows a dialog whose single OK button only dismisses it;
     * nothing else changes.
     */
    private fun showRefusal(message: Int) {
        DialogHelper(requireContext()).apply {
            setMessage(message)
            setNegativeButton(R.string.action_ok) { (it as android.content.DialogInterface).dismiss() }
        }.show()
    }
}
