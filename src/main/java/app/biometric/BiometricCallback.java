/*
 * Receives a biometric prompt's outcome: an error code with a message, or success.
 */
package app.biometric;

public interface BiometricCallback {
    void onError(int errorCode, String errorMessage);

    void onSuccess();
}
