/*
 * Welcome screen that turns four taps into navigation. Login and sign-up go through fixed
 * navigation actions. The privacy policy and terms labels open a web view with an address and a
 * title. The fragment registers itself as the one click listener for all four views once its view
 * exists, and onClick picks the destination from the tapped view's id.
 */
package com.caltelin.driver.ui.login

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.di.BaseFragment
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.databinding.FragmentWelcomeBinding
import app.login.ActionWelcomeToWebView
import fragmentbinding.viewBinding

class WelcomeFragment : BaseFragment(R.layout.fragment_welcome), View.OnClickListener {

    private val binding by viewBinding(FragmentWelcomeBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each view gets the same listener, so any new tappable view also needs its own id branch
        // in onClick.
        binding.btnLogin.setOnClickListener(this)
        binding.btnSignup.setOnClickListener(this)
        binding.lblPrivacyPolicy.setOnClickListener(this)
        binding.lblTnc.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view, or an id not listed here, matches no branch, so nothing is navigated.
        when (v?.id) {
            R.id.btn_login -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_welcomeFragment_to_loginFragment))
            }
            R.id.btn_signup -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_welcomeFragment_to_signupWebFragment))
            }
            R.id.lbl_privacy_policy -> {
                // Both links, the privacy policy and the terms, use the same web-view action, passing
                // the app name along with the address.
                findNavController().navigate(ActionWelcomeToWebView("https://driverapp.example/privacy-policy", getString(R.string.app_name)))
            }
            R.id.lbl_tnc -> {
                findNavController().navigate(ActionWelcomeToWebView("https://driverapp.example/terms-and-conditions", getString(R.string.app_name)))
            }
        }
    }
}
