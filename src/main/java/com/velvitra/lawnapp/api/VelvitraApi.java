/*
 * Declares the client's HTTP endpoints as a Retrofit interface, covering accounts, lawns, care
 * plans, products, activities, articles, weather, chat and images. Each method pairs a relative
 * path and HTTP verb with its parameters, and every reply is wrapped in BaseResponse. Most calls
 * that act for a signed-in user send a sessionToken header and a userId header, and many also
 * repeat the user id as a query parameter. Calls return RxJava 1 Observable or Single values, so a
 * request runs only when the result is subscribed.
 */
package com.velvitra.lawnapp.api;

import com.velvitra.lawnapp.core.data.model.BaseResponse;
import com.velvitra.lawnapp.core.data.model.Groups;
import com.velvitra.lawnapp.core.data.model.GuestResponse;
import com.velvitra.lawnapp.core.data.model.LocationResponse;
import com.velvitra.lawnapp.core.data.model.SmartSkipAnswer;
import com.velvitra.lawnapp.core.data.model.User;
import com.velvitra.lawnapp.core.data.model.article.Article;
import com.velvitra.lawnapp.core.data.model.chat.ChatHours;
import com.velvitra.lawnapp.core.data.model.chat.Faq;
import com.velvitra.lawnapp.core.data.model.home.Category;
import com.velvitra.lawnapp.core.data.model.home.Product;
import com.velvitra.lawnapp.core.data.model.home.Reengagement;
import com.velvitra.lawnapp.core.data.model.home.SeasonResponse;
import com.velvitra.lawnapp.core.data.model.home.Task;
import com.velvitra.lawnapp.core.data.model.home.WeatherHistory;
import com.velvitra.lawnapp.core.data.model.home.YearActions;
import com.velvitra.lawnapp.core.data.model.lcp.GrassType;
import com.velvitra.lawnapp.core.data.model.lcp.Lawn;
import com.velvitra.lawnapp.core.data.model.lcp.PurchaseBundle;
import com.velvitra.lawnapp.core.data.model.lcp.PurchaseCategory;
import com.velvitra.lawnapp.core.data.model.lcp.Spreader;
import com.velvitra.lawnapp.core.data.model.legacylawn.LegacyLawnHistory;
import com.velvitra.lawnapp.core.data.model.seedsuccess.SeedSuccess;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.threeten.bp.LocalDate;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import rx.Single;

/**
 * Retrofit builds the implementation at runtime, and paths resolve against the builder's base URL.
 * Where no typed payload is needed, methods use raw BaseResponse.
 */
public interface VelvitraApi {

    @POST("user/login")
    Observable<BaseResponse<User>> loginUser(@Body Requests.LoginRequest loginRequest);

    /**
     * Shares the path user/create with createUserFromGuest; only the body type differs, so the
     * JSON sent decides how the server treats the call.
     */
    @POST("user/create")
    Observable<BaseResponse<User>> createUser(@Body Requests.CreateUserRequest createUserRequest);

    /**
     * The v2 path again serves two methods, this one and createUserFromGuestV2, told apart only by
     * their GigyaRequests body types.
     */
    @POST("v2/user/create")
    Observable<BaseResponse<User>> createUserV2(@Body GigyaRequests.SignUpRequest createUserRequest);

    @POST("user/guest")
    Observable<BaseResponse<GuestResponse>> createGuest();

    @POST("user/create")
    Observable<BaseResponse<User>> createUserFromGuest(@Body Requests.CreateUserFromGuestRequest guestRequest);

    @POST("v2/user/create")
    Observable<BaseResponse<User>> createUserFromGuestV2(@Body GigyaRequests.SignUpRequestForGuestUser guestRequest);

    @POST("user/forgotPassword")
    Observable<BaseResponse<User>> forgotPassword(@Body Requests.ForgotPasswordRequest forgotPasswordRequest);

    /**
     * Returns a Single, which emits one response or an error. The user id is passed twice, as a
     * header and as a query value; the two are separate arguments and nothing here checks that
     * they match.
     */
    @GET("userLawn/getGroups")
    Single<BaseResponse<Groups>> getGroups(@Header("sessionToken") String sessionToken, @Header("userId") int userId, @Query("userId") int userid);

    /**
     * The version query value comes from the caller here, while other methods fix version=2 inside
     * the path string.
     */
    @GET("lawn")
    Observable<BaseResponse<List<Lawn>>> getLawnsV2(@Header("sessionToken") String sessionToken,
                                                    @Header("userId") int headerUserId,
                                                    @Query("userId") int queryUserId,
                                                    @Query("version") int version);

    @POST("userLawn/updateLawn")
    Observable<BaseResponse> updateLawnCarePlan(@Header("sessionToken") String sessionToken,
                                                @Header("userId") int userId,
                                                @Body Requests.UpdateLawnCarePlanRequest request);

    /**
     * Same path as getLawnsV2, told apart by the verb. This POST sends the plan as a JSON body and
     * the version as a query value.
     */
    @POST("lawn")
    Observable<BaseResponse> addNewLawnCarePlanV2(@Header("sessionToken") String sessionToken,
                                                  @Header("userId") int userId,
                                                  @Body Requests.CreateLawnCarePlanRequest request,
                                                  @Query("version") int version);

    @POST("userLawn/deleteLawn")
    Observable<BaseResponse> deleteLawnCarePlan(@Header("sessionToken") String sessionToken,
                                                @Header("userId") int userId,
                                                @Body Requests.DeleteLawnCarePlanRequest request);

    @GET("userLawn/get/lawn")
    Observable<BaseResponse<Lawn>> getLawn(@Header("sessionToken") String sessionToken, @Header("userId") int userId, @Query("userId") int queryUserId);

    /**
     * The map keys are strings whose meaning is set by the server; each value groups the actions
     * under one key.
     */
    @GET("user/activities?version=2")
    Observable<BaseResponse<Map<String, YearActions>>> getActivities(@Header("sessionToken") String sessionToken, @Header("userId") int userId, @Query("userId") int queryUserId);

    @GET("modulesInfo/list")
    Observable<BaseResponse<List<Reengagement>>> getReengagements(@Header("sessionToken") String sessionToken, @Header("userId") int userId);

    /**
     * The same path also takes PATCH in updateRecommendedProductV2, so the verb picks create
     * versus update.
     */
    @POST("user/recommendations?version=2")
    Observable<BaseResponse> postRecommendations(@Header("sessionToken") String sessionToken, @Header("userId") int userId, @Body Requests.PostRecommendationsRequest recommendationData);



    /**
     * Sends only the userId header, with no session token.
     */
    @POST("pushnotification/update")
    Observable<BaseResponse> updatePushNotifications(@Header("userId") int userId, @Body Requests.UpdatePushNotificationRequest request);

    @GET("product/totalList")
    Observable<BaseResponse<List<Category>>> getTotalList();

    @GET("product/list")
    Observable<BaseResponse<List<Product>>> getProductsForCategory(@Query("type") String type);

    /**
     * Retrofit leaves out a query parameter whose value is null, so callers may pass null for
     * filters they don't use. For example, a non-null grassType with null prodName and parentCatID
     * sends group and grassType only.
     */
    @GET("product/master/list")
    Observable<BaseResponse<List<Product>>> getProducts(@Query("group") int group, @Query("grassType") String grassType,
                                                        @Query("prodName") String searchQuery, @Query("parentCatID") String parentCatId);

    /**
     * An overload with no filters, calling the same path with no query string.
     */
    @GET("product/master/list")
    Observable<BaseResponse<List<Product>>> getProducts();

    /**
     * The path already contains version=2, so Retrofit appends the other values after it, for
     * example product/list?version=2&sku=X&prodId=Y. Null values are dropped.
     */
    @GET("product/list?version=2")
    Observable<BaseResponse<List<Product>>> getProductsV2(@Query("sku") String sku,
                                                          @Query("prodId") String prodId,
                                                          @Query("appProdCategory") String appProdCategory);


    @POST("v2/user/login")
    Observable<BaseResponse<User>> loginUserV2(@Body GigyaRequests.LoginRequest loginRequest);

    /**
     * The reply body is a string-to-string map. The pid query carries the product code.
     */
    @GET("product/specialNotice")
    Observable<BaseResponse<Map<String, String>>> getProductSpecialNotice(@Header("sessionToken") String sessionToken, @Header("userId") int userId, @Query("userId") int queryUserId, @Query("pid") String productCode);

    @GET("product/productDetail")
    Observable<BaseResponse<String>> getProductDetail(@Query("pid") String productCode);

    /**
     * Sends no session or user headers; the request body alone identifies the account.
     */
    @POST("v2/user/addzipcode")
    Observable<BaseResponse<User>> addZipCode(@Body Requests.AddZipCodeRequest addZipCodeRequest);

    /**
     * Returns the created Task, so the caller gets the server's version of the note.
     */
    @POST("activity/noteActivity?version=2")
    Observable<BaseResponse<Task>> addNoteTaskV2(@Header("sessionToken") String sessionToken,
                                                 @Header("userId") int userId,
                                                 @Body Requests.AddNoteTaskRequest noteTaskRequest);

    @POST("activity/status?version=2")
    Observable<BaseResponse> updateStatusTaskV2(@Header("sessionToken") String sessionToken,
                                                @Header("userId") int userId,
                                                @Body Requests.UpdateStatusTaskRequest updateStatusTaskRequest);

    @PATCH("user/recommendations?version=2")
    Observable<BaseResponse> updateRecommendedProductV2(@Header("sessionToken") String sessionToken,
                                                      @Header("userId") int userId,
                                                      @Body Requests.UpdateRecommendedProductRequest updateRecomProdRequest);

    /**
     * Retrofit fills placeholders by name, so the parameter order need not match the template.
     * Path values are URL-encoded. Unless the Retrofit builder registers a string converter,
     * endDate is written with LocalDate.toString, which gives ISO yyyy-MM-dd. The header userId
     * and the path userId are separate arguments.
     */
    @DELETE("programBuilder/recommendations/{userId}/{sku}/{endDate}?version=2")
    Observable<BaseResponse> deleteRecommendedProductV2(@Header("sessionToken") String sessionToken,
                                                        @Header("userId") int userId,
                                                        @Path("userId") int postUserId,
                                                        @Path("endDate") LocalDate endDate,
                                                        @Path("sku") String sku);


    /**
     * Bundles are filtered by group, grass type and purchase category. The purchasecat query name
     * differs from the Java parameter name prodType.
     */
    @GET("product/multistepBundle/list")
    Observable<BaseResponse<List<PurchaseBundle>>> getPurchaseBundles(@Header("sessionToken") String sessionToken,
                                                                      @Header("userId") int userId,
                                                                      @Query("group") int group,
                                                                      @Query("grassType") String grassType,
                                                                      @Query("purchasecat") String prodType);

    /**
     * Uses the same group and grassType filters as getPurchaseBundles, so a category list and its
     * bundles can be fetched with matching values.
     */
    @GET("product/purchaseCat/list")
    Observable<BaseResponse<List<PurchaseCategory>>> getPurchaseCategories(@Header("sessionToken") String sessionToken,
                                                                           @Header("userId") int userId,
                                                                           @Query("group") int group,
                                                                           @Query("grassType") String grassType);

    /**
     * Needs no session or user header; the group alone selects the results.
     */
    @GET("programBuilder/grassTypeInfo")
    Observable<BaseResponse<List<GrassType>>> getGrassTypesForGroup(@Query("group") int group);

    @GET("groupActivity/season/list")
    Observable<BaseResponse<List<SeasonResponse>>> getSeasonsForGroup(@Query("group") int group);

    @GET("services/mobile/article/list")
    Observable<BaseResponse<List<Article>>> getArticles(@Header("sessionToken") String sessionToken, @Header("userId") int userId);

    /**
     * The itemid value names the article. The detail comes back as a plain string, not a parsed
     * model.
     */
    @GET("activity/articleDetail")
    Observable<BaseResponse<String>> getArticleDetail(@Header("sessionToken") String sessionToken,
                                                      @Header("userId") int userId,
                                                      @Query("itemid") String itemId);

    @GET("admin/user/faqList")
    Observable<BaseResponse<List<Faq>>> getFaq();

    /**
     * The zip code picks the rainfall history; the session headers are sent as well.
     */
    @GET("services/weatherHistory")
    Observable<BaseResponse<WeatherHistory>> getRainfall(@Header("sessionToken") String sessionToken,
                                                         @Header("userId") int userId,
                                                         @Query("zipCode") String zipCode);

    @GET("services/locations")
    Observable<BaseResponse<LocationResponse>> getLocationsForZip(@Query("zipCode") String zipCode);

    /**
     * Retrofit puts the part name inside name="..." in the part's Content-Disposition header. The
     * embedded quotes close that name and add a filename attribute, so the header reads form-data;
     * name="image"; filename="image.jpeg". The media type is taken from the RequestBody.
     */
    @Multipart
    @POST("services/uploadImage")
    Observable<BaseResponse<String>> uploadImage(@Header("sessionToken") String sessionToken,
                                                 @Header("userId") int userId,
                                                 @Part("image\"; filename=\"image.jpeg\" ") RequestBody imageRequestBody);




    /**
     * Takes no parameters or headers and returns the full spreader list.
     */
    @GET("spreader/list")
    Observable<BaseResponse<List<Spreader>>> getSpreaders();

    @GET("skippingAnswers/list")
    Observable<BaseResponse<List<SmartSkipAnswer>>> getSmartSkipAnswers(@Header("sessionToken") String sessionToken,
                                                                        @Header("userId") int userId);

    /**
     * Returns a Single. The user id goes only as a query value, with no session header.
     */
    @GET("v2/legacy")
    Single<BaseResponse<List<LegacyLawnHistory>>> getLegacyLawnHistory(@Query("userId")int userId);

    /**
     * The user id is sent as both header and query value, as in getGroups; version=2 is fixed in
     * the path.
     */
    @GET("user/seedSuccessDashboard?version=2")
    Observable<BaseResponse<List<SeedSuccess>>> getSeedSuccessDashboard(@Header("sessionToken")String sessionToken,
                                                                        @Header("userId") int headerUserId,
                                                                        @Query("userId") int queryUserId);

    /**
     * Takes no parameters or headers.
     */
    @GET("services/chat")
    Observable<BaseResponse<ChatHours>> getChatHours();

    /**
     * Updates use POST on a separate path, not PATCH, and return the updated Task.
     */
    @POST("activity/update/noteActivity?version=2")
    Observable<BaseResponse<Task>> updateNoteTaskV2(@Header("sessionToken")String sessionToken,
                                                  @Header("userId") int headerUserId,
                                                  @Body Requests.UpdateNoteTaskRequest updateNoteTaskRequest);

    /**
     * Deletion also goes through POST with a body, not the DELETE verb, and returns an untyped
     * BaseResponse.
     */
    @POST("activity/delete/noteActivity?version=2")
    Observable<BaseResponse> deleteNoteTask(@Header("sessionToken")String sessionToken,
                                            @Header("userId") int headerUserId,
                                            @Body Requests.DeleteNoteTaskRequest deleteNoteTaskRequest);

}
