// Stand-in server, points: each account's history of the points the other areas grant (a claimed
// goal, a share), newest first and paged by the id of the last entry seen; every grant also adds to
// the account's points of the year (year_integral).
package apiserver;

import apiserver.ApiServer.Account;
import apiserver.ApiServer.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PointRoutes {

    static final int SHARE_POINTS = 5;

    private final ApiServer server;
    /** Account id to its entries, oldest first. */
    private final Map<String, List<Map<String, Object>>> history = new HashMap<>();
    private int nextId = 1;

    PointRoutes(ApiServer server) {
        this.server = server;
        server.route("POST", "v2/points/userHistory", true, this::page);
    }

    /** Records the points for the account and adds them to its year's points. */
    void grant(Account account, int points, String description) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", String.format("%024x", 0x7000 + nextId++));
        entry.put("point", points);
        entry.put("addSub", 1);
        entry.put("description", description);
        entry.put("createTime", System.currentTimeMillis() / 1000);
        history.computeIfAbsent(account.id(), key -> new ArrayList<>()).add(entry);
        Object year = account.profile.get("year_integral");
        account.profile.put("year_integral", (year instanceof Number ? ((Number) year).intValue() : 0) + points);
    }

    /** pageSize entries, newest first, after the entry nextId when given. */
    private Object page(Call call) {
        int size = Integer.parseInt(call.fields.getOrDefault("pageSize", "20"));
        String after = call.fields.get("nextId");
        List<Map<String, Object>> entries = history.getOrDefault(call.user.id(), new ArrayList<>());
        List<Object> page = new ArrayList<>();
        boolean started = after == null;
        for (int i = entries.size() - 1; i >= 0 && page.size() < size; i--) {
            if (started) page.add(entries.get(i));
            else started = entries.get(i).get("id").equals(after);
        }
        return page;
    }
}
