/*
 * Holds a list of validation errors, each with a numeric code and a message. The inner class is
 * non-static, so it is tied to an enclosing instance.
 */
package com.velvitra.lawnapp.core.data.model.gigya;

import java.util.List;

/**
 * POJO for mapping GigyaValidationError data
 */
@SuppressWarnings("unused")
public class GigyaValidationError {

    public List<ValidationError> validationErrors;

    public class ValidationError {
        public int errorCode;
        public String message;
    }
}
