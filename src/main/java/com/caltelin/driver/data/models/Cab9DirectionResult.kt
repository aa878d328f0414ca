package com.caltelin.driver.data.models

/** The routing service's route answer: encoded points or coordinates per path. */
data class Cab9DirectionResult(@JvmField val paths: List<Path>?) {
    data class Path(@JvmField val points: String?, @JvmField val coordinates: List<List<Double>>? = null)
}
