// Stand-in server, account area: image and SMS captchas, register, login, password reset, profile,
// push token, logout; bindings, social sign-in and merges are in BindingRoutes.
package apiserver;

import apiserver.ApiServer.Account;
import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Call;

import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import static apiserver.ApiServer.E_MISSING_FIELD;
import static apiserver.ApiServer.E_RELOGIN;
import static apiserver.ApiServer.required;

final class AccountRoutes {

    static final String E_WRONG_LOGIN = "E0511";
    static final String E_NO_ACCOUNT = "E0512";
    static final String E_ACCOUNT_EXISTS = "E0513";
    static final String E_NOT_VERIFIED = "E0516";
    static final String E_WRONG_CAPTCHA = "E0601";

    private final ApiServer server;
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> captchaTexts = new HashMap<>();
    /**
     * Phones and mails whose SMS or mail code was checked, until a binding or a registration uses
     * them; one that no account holds yet logs in to the basic-info step (E0512).
     */
    final Set<String> checkedContacts = new HashSet<>();
    final BindingRoutes bindings;

    AccountRoutes(ApiServer server) {
        this.server = server;
        // Image and SMS captcha
        server.route("GET", "v1.1/user/profile/CAPTCHAImage", false, this::newCaptchaImage);
        server.route("POST", "v1.1/user/profile/CAPTCHAImage", false, this::checkCaptchaImage);
        server.route("GET", "v1.1/user/profile/CAPTCHA", false, this::sendSmsCode);
        server.route("POST", "v1.1/user/profile/CAPTCHA", false, this::checkSmsCode);
        // Accounts
        server.route("POST", "v1.1/user/profile/register", false, this::register);
        server.route("POST", "v1.1/user/profile/login", false, this::login);
        server.route("POST", "v1.1/user/profile/forget", false, this::resetPassword);
        server.route("POST", "v2/oauth2/phoneVerified", true, this::phoneVerified);
        server.route("GET", "v3\\.1/dline/token", true, call -> call.user.dlineToken);
        server.route("GET", "v1.1/user/profile/info/([^/]+)", true, this::profile);
        server.route("PUT", "v1.1/user/profile/info/([^/]+)", true, this::changeProfile);
        server.imageOwners.put("userProfile", this::setPicture);
        server.route("POST", "v1.1/user/profile/changeNotificationToken", true, this::notificationToken);
        server.route("DELETE", "v3/logout/([^/]+)", true, this::logout);
        bindings = new BindingRoutes(server, this);
    }

    private Object newCaptchaImage(Call call) {
        String text = server.digits(4);
        String codeId = server.token();
        captchaTexts.put(codeId, text);
        Map<String, Object> captcha = new LinkedHashMap<>();
        captcha.put("code_id", codeId);
        captcha.put("image", "data:image/png;base64," + Base64.getEncoder().encodeToString(drawDigits(text)));
        return captcha;
    }

    private Object checkCaptchaImage(Call call) throws ApiError {
        String expected = captchaTexts.get(call.fields.get("CAPTCHA_id"));
        if (expected == null || !expected.equals(call.fields.get("CAPTCHA"))) {
            throw new ApiError(E_WRONG_CAPTCHA, "The verification code is wrong.");
        }
        return new LinkedHashMap<>();
    }

    /** Sends a code; for a sign-up (type 0) the account must be new, for a password reset (type 5) known. */
    private Object sendSmsCode(Call call) throws ApiError {
        String account = required(call, "account");
        if ("0".equals(call.fields.get("type")) && server.accountsByName.containsKey(account)) {
            throw new ApiError(E_ACCOUNT_EXISTS, "This account is already registered.");
        }
        if ("5".equals(call.fields.get("type")) && !server.accountsByName.containsKey(account)) {
            throw new ApiError(E_NO_ACCOUNT, "This account is not registered.");
        }
        smsCodes.put(account, server.digits(6));
        return new LinkedHashMap<>();
    }

    private Object checkSmsCode(Call call) throws ApiError {
        String account = required(call, "account");
        checkSms(account, call.fields.get("CAPTCHA"));
        checkedContacts.add(account);
        return new LinkedHashMap<>();
    }

    private Object register(Call call) throws ApiError {
        String name = required(call, "account");
        String password = required(call, "password");
        if (server.accountsByName.containsKey(name)) {
            throw new ApiError(E_ACCOUNT_EXISTS, "This account is already registered.");
        }
        // The login's basic-info step sends no code: the contact was checked before.
        if (call.fields.containsKey("CAPTCHA") || !checkedContacts.contains(name)) {
            checkSms(name, call.fields.get("CAPTCHA"));
        }
        smsCodes.remove(name);
        checkedContacts.remove(name);

        Account account = newAccount(call, "password", "CAPTCHA", "account");
        account.password = password;
        account.profile.put("account", name);
        account.profile.put(name.contains("@") ? "email" : "phone", name);
        server.accountsByName.put(name, account);
        return new LinkedHashMap<>();
    }

    /** An account with the profile fields sent (all but those left out) and the picture uploaded with them. */
    Account newAccount(Call call, String... leftOut) {
        Account account = new Account();
        Map<String, Object> profile = account.profile;
        profile.put("_id", String.format("%024x", server.nextUserId));
        profile.put("user_id", server.nextUserId++);
        // A new account rides towards the official goal (300 km a month) until the user picks
        // distance, time or kCal.
        profile.put("target_mode", "default");
        profile.put("official_target", 300);
        // Its ride records are open to others until the user closes them.
        profile.put("post_permission", 1);
        storeInfo(profile);
        Set<String> skipped = new HashSet<>(Arrays.asList(leftOut));
        for (Map.Entry<String, String> field : call.fields.entrySet()) {
            if (!skipped.contains(field.getKey())) {
                setProfileField(profile, field.getKey(), field.getValue());
            }
        }
        byte[] picture = call.files.get("file");
        if (picture != null) {
            profile.put("picture", server.saveImage(picture));
        }
        profile.put("created_at", (int) (System.currentTimeMillis() / 1000));
        server.accountsById.put(account.id(), account);
        return account;
    }

    private Object login(Call call) throws ApiError {
        Account account = server.accountsByName.get(call.fields.get("account"));
        if (account == null && checkedContacts.contains(call.fields.get("account"))) {
            throw new ApiError(E_NO_ACCOUNT, "This account is not registered yet: please complete its basic information.");
        }
        if (account == null || account.password == null || !account.password.equals(call.fields.get("password"))) {
            throw new ApiError(E_WRONG_LOGIN, "The account or password is incorrect.");
        }
        if (call.fields.containsKey("CAPTCHA_id")) {
            checkCaptchaImage(call);
        }
        return openSession(account, call);
    }

    /** A new session: the profile with its access and dline tokens. */
    Map<String, Object> openSession(Account account, Call call) {
        String accessToken = server.token();
        account.accessTokens.add(accessToken);
        account.dlineToken = server.token();
        if (call.fields.containsKey("notification_token")) {
            account.notificationToken = call.fields.get("notification_token");
        }
        Map<String, Object> user = new LinkedHashMap<>(account.profile);
        user.put("access_token", accessToken);
        user.put("dline_token", account.dlineToken);
        return user;
    }

    /** A new password for the account whose phone or mail received the code. */
    private Object resetPassword(Call call) throws ApiError {
        String name = required(call, "account");
        Account account = server.accountsByName.get(name);
        if (account == null) {
            throw new ApiError(E_NO_ACCOUNT, "This account is not registered.");
        }
        checkSms(name, call.fields.get("CAPTCHA"));
        smsCodes.remove(name);
        account.password = required(call, "new_password");
        return new LinkedHashMap<>();
    }

    private Object profile(Call call) throws ApiError {
        Account account = server.accountsById.get(call.path.group(1));
        if (account == null) {
            throw new ApiError(E_MISSING_FIELD, "No such user.");
        }
        Map<String, Object> profile = account == call.user ? new LinkedHashMap<>(account.profile)
                : server.friends.seenBy(call.user.id(), account);
        profile.put("year_ranking", server.ranks.nationalRank(account, "year"));
        profile.put("month_ranking", server.ranks.nationalRank(account, "month"));
        return profile;
    }

    private Object changeProfile(Call call) throws ApiError {
        if (!call.user.id().equals(call.path.group(1))) {
            throw new ApiError(E_RELOGIN, "Please log in again.");
        }
        for (Map.Entry<String, String> field : call.fields.entrySet()) {
            setProfileField(call.user.profile, field.getKey(), field.getValue());
        }
        return new LinkedHashMap<>();
    }

    /** A phone counts as verified once a code sent to it was checked (register, bind). */
    private Object phoneVerified(Call call) throws ApiError {
        if (!(call.user.profile.get("phone") instanceof String)) {
            throw new ApiError(E_NOT_VERIFIED, "Please verify your phone number.");
        }
        return new LinkedHashMap<>();
    }

    /** An uploaded image of type userProfile for the caller's own id becomes their picture. */
    private void setPicture(Call call, String userId, String imageId) {
        if (call.user.id().equals(userId)) {
            call.user.profile.put("picture", imageId);
        }
    }

    private Object notificationToken(Call call) throws ApiError {
        call.user.notificationToken = required(call, "token");
        return new LinkedHashMap<>();
    }

    private Object logout(Call call) throws ApiError {
        if (!call.path.group(1).equals(call.user.dlineToken)) {
            throw new ApiError(E_RELOGIN, "Please log in again.");
        }
        call.user.accessTokens.clear();
        call.user.dlineToken = null;
        return new LinkedHashMap<>();
    }

    // ---- helpers

    void checkSms(String account, String code) throws ApiError {
        String expected = smsCodes.get(account);
        if (expected == null || !expected.equals(code)) {
            throw new ApiError(E_WRONG_CAPTCHA, "The verification code is wrong.");
        }
    }

    /** Numbers and 1/0 flags are kept as numbers, the way the app's User reader takes them. */
    static void setProfileField(Map<String, Object> profile, String key, String value) {
        switch (key) {
            case "height": case "weight": case "post_permission": case "allow_friend_add":
            case "notification_like": case "notification_communicate": case "notification_friend":
            case "notification_motorcade":
                try {
                    profile.put(key, Integer.parseInt(value));
                } catch (NumberFormatException e) {
                    profile.remove(key);
                }
                break;
            case "shopNo":
                // binding a store: the profile keeps the catalogue store's id and name with its number
                storeInfo(profile).putAll(StoreRoutes.storeInfo(value));
                break;
            default:
                profile.put(key, value);
        }
    }

    /** The user's store, which the app reads as an object even before one is chosen. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> storeInfo(Map<String, Object> profile) {
        return (Map<String, Object>) profile.computeIfAbsent("store_info", key -> {
            Map<String, Object> store = new LinkedHashMap<>();
            store.put("_id", "");
            store.put("name", "");
            store.put("shopNo", "");
            return store;
        });
    }

    /** Draws the digits as seven-segment figures, so no font is needed. */
    private static byte[] drawDigits(String text) {
        // segments a-g of each digit, as bits 0..6
        int[] masks = {0x3f, 0x06, 0x5b, 0x4f, 0x66, 0x6d, 0x7d, 0x07, 0x7f, 0x6f};
        int[][] bars = {{2, 0, 12, 2}, {14, 2, 2, 12}, {14, 16, 2, 12}, {2, 28, 12, 2},
                {0, 16, 2, 12}, {0, 2, 2, 12}, {2, 14, 12, 2}};
        BufferedImage image = new BufferedImage(text.length() * 24 + 8, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, 0xffffff);
            }
        }
        for (int i = 0; i < text.length(); i++) {
            int mask = masks[text.charAt(i) - '0'];
            for (int s = 0; s < 7; s++) {
                if ((mask & (1 << s)) == 0) continue;
                int[] bar = bars[s];
                for (int x = 0; x < bar[2]; x++) {
                    for (int y = 0; y < bar[3]; y++) {
                        image.setRGB(8 + i * 24 + bar[0] + x, 5 + bar[1] + y, 0x202020);
                    }
                }
            }
        }
        return ApiServer.png(image);
    }

}
