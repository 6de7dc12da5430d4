package com.pelbelor.lib_network.exception;

import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns what a request threw into an ApiException with one of the codes below.
 */
public class ExceptionEngine {
    /** Anything not listed below. */
    public static final int UNKNOWN = 9000;
    /** The response body could not be parsed. */
    public static final int PARSE_ERROR = 9001;
    /** The server answered with an HTTP error status. */
    public static final int HTTP_ERROR = 9003;
    /** TLS failed. */
    public static final int SSL_ERROR = 9004;
    /**
     * The server could not be reached (no connection, unknown host, timeout). Callers ask the
     * user to switch server on this code when the device itself is online.
     */
    public static final int NETWORK_ERROR = 9005;

    private ExceptionEngine() {
    }

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            return new ApiException("HTTP " + httpException.code() + " " + httpException.message(), HTTP_ERROR);
        }
        if (e instanceof JsonParseException || e instanceof org.json.JSONException) {
            return new ApiException(e, PARSE_ERROR);
        }
        if (e instanceof SSLException) {
            return new ApiException(e, SSL_ERROR);
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException
                || e instanceof InterruptedIOException) {
            return new ApiException(e, NETWORK_ERROR);
        }
        return new ApiException(e, UNKNOWN);
    }
}
