package com.fenvevo.identity.auth.data.network.model

/** Why a step of the login flow failed. */
sealed class LoginFlowError(message: String) : Exception(message) {
    object NetworkError : LoginFlowError("Network error")

    object InvalidToken : LoginFlowError("Invalid token")

    object GenericError : LoginFlowError("Generic error")
}
