/*
 * Builds the JSON bodies for the VelvitraApi zip-code, lawn plan, recommendation, push, note, task
 * and product calls. Each body is a class of public fields filled by a static create method. Lawn
 * plan bodies copy a LawnState through fillLawn, and the note, task and product bodies turn their
 * LocalDate into text through isoDate. An int field that is never set stays 0, and an object field
 * that is never set stays null.
 */
package com.velvitra.lawnapp.api;

import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lspaas.CompletedQuiz;
import com.velvitra.lawnapp.core.data.model.lspaas.Plan;

import org.threeten.bp.LocalDate;

/**
 * Request bodies of the VelvitraApi calls, sent as JSON by Gson under their field names. Dates
 * go out as ISO text (yyyy-MM-dd), so they do not depend on how Gson is configured.
 */
public final class Requests {

    /**
     * Only a holder for the body classes and their factories; it is never instantiated.
     */
    private Requests() {
    }

    /**
     * Body of the legacy user/login call. The app signs in through GigyaRequests.LoginRequest, so
     * nothing builds this one.
     */
    public static class LoginRequest {
    }

    /**
     * Body of the legacy user/create call; nothing in the app builds it.
     */
    public static class CreateUserRequest {
    }

    /**
     * Body of user/create for a guest account; nothing in the app builds it.
     */
    public static class CreateUserFromGuestRequest {
    }

    /**
     * Body of user/forgotPassword; passwords are reset through Gigya, so nothing builds it.
     */
    public static class ForgotPasswordRequest {
    }

    /**
     * Body of userLawn/deleteLawn: whose plan, and which.
     */
    public static class DeleteLawnCarePlanRequest {
        public int userId;
        public int lawnCarePlanId;
    }

    /**
     * Built by createZipCodeRequest with the zip as given; nothing here checks its format.
     */
    public static class AddZipCodeRequest {
        public int userId;
        public String zipCode;
    }

    /**
     * The lawn fields carry the names the server uses for a Lawn, so a created plan comes back
     * from GET lawn with the same values.
     */
    public static class CreateLawnCarePlanRequest {
        public int userId;
        /**
         * The caller of createCreateLawnCarePlanRequest passes this for a new plan, while an
         * update takes it from the lawn state's own completedQuizId.
         */
        public String completedQuizId;
        public String lawnName;
        public String zipCode;
        public String city;
        public String state;
        /**
         * Filled from LawnState.region(); the JSON key is lawnRegion, not region.
         */
        public String lawnRegion;
        public String zoneName;
        public int group;
        /**
         * grassType carries the grass type's code and grassName its display name, both read from
         * LawnState.grassType().
         */
        public String grassType;
        public String grassName;
        public String spreaderName;
        public String spreaderType;
        /**
         * lawnSize and the four ratings below are ints copied straight from the lawn state, with
         * no range check.
         */
        public int lawnSize;
        public int thickness;
        public int color;
        public int weeds;
        public int starting;
        public String lawnCondition;
        public String onboardingType;
        public String bundleId;
        public String prodId;
        public boolean hasLcpCompleted;
        /**
         * Not taken from the lawn: fillLawn sets these two from VelvitraApiClient constants on
         * every call.
         */
        public String lcpSource;
        public String lawnSizeSource;
    }

    /**
     * Same lawn fields as a new plan, plus the id of the plan being changed.
     */
    public static class UpdateLawnCarePlanRequest extends CreateLawnCarePlanRequest {
        /**
         * Gson also writes the inherited fields, so an update body has every create field plus
         * this plan id.
         */
        public int lawnCarePlanId;
    }

    /**
     * The products of a completed quiz's plan, recommended to the user. A null quiz leaves the
     * quiz id and plan null.
     */
    public static class PostRecommendationsRequest {
        public int userId;
        public String completedQuizId;
        public Plan plan;
    }

    /**
     * createUpdatePushNotificationRequest sets nothing but the user, so userId is the whole body.
     */
    public static class UpdatePushNotificationRequest {
        public int userId;
    }

    public static class AddNoteTaskRequest {
        public int userId;
        public String title;
        public String description;
        /**
         * ISO date text from isoDate, or null when no date was given.
         */
        public String activityDate;
        public String imageId;
        public String type;
        public String productId;
        public String comment;
        public String quizId;
    }

    public static class UpdateNoteTaskRequest {
        public int userId;
        public String title;
        public String description;
        public String imageId;
        public String type;
        public int noteId;
        public String activityDate;
        /**
         * Unlike AddNoteTaskRequest, the product goes under productType, and the note being
         * changed is named by noteId.
         */
        public String productType;
        public String comment;
        public String quizId;
    }

    public static class DeleteNoteTaskRequest {
        public int noteId;
    }

    /**
     * date, like activityDate in the note bodies, is isoDate text or null.
     */
    public static class UpdateStatusTaskRequest {
        public int noteId;
        public String status;
        public String date;
        /**
         * A String here, while the other bodies that carry a user id use an int.
         */
        public String userId;
    }

    public static class UpdateRecommendedProductRequest {
        public int userId;
        public String prodId;
        public String status;
        public String date;
        public String season;
        public String sku;
        public String quizId;
        /**
         * A boolean that is never set is sent as false.
         */
        public boolean quantityUpdated;
    }

    public static AddZipCodeRequest createZipCodeRequest(int userId, String zipCode) {
        AddZipCodeRequest request = new AddZipCodeRequest();
        request.userId = userId;
        request.zipCode = zipCode;
        return request;
    }

    /**
     * Fills the lawn fields from the state, then sets the quiz id from the argument instead of the
     * state, so the id sent is the one passed in, whatever the state holds.
     */
    public static CreateLawnCarePlanRequest createCreateLawnCarePlanRequest(LawnState lawnState, String completedQuizId, int userId) {
        CreateLawnCarePlanRequest request = new CreateLawnCarePlanRequest();
        fillLawn(request, lawnState, userId);
        request.completedQuizId = completedQuizId;
        return request;
    }

    /**
     * The plan to update is the lawn state's own lawnId, and the quiz id is the one it holds.
     */
    public static UpdateLawnCarePlanRequest updateLawnCarePlanRequest(LawnState lawnState, int userId) {
        UpdateLawnCarePlanRequest request = new UpdateLawnCarePlanRequest();
        // fillLawn accepts this subclass because UpdateLawnCarePlanRequest extends
        // CreateLawnCarePlanRequest. The two extra fields are set after it.
        fillLawn(request, lawnState, userId);
        request.completedQuizId = lawnState.completedQuizId();
        request.lawnCarePlanId = lawnState.lawnId();
        return request;
    }

    public static DeleteLawnCarePlanRequest deleteLawnCarePlanRequest(LawnState lawnState, int userId) {
        DeleteLawnCarePlanRequest request = new DeleteLawnCarePlanRequest();
        request.userId = userId;
        // Only the plan id is read from the state; none of its lawn fields go into the body.
        request.lawnCarePlanId = lawnState.lawnId();
        return request;
    }

    /**
     * Copies every lawn field from the state onto the body. grassType() and spreader() are
     * dereferenced with no null check, so both must return non-null, or this throws
     * NullPointerException before the body is returned. completedQuizId and, for updates,
     * lawnCarePlanId are left for the caller to set.
     */
    private static void fillLawn(CreateLawnCarePlanRequest request, LawnState lawnState, int userId) {
        request.userId = userId;
        request.lawnName = lawnState.lawnName();
        request.zipCode = lawnState.zipCode();
        request.city = lawnState.city();
        request.state = lawnState.state();
        request.lawnRegion = lawnState.region();
        request.zoneName = lawnState.zoneName();
        request.group = lawnState.group();
        request.grassType = lawnState.grassType().grassTypeCode();
        request.grassName = lawnState.grassType().grassTypeName();
        request.spreaderName = lawnState.spreader().spreaderName();
        request.spreaderType = lawnState.spreader().spreaderType();
        request.lawnSize = lawnState.lawnSize();
        request.thickness = lawnState.thickness();
        request.color = lawnState.color();
        request.weeds = lawnState.weeds();
        request.starting = lawnState.starting();
        request.lawnCondition = lawnState.lawnCondition();
        request.onboardingType = lawnState.onboardingType();
        request.bundleId = lawnState.bundleId();
        request.prodId = lawnState.prodId();
        request.hasLcpCompleted = lawnState.hasLcpCompleted();
        request.lcpSource = VelvitraApiClient.LCP_LCPSOURCE;
        request.lawnSizeSource = VelvitraApiClient.LCP_LAWN_SIZE_SOURCE;
    }

    public static PostRecommendationsRequest createPostRecommendationsRequest(int userId, CompletedQuiz completedQuiz) {
        PostRecommendationsRequest request = new PostRecommendationsRequest();
        request.userId = userId;
        // The plan object is shared with the quiz, not copied, so a change to it before the
        // request is sent shows up in both.
        if (completedQuiz != null) {
            request.completedQuizId = completedQuiz.id;
            request.plan = completedQuiz.plan;
        }
        return request;
    }

    public static UpdatePushNotificationRequest createUpdatePushNotificationRequest(int userId) {
        UpdatePushNotificationRequest request = new UpdatePushNotificationRequest();
        request.userId = userId;
        return request;
    }

    /**
     * Each argument goes into the field of the same meaning; only date is converted, into
     * activityDate.
     */
    public static AddNoteTaskRequest createAddNoteTaskRequest(int userId, String title, String description, LocalDate date,
                                                              String imageId, String type, String productId, String comment,
                                                              String quizId) {
        AddNoteTaskRequest request = new AddNoteTaskRequest();
        request.userId = userId;
        request.title = title;
        request.description = description;
        request.activityDate = isoDate(date);
        request.imageId = imageId;
        request.type = type;
        request.productId = productId;
        request.comment = comment;
        request.quizId = quizId;
        return request;
    }

    public static UpdateNoteTaskRequest createUpdateNoteTaskRequest(int userId, String title, String description, String imageId,
                                                                    String type, int noteId, LocalDate date, String productType,
                                                                    String comment, String quizId) {
        UpdateNoteTaskRequest request = new UpdateNoteTaskRequest();
        request.userId = userId;
        request.title = title;
        request.description = description;
        request.imageId = imageId;
        request.type = type;
        request.noteId = noteId;
        request.activityDate = isoDate(date);
        request.productType = productType;
        request.comment = comment;
        request.quizId = quizId;
        return request;
    }

    /**
     * The note id alone names what to delete; no user id is sent.
     */
    public static DeleteNoteTaskRequest createDeleteNoteTaskRequest(int noteId) {
        DeleteNoteTaskRequest request = new DeleteNoteTaskRequest();
        request.noteId = noteId;
        return request;
    }

    public static UpdateStatusTaskRequest createUpdateStatusTaskRequest(int noteId, String status, LocalDate date, String userId) {
        UpdateStatusTaskRequest request = new UpdateStatusTaskRequest();
        request.noteId = noteId;
        request.status = status;
        request.date = isoDate(date);
        request.userId = userId;
        return request;
    }

    /**
     * Only date is converted; the other arguments are stored as given.
     */
    public static UpdateRecommendedProductRequest createUpdateRecommendedProductRequest(int userId, String prodId, String status,
                                                                                        LocalDate date, String season, String sku,
                                                                                        String quizId, boolean quantityUpdated) {
        UpdateRecommendedProductRequest request = new UpdateRecommendedProductRequest();
        request.userId = userId;
        request.prodId = prodId;
        request.status = status;
        request.date = isoDate(date);
        request.season = season;
        request.sku = sku;
        request.quizId = quizId;
        request.quantityUpdated = quantityUpdated;
        return request;
    }

    /**
     * A null date passes through as null, so an optional date can be left out; any other date
     * becomes LocalDate.toString().
     */
    private static String isoDate(LocalDate date) {
        return date == null ? null : date.toString();
    }
}
