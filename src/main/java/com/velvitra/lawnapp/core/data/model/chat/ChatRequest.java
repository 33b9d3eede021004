/*
 * Models a chat request whose nested Request carries a skill and a list of named custom variables.
 * All three nested classes are parcelable, and each has a no-arg constructor used when
 * unparcelling. The three-argument constructor builds the usual two-variable form.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ChatRequest {

    public Request request;

    /**
     * These strings become the name fields of the two CustomVariable entries created by the
     * three-argument constructor.
     */
    public static final String USER_NAME = "user name";
    public static final String ZIP_CODE = "Zip Code";

    /**
     * Leaves request null. ChatRequest$$Parcelable.read uses this constructor and then assigns
     * request itself.
     */
    public ChatRequest() {
    }

    /**
     * Builds the full chain Request, CustomVariables, then a list sized for two entries. For skill
     * s, userName u and zipCode z, the list holds (USER_NAME, u) followed by (ZIP_CODE, z), in
     * that order.
     */
    public ChatRequest(String skill, String userName, String zipCode) {
        request = new Request();
        request.skill = skill;
        request.customVariables = new CustomVariables();
        request.customVariables.customVariable = new ArrayList<>(2);
        request.customVariables.customVariable.add(new CustomVariable(USER_NAME, userName));
        request.customVariables.customVariable.add(new CustomVariable(ZIP_CODE, zipCode));
    }

    @Parcel
    public static class Request {

        public CustomVariables customVariables;
        public String skill;
    }

    @Parcel
    public static class CustomVariables {

        public List<CustomVariable> customVariable;
    }

    @Parcel
    public static class CustomVariable {

        public String name;
        public String value;

        /**
         * Needed by ChatRequest$CustomVariable$$Parcelable.read, which creates the instance empty
         * and then sets name and value.
         */
        public CustomVariable() {
        }

        public CustomVariable(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
