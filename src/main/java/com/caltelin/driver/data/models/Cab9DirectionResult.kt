package com.caltelin.driver.data.models

/** The routing service's route answer: encoded points or coordinates per path. */
data class Cab9DirectionResult(@JvmField val paths: List<Path>?)
