package navigation

/** Stands for androidx.navigation.NavDirections under the name Kotlin callers import. */
typealias NavDirections = androidx.navigation.NavDirections
