package app.biometric

/** A screen host that can tell whether biometric unlock can be offered (the login activity). */
interface BiometricHost {
    fun isBiometricAvailable(): Boolean
}
