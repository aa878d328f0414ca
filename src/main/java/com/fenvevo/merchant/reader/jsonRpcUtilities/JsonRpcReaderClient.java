package com.fenvevo.merchant.reader.jsonRpcUtilities;

import org.json.JSONObject;

/**
 * Transport of the card-reader backend's JSON-RPC calls: sends one request object to
 * baseUrl + endpoint and returns the response object.
 */
public abstract class JsonRpcReaderClient {
    public abstract JSONObject doJSONRequest(JSONObject jsonObject, String endpoint, String methodName, String baseUrl, String authorization) throws JsonRpcException;
}
