package p1

/** Obfuscated Navigation names used from Kotlin: the library's own classes. */
typealias a_2 = androidx.navigation.ActionOnlyNavDirections
typealias j0_2 = androidx.navigation.NavDirections
