/*
 * Wraps the account endpoints reached through getApi() as RxJava Observables, so no request is
 * sent until a caller subscribes. Methods that check their arguments return Observable.error
 * instead of throwing. Several methods rewrite an ApiException carrying a specific server error
 * code into a typed error subclass, and pass every other failure through unchanged. Login and
 * social registration share one path: the returned id and access token go to configureWithAdapter,
 * then saveLoginSession fetches the full profile, stamps the tokens on it and stores it. Local
 * state lives in the UserStore given to the constructor, in the default Realm written directly by
 * saveUserLocal, and in AppPreferences for the dline token.
 */
package tw.com.prinevia.ridelifegc.model.auth;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import tw.com.prinevia.ridelifegc.AppDependencies;
import tw.com.prinevia.ridelifegc.api.ApiException;
import tw.com.prinevia.ridelifegc.api.GlobalJson;
import tw.com.prinevia.ridelifegc.api.service.UserAccountApi;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.integral.Integral;
import tw.com.prinevia.ridelifegc.error.ApiAuthError;
import tw.com.prinevia.ridelifegc.error.ApiConflictError;
import tw.com.prinevia.ridelifegc.error.ApiNetworkError;
import tw.com.prinevia.ridelifegc.error.ApiParseError;
import tw.com.prinevia.ridelifegc.error.ApiRequestError;
import tw.com.prinevia.ridelifegc.error.ApiServerError;
import tw.com.prinevia.ridelifegc.error.ApiTimeoutError;
import tw.com.prinevia.ridelifegc.error.ApiUnavailableError;
import tw.com.prinevia.ridelifegc.error.ApiValidationError;
import tw.com.prinevia.ridelifegc.util.GsonProvider;
import tw.com.prinevia.ridelifegc.preference.AppPreferences;

public class UserModel extends BaseApiModel<UserAccountApi> {
    private final static String TAG = "UserModel";
    /**
     * Holds the signed-in user: getLocalUser reads it, and saveLoginSession and updateUser write
     * it. The other save paths write the default Realm directly through saveUserLocal instead.
     */
    private final UserStore userStore;

    /**
     * Fetched once per instance; saveLoginSession records the dline token here together with the
     * time it was acquired.
     */
    private final AppPreferences prefs = AppDependencies.getAppPreferences();

    public final static int CODE_302 = 302;
    public final static int CODE_227 = 227;
    public final static int CODE_13 = 13;
    public final static int CODE_61 = 61;

    /**
     * Defaults the store to RealmUserDataSourceImpl; the other constructor lets a different
     * UserStore be supplied.
     */
    public UserModel() {
        this(new RealmUserDataSourceImpl());
    }

    public UserModel(UserStore userStore) {
        // Passes the service interface, the model class and its Gson type adapter to BaseApiModel,
        // which provides getApi().
        super(UserAccountApi.class, User.class, new UserTypeAdapter());
        this.userStore = userStore;
    }

    /**
     * Emits true for any successful deleteLogin response without reading the body, so the check
     * can only fail through an error from the call itself.
     */
    public Observable<Boolean> checkAccount(String account) {
        return getApi().deleteLogin(account).map(
                it -> true
        );
    }

    /**
     * Both nullable arguments are checked before any request is made. A null oauthUid is tested
     * first, so when both are null the error names the uid.
     */
    public Observable<Unit> verifyAccount(@NonNull String oauthId, @Nullable String oauthUid, @Nullable String phone) {
        if (oauthUid == null) {
            return Observable.error(new IllegalArgumentException("uid is null"));
        }

        if (phone == null) {
            return Observable.error(new IllegalArgumentException("account is null"));
        }

        // Only an ApiException with code E0512 is replaced, by an ApiUnavailableError that keeps
        // its message and code. Any other error is re-emitted as is, and success is reduced to
        // Unit.
        return getApi().checkOauthUnlogin(oauthId, oauthUid, phone).onErrorResumeNext(throwable -> {
            if (throwable instanceof ApiException) {
                ApiException exception = (ApiException) throwable;

                if (exception.getErrorCode().equals("E0512")) {
                    throwable = new ApiUnavailableError(throwable.getMessage(), exception.getErrorCode());
                }
            }

            return Observable.error(throwable);
        }).map(
                globalJson -> Unit.INSTANCE
        );
    }

    /**
     * Sends both integer settings to mergeUser and discards the response body.
     */
    public Observable<Unit> updatePermissions(int allowFriendAdd, int postPermission) {
        return getApi().mergeUser(allowFriendAdd, postPermission).map(
                globalJson -> Unit.INSTANCE
        );
    }

    /**
     * A null or empty token fails at once through TextUtils.isEmpty, before any device fields are
     * built.
     */
    public Observable<Boolean> registerDevice(String token) {
        if (TextUtils.isEmpty(token)) {
            return Observable.error(new IllegalArgumentException("token empty!"));
        }

        // Field map for updateNotificationToken: the OS name, the push token, the API level as
        // text (SDK_INT 33 becomes "33"), the app version string and the device model.
        Map<String, String> fields = new ArrayMap<>();
        fields.put("device_os", "android");
        fields.put("token", token);
        fields.put("device_os_version", String.valueOf(Build.VERSION.SDK_INT));
        fields.put("app_version", "2.4.1");

        // Joins manufacturer and model with a colon, so manufacturer "M" and model "X1" become
        // "M:X1".
        String model = String.format("%s:%s", Build.MANUFACTURER, Build.MODEL);
        fields.put("model", model);

        // Any successful response becomes true; the body is not checked.
        return getApi().updateNotificationToken(fields).flatMap(
                it -> Observable.just(true)
        );
    }

    public Observable<Unit> unbindSocial(String type) {
        return getApi().unbindOauth(type).map(
                it -> Unit.INSTANCE
        );
    }

    /**
     * Requests the first page of point history with a page size of 20 and unwraps the list from
     * the GlobalJson envelope.
     */
    public Observable<List<Integral>> getIntegralList() {
        return getApi().getPointHistory(20).map(
                GlobalJson::getRetVal
        );
    }

    /**
     * Continues from pageToken with the same page size of 20 that getIntegralList uses.
     */
    public Observable<List<Integral>> getIntegralPage(String pageToken) {
        return getApi().getPointHistoryNext(20, pageToken).map(
                GlobalJson::getRetVal
        );
    }

    /**
     * Returns null when the store has no user. A user that is found is marked with
     * setLocalData(true) before it is returned.
     */
    public User getLocalUser() {
        User user = userStore.getUser();

        if (null != user) {
            user.setLocalData(true);
        }

        return user;
    }

    /**
     * Writes synchronously on the calling thread. copyToRealmOrUpdate inserts the user or
     * overwrites the record with the same primary key, including fields left null on the passed
     * object. The instance from getDefaultInstance is closed afterwards to release it.
     */
    public void saveUserLocal(User user) {
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(transactionRealm -> realm.copyToRealmOrUpdate(user));
        realm.close();
    }

    /**
     * Unlike most methods here, success is judged from the response body. When isSuccess is false,
     * the response message and error code become an ApiException; otherwise the CaptchaImage
     * payload is emitted.
     */
    public Observable<CaptchaImage> getCaptchaImage(String phone, int type) {
        return getApi().getCaptchaImage(phone, type).flatMap(
                it -> {
                    if (it.isSuccess()) {
                        return Observable.just(it.getRetVal());
                    } else {
                        return Observable.error(new ApiException(it.getMessage(), it.getErrCode()));
                    }
                }
        );

    }


    public Observable<Unit> sendVerifyCode(String phone, int type) {
        // Only error code E0602 becomes an ApiTimeoutError; other failures pass through unchanged,
        // and success maps to Unit.
        return getApi().getCaptcha(phone, type).onErrorResumeNext(
                throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException exception = (ApiException) throwable;

                        if (exception.getErrorCode().equals("E0602")) {
                            return Observable.error(new ApiTimeoutError(throwable.getMessage(), exception.getErrorCode()));
                        }
                    }
                    return Observable.error(throwable);
                }
        ).map(globalJson -> Unit.INSTANCE);
    }

    /**
     * A null phone fails before any request; a non-null phone is passed to realNameAuth as is.
     */
    public Observable<Unit> sendForgetCode(@Nullable String phone) {
        if (phone == null) {
            return Observable.error(new IllegalArgumentException("account is null"));
        }

        return getApi().realNameAuth(phone).map(
                it -> Unit.INSTANCE
        );
    }

    /**
     * Checks isSuccess on the response, as getCaptchaImage does: an unsuccessful body becomes an
     * ApiException and a successful one becomes true.
     */
    public Observable<Boolean> bindPhone(String account, int bind, String accessToken, String oauthCode) {
        return getApi().sendCaptchaImage(account, bind, accessToken, oauthCode)
                .flatMap(
                        it -> {
                            if (it.isSuccess()) {
                                return Observable.just(true);
                            } else {
                                return Observable.error(new ApiException(it.getMessage(), it.getErrCode()));
                            }
                        }
                );
    }

    /**
     * Checks phone first, then oauthCode, so only the first missing value is reported.
     */
    public Observable<Unit> verifyCaptcha(@Nullable String phone, int bind, @Nullable String oauthCode) {
        if (phone == null) {
            return Observable.error(new IllegalArgumentException("account is null"));
        }


        if (oauthCode == null) {
            return Observable.error(new IllegalArgumentException("captcha is null"));
        }

        return getApi().sendCaptcha(phone, bind, oauthCode).map(
                it -> Unit.INSTANCE
        );
    }

    /**
     * Forget is flattened by toStringMap, so any empty field is left out of the request rather
     * than sent blank.
     */
    public Observable<Unit> resetPassword(Forget forget) {
        return getApi().forgetPassword(toStringMap(forget)).map(it -> Unit.INSTANCE);
    }

    /**
     * Each field of the flattened form becomes its own multipart text part. When an avatar is
     * given, it is added as a part named "file" with the filename "image.png" and sent to
     * registerProfile; without one, the form goes to registerProfileMultipart.
     */
    public Observable<Unit> registerGeneral(@NonNull GeneralRegister register, @Nullable byte[] avatarFile) {
        MediaType mediaType = MultipartBody.FORM;
        Map<String, String> fields = toStringMap(register);

        Map<String, RequestBody> formFields = new HashMap<>();

        for (Map.Entry<String, String> entry : fields.entrySet()) {
            formFields.put(entry.getKey(), RequestBody.create(mediaType, entry.getValue()));
        }

        if (avatarFile == null) {
            return getApi().registerProfileMultipart(formFields).map(
                    it -> Unit.INSTANCE
            );
        } else {
            MultipartBody.Part avatarPart = MultipartBody.Part.createFormData("file", "image.png",
                    RequestBody.create(mediaType, avatarFile));

            return getApi().registerProfile(avatarPart, formFields).map(
                    it -> Unit.INSTANCE
            );
        }
    }

    // Fails with ApiValidationError when the server answers E0516
    public Observable<Unit> checkToken() {
        return getApi().verifyPhone().onErrorResumeNext(
                throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException exception = (ApiException) throwable;

                        if (exception.getErrorCode().equals("E0516")) {
                            return Observable.error(new ApiValidationError(throwable.getMessage(), exception.getErrorCode()));
                        }
                    }
                    // Any other failure, including errors that are not an ApiException, is
                    // re-emitted unchanged.
                    return Observable.error(throwable);
                }
        ).map(globalJson -> Unit.INSTANCE);
    }

    /**
     * Builds the same multipart form as registerGeneral, and the social type chooses the oauth
     * endpoint. On success the new account is logged in through configureWithAdapter and
     * saveLoginSession, so the emitted User is the freshly fetched profile, not the registration
     * response.
     */
    public Observable<User> registerSocial(@NonNull SocialRegister register, @Nullable byte[] avatarFile) {
        MediaType mediaType = MultipartBody.FORM;
        Map<String, String> fields = toStringMap(register);

        Map<String, RequestBody> formFields = new HashMap<>();

        for (Map.Entry<String, String> entry : fields.entrySet()) {
            formFields.put(entry.getKey(), RequestBody.create(mediaType, entry.getValue()));
        }

        if (avatarFile == null) {
            return getApi().registerOauth(formFields, register.getSocialType()).flatMap(
                    globalJson -> {
                        final User retVal = globalJson.getRetVal();
                        // Runs before saveLoginSession, so the profile request that follows is
                        // made only after the model is configured with the new id and access
                        // token.
                        configureWithAdapter(retVal.getId(), retVal.getAccessToken(), User.class,
                                new UserTypeAdapter());

                        return saveLoginSession(retVal.getId(),
                                retVal.getAccessToken(), retVal.getdLineToken());
                    }
            );
        } else {
            MultipartBody.Part avatarPart = MultipartBody.Part.createFormData("file", "image.png",
                    RequestBody.create(mediaType, avatarFile));
            return getApi().registerOauthWithFile(avatarPart, formFields, register.getSocialType()).flatMap(
                    globalJson -> {
                        final User retVal = globalJson.getRetVal();
                        configureWithAdapter(retVal.getId(), retVal.getAccessToken(), User.class,
                                new UserTypeAdapter());

                        return saveLoginSession(retVal.getId(),
                                retVal.getAccessToken(), retVal.getdLineToken());
                    }
            );
        }
    }

    /**
     * The user is written to UserStore only when isSuccess is true, but true is emitted either
     * way, so the result does not say whether the server accepted the update.
     */
    public Observable<Boolean> updateUser(String id, User user, io.reactivex.Scheduler callback) {
        return getApi().updateUserInfo(id, toFormMap(user)).flatMap(
                it -> {
                    if (it.isSuccess())
                        this.userStore.setUser(user);
                    return Observable.just(true);
                }
        );
    }

    /**
     * Unwraps the profile from GlobalJson without touching any local storage.
     */
    public Observable<User> getUser(String userId) {
        return getApi().getUserInfo(userId).map(GlobalJson::getRetVal);
    }

    /**
     * The tokens passed in are set on the fetched profile and override any values the response
     * held. The dline token and the current time in epoch milliseconds are then written to
     * AppPreferences before UserStore receives the user. None of this runs unless the profile
     * request succeeds.
     */
    public Observable<User> saveLoginSession(@NonNull String userId, @NonNull String accessToken, @NonNull String dlineToken) {

        return getApi().getUserInfo(userId).map(json -> {

            User userSession = json.getRetVal();
            userSession.setAccessToken(accessToken);
            userSession.setdLineToken(dlineToken);

            prefs.setDlineToken(dlineToken);
            prefs.setDlineTokenAcquisitionTime(System.currentTimeMillis());

            userStore.setUser(userSession);

            return userSession;
        });
    }

    /**
     * Works like saveLoginSession but writes the user to Realm through saveUserLocal instead of
     * UserStore, and leaves the dline token in AppPreferences untouched.
     */
    public Observable<Boolean> refreshLoginSession(String userId, String accessToken, String dlineToken) {
        return getUser(userId).flatMap(
                user -> {
                    user.setAccessToken(accessToken);
                    user.setdLineToken(dlineToken);

                    saveUserLocal(user);

                    return Observable.just(true);
                }
        );
    }

    /**
     * Sends the same update request as updateUser, but a successful response saves the user
     * through saveUserLocal. As in updateUser, true is emitted whether or not isSuccess holds.
     */
    public Observable<Boolean> updateProfile(String id, User user) {
        return getApi().updateUserInfo(id, toFormMap(user))
                .flatMap(
                        it -> {
                            if (it.isSuccess())
                                saveUserLocal(user);

                            return Observable.just(true);
                        }
                );

    }

    /**
     * Uses TextUtils.isEmpty, so an empty uid is rejected as well as a null one, unlike the
     * null-only checks in checkMergeByUid and getPhone.
     */
    public Observable<Unit> verifyAccountUid(String oauthId, String uid) {

        if (TextUtils.isEmpty(uid)) {
            return Observable.error(new IllegalArgumentException("uid is null"));
        }

        return getApi().bindOauth(oauthId, uid).map(
                it -> Unit.INSTANCE
        );
    }

    public Observable<AccountMerge> checkMergeByUid(String oauthId, @Nullable String oauthUid) {

        if (oauthUid == null) {
            return Observable.error(new IllegalArgumentException("uid is null"));
        }

        return getApi().checkOauthUid(oauthId, oauthUid).map(GlobalJson::getRetVal);
    }

    /**
     * Flattens Login with toStringMap and posts it to the endpoint chosen by login.getType().
     */
    public Observable<User> loginByType(@NonNull Login login) {
        Map<String, String> loginInfo = toStringMap(login);

        return getApi().loginOauth(loginInfo, login.getType()).onErrorResumeNext(
                throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException exception = (ApiException) throwable;

                        // E0516 becomes ApiValidationError and E1510 becomes ApiConflictError;
                        // every other error is passed on unchanged.
                        if (exception.getErrorCode().equals("E0516")) {
                            throwable = new ApiValidationError(throwable.getMessage(), exception.getErrorCode());
                        } else if (exception.getErrorCode().equals("E1510")) {
                            throwable = new ApiConflictError(throwable.getMessage(), exception.getErrorCode());
                        }
                    }

                    return Observable.error(throwable);
                }
        ).flatMap(
                globalJson -> {
                    User retVal = globalJson.getRetVal();
                    configureWithAdapter(retVal.getId(), retVal.getAccessToken(), User.class,
                            new UserTypeAdapter());

                    return saveLoginSession(retVal.getId(),
                            retVal.getAccessToken(), retVal.getdLineToken());
                }
        );
    }

    /**
     * Only E0517 is rewritten, to ApiAuthError; on success the AccountMerge payload is unwrapped.
     */
    public Observable<AccountMerge> checkAccountMerge(@NonNull String accessToken) {
        return getApi().checkOauthExists(accessToken).onErrorResumeNext(
                throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException exception = (ApiException) throwable;

                        if (exception.getErrorCode().equals("E0517")) {
                            throwable = new ApiAuthError(throwable.getMessage(), exception.getErrorCode());
                        }
                    }

                    return Observable.error(throwable);
                }
        ).map(
                GlobalJson::getRetVal
        );
    }

    /**
     * Fails without sending a request when there is no local user or its id is empty.
     */
    public Observable<User> refreshUser() {
        final User localUser = getLocalUser();

        if (localUser == null || TextUtils.isEmpty(localUser.getId())) {
            return Observable.error(new RuntimeException("local user or userId is null"));
        }

        return getApi().getUserInfo(localUser.getId()).flatMap(
                json -> {
                    final User remoteUser = json.getRetVal();
                    // The remote profile replaces the stored record wholesale, so the tokens are
                    // carried over from the local copy; otherwise the save would clear them.
                    remoteUser.setdLineToken(localUser.getdLineToken());
                    remoteUser.setAccessToken(localUser.getAccessToken());

                    saveUserLocal(remoteUser);

                    return Observable.just(remoteUser);
                }
        );
    }

    /**
     * The response payload is a map, and only its "phone" entry is emitted. If that key is absent,
     * map returns null, which RxJava 2 reports as an error.
     */
    public Observable<String> getPhone(@NonNull String oauthId, @Nullable String oauthUid) {

        if (oauthUid == null) {
            return Observable.error(new IllegalArgumentException("uid is null"));
        }

        return getApi().getRealNamePhone(oauthId, oauthUid)
                .map(json -> json.getRetVal().get("phone"));
    }

    public Observable<User> login(@NonNull Login login) {
        final Map<String, String> loginInfo = toStringMap(login);

        return getApi().login(loginInfo).onErrorResumeNext(
                throwable -> {
                    if (throwable instanceof ApiException) {
                        final ApiException exception = (ApiException) throwable;

                        // Each listed code selects a typed error that carries the original message
                        // and code. For example, E0613 becomes ApiNetworkError, as E0515 and E0612
                        // do. An unlisted code falls to default, and the ApiException is
                        // re-emitted unchanged.
                        switch (exception.getErrorCode()) {
                            case "E0514":
                                throwable = new ApiParseError(throwable.getMessage(), exception.getErrorCode());
                                break;
                            case "E0611":
                                throwable = new ApiServerError(throwable.getMessage(), exception.getErrorCode());
                                break;
                            case "E0515":
                            case "E0612":
                            case "E0613":
                                throwable = new ApiNetworkError(throwable.getMessage(), exception.getErrorCode());
                                break;
                            case "E0511":
                                throwable = new ApiRequestError(throwable.getMessage(), exception.getErrorCode());
                                break;
                            case "E0512":
                                throwable = new ApiUnavailableError(throwable.getMessage(), exception.getErrorCode());
                                break;
                            default:
                                break;
                        }
                    }

                    return Observable.error(throwable);
                }
        ).flatMap(
                globalJson -> {
                    final User retVal = globalJson.getRetVal();
                    configureWithAdapter(retVal.getId(), retVal.getAccessToken(), User.class,
                            new UserTypeAdapter());

                    return saveLoginSession(retVal.getId(),
                            retVal.getAccessToken(), retVal.getdLineToken());
                }
        );
    }


    /**
     * Unlike toStringMap, empty values are kept here; null ones are left out, since Retrofit refuses
     * a field map with a null value. Boolean settings are sent as "1" or "0", so true becomes "1".
     */
    private Map<String, String> toFormMap(User user) {
        Map<String, String> fields = new HashMap<>();
        fields.put("nickname", user.getNickname());
        fields.put("gender", user.getGender());
        fields.put("area_id", user.getAreaId());
        fields.put("height", String.valueOf(user.getHeight()));
        fields.put("weight", String.valueOf(user.getWeight()));
        fields.put("birthday", user.getBirthday());
        fields.put("phone", user.getPhone());
        fields.put("email", user.getEmail());
        // Reads shopNo from the nested StoreInfo, so the user must carry a StoreInfo when this
        // runs.
        fields.put("shopNo", user.getStoreInfo().getShopNo());
        fields.put("post_permission", String.valueOf(user.getPostPermission() ? 1 : 0));
        fields.put("allow_friend_add", String.valueOf(user.getAllowFriendAdd() ? 1 : 0));
        fields.put("notification_like", String.valueOf(user.getNotificationLike() ? 1 : 0));
        fields.put("notification_communicate", String.valueOf(user.getNotificationCommunicate() ? 1 : 0));
        fields.put("notification_friend", String.valueOf(user.getNotificationFriend() ? 1 : 0));
        fields.put("notification_motorcade", String.valueOf(user.getNotificationMotorcade() ? 1 : 0));
        // Removing through the values view deletes the whole entry from the backing map, which is
        // how the null values are dropped.
        fields.values().removeAll(java.util.Collections.singleton(null));
        return fields;
    }

    // Serializes the object to JSON and back into a flat string map, dropping empty values
    private <T> Map<String, String> toStringMap(T object) {
        // Round-trips through JSON so that the object's Gson field names, including any
        // @SerializedName, become the keys. Gson's string adapter reads JSON numbers and booleans
        // as text, so 20 arrives as "20"; a nested object in the JSON would make fromJson fail.
        final Gson gson = GsonProvider.getGson();
        String json = gson.toJson(object);

        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        final Gson gson2 = GsonProvider.getGson();
        Map<String, String> rawMap = gson2.fromJson(json, type);

        Iterator<Map.Entry<String, String>> fieldIterator = rawMap.entrySet().iterator();

        // Entries are removed through the iterator so that deleting while iterating does not throw
        // ConcurrentModificationException. For example, {"a":"x","b":""} yields a map holding only
        // a.
        while (fieldIterator.hasNext()) {
            Map.Entry<String, String> entry = fieldIterator.next();

            if (TextUtils.isEmpty(entry.getValue())) {
                fieldIterator.remove();
            }
        }

        return rawMap;
    }
}
