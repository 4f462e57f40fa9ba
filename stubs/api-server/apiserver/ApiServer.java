// Stands in for the app's API server (https://<api host>/apis/): the HTTP side, the accounts that
// every area signs in with and the image store; each area's routes are a file of their own beside
// this one, its catalogues small data files under data/.
package apiserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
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
 * Calls are handled one at a time, so the areas' route files keep plain maps.
 */
public class ApiServer {

    public static final String E_RELOGIN = "E0001";
    public static final String E_MISSING_FIELD = "E0514";

    static final Gson GSON = new Gson();

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    final Map<String, Account> accountsByName = new HashMap<>();
    final Map<String, Account> accountsById = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    /** Per upload type of v2/image, the area that attaches the new image to its object. */
    final Map<String, ImageOwner> imageOwners = new HashMap<>();
    int nextUserId = 1;

    // the areas, each with its routes and state
    final AccountRoutes accounts;
    final FriendRoutes friends;
    final RideRoutes rides;
    final RankRoutes ranks;
    final WebRoutes web;
    final PostRoutes posts;
    final RideLogRoutes rideLogs;
    final StatisticsRoutes statistics;
    final HistoryRoutes history;
    final HonorRoutes honors;
    final GoalRoutes goals;
    final PointRoutes points;
    final RoutebookRoutes routebooks;
    final BikeRoutes bikes;
    final QrRoutes qr;
    public final StaticDataRoutes staticData;
    public final NoticeRoutes notices;

    static final class Account {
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
    static final class Call {
        Matcher path;
        final Map<String, String> fields = new HashMap<>();
        /** Every value of each field, for fields that repeat (names[]=a&names[]=b). */
        final Map<String, List<String>> repeated = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        Account user;
    }

    interface Handler {
        Object handle(Call call) throws ApiError;
    }

    interface ImageOwner {
        void attach(Call call, String ownerId, String imageId) throws ApiError;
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

    /** An answer with isSuccess false and the app's error code. */
    static final class ApiError extends Exception {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A reply that goes out as bytes with its own content type instead of the envelope. */
    static final class Binary {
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
        route("GET", "v2/image/([^/]+)", false, this::image);
        route("POST", "v2/image", true, this::uploadImage);
        accounts = new AccountRoutes(this);
        staticData = new StaticDataRoutes(this);
        friends = new FriendRoutes(this);
        rides = new RideRoutes(this);
        ranks = new RankRoutes(this);
        web = new WebRoutes(this);
        posts = new PostRoutes(this);
        rideLogs = new RideLogRoutes(this);
        statistics = new StatisticsRoutes(this);
        history = new HistoryRoutes(this);
        honors = new HonorRoutes(this);
        goals = new GoalRoutes(this);
        points = new PointRoutes(this);
        routebooks = new RoutebookRoutes(this);
        bikes = new BikeRoutes(this);
        qr = new QrRoutes(this);
        notices = new NoticeRoutes(this);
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
        return accounts.smsCodes.get(account);
    }

    /** The push token the app last registered for an account, which pushes to it are addressed to. */
    public synchronized String notificationToken(String account) {
        Account user = accountsByName.get(account);
        return user == null ? null : user.notificationToken;
    }

    /** The text drawn in a captcha image, as the user would read it. */
    public synchronized String captchaText(String codeId) {
        return accounts.captchaTexts.get(codeId);
    }

    /** The ride logs the server keeps for an account (by its name), each {time, type, log_id, data}. */
    public synchronized List<Map<String, Object>> rideLogs(String account) {
        return new ArrayList<>(rideLogs.logs(accountsByName.get(account).id()));
    }

    /** How many accounts shared a routebook, as the server counted the app's share calls. */
    public synchronized int routebookShares(String routebookId) {
        return routebooks.shareCount(routebookId);
    }

    /** How many times a post was shared, as the server counted the app's share calls. */
    public synchronized int postShares(String postId) throws ApiError {
        return posts.find(postId).shares;
    }

    /** The SMS code the owner of a brand bike got when starting its transfer, or null. */
    public synchronized String transferCode(String frameNumber) throws Exception {
        return bikes.transferCode(frameNumber);
    }

    public static void main(String[] args) throws IOException {
        ApiServer apiServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API stand-in at " + apiServer.baseUrl());
    }

    /** Adds a route; the path is a regular expression under /apis/, its groups read by the handler. */
    void route(String method, String path, boolean signedIn, Handler handler) {
        routes.add(new Route(method, path, signedIn, handler));
    }

    // ---- shared by the areas

    /** Keeps an uploaded image; the app reads it back from v2/image/{id}. */
    String saveImage(byte[] bytes) {
        String imageId = token();
        images.put(imageId, bytes);
        return imageId;
    }

    /** An image of an upload type an area owns (type, id of its object); the reply holds its id. */
    private Object uploadImage(Call call) throws ApiError {
        ImageOwner owner = imageOwners.get(required(call, "type"));
        byte[] bytes = call.files.get("file");
        if (owner == null || bytes == null) {
            throw new ApiError(E_MISSING_FIELD, "file and a known type are required.");
        }
        String imageId = saveImage(bytes);
        owner.attach(call, required(call, "id"), imageId);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("id", imageId);
        return reply;
    }

    private Object image(Call call) throws ApiError {
        byte[] bytes = images.get(call.path.group(1));
        if (bytes == null) {
            throw new ApiError(E_MISSING_FIELD, "No such image.");
        }
        return new Binary("image/png", bytes);
    }

    /** An image drawn by an area, as PNG bytes. */
    static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A catalogue under data/ beside this class, read as JSON into maps and lists. */
    static Object data(String name) {
        InputStream in = ApiServer.class.getResourceAsStream("data/" + name);
        if (in == null) {
            throw new IllegalStateException("No data file " + name);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, Object.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String required(Call call, String name) throws ApiError {
        String value = call.fields.get(name);
        if (value == null || value.isEmpty()) {
            throw new ApiError(E_MISSING_FIELD, name + " is required.");
        }
        return value;
    }

    String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    String digits(int count) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            text.append(random.nextInt(10));
        }
        return text.toString();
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
                    // one call at a time: the areas read each other's state
                    synchronized (this) {
                        reply = route.handler.handle(call);
                    }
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

    private Account signedInUser(String authorization) throws ApiError {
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
        parseUrlEncoded(exchange.getRequestURI().getRawQuery(), call);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), call);
        } else if (type.startsWith("multipart/")) {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (boundary.find()) parseMultipart(body, boundary.group(1), call);
        }
    }

    private static void parseUrlEncoded(String text, Call call) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            call.fields.put(key, value);
            call.repeated.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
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
