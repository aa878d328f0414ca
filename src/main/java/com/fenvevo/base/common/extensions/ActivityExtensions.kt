/*
 * Extension helpers for activities and lifecycle owners: read intent extras lazily, look up a
 * navigation controller, and observe LiveData with a plain lambda.
 */
package com.fenvevo.base.common.extensions

import android.app.Activity

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment

/**
 * The lookup and cast run on first access. Absent extras or a missing key give null, which fails
 * the cast unless T is nullable.
 */
inline fun <reified T> Activity.extra(key: String) =
    lazy { intent.extras?.get(key) as T }

/**
 * Throws if no fragment has this id or if that fragment is not a NavHostFragment.
 */
fun AppCompatActivity.getNavController(@IdRes id: Int) =
    (supportFragmentManager.findFragmentById(id) as NavHostFragment).navController

/**
 * The observer is tied to this owner's lifecycle, so the callback stops once the owner is
 * destroyed.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, callback: (T) -> Unit) {
    liveData.observe(this, Observer {
        callback.invoke(it)
    })
}
