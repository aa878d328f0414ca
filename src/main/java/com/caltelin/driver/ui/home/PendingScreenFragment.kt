package com.caltelin.driver.ui.home

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Stands in the main graph for a screen whose class is not in the first commit (the job pool tab, the
 * about page, the vehicle choice): it shows the destination's label.
 */
class PendingScreenFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            text = findNavController().currentDestination?.label ?: ""
        }
}
