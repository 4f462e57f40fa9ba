// Stand-in server, routebook area: routebooks with their track files and covers, categories (a data
// file under data/), search and category pages, likes, comments, bookmarks, downloads and shares.
package apiserver;

import apiserver.ApiServer.Account;
import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Binary;
import apiserver.ApiServer.Call;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class RoutebookRoutes {

    static final String E_NO_ROUTEBOOK = "E0701";
    /** Search and category lists go by page, the users' own lists by an older-than cursor. */
    static final int PAGE_SIZE = 10;

    private final ApiServer server;
    private int nextId = 1;
    private int nextNumber = 1;
    /** Newest first. */
    private final List<Book> books = new ArrayList<>();
    private final Map<String, byte[]> tracks = new HashMap<>();
    /** Per account id, newest first. */
    private final Map<String, List<String[]>> bookmarks = new HashMap<>();

    static final class Book {
        String id;
        int number;
        Account owner;
        String title;
        String description;
        List<String> categories = new ArrayList<>();
        boolean isPublic;
        int level;
        double meters;
        double altitude;
        double gradient;
        String trackId;
        String coverId;
        long updatedAt;
        /** Likes and comments newest first, each {id, user id[, text, time]}. */
        final List<String[]> likes = new ArrayList<>();
        final List<String[]> comments = new ArrayList<>();
        final Set<String> downloadedBy = new HashSet<>();
        final Set<String> sharedBy = new HashSet<>();
    }

    RoutebookRoutes(ApiServer server) {
        this.server = server;
        server.route("GET", "v1.1/routebooks/search", true, this::search);
        server.route("GET", "v1.1/routebooks/categories", true, call -> categories());
        server.route("GET", "v1.1/routebooks/categories/([^/]+)", true, this::categoryPage);
        server.route("GET", "v1.1/routebooks/([^/]+)/likes", true, this::likes);
        server.route("POST", "v1.1/routebooks/([^/]+)/likes", true, call -> like(call, true));
        server.route("DELETE", "v1.1/routebooks/([^/]+)/likes", true, call -> like(call, false));
        server.route("GET", "v1.1/routebooks/([^/]+)/comments", true, this::comments);
        server.route("POST", "v1.1/routebooks/([^/]+)/comments", true, this::comment);
        server.route("POST", "v1.1/routebooks/([^/]+)/downloads", true, this::download);
        server.route("GET", "v1.1/routebooks/([^/]+)", true, call -> json(visibleBook(call), call.user, null));
        server.route("POST", "v1.1/routebooks", true, this::create);
        server.route("POST", "v1.1/routebooks/([^/]+)", true, this::update);
        server.route("DELETE", "v1.1/routebooks/([^/]+)", true, this::delete);
        server.route("GET", "v1.1/users/me/routebooks", true, this::myBooks);
        server.route("GET", "v1.1/users/me/bookmarks/routebooks", true, this::myBookmarks);
        server.route("POST", "v1.1/users/me/bookmarks/routebooks/([^/]+)", true, call -> bookmark(call, true));
        server.route("DELETE", "v1.1/users/me/bookmarks/routebooks/([^/]+)", true, call -> bookmark(call, false));
        server.route("GET", "v1.1/tracks/([^/]+)", true, this::track);
        server.route("POST", "v2/routebooks/([^/]+)/share", true, this::share);
    }

    // ---- lists

    private Object search(Call call) {
        String key = call.fields.getOrDefault("key", "").toLowerCase(Locale.ROOT);
        List<Book> found = new ArrayList<>();
        for (Book book : books) {
            if (visible(book, call.user) && (book.title.toLowerCase(Locale.ROOT).contains(key)
                    || String.valueOf(book.number).equals(key))) {
                found.add(book);
            }
        }
        return page(found, call);
    }

    @SuppressWarnings("unchecked")
    private Object categories() {
        List<Map<String, Object>> categories = (List<Map<String, Object>>) ApiServer.data("routebookCategories.json");
        for (Map<String, Object> category : categories) {
            int likes = 0;
            for (Book book : books) {
                if (book.isPublic && book.categories.contains(category.get("id"))) likes += book.likes.size();
            }
            category.put("likes", likes);
        }
        return categories;
    }

    private Object categoryPage(Call call) {
        List<Book> found = new ArrayList<>();
        for (Book book : books) {
            if (book.isPublic && book.categories.contains(call.path.group(1))) found.add(book);
        }
        return page(found, call);
    }

    /** A page of 10 as {data, current_page, last_page, total}; pages count from 1. */
    private Map<String, Object> page(List<Book> found, Call call) {
        int page = Math.max(1, parseInt(call.fields.get("page"), 1));
        int lastPage = Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        List<Object> data = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            data.add(json(found.get(i), call.user, null));
        }
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put("data", data);
        entity.put("current_page", page);
        entity.put("last_page", lastPage);
        entity.put("total", found.size());
        return entity;
    }

    private Object myBooks(Call call) {
        List<Book> mine = new ArrayList<>();
        for (Book book : books) {
            if (book.owner == call.user) mine.add(book);
        }
        List<Object> data = new ArrayList<>();
        for (Book book : olderThan(mine, call.fields.get("older"), b -> b.id)) {
            data.add(json(book, call.user, null));
        }
        return data;
    }

    private Object myBookmarks(Call call) {
        List<Object> data = new ArrayList<>();
        for (String[] mark : olderThan(bookmarksOf(call.user), call.fields.get("older"), m -> m[0])) {
            data.add(json(find(mark[1]), call.user, mark[0]));
        }
        return data;
    }

    interface IdOf<T> {
        String id(T item);
    }

    /** The page after the item with the cursor id (the first page without one), newest first. */
    private static <T> List<T> olderThan(List<T> items, String older, IdOf<T> idOf) {
        int start = 0;
        if (older != null && !older.isEmpty()) {
            start = items.size();
            for (int i = 0; i < items.size(); i++) {
                if (idOf.id(items.get(i)).equals(older)) start = i + 1;
            }
        }
        return new ArrayList<>(items.subList(start, Math.min(items.size(), start + PAGE_SIZE)));
    }

    // ---- one routebook

    /** Keys as the app's RoutebookTypeAdapter reads them; a bookmark has its own id and the book's as book_id. */
    private Map<String, Object> json(Book book, Account user, String bookmarkId) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", bookmarkId != null ? bookmarkId : book.id);
        json.put("book_id", book.id);
        json.put("number", book.number);
        json.put("title", book.title);
        json.put("description", book.description);
        json.put("categories", book.categories);
        json.put("is_public", book.isPublic);
        json.put("level", book.level);
        json.put("meters", book.meters);
        json.put("altitude", book.altitude);
        json.put("gradient", book.gradient);
        json.put("track", book.trackId);
        json.put("cover", book.coverId);
        json.put("updated_at", book.updatedAt);
        json.put("user_id", book.owner.id());
        Map<String, Object> profile = book.owner.profile;
        json.put("user_nickname", String.valueOf(profile.getOrDefault("nickname", "")));
        json.put("user_gender", String.valueOf(profile.getOrDefault("gender", "0")));
        json.put("user_picture", profile.get("picture"));
        json.put("likes", book.likes.size());
        json.put("comments", book.comments.size());
        json.put("downloads", book.downloadedBy.size());
        int bookmarkCount = 0;
        for (List<String[]> marks : bookmarks.values()) {
            for (String[] mark : marks) {
                if (mark[1].equals(book.id)) bookmarkCount++;
            }
        }
        json.put("bookmarks", bookmarkCount);
        json.put("liked", indexOfUser(book.likes, user) >= 0);
        json.put("bookmarked", indexOfBook(bookmarksOf(user), book.id) >= 0);
        return json;
    }

    private Book find(String id) {
        for (Book book : books) {
            if (book.id.equals(id)) return book;
        }
        return null;
    }

    private static boolean visible(Book book, Account user) {
        return book.isPublic || book.owner == user;
    }

    private Book visibleBook(Call call) throws ApiError {
        Book book = find(call.path.group(1));
        if (book == null || !visible(book, call.user)) {
            throw new ApiError(E_NO_ROUTEBOOK, "No such routebook.");
        }
        return book;
    }

    private Book ownBook(Call call) throws ApiError {
        Book book = find(call.path.group(1));
        if (book == null || book.owner != call.user) {
            throw new ApiError(E_NO_ROUTEBOOK, "No such routebook of yours.");
        }
        return book;
    }

    private Object create(Call call) throws ApiError {
        Book book = new Book();
        book.id = String.format("%024x", nextId++);
        book.number = nextNumber++;
        book.owner = call.user;
        byte[] track = call.files.get("track_file");
        if (track == null) {
            throw new ApiError(ApiServer.E_MISSING_FIELD, "track_file is required.");
        }
        setFields(book, call);
        setTrack(book, track);
        books.add(0, book);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("id", book.id);
        return reply;
    }

    private Object update(Call call) throws ApiError {
        Book book = ownBook(call);
        setFields(book, call);
        byte[] track = call.files.get("track_file");
        if (track != null) {
            setTrack(book, track);
        }
        return new LinkedHashMap<>();
    }

    private void setFields(Book book, Call call) throws ApiError {
        book.title = ApiServer.required(call, "title");
        book.description = call.fields.getOrDefault("description", "");
        book.isPublic = "1".equals(call.fields.get("is_public"));
        book.categories = new ArrayList<>(Arrays.asList(ApiServer.required(call, "category").split(",")));
        book.level = parseInt(call.fields.get("level"), 0);
        if (call.fields.containsKey("meters")) {
            book.meters = parseInt(call.fields.get("meters"), 0);
        }
        book.updatedAt = System.currentTimeMillis() / 1000;
    }

    /** Keeps the track file under a new id; the climb and the cover are computed from its points. */
    private void setTrack(Book book, byte[] track) throws ApiError {
        double[][] points = trackPoints(track);
        if (points.length < 2) {
            throw new ApiError(ApiServer.E_MISSING_FIELD, "The track needs two points.");
        }
        book.trackId = server.token();
        tracks.put(book.trackId, track);
        double climb = 0;
        double high = Double.NEGATIVE_INFINITY;
        for (int i = 0; i < points.length; i++) {
            if (points[i][2] == -9999) continue;
            high = Math.max(high, points[i][2]);
            if (i > 0 && points[i - 1][2] != -9999 && points[i][2] > points[i - 1][2]) {
                climb += points[i][2] - points[i - 1][2];
            }
        }
        book.altitude = high == Double.NEGATIVE_INFINITY ? 0 : high;
        book.gradient = book.meters > 0 ? climb / book.meters * 100 : 0;
        book.coverId = server.saveImage(drawTrack(points));
    }

    private Object delete(Call call) throws ApiError {
        Book book = ownBook(call);
        books.remove(book);
        tracks.remove(book.trackId);
        for (List<String[]> marks : bookmarks.values()) {
            marks.removeIf(mark -> mark[1].equals(book.id));
        }
        return new LinkedHashMap<>();
    }

    private Object track(Call call) throws ApiError {
        byte[] track = tracks.get(call.path.group(1));
        if (track == null) {
            throw new ApiError(E_NO_ROUTEBOOK, "No such track.");
        }
        return new Binary("application/octet-stream", track);
    }

    // ---- likes, comments, bookmarks, downloads, shares

    private Object likes(Call call) throws ApiError {
        List<Object> data = new ArrayList<>();
        for (String[] like : olderThan(visibleBook(call).likes, call.fields.get("older"), l -> l[0])) {
            Map<String, Object> json = userJson(like);
            json.put("user_area_id", server.accountsById.get(like[1]).profile.get("area_id"));
            data.add(json);
        }
        return data;
    }

    private Object like(Call call, boolean liked) throws ApiError {
        Book book = visibleBook(call);
        int index = indexOfUser(book.likes, call.user);
        if (liked && index < 0) {
            book.likes.add(0, new String[]{server.token(), call.user.id()});
        } else if (!liked && index >= 0) {
            book.likes.remove(index);
        }
        return new LinkedHashMap<>();
    }

    private Object comments(Call call) throws ApiError {
        List<String[]> comments = visibleBook(call).comments;
        String newer = call.fields.get("newer");
        List<String[]> chosen;
        if (newer != null && !newer.isEmpty()) {
            int end = 0;
            while (end < comments.size() && !comments.get(end)[0].equals(newer)) end++;
            chosen = comments.subList(0, end);
        } else {
            chosen = olderThan(comments, call.fields.get("older"), c -> c[0]);
        }
        List<Object> data = new ArrayList<>();
        for (String[] comment : chosen) {
            Map<String, Object> json = userJson(comment);
            json.put("comment_text", comment[2]);
            json.put("commented_at", Long.parseLong(comment[3]));
            data.add(json);
        }
        return data;
    }

    private Object comment(Call call) throws ApiError {
        Book book = visibleBook(call);
        String text = ApiServer.required(call, "comment_text");
        book.comments.add(0, new String[]{server.token(), call.user.id(), text,
                String.valueOf(System.currentTimeMillis() / 1000)});
        return new LinkedHashMap<>();
    }

    private Map<String, Object> userJson(String[] item) {
        Map<String, Object> profile = server.accountsById.get(item[1]).profile;
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", item[0]);
        json.put("user_id", item[1]);
        json.put("user_nickname", profile.getOrDefault("nickname", ""));
        json.put("user_gender", String.valueOf(profile.getOrDefault("gender", "0")));
        json.put("user_picture", profile.get("picture"));
        return json;
    }

    private Object bookmark(Call call, boolean marked) throws ApiError {
        Book book = visibleBook(call);
        List<String[]> marks = bookmarksOf(call.user);
        int index = indexOfBook(marks, book.id);
        if (marked && index < 0) {
            marks.add(0, new String[]{server.token(), book.id});
        } else if (!marked && index >= 0) {
            marks.remove(index);
        }
        return new LinkedHashMap<>();
    }

    private List<String[]> bookmarksOf(Account user) {
        return bookmarks.computeIfAbsent(user.id(), id -> new ArrayList<>());
    }

    /** Counts each account once; the reply is the new count. */
    private Object download(Call call) throws ApiError {
        Book book = visibleBook(call);
        book.downloadedBy.add(call.user.id());
        return book.downloadedBy.size();
    }

    private Object share(Call call) throws ApiError {
        Book book = visibleBook(call);
        book.sharedBy.add(call.user.id());
        server.points.grant(call.user, PointRoutes.SHARE_POINTS, "Routebook shared");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("shares", book.sharedBy.size());
        return reply;
    }

    /** How many accounts shared a routebook. */
    int shareCount(String routebookId) {
        Book book = find(routebookId);
        return book == null ? 0 : book.sharedBy.size();
    }

    private static int indexOfUser(List<String[]> items, Account user) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i)[1].equals(user.id())) return i;
        }
        return -1;
    }

    private static int indexOfBook(List<String[]> marks, String bookId) {
        for (int i = 0; i < marks.size(); i++) {
            if (marks.get(i)[1].equals(bookId)) return i;
        }
        return -1;
    }

    private static int parseInt(String text, int otherwise) {
        try {
            return text == null ? otherwise : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    // ---- the track file: a FlatBuffers table {startPoint, waypoints, endPoint, routeTrack}, each
    // route point a table {latitude, longitude, altitude, cumulativeDistance} of doubles

    /** The route points as {latitude, longitude, altitude}. */
    static double[][] trackPoints(byte[] file) throws ApiError {
        try {
            ByteBuffer bb = ByteBuffer.wrap(file).order(ByteOrder.LITTLE_ENDIAN);
            int root = bb.getInt(0);
            int field = fieldOffset(bb, root, 3);
            if (field == 0) return new double[0][];
            int vector = root + field + bb.getInt(root + field);
            double[][] points = new double[bb.getInt(vector)][];
            for (int i = 0; i < points.length; i++) {
                int element = vector + 4 + i * 4;
                int table = element + bb.getInt(element);
                points[i] = new double[]{doubleField(bb, table, 0, -999), doubleField(bb, table, 1, -999),
                        doubleField(bb, table, 2, -9999)};
            }
            return points;
        } catch (IndexOutOfBoundsException e) {
            throw new ApiError(ApiServer.E_MISSING_FIELD, "track_file is not a track.");
        }
    }

    private static int fieldOffset(ByteBuffer bb, int table, int field) {
        int vtable = table - bb.getInt(table);
        int entry = 4 + field * 2;
        return entry < bb.getShort(vtable) ? bb.getShort(vtable + entry) : 0;
    }

    private static double doubleField(ByteBuffer bb, int table, int field, double otherwise) {
        int offset = fieldOffset(bb, table, field);
        return offset == 0 ? otherwise : bb.getDouble(table + offset);
    }

    /** The cover: the route drawn dark on light, fitted into 160 x 120. */
    private static byte[] drawTrack(double[][] points) {
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 160; x++) {
            for (int y = 0; y < 120; y++) {
                image.setRGB(x, y, 0xe8f0e0);
            }
        }
        double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE, minLng = Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
        for (double[] p : points) {
            minLat = Math.min(minLat, p[0]);
            maxLat = Math.max(maxLat, p[0]);
            minLng = Math.min(minLng, p[1]);
            maxLng = Math.max(maxLng, p[1]);
        }
        double span = Math.max(Math.max(maxLat - minLat, maxLng - minLng), 1e-9);
        for (int i = 1; i < points.length; i++) {
            for (int s = 0; s <= 20; s++) {
                double lat = points[i - 1][0] + (points[i][0] - points[i - 1][0]) * s / 20;
                double lng = points[i - 1][1] + (points[i][1] - points[i - 1][1]) * s / 20;
                int x = 10 + (int) ((lng - minLng) / span * 100);
                int y = 110 - (int) ((lat - minLat) / span * 100);
                image.setRGB(Math.min(159, x), Math.max(0, y), 0x306020);
            }
        }
        return ApiServer.png(image);
    }
}
