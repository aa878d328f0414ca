package com.fenvevo.merchant.reader.jsonRpcUtilities;

/**
 * A failed JSON-RPC call. errorCode carries a status the backend signalled (515: the service is
 * in maintenance); ioException marks plain network failures.
 */
public class JsonRpcException extends Exception {
    private Integer errorCode;
    private boolean ioException;

    public JsonRpcException(String message) {
        super(message);
    }

    public JsonRpcException(String message, Throwable cause) {
        super(message, cause);
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isIOException() {
        return ioException;
    }

    public void setIOException(boolean ioException) {
        this.ioException = ioException;
    }
}
