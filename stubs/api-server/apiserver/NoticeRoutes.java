// Stand-in server, notices: each account's notices with their category and read state. Other
// areas add a notice to an account through add(...) when something happens to it (a friend's
// invitation, a like on its post).
package apiserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NoticeRoutes {

    private final ApiServer server;
    /** Notices by account id, newest last. */
    private final Map<String, List<Map<String, Object>>> noticesByAccount = new HashMap<>();

    NoticeRoutes(ApiServer server) {
        this.server = server;
        // allRead before {category}, which would match it too
        server.route("GET", "v3/notice/allRead", true, call -> markRead(call, null));
        server.route("GET", "v3/notice/([^/]+)", true, call -> markRead(call, call.path.group(1)));
        server.route("POST", "v3/notice", true, this::notices);
        server.route("GET", "v3/notice", true, this::unreadNotices);
        server.route("PUT", "v1.1/notice/([^/]+)", true, this::markOneRead);
    }

    /**
     * Adds an unread notice for an account and returns its id. The type decides what the app opens
     * (friendInvite: a user id, URL: a link, appealResultKeep/cyclingError: a ride id, fragmentMedal,
     * text); a null or "other" category files it under other.
     */
    public String add(String accountId, String type, String category, String title,
                      String content, String redirectContent) {
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("id", server.token());
        notice.put("type", type);
        notice.put("redirect_content", redirectContent == null ? "" : redirectContent);
        notice.put("created_at", System.currentTimeMillis() / 1000);
        notice.put("title", title);
        notice.put("content", content);
        notice.put("category", category);
        notice.put("isRead", false);
        // the server handles one call at a time under its own lock
        synchronized (server) {
            noticesByAccount.computeIfAbsent(accountId, id -> new ArrayList<>()).add(notice);
        }
        return (String) notice.get("id");
    }

    private List<Map<String, Object>> of(ApiServer.Account account) {
        return noticesByAccount.computeIfAbsent(account.id(), id -> new ArrayList<>());
    }

    /** Every notice of the account, newest first. */
    private Object notices(ApiServer.Call call) {
        List<Map<String, Object>> newestFirst = new ArrayList<>();
        for (Map<String, Object> notice : of(call.user)) {
            newestFirst.add(0, notice);
        }
        return newestFirst;
    }

    /** The unread notices, as id, type, redirect content and time. */
    private Object unreadNotices(ApiServer.Call call) {
        List<Map<String, Object>> unread = new ArrayList<>();
        for (Map<String, Object> notice : of(call.user)) {
            if (Boolean.TRUE.equals(notice.get("isRead"))) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            for (String key : new String[] {"id", "type", "redirect_content", "created_at"}) {
                item.put(key, notice.get(key));
            }
            unread.add(item);
        }
        return unread;
    }

    /** Marks all notices read, or those of one category ("other": those without a known one). */
    private Object markRead(ApiServer.Call call, String category) {
        for (Map<String, Object> notice : of(call.user)) {
            Object own = notice.get("category");
            boolean other = own == null || "".equals(own) || "other".equals(own);
            if (category == null || category.equals(own) || ("other".equals(category) && other)) {
                notice.put("isRead", true);
            }
        }
        return new ArrayList<>();
    }

    private Object markOneRead(ApiServer.Call call) throws ApiServer.ApiError {
        String id = call.path.group(1);
        for (Map<String, Object> notice : of(call.user)) {
            if (id.equals(notice.get("id"))) {
                notice.put("isRead", true);
                return new ArrayList<>();
            }
        }
        throw new ApiServer.ApiError(ApiServer.E_MISSING_FIELD, "No such notice.");
    }
}
