/*
 * Turns a Retrofit Response into an ApiResponse. A successful response with a body becomes
 * Success, and everything else becomes an Error. For failed responses, the message comes from the
 * server's JSON error body when it can be read.
 */
package com.fenvevo.base.network.helper;

import com.fenvevo.base.network.model.ApiResponse;

import common.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class ResponseHelperKt {
    public static final <T> ApiResponse.Error<T> getErrorFromResponse(Response<T> retrofitResponse) {
        CommonUtils.checkParameterNotNull(retrofitResponse, "<this>");
        // errorBody() may be null. That case leaves error unset and falls through to the
        // invalid-response message below.
        ResponseBody bindingBase = retrofitResponse.errorBody();
        ApiResponse.Error error = null;
        if (bindingBase != null) {
            try {
                // The error body must be a JSON object with a string "message" field. Reading it
                // with string() consumes the body, so it cannot be read a second time.
                String message = new JSONObject(bindingBase.string()).getString("message");
                CommonUtils.checkExpressionNotNull(message, "JSONObject(it.string()).getString(\"message\")");
                error = new ApiResponse.Error(message);
            } catch (JSONException | java.io.IOException unused) {
                error = new ApiResponse.Error("Parsing server error response failed");
            }
        }
        return error == null ? new ApiResponse.Error("Server returned invalid error response.") : error;
    }

    public static final <T> ApiResponse<T> getResponseFromBody(Response<T> retrofitResponse, String responseModelForLogs) {
        CommonUtils.checkParameterNotNull(retrofitResponse, "<this>");
        if (retrofitResponse.isSuccessful()) {
            T t = retrofitResponse.body();
            // A 2xx response with a null body becomes an error. For example, responseModelForLogs
            // "Profile" gives "Server returned a malformed Profile response".
            ApiResponse.Success success = t == null ? null : new ApiResponse.Success(t);
            if (success == null) {
                return new ApiResponse.Error("Server returned a malformed " + responseModelForLogs + " response");
            }
            return success;
        }
        return getErrorFromResponse(retrofitResponse);
    }
}
