package com.caltelin.driver.ui.booking.bid

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.mapping.JobPoolBidMapper
import com.caltelin.driver.data.repos.JobPoolBidRepositoryImpl
import com.caltelin.driver.network.ApiErrorHandler
import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailViewModel
import com.caltelin.driver.ui.home.HomeDependencies
import com.google.maps.android.ui.IconGenerator

/**
 * The job-pool view models for the home shell, made from the driver API and the session that the
 * home screen itself uses (HomeDependencies), as the graph's ProviderFactory would make them, until
 * the home shell takes its view models from the app graph.
 */
object JobPoolDependencies {

    fun repository(context: Context): JobPoolBidRepositoryImpl {
        val app = context.applicationContext
        return JobPoolBidRepositoryImpl(
            HomeDependencies.driverService(app),
            JobPoolBidMapper(app, HomeDependencies.sessionManager(app)),
            IconGenerator(app),
        )
    }

    fun factory(activity: ComponentActivity): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                val app = activity.application as Application
                return when (modelClass) {
                    JobPoolBidViewModel::class.java -> JobPoolBidViewModel(app, repository(app), ApiErrorHandler(app))
                    JobBidBookingDetailViewModel::class.java -> JobBidBookingDetailViewModel(
                        HomeDependencies.sessionManager(app), app, extras.createSavedStateHandle(), repository(app), ApiErrorHandler(app),
                    )
                    else -> throw IllegalArgumentException("Unknown view model " + modelClass.name)
                } as T
            }
        }
}
