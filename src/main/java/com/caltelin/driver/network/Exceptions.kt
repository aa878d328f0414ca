package com.caltelin.driver.network

/** A log-in or session failure; the message is shown to the driver. */
open class UserAuthException(message: String? = null) : Exception(message)

/** The server refused the session's token. */
class InvalidAccessTokenException : UserAuthException("The session has expired. Please log in again.")

/** The device's installation id is unknown to the server. */
class InvalidFirebaseInstallationIdException : UserAuthException("This device is not registered for the account.")

/** No push token could be had for this device. */
class InvalidFirebaseTokenException : UserAuthException("Push notifications are not available on this device.")

/** The account is registered on another device. */
class NewDeviceRegisteredException : UserAuthException("The account is in use on another device.")

/** The server saw the account log in elsewhere (answer 409). */
class DuplicateLoginException : UserAuthException("The account has logged in on another device.")

/** Logging in again with the stored credentials failed. */
class RefreshAuthTokenException(cause: Throwable? = null) : Exception("Could not refresh the access token", cause)

class FirebaseTokenException(cause: Throwable) : Exception("Could not get the push token", cause)

/** The job-pool booking was taken or its bidding closed. */
class JobBidExpiredException : Exception("The bidding for this job has ended.")

class LocationUpdateSendException(reason: String) : Exception(reason)

/** A card-reader payment step failed. */
class SumUpException(message: String) : Exception(message)

class TransactionInfoException(message: String) : Exception(message)

class WebViewException(message: String) : Exception(message)

class UnsupportedWebViewException : Exception("This device has no usable web view.")
