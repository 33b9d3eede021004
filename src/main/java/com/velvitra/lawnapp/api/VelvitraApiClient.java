/*
 * Wraps a VelvitraApi implementation so that its Observable requests pass through one connectivity
 * check and scheduler setup, and collects the URL, query-key and string constants that requests
 * and image links are built from. Each Observable method forwards its arguments to the wrapped api
 * and composes the result with applyGlobalTransformer, while a few convenience overloads fill
 * default arguments and delegate to those forwarding methods. The shared state is the wrapped api,
 * the ConnectivityManager and a localized no-connection message read once in the constructor.
 * getSortedLawnList and updatePushNotificationApi build on the forwarding methods to return a
 * sorted list or a live Subscription.
 */
package com.velvitra.lawnapp.api;

import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.velvitra.lawnapp.api.exceptions.ApiException;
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
import com.velvitra.lawnapp.core.util.ErrorHandler;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.Single;
import rx.Subscription;

import timber.log.Timber;

/**
 * Decorates another VelvitraApi. Each Observable call is passed through applyGlobalTransformer,
 * which adds the offline check and default schedulers; Single calls are forwarded unchanged.
 */
public class VelvitraApiClient implements VelvitraApi {

  /**
   * HttpUrl.parse returns null for a malformed string, so these constants hold usable values only
   * because the literals parse as valid http(s) URLs.
   */
  public static final HttpUrl DEV_API_URL = HttpUrl.parse("https://dev.turfcare.example/LawnApp/api/");
  public static final HttpUrl PROD_API_URL = HttpUrl.parse("https://www.turfcare.example/LawnApp/api/");

  public static final String HTTP_PROTOCOL = "http://";
  public static final String DEV_IMAGE_URL = "https://dev.turfcare.example/LawnApp/";
  public static final String DEV2_IMAGE_URL = "https://dev2.turfcare.example/LawnApp/";
  public static final String PROD_IMAGE_URL = "https://www.turfcare.example/LawnApp/";

  /**
   * Built during static initialization through getApiBuilder, which reads PROD_API_URL. This works
   * only because PROD_API_URL is declared earlier in the class; moving this field above it would
   * make the builder call run on a null field.
   */
  public static final HttpUrl USER_NOTE_IMAGE_URL =
      getApiBuilder()
          .addPathSegment("services")
          .addPathSegment("getImage")
          .build();

  public static final String SUCCESS = "success";
  public static final String FAILURE = "failure";
  public static final String ISO_USD = "USD";
  public static final String EXISTING_USER = "User Already Exists";
  public static final String INVALID_LOGIN = "Invalid Login";

  public static int LCP_DEFAULT_LAWN_SIZE;
  public static final String LCP_LCPSOURCE = "mobile";
  public static final String LCP_LAWN_SIZE_SOURCE = "userInput";
  public static final String LAWN_FOOD_IDS = "12326,12336,12321,14116,12441,12331,14016,12316";
  public static final String IMAGE_TYPE_THUMBNAIL = "thumbnail";
  public static final String IMAGE_TYPE_ICON = "icon";
  public static final String IMAGE_TYPE_IMAGE = "image";
  public static final int LCP_DESIRED_LAWN = 5;

  // query strings
  public static final String QUERY_IMAGE_TYPE = "imageType";
  public static final String QUERY_IMAGE_ID = "imageid";
  public static final String QUERY_TYPE = "type";
  public static final String QUERY_VALUE = "value";
  public static final String QUERY_SPREADER_ID = "spreaderId";

  // image upload
  public final static String MULTIPART_TYPE = "multipart/form-data";

  /**
   * Both fields are set once in the constructor and read on every call to applyGlobalTransformer.
   * The message is resolved up front, so the offline path needs no Resources.
   */
  private final ConnectivityManager connectivityManager;
  private final String noConnectionString;

  /**
   * Gives ApiException a numeric code. NO_CONNECTION (999) is the code applyGlobalTransformer
   * attaches when there is no network.
   */
  public enum ErrorCode {
    CUSTOM_ERROR(100),
    NO_CONNECTION(999);

    private final int code;

    ErrorCode(int code) {
      this.code = code;
    }

    public int getCode() {
      return code;
    }
  }

  /**
   * The delegate that receives every request. This class changes only the returned streams and
   * passes arguments through unchanged, except in the overloads that fill in defaults.
   */
  private final VelvitraApi api;

  public VelvitraApiClient(VelvitraApi api, Resources resources, ConnectivityManager connectivityManager) {
    this.api = api;
    this.connectivityManager = connectivityManager;
    // Resolving the string here means a missing resource fails when the client is built, not at
    // the first offline request.
    this.noConnectionString = resources.getString(R.string.no_connection_error);
  }

  /**
   * Applies the default schedulers when there is network connectivity; otherwise the
   * request fails with a NO_CONNECTION error.
   */
  public <T> Observable.Transformer<T, T> applyGlobalTransformer() {
    // Connectivity is sampled when the transformer is created, which happens when a forwarding
    // method is called, not when the returned Observable is subscribed. An Observable built while
    // online and subscribed after the network drops still runs the request.
    if (isNetworkConnected(connectivityManager)) {
      return RxSchedulers.DefaultScheduler();
    } else {
      // The upstream observable is discarded without being subscribed, so no request is made and
      // subscribers receive only the ApiException carrying NO_CONNECTION.
      return observable -> Observable.error(new ApiException(noConnectionString, ErrorCode.NO_CONNECTION));
    }
  }

  /**
   * Check for network connection and return true if there's an active network
   */
  public static boolean isNetworkConnected(ConnectivityManager connectivityManager) {
    // getActiveNetworkInfo returns null when no network is active, and the null check maps that to
    // false. isConnectedOrConnecting also treats a network that is still connecting as available.
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    return (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting());
  }

  @Override
  public Observable<BaseResponse<User>> loginUser(Requests.LoginRequest loginRequest) {
    // Shows the forwarding pattern used throughout: the wrapped call builds the request stream,
    // and compose applies either the offline error or the default schedulers to it.
    return api.loginUser(loginRequest).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<User>> loginUserV2(GigyaRequests.LoginRequest loginRequest) {
    return api.loginUserV2(loginRequest).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<User>> createUser(Requests.CreateUserRequest createUserRequest) {
    return api.createUser(createUserRequest).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<User>> createUserV2(GigyaRequests.SignUpRequest signUpRequest) {
    return api.createUserV2(signUpRequest).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<User>> createUserFromGuest(Requests.CreateUserFromGuestRequest request) {
    return api.createUserFromGuest(request).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<User>> createUserFromGuestV2(GigyaRequests.SignUpRequestForGuestUser guestUser) {
    return api.createUserFromGuestV2(guestUser).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<GuestResponse>> createGuest() {
    return api.createGuest().compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<User>> addZipCode(Requests.AddZipCodeRequest addZipCodeRequest) {
    return api.addZipCode(addZipCodeRequest).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<User>> forgotPassword(Requests.ForgotPasswordRequest forgotPasswordRequest) {
    return api.forgotPassword(forgotPasswordRequest).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<LocationResponse>> getLocationsForZip(String zip) {
    return api.getLocationsForZip(zip).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<List<SeasonResponse>>> getSeasonsForGroup(int group) {
    return api.getSeasonsForGroup(group).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<List<GrassType>>> getGrassTypesForGroup(int group) {
    return api.getGrassTypesForGroup(group).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<List<Spreader>>> getSpreaders() {
    return api.getSpreaders().compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<WeatherHistory>> getRainfall(String zip, int group, String grassType) {
    return api.getRainfall(zip, group, grassType).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<Map<String, YearActions>>> getActivities(String key, int lawnId, int year) {
    return api.getActivities(key, lawnId, year).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<List<SeedSuccess>>> getSeedSuccessDashboard(String sessionToken, int userId, int lawnId) {
    return api.getSeedSuccessDashboard(sessionToken, userId, lawnId).compose(applyGlobalTransformer());
  }

  public Observable<BaseResponse<List<Product>>> getProductsV2() {
    // These two overloads carry no @Override and pass null for each filter the caller omits. For
    // example, getProductsV2("x") forwards (null, "x", null) to the three-argument form on the
    // wrapped api.
    return api.getProductsV2(null, null, null).compose(applyGlobalTransformer());
  }

  public Observable<BaseResponse<List<Product>>> getProductsV2(String grassType) {
    return api.getProductsV2(null, grassType, null).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<List<Product>>> getProductsV2(String group, String grassType, String fetchType) {
    return api.getProductsV2(group, grassType, fetchType).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<List<Product>>> getProducts() {
    return api.getProducts().compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<List<Product>>> getProducts(int group, String grassType, String prodName,
                                                             String parentCatID) {
    return api.getProducts(group, grassType, prodName, parentCatID).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<List<Category>>> getTotalList() {
    return api.getTotalList().compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<String>> getProductDetail(String productId) {
    return api.getProductDetail(productId).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<Map<String, String>>> getProductSpecialNotice(String key, int userId, int group, String grassType) {
    return api.getProductSpecialNotice(key, userId, group, grassType).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse> updatePushNotifications(int userId, Requests.UpdatePushNotificationRequest request) {
    return api.updatePushNotifications(userId, request).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<Lawn>> getLawn(String key, int userId, int lawnId) {
    return api.getLawn(key, userId, lawnId).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse> updateLawnCarePlan(String key, int userId, Requests.UpdateLawnCarePlanRequest request) {
    return api.updateLawnCarePlan(key, userId, request).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse> deleteLawnCarePlan(String sessionToken, int userId,
                                                     Requests.DeleteLawnCarePlanRequest request) {
    return api.deleteLawnCarePlan(sessionToken, userId, request).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<List<Product>>> getProductsForCategory(String categoryId) {
    return api.getProductsForCategory(categoryId).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<Task>> addNoteTaskV2(String key, int userId, Requests.AddNoteTaskRequest addNoteTaskRequest) {
    return api.addNoteTaskV2(key, userId, addNoteTaskRequest).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse> deleteNoteTask(String key, int userId, Requests.DeleteNoteTaskRequest deleteNoteRequest) {
    return api.deleteNoteTask(key, userId, deleteNoteRequest).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<String>> uploadImage(String key, int userId, RequestBody body) {
    return api.uploadImage(key, userId, body).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse> updateRecommendedProductV2(String key, int userId, Requests.UpdateRecommendedProductRequest updateRecommendedProductRequest) {
    return api.updateRecommendedProductV2(key, userId, updateRecommendedProductRequest).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse> postRecommendations(String key, int userId, Requests.PostRecommendationsRequest request) {
    return api.postRecommendations(key, userId, request).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse> updateStatusTaskV2(String key, int userId, Requests.UpdateStatusTaskRequest updateStatusTaskRequest) {
    return api.updateStatusTaskV2(key, userId, updateStatusTaskRequest).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse> deleteRecommendedProductV2(String key, int userId, int lawnId, LocalDate prodDate, String activityType) {
    return api.deleteRecommendedProductV2(key, userId, lawnId, prodDate, activityType).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<Task>> updateNoteTaskV2(String key, int userId, Requests.UpdateNoteTaskRequest updateNoteTaskRequest) {
    return api.updateNoteTaskV2(key, userId, updateNoteTaskRequest).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<List<Reengagement>>> getReengagements(String key, int userId) {
    return api.getReengagements(key, userId).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<List<Faq>>> getFaq() {
    return api.getFaq().compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<List<Article>>> getArticles(String sessionToken, int userId) {
    return api.getArticles(sessionToken, userId).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<String>> getArticleDetail(String key, int userId, String articleId) {
    return api.getArticleDetail(key, userId, articleId).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<ChatHours>> getChatHours() {
    return api.getChatHours().compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<List<SmartSkipAnswer>>> getSmartSkipAnswers(String key, int userId) {
    return api.getSmartSkipAnswers(key, userId).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse> addNewLawnCarePlanV2(String key, int userId, Requests.CreateLawnCarePlanRequest createLawnCarePlanRequest, int version) {
    // A null request short-circuits here without calling the wrapped api and without the
    // connectivity check.
    if (createLawnCarePlanRequest == null) {
      Timber.d("Unable to add new lawn care plan due to null request");
      // Emits a single null item and completes, so subscribers must tolerate a null BaseResponse
      // instead of an error.
      return Observable.just(null);
    }
    return api.addNewLawnCarePlanV2(key, userId, createLawnCarePlanRequest, version).compose(applyGlobalTransformer());
  }

  public Observable<BaseResponse> addNewLawnCarePlanV2(String key, int userId, Requests.CreateLawnCarePlanRequest createLawnCarePlanRequest) {
    // Defaults version to 2 and goes through the overload above, so the null-request check still
    // applies.
    return addNewLawnCarePlanV2(key, userId, createLawnCarePlanRequest, 2);
  }

  public Observable<BaseResponse<List<Lawn>>> getLawnsV2(String key, int userId) {
    // Passes userId both as the requesting user and as queryUserId, so the queried user is the
    // requester, with version 2.
    return getLawnsV2(key, userId, userId, 2);
  }

  @Override
  public Observable<BaseResponse<List<Lawn>>> getLawnsV2(String key, int userId, int queryUserId, int version) {
    return api.getLawnsV2(key, userId, queryUserId, version).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<List<PurchaseCategory>>> getPurchaseCategories(String key, int userId, int group, String grassType) {
    return api.getPurchaseCategories(key, userId, group, grassType).compose(applyGlobalTransformer());
  }

  @Override
  public Observable<BaseResponse<List<PurchaseBundle>>> getPurchaseBundles(String key, int userId, int group, String grassType, String purchaseCategory) {
    return api.getPurchaseBundles(key, userId, group, grassType, purchaseCategory).compose(applyGlobalTransformer());
  }

  public Observable<List<Lawn>> getSortedLawnList(User user) {
    // getLawnsV2 already has the global transformer applied, so when offline this stream fails
    // with NO_CONNECTION before any lawns are emitted or sorted. flatMapIterable emits each lawn
    // of responseData separately, and toSortedList gathers them into one List that is emitted when
    // the source completes.
    return getLawnsV2(user.sessionToken(), user.userId())
        .flatMapIterable(listBaseResponse -> listBaseResponse.response.responseData)
        .toSortedList((lawn1, lawn2) -> {
          // The comparator reverses natural order so the newest createdDate comes first. For
          // example, lawns created at 100, 300 and 200 come out as 300, 200, 100, and equal dates
          // compare as 0.
          if (lawn1.createdDate < lawn2.createdDate) return 1;
          else if (lawn1.createdDate > lawn2.createdDate) return -1;
          else return 0;
        });
  }

  public Subscription updatePushNotificationApi(int userId, ErrorHandler errorHandler) {
    // Subscribes immediately, so the request starts as soon as this method is called. The returned
    // Subscription is the caller's handle for cancelling it.
    return updatePushNotifications(userId, Requests.createUpdatePushNotificationRequest(userId))
        .subscribe(
            updatePushNotificationResponse -> Timber.d("updatePushNotificationApi %s", updatePushNotificationResponse.response.status),
            error -> {
              // Errors, including the NO_CONNECTION ApiException when offline, go to the handler
              // rather than being thrown. Supplying this onError callback keeps a failure from
              // surfacing as an unhandled error in RxJava.
              errorHandler.logError(error);
            });
  }

  /**
   * Returns a new builder on each call, so callers can add segments and queries without altering
   * PROD_API_URL. Every URL derived here points at the production base.
   */
  public static HttpUrl.Builder getApiBuilder() {
    return PROD_API_URL.newBuilder();
  }

  public static String getSeedSuccessImageUrl(String imageName) {
    // Appends services/seedImage and passes imageName as a query parameter. The builder
    // percent-encodes the name, so spaces or ampersands in it stay within that one parameter.
    return getApiBuilder()
        .addPathSegment("services")
        .addPathSegment("seedImage")
        .addQueryParameter("imageName", imageName).toString();
  }

  @Override
  public Single<BaseResponse<Groups>> getGroups(String key, int userId, int groupId) {
    // The Single is returned exactly as the wrapped api produced it. No offline check runs, so a
    // missing network surfaces as whatever error the wrapped call itself produces.
    return api.getGroups(key, userId, groupId);
  }

  @Override
  public Single<BaseResponse<List<LegacyLawnHistory>>> getLegacyLawnHistory(int userId) {
    return api.getLegacyLawnHistory(userId);
  }
}
