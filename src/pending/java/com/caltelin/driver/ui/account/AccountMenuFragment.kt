package com.caltelin.driver.ui.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.databinding.FragmentAccountMenuBinding
import com.caltelin.driver.ui.home.HomeViewModel
import app.account.AccountMenuLifecycleCollector
import app.account.HiltFragmentBase
import app.account.ItemAdapter
import app.account.MenuItem
import app.collect.BindingUtil
import app.lambdas.DispatchLambda
import kotlinx.coroutines.launch

class AccountMenuFragment : HiltFragmentBase(R.layout.fragment_account_menu, 0) {

    val binding: FragmentAccountMenuBinding by BindingUtil.viewBinding(this, FragmentAccountMenuBinding::bind)
    /**
     * Scoped to the activity, so this menu shares one HomeViewModel instance with the other
     * fragments of that activity.
     */
    val viewModel: HomeViewModel by activityViewModels()

    /**
     * Create listener for our settings item.
     */
    private val menuListener = DispatchLambda(12, this)

    /**
     * Sets up the RecycleView and listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtVersion.text =
            getString(R.string.temp_version, "7.6.2")
        binding.rvSettingsList.adapter = ItemAdapter(MenuItem.Items, menuListener, 0)

        // Runs in the view lifecycle scope, so collection stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch(block = AccountMenuLifecycleCollector(this@AccountMenuFragment))

    }
}
