package com.fenvevo.base.common.util

import android.app.Activity
import android.widget.TextView

object ViewUtils {
    /** Sets the text of the activity's text view [resourceId]; nothing happens when the view is absent. */
    @JvmStatic
    fun setLabel(activity: Activity, resourceId: Int, value: CharSequence?) {
        activity.findViewById<TextView>(resourceId)?.text = value
    }
}
