package com.velvitra.lawnapp.core.data.model;

/**
 * The envelope of every answer of the main API: {"response": {"status": ..., "responseData": ...}}.
 */
public class BaseResponse<T> {

    public Response<T> response;

    public static class Response<T> {
        public String status;
        public T responseData;
    }
}
