package com.fenvevo.merchant.reader.monitoring;

import android.util.Log;

import org.json.JSONObject;

import javax.inject.Inject;

/**
 * Logs the outcome of each card-reader backend call: where it went, the HTTP status, the called
 * method, and the failure class or error code if it failed.
 */
public class JsonRpcCallResultLogger {
    private static final String TAG = "JsonRpcCall";

    @Inject
    public JsonRpcCallResultLogger() {
    }

    public void logCubeResult(String baseUrl, Integer httpCode, JSONObject request, Class<?> failure, Integer errorCode) {
        Log.i(TAG, describe(baseUrl, httpCode, request) + (failure != null ? " failure=" + failure.getSimpleName() : "")
                + (errorCode != null ? " errorCode=" + errorCode : ""));
    }

    public void logCubeResultFromJsonResponse(String baseUrl, int httpCode, JSONObject request, Class<?> failure, JSONObject response) {
        String error = response != null && response.has("error") ? " error=" + response.opt("error") : "";
        Log.i(TAG, describe(baseUrl, httpCode, request) + (failure != null ? " failure=" + failure.getSimpleName() : "") + error);
    }

    private static String describe(String baseUrl, Integer httpCode, JSONObject request) {
        return baseUrl + " method=" + request.optString("method") + " http=" + httpCode;
    }
}
