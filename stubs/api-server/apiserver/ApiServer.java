// Stands in for the app's API server (https://<api host>/apis/): accounts, the version check and the launch's static data, kept in memory.
package apiserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Answers under /apis/ with the envelope the app reads ({isSuccess, message, errCode, retVal}).
 * Calls that need a user take the HTTP Basic header the app sends: base64(_id:access_token).
 */
public class ApiServer {

    /** The version code and name the app is built as (HomeViewModel compares against 2868). */
    public static final int APP_VERSION_CODE = 2868;
    public static final String APP_VERSION_NAME = "2.4.1";

    public static final String E_RELOGIN = "E0001";
    public static final String E_WRONG_LOGIN = "E0511";
    public static final String E_ACCOUNT_EXISTS = "E0513";
    public static final String E_WRONG_CAPTCHA = "E0601";
    public static final String E_MISSING_FIELD = "E0514";

    private static final long STATIC_DATA_VERSION = 1L;
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accountsByName = new HashMap<>();
    private final Map<String, Account> accountsById = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> captchaTexts = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private int nextUserId = 1;

    private static final class Account {
        final Map<String, Object> profile = new LinkedHashMap<>();
        final Set<String> accessTokens = new HashSet<>();
        String password;
        String dlineToken;
        String notificationToken;

        String id() {
            return (String) profile.get("_id");
        }
    }

    /** One request as the handlers see it: path groups, query and form fields, the signed-in user. */
    private static final class Call {
        Matcher path;
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        Account user;
    }

    private interface Handler {
        Object handle(Call call) throws ApiError;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean signedIn;
        final Handler handler;

        Route(String method, String path, boolean signedIn, Handler handler) {
            this.method = method;
            this.path = Pattern.compile("/apis/" + path);
            this.signedIn = signedIn;
            this.handler = handler;
        }
    }

    private static final class ApiError extends Exception {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A reply that goes out as bytes with its own content type instead of the envelope. */
    private static final class Binary {
        final String contentType;
        final byte[] bytes;

        Binary(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        addRoutes();
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static ApiServer start(int port) throws IOException {
        ApiServer apiServer = new ApiServer(port);
        apiServer.server.start();
        return apiServer;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the app's setting ridelifegc.api.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/apis/";
    }

    /** The SMS code last sent to an account, as the phone would show it. */
    public synchronized String smsCode(String account) {
        return smsCodes.get(account);
    }

    /** The text drawn in a captcha image, as the user would read it. */
    public synchronized String captchaText(String codeId) {
        return captchaTexts.get(codeId);
    }

    public static void main(String[] args) throws IOException {
        ApiServer apiServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API stand-in at " + apiServer.baseUrl());
    }

    private void addRoutes() {
        // Image and SMS captcha
        routes.add(new Route("GET", "v1.1/user/profile/CAPTCHAImage", false, this::newCaptchaImage));
        routes.add(new Route("POST", "v1.1/user/profile/CAPTCHAImage", false, this::checkCaptchaImage));
        routes.add(new Route("GET", "v1.1/user/profile/CAPTCHA", false, this::sendSmsCode));
        routes.add(new Route("POST", "v1.1/user/profile/CAPTCHA", false, this::checkSmsCode));
        // Accounts
        routes.add(new Route("POST", "v1.1/user/profile/register", false, this::register));
        routes.add(new Route("POST", "v1.1/user/profile/login", false, this::login));
        routes.add(new Route("POST", "v2/oauth2/phoneVerified", true, call -> new LinkedHashMap<>()));
        routes.add(new Route("GET", "v3\\.1/dline/token", true, call -> call.user.dlineToken));
        routes.add(new Route("GET", "v1.1/user/profile/info/([^/]+)", true, this::profile));
        routes.add(new Route("PUT", "v1.1/user/profile/info/([^/]+)", true, this::changeProfile));
        routes.add(new Route("POST", "v1.1/user/profile/changeNotificationToken", true, this::notificationToken));
        routes.add(new Route("DELETE", "v3/logout/([^/]+)", true, this::logout));
        routes.add(new Route("GET", "v2/image/([^/]+)", false, this::image));
        // Version check and the launch's static data
        routes.add(new Route("GET", "v2/versions/android", false, call -> new ArrayList<>(
                Collections.singletonList(appVersion()))));
        routes.add(new Route("GET", "(v2|v1.1)/version", false, call -> staticVersion()));
        routes.add(new Route("GET", "(v2|v1.1)/(area|store|bikeTire|iColorArea)", false, call -> staticList()));
        routes.add(new Route("GET", "v1.1/popUpAd", false, call -> new ArrayList<>()));
    }

    // ---- handlers

    private synchronized Object newCaptchaImage(Call call) {
        String text = digits(4);
        String codeId = token();
        captchaTexts.put(codeId, text);
        Map<String, Object> captcha = new LinkedHashMap<>();
        captcha.put("code_id", codeId);
        captcha.put("image", "data:image/png;base64," + Base64.getEncoder().encodeToString(drawDigits(text)));
        return captcha;
    }

    private synchronized Object checkCaptchaImage(Call call) throws ApiError {
        String expected = captchaTexts.get(call.fields.get("CAPTCHA_id"));
        if (expected == null || !expected.equals(call.fields.get("CAPTCHA"))) {
            throw new ApiError(E_WRONG_CAPTCHA, "The verification code is wrong.");
        }
        return new LinkedHashMap<>();
    }

    private synchronized Object sendSmsCode(Call call) throws ApiError {
        String account = required(call, "account");
        smsCodes.put(account, digits(6));
        return new LinkedHashMap<>();
    }

    private synchronized Object checkSmsCode(Call call) throws ApiError {
        checkSms(required(call, "account"), call.fields.get("CAPTCHA"));
        return new LinkedHashMap<>();
    }

    private synchronized Object register(Call call) throws ApiError {
        String name = required(call, "account");
        String password = required(call, "password");
        if (accountsByName.containsKey(name)) {
            throw new ApiError(E_ACCOUNT_EXISTS, "This account is already registered.");
        }
        checkSms(name, call.fields.get("CAPTCHA"));
        smsCodes.remove(name);

        Account account = new Account();
        account.password = password;
        Map<String, Object> profile = account.profile;
        profile.put("_id", String.format("%024x", nextUserId));
        profile.put("user_id", nextUserId++);
        profile.put("account", name);
        profile.put(name.contains("@") ? "email" : "phone", name);
        // A new account rides towards the default goal until the user picks distance, time or kCal.
        profile.put("target_mode", "default");
        storeInfo(profile);
        for (Map.Entry<String, String> field : call.fields.entrySet()) {
            if (!field.getKey().equals("password") && !field.getKey().equals("CAPTCHA")
                    && !field.getKey().equals("account")) {
                setProfileField(profile, field.getKey(), field.getValue());
            }
        }
        byte[] picture = call.files.get("file");
        if (picture != null) {
            String imageId = token();
            images.put(imageId, picture);
            profile.put("picture", imageId);
        }
        profile.put("created_at", (int) (System.currentTimeMillis() / 1000));
        accountsByName.put(name, account);
        accountsById.put(account.id(), account);
        return new LinkedHashMap<>();
    }

    private synchronized Object login(Call call) throws ApiError {
        Account account = accountsByName.get(call.fields.get("account"));
        if (account == null || !account.password.equals(call.fields.get("password"))) {
            throw new ApiError(E_WRONG_LOGIN, "The account or password is incorrect.");
        }
        if (call.fields.containsKey("CAPTCHA_id")) {
            checkCaptchaImage(call);
        }
        String accessToken = token();
        account.accessTokens.add(accessToken);
        account.dlineToken = token();
        if (call.fields.containsKey("notification_token")) {
            account.notificationToken = call.fields.get("notification_token");
        }
        Map<String, Object> user = new LinkedHashMap<>(account.profile);
        user.put("access_token", accessToken);
        user.put("dline_token", account.dlineToken);
        return user;
    }

    private synchronized Object profile(Call call) throws ApiError {
        Account account = accountsById.get(call.path.group(1));
        if (account == null) {
            throw new ApiError(E_MISSING_FIELD, "No such user.");
        }
        return account.profile;
    }

    private synchronized Object changeProfile(Call call) throws ApiError {
        if (!call.user.id().equals(call.path.group(1))) {
            throw new ApiError(E_RELOGIN, "Please log in again.");
        }
        for (Map.Entry<String, String> field : call.fields.entrySet()) {
            setProfileField(call.user.profile, field.getKey(), field.getValue());
        }
        return new LinkedHashMap<>();
    }

    private synchronized Object notificationToken(Call call) throws ApiError {
        call.user.notificationToken = required(call, "token");
        return new LinkedHashMap<>();
    }

    private synchronized Object logout(Call call) throws ApiError {
        if (!call.path.group(1).equals(call.user.dlineToken)) {
            throw new ApiError(E_RELOGIN, "Please log in again.");
        }
        call.user.accessTokens.clear();
        call.user.dlineToken = null;
        return new LinkedHashMap<>();
    }

    private synchronized Object image(Call call) throws ApiError {
        byte[] bytes = images.get(call.path.group(1));
        if (bytes == null) {
            throw new ApiError(E_MISSING_FIELD, "No such image.");
        }
        return new Binary("image/png", bytes);
    }

    private static Map<String, Object> appVersion() {
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("version_name", APP_VERSION_NAME);
        version.put("version_code", APP_VERSION_CODE);
        version.put("download_url", "");
        return version;
    }

    private static Map<String, Object> staticVersion() {
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("android_version_name", APP_VERSION_NAME);
        version.put("android_version_code", APP_VERSION_CODE);
        version.put("android_url", "");
        version.put("area", STATIC_DATA_VERSION);
        version.put("store", STATIC_DATA_VERSION);
        version.put("iColorArea", STATIC_DATA_VERSION);
        version.put("bikeTire", STATIC_DATA_VERSION);
        return version;
    }

    private static Map<String, Object> staticList() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("version", STATIC_DATA_VERSION);
        data.put("list", new ArrayList<>());
        return data;
    }

    // ---- helpers

    private void checkSms(String account, String code) throws ApiError {
        String expected = smsCodes.get(account);
        if (expected == null || !expected.equals(code)) {
            throw new ApiError(E_WRONG_CAPTCHA, "The verification code is wrong.");
        }
    }

    private static String required(Call call, String name) throws ApiError {
        String value = call.fields.get(name);
        if (value == null || value.isEmpty()) {
            throw new ApiError(E_MISSING_FIELD, name + " is required.");
        }
        return value;
    }

    /** Numbers and 1/0 flags are kept as numbers, the way the app's User reader takes them. */
    private static void setProfileField(Map<String, Object> profile, String key, String value) {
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
                storeInfo(profile).put("shopNo", value);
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

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    private String digits(int count) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            text.append(random.nextInt(10));
        }
        return text.toString();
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
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            for (Route route : routes) {
                Matcher matcher = route.path.matcher(path);
                if (!route.method.equals(exchange.getRequestMethod()) || !matcher.matches()) continue;
                Call call = new Call();
                call.path = matcher;
                readFields(exchange, call);
                Object reply;
                try {
                    if (route.signedIn) {
                        call.user = signedInUser(exchange.getRequestHeaders().getFirst("Authorization"));
                    }
                    reply = route.handler.handle(call);
                } catch (ApiError error) {
                    send(exchange, 200, envelope(false, error.getMessage(), error.code, null));
                    return;
                }
                if (reply instanceof Binary) {
                    Binary binary = (Binary) reply;
                    exchange.getResponseHeaders().set("Content-Type", binary.contentType);
                    exchange.sendResponseHeaders(200, binary.bytes.length);
                    try (OutputStream body = exchange.getResponseBody()) {
                        body.write(binary.bytes);
                    }
                } else {
                    send(exchange, 200, envelope(true, "", "", reply));
                }
                return;
            }
            send(exchange, 404, envelope(false, "Not found: " + path, "E9999", null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw e;
        } finally {
            exchange.close();
        }
    }

    private synchronized Account signedInUser(String authorization) throws ApiError {
        if (authorization != null && authorization.startsWith("Basic ")) {
            String pair = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            Account account = colon < 0 ? null : accountsById.get(pair.substring(0, colon));
            if (account != null && account.accessTokens.contains(pair.substring(colon + 1))) {
                return account;
            }
        }
        throw new ApiError(E_RELOGIN, "Please log in again.");
    }

    private static Map<String, Object> envelope(boolean success, String message, String code, Object retVal) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("isSuccess", success);
        json.put("message", message);
        json.put("errCode", code);
        json.put("retVal", retVal);
        return json;
    }

    private static void send(HttpExchange exchange, int status, Object json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    /** Query parameters, then a url-encoded or multipart body. */
    private static void readFields(HttpExchange exchange, Call call) throws IOException {
        parseUrlEncoded(exchange.getRequestURI().getRawQuery(), call.fields);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), call.fields);
        } else if (type.startsWith("multipart/")) {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (boundary.find()) parseMultipart(body, boundary.group(1), call);
        }
    }

    private static void parseUrlEncoded(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Call call) {
        // ISO-8859-1 keeps one char per byte, so offsets found in the text hold for the bytes too
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int headersStart = start + delimiter.length() + 2;
            int next = text.indexOf("\r\n" + delimiter, headersStart);
            if (next < 0 || text.startsWith("--", start + delimiter.length())) break;
            int headersEnd = text.indexOf("\r\n\r\n", headersStart);
            String headers = text.substring(headersStart, headersEnd);
            byte[] content = new byte[next - headersEnd - 4];
            System.arraycopy(body, headersEnd + 4, content, 0, content.length);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (headers.contains("filename=")) {
                    call.files.put(name.group(1), content);
                } else {
                    call.fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next + 2;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
