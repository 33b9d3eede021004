package com.velvitra.lawnapp.api.exceptions;

import com.velvitra.lawnapp.api.VelvitraApiClient.ErrorCode;

/**
 * An API failure whose message is meant for the user, with the code that says what went wrong.
 */
public class ApiException extends RuntimeException {

    private final ErrorCode errorCode;

    public ApiException(String message, ErrorCode errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
