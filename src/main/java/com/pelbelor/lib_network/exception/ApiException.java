package com.pelbelor.lib_network.exception;

/**
 * A failed request as the presenters see it: a code (see ExceptionEngine) and a message.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(Throwable cause, int code) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.code = code;
    }

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
