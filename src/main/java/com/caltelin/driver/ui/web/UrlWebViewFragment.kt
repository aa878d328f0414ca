/*
 * Web page screen whose address and title come from navigation arguments. The title is put in the
 * action bar once the view exists, and getUrl hands the address to BaseWebFragment.
 */
package com.caltelin.driver.ui.web

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import webview.UrlViewModel

class UrlWebViewFragment : BaseWebFragment() {

    val viewModel: UrlViewModel by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setActionBarTitle(viewModel.title)
    }

    override fun getUrl(): String {
        return viewModel.url
    }
}
