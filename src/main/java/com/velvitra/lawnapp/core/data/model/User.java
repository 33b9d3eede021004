/*
 * Holds a user's account data, contact preferences and tokens, plus per-lawn LawnState and
 * LawnActionState entries in TreeMaps keyed by lawn id. currentLawnId selects which entry
 * lawnState() and lawnActionState() return, and the fallbacks are the EMPTY constants. Instances
 * are made through Builder, which applies defaults and filters some inputs, or through the no-arg
 * constructor that User$$Parcelable.read fills directly. Gson annotations rename two fields for
 * JSON, and @Parcel marks the class for Parceler. getUserInfoForEmailTemplate and
 * isApplicationEndDateValid derive their results from the current lawn's entries.
 */
package com.velvitra.lawnapp.core.data.model;

import com.google.gson.annotations.SerializedName;
import com.velvitra.lawnapp.core.data.model.home.LawnActionState;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.GrassType;
import com.velvitra.lawnapp.core.data.model.lspaas.CompletedQuiz;
import com.velvitra.lawnapp.core.data.model.lspaas.LsPaasProduct;

import java.util.Map;
import java.util.TreeMap;

import org.parceler.Parcel;
import org.threeten.bp.LocalDateTime;

import timber.log.Timber;

@Parcel
public class User {

    /**
     * Shared placeholder user. Ids are -1, strings are empty and both maps are empty, so
     * lawnState() on it returns LawnState.EMPTY. UID, its signature fields, completedQuiz and
     * quizCompletionId stay null because the Builder defaults them to null.
     */
    public static final User EMPTY_USER = new Builder().userId(-1)
                                                       .phone("")
                                                       .emailSub(false)
                                                       .textSub(false)
                                                       .firstName("")
                                                       .lastName("")
                                                       .email("")
                                                       .password("")
                                                       .zipCode("")
                                                       .sessionToken("")
                                                       .lawnStates(new TreeMap<>())
                                                       .lawnActionStates(new TreeMap<>())
                                                       .currentLawnId(-1)
                                                       .jwtToken("")
                                                       .groupId("")
                                                       .lawnZone("")
                                                       .hasNewLawn(false)
                                                       .build();

    int userId;
    String phone;
    /**
     * Gson reads and writes this field under the JSON name "mailSub".
     */
    @SerializedName("mailSub")
    boolean emailSub;
    boolean textSub;
    String firstName;
    String lastName;
    String email;
    String password;
    String zipcode;
    String sessionToken;
    int currentLawnId;
    String jwtToken;
    /**
     * Gson reads and writes this field under the JSON name "lawnProfile".
     */
    @SerializedName("lawnProfile")
    boolean hasNewLawn;
    String groupId;
    String lawnZone;

    /**
     * Keyed by lawn id; currentLawnId picks the entry that lawnState() returns.
     */
    TreeMap<Integer, LawnState> lawnStateMap;
    TreeMap<Integer, LawnActionState> lawnActionStateMap;

    String UID;
    String UIDSignature;
    String UIDSignatureTimestamp;

    CompletedQuiz completedQuiz;

    String quizCompletionId;

    /**
     * Used by User$$Parcelable.read, which then sets every field directly.
     */
    public User() {
    }

    /**
     * Copies builder fields by reference, so the two maps are the same instances the builder
     * filled.
     */
    private User(final Builder builder) {
        userId = builder.userId;
        phone = builder.phone;
        emailSub = builder.emailSub;
        textSub = builder.textSub;
        firstName = builder.firstName;
        lastName = builder.lastName;
        email = builder.email;
        password = builder.password;
        zipcode = builder.zipCode;
        sessionToken = builder.sessionToken;
        lawnStateMap = builder.lawnStateMap;
        lawnActionStateMap = builder.lawnActionStateMap;
        currentLawnId = builder.currentLawnId;
        jwtToken = builder.jwtToken;
        hasNewLawn = builder.hasNewLawn;
        groupId = builder.groupId;
        lawnZone = builder.lawnZone;
        UID = builder.UID;
        UIDSignature = builder.UIDSignature;
        UIDSignatureTimestamp = builder.UIDSignatureTimestamp;
        completedQuiz = builder.completedQuiz;
        quizCompletionId = builder.quizCompletionId;
    }

    public String zipCode() {
        return zipcode;
    }

    public String password() {
        return password;
    }

    public String email() {
        return email;
    }

    public String lastName() {
        return lastName;
    }

    public String firstName() {
        return firstName;
    }

    public boolean textSub() {
        return textSub;
    }

    public boolean emailSub() {
        return emailSub;
    }

    public String phone() {
        return phone;
    }

    public int userId() {
        return userId;
    }

    public int currentLawnId() {
        return currentLawnId;
    }

    public String sessionToken() {
        return sessionToken;
    }

    public TreeMap<Integer, LawnState> lawnStates() {
        return lawnStateMap;
    }

    public String jwtToken() {
        return jwtToken;
    }

    public boolean hasNewLawn() {
        return hasNewLawn;
    }

    public String groupId() {
        return groupId;
    }

    public String lawnZone() {
        return lawnZone;
    }

    /**
     * Returns LawnState.EMPTY when the map is null or has no entry for currentLawnId. Example:
     * keys {3, 7} with currentLawnId 5 yields EMPTY, and currentLawnId 7 yields the stored state.
     */
    public LawnState lawnState() {
        if (lawnStateMap == null || !lawnStateMap.containsKey(currentLawnId)) {
            return LawnState.EMPTY;
        } else {
            return lawnStateMap.get(currentLawnId);
        }
    }

    /**
     * Same lookup as lawnState(), with LawnActionState.EMPTY as the fallback.
     */
    public LawnActionState lawnActionState() {
        if (lawnActionStateMap == null || !lawnActionStateMap.containsKey(currentLawnId)) {
            return LawnActionState.EMPTY;
        } else {
            return lawnActionStateMap.get(currentLawnId);
        }
    }

    public TreeMap<Integer, LawnActionState> lawnActionStates() {
        return lawnActionStateMap;
    }

    /**
     * True once at least one lawn state is stored, whatever currentLawnId is.
     */
    public boolean hasLawnCarePlan() {
        return lawnStateMap != null && !lawnStateMap.isEmpty();
    }

    public int getLawnCount() {
        if (lawnStateMap == null) {
            return 0;
        } else {
            return lawnStateMap.size();
        }
    }

    /**
     * Compares lawn names ignoring case and stops at the first match. For example, "front yard"
     * matches a lawn named "Front Yard".
     */
    public boolean hasLawnCarePlanWithName(String name) {
        boolean result = false;

        for (Map.Entry<Integer, LawnState> entry : lawnStateMap.entrySet()) {
            if (name.equalsIgnoreCase(entry.getValue().lawnName())) {
                result = true;
                break;
            }
        }

        return result;
    }

    public String UID() {
        return UID;
    }

    public String UIDSignature() {
        return UIDSignature;
    }

    public String UIDSignatureTimestamp() {
        return UIDSignatureTimestamp;
    }

    public CompletedQuiz completedQuiz() {
        return completedQuiz;
    }

    public String quizCompletionId() {
        return quizCompletionId;
    }

    /**
     * Builds a plain-text block for an email from the current lawn's state. It uses the platform
     * line separator, with five separators after the intro sentence. Every label is always
     * written, but a value follows only when present: non-empty strings, a lawn size above 0, a
     * user id above 0. For EMPTY_USER every value is therefore left blank.
     */
    public String getUserInfoForEmailTemplate() {
        String line = System.getProperty("line.separator");
        StringBuilder info = new StringBuilder();
        LawnState lawnState = lawnState();
        String condition = lawnState.lawnCondition();

        info.append("To better help you with your inquiry, please fill out any of the info below about your lawn if they're not already pre-populated.");
        for (int i = 0; i < 4; i++) {
            info.append(line);
        }

        info.append(line);
        info.append("Zip Code: ");

        if (lawnState.zipCode() != null && !lawnState.zipCode().isEmpty()) {
            info.append(lawnState.zipCode());
        }

        info.append(line);
        info.append("Lawn Condition: ");

        if (condition != null && !condition.isEmpty()) {
            // "&" is replaced by "and" in the condition text.
            info.append(condition.replace("&", "and"));
        }

        info.append(line);
        info.append("Lawn Size: ");

        if (lawnState.lawnSize() > 0) {
            info.append(lawnState.lawnSize());
        }

        info.append(line);
        info.append("Grass Name: ");
        GrassType grassType = lawnState.grassType();

        if (grassType != null && grassType.grassTypeName() != null && !grassType.grassTypeName().isEmpty()) {
            info.append(grassType.grassTypeName());
        }

        info.append(line);
        info.append("User ID: ");
        if (userId() > 0) {
            info.append(userId());
        }

        info.append(line);
        info.append("Subscription Status: ");

        SubscriptionStatus status = lawnState.subscriptionStatus();

        if (status != null && status.getSubscriptionStatus() != null && !status.getSubscriptionStatus().isEmpty()) {
            info.append(status.getSubscriptionStatus());
        }

        return info.toString();
    }

    /**
     * Returns false only when the current lawn is not SUBSCRIBED and any core product of the
     * current plan has an application end date before now. A subscribed lawn returns true without
     * checking dates.
     */
    public boolean isApplicationEndDateValid() {
        // Only non-subscribed lawns are checked against the core products' application end dates.
        if (lawnState().subscriptionStatus() != SubscriptionStatus.SUBSCRIBED) {
            LocalDateTime now = LocalDateTime.now();

            for (LsPaasProduct coreProduct : lawnActionState().getPlan().coreProducts) {
                if (now.isAfter(coreProduct.applicationEndDate)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Defaults: contact strings and tokens start as "", userId and currentLawnId as 0, and both
     * maps as new empty TreeMaps. groupId, lawnZone, the UID fields, completedQuiz and
     * quizCompletionId start as null.
     */
    public static final class Builder {

        private String phone = "";
        private int userId;
        private boolean emailSub;
        private boolean textSub;
        private String firstName = "";
        private String lastName = "";
        private String email = "";
        private String password = "";
        private String zipCode = "";
        private String sessionToken = "";
        int currentLawnId = 0;
        private String subscriptionType;
        private TreeMap<Integer, LawnState> lawnStateMap = new TreeMap<>();
        private TreeMap<Integer, LawnActionState> lawnActionStateMap = new TreeMap<>();
        private String jwtToken = "";
        private boolean hasNewLawn = false;
        private String groupId;
        private String lawnZone;

        private String UID;
        private String UIDSignature;
        private String UIDSignatureTimestamp;

        private CompletedQuiz completedQuiz;

        private String quizCompletionId;

        public Builder() {
            // Empty constructor.
        }

        /**
         * Copies a user through the public setters, so the same filtering applies: "null" names
         * become null, and null maps, groupId or lawnZone keep the builder defaults. The maps are
         * taken by reference, so putting lawn states through this builder also changes the source
         * user's maps.
         */
        private Builder(final User user) {
            userId(user.userId);
            phone(user.phone);
            emailSub(user.emailSub);
            textSub(user.textSub);
            firstName(user.firstName);
            lastName(user.lastName);
            email(user.email);
            password(user.password);
            zipCode(user.zipcode);
            sessionToken(user.sessionToken);
            currentLawnId(user.currentLawnId);
            lawnStates(user.lawnStateMap);
            lawnActionStates(user.lawnActionStateMap);
            hasNewLawn(user.hasNewLawn);
            jwtToken(user.jwtToken);
            gigyaUID(user.UID);
            lawnZone(user.lawnZone);
            groupId(user.groupId);
            gigyaUIDSignature(user.UIDSignature);
            gigyaUIDSignatureTimestamp(user.UIDSignatureTimestamp);
            completedQuiz(user.completedQuiz);
            quizCompletionId(user.quizCompletionId);
        }

        /**
         * Starts a builder from an existing user, for building a modified copy.
         */
        public static Builder from(final User user) {
            return new Builder(user);
        }

        public Builder hasNewLawn(boolean hasNewLawn) {
            this.hasNewLawn = hasNewLawn;
            return this;
        }

        public Builder jwtToken(String jwtToken) {
            this.jwtToken = jwtToken;
            return this;
        }

        public Builder userId(int userId) {
            this.userId = userId;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder emailSub(boolean emailSub) {
            this.emailSub = emailSub;
            return this;
        }

        public Builder textSub(boolean textSub) {
            this.textSub = textSub;
            return this;
        }

        // A missing name or the literal text "null" is stored as null.
        private String checkForValidName(final String name) {
            if (name == null || name.equals("null")) {
                return null;
            } else {
                return name;
            }
        }

        public Builder firstName(String firstName) {
            this.firstName = checkForValidName(firstName);
            return this;
        }

        public Builder lastName(String lastName) {
            this.lastName = checkForValidName(lastName);
            return this;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        public Builder zipCode(String zipCode) {
            this.zipCode = zipCode;
            return this;
        }

        public Builder sessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        /**
         * Stores the state under the currentLawnId held at the moment of the call, so
         * currentLawnId must be set first. A null state is ignored.
         */
        public Builder lawnState(LawnState lawnState) {
            if (lawnState != null) {
                lawnStateMap.put(currentLawnId, lawnState);
            }
            return this;
        }

        /**
         * Stores the state under the given id without touching currentLawnId; a null state is only
         * logged.
         */
        public Builder addLawnState(LawnState lawnState, int currentLawnPlanId) {
            if (lawnState != null) {
                lawnStateMap.put(currentLawnPlanId, lawnState);
            } else {
                Timber.e("Unable to add Lawn State, value is null");
            }

            return this;
        }

        /**
         * Keys each state by its own lawnId and makes the first element's id current. Example:
         * states with lawnId 4 and 9 give keys 4 and 9, with currentLawnId 4. A repeated lawnId
         * keeps the later element.
         */
        public Builder addLawnsStates(LawnState[] lawnStates) {
            if (lawnStates != null) {

                for (int x = 0; x < lawnStates.length; x++) {
                    lawnStateMap.put(lawnStates[x].lawnId, lawnStates[x]);
                }

                currentLawnId = lawnStates[0].lawnId;
            } else {
                Timber.e("Unable to set User lawnStateMap as lawnStates is null.");
            }

            return this;
        }

        /**
         * Replaces the whole map rather than merging into it; null keeps the current map.
         */
        public Builder lawnStates(TreeMap<Integer, LawnState> lawnStateMap) {
            if (lawnStateMap != null) {
                this.lawnStateMap = lawnStateMap;
            }

            return this;
        }

        public Builder lawnActionState(LawnActionState lawnActionState) {
            if (lawnActionState != null) {
                lawnActionStateMap.put(currentLawnId, lawnActionState);
            }

            return this;
        }

        public Builder lawnActionStates(TreeMap<Integer, LawnActionState> lawnActionStateMap) {
            if (lawnActionStateMap != null) {
                this.lawnActionStateMap = lawnActionStateMap;
            }

            return this;
        }

        public Builder currentLawnId(int currentLawnId) {
            this.currentLawnId = currentLawnId;
            return this;
        }

        /**
         * Sets the new id first, so the following lawnState and lawnActionState calls store under
         * it. Example: old 10, new 12 removes both entries at 10, rebuilds the lawn state with
         * lawnId 12, and puts both under 12. If no action state existed at 10, remove returns
         * null, which lawnActionState ignores, so no action entry is made.
         */
        public Builder replaceLawnCarePlanId(int oldLawnCarePlanId, int newLawnCarePlanId) {
            currentLawnId(newLawnCarePlanId);

            LawnState lawnState = lawnStateMap.remove(oldLawnCarePlanId);
            lawnState(LawnState.Builder.from(lawnState).lawnId(newLawnCarePlanId).build());
            lawnActionState(lawnActionStateMap.remove(oldLawnCarePlanId));

            return this;
        }

        public Builder gigyaUID(String gigyaUID) {
            this.UID = gigyaUID;
            return this;
        }

        public Builder gigyaUIDSignature(String gigyaUIDSignature) {
            this.UIDSignature = gigyaUIDSignature;
            return this;
        }

        public Builder gigyaUIDSignatureTimestamp(String gigyaUIDSignatureTimestamp) {
            this.UIDSignatureTimestamp = gigyaUIDSignatureTimestamp;
            return this;
        }

        /**
         * A null groupId is ignored and keeps the previous value.
         */
        public Builder groupId(String groupId) {
            if (groupId != null) {
                this.groupId = groupId;
            }
            return this;
        }

        /**
         * A null lawnZone is ignored and keeps the previous value.
         */
        public Builder lawnZone(String lawnZone) {
            if (lawnZone != null) {
                this.lawnZone = lawnZone;
            }
            return this;
        }

        public Builder completedQuiz(CompletedQuiz completedQuiz) {
            this.completedQuiz = completedQuiz;
            return this;
        }

        public Builder quizCompletionId(String quizCompletionId) {
            this.quizCompletionId = quizCompletionId;
            return this;
        }

        /**
         * The builder can be reused, but users built from it share the same map instances.
         */
        public User build() {
            return new User(this);
        }
    }
}
