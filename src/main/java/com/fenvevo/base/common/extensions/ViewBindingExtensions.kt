package com.fenvevo.base.common.extensions

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * View binding delegate
 */
public fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
    lazy { bindingInflater.invoke(layoutInflater) }
