package com.fenvevo.base.common.webview

import org.json.JSONObject

/** The screen behind a web view: progress while a page loads, errors, and messages from the page. */
interface BaseWebViewBridge {
    fun showProgress()

    fun hideProgress()

    fun onReceiveError(message: String?)

    fun onWebMessageReceived(message: JSONObject)
}
