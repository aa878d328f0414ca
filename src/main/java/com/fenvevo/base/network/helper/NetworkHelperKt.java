/*
 * Logs an exception thrown during a network call and converts it into an ApiResponse.Error with a
 * user-facing message.
 */
package com.fenvevo.base.network.helper;

import com.fenvevo.base.network.model.ApiResponse;

import common.CommonUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import extensions.ExtensionsKt;

public final class NetworkHelperKt {
    public static final <T> ApiResponse.Error<T> handleUnexpectedError(Exception ex) {
        CommonUtils.checkParameterNotNull(ex, "ex");
        ExtensionsKt.log("handleUnexpectedError() for " + ex);
        // Socket timeouts, unknown hosts and connect failures all share the connection message.
        // Every other exception, e.g. a JSONException, gets the generic unknown-error message.
        return (((ex instanceof SocketTimeoutException) || (ex instanceof UnknownHostException)) || (ex instanceof ConnectException)) ? new ApiResponse.Error<>("Error connecting with the server") : new ApiResponse.Error<>("Unknown error");
    }
}
