package com.fenvevo.base.common.affiliate

import android.app.Activity

/** Answers a request that another app made of the module (an affiliate call). */
interface AffiliateHelper {
    /** Ends the caller's request unanswered because nobody is logged in, with [message] as the reason. */
    fun cancelAffiliateCallNotLoggedIn(activity: Activity, message: String)
}
