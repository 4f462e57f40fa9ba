// Stand-in server, friends area: friendships and invitations between the accounts (an invitation
// adds a notice for the invited account), and the riders recommended to each; a rider's row carries
// the distance of their rides and the honours they earned.
package apiserver;

import apiserver.ApiServer.Account;
import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static apiserver.ApiServer.E_MISSING_FIELD;
import static apiserver.ApiServer.required;

final class FriendRoutes {

    private final ApiServer server;
    /** Account id to the ids of its friends; a friendship stands in both accounts' sets. */
    private final Map<String, Set<String>> friends = new HashMap<>();
    /** Inviting account id to the ids of the accounts it invited and that have not answered. */
    private final Map<String, Set<String>> invitations = new HashMap<>();

    FriendRoutes(ApiServer server) {
        this.server = server;
        server.route("GET", "v1.1/user/friends", true, this::lists);
        server.route("POST", "v1.1/user/friends", true, this::add);
        server.route("DELETE", "v1.1/user/friends/([^/]+)", true, this::remove);
        server.route("GET", "v1.1/user/friends/([^/]+)", true, this::friendsOf);
        server.route("POST", "v1.1/user/friends/search", true, this::search);
        server.route("POST", "v2/user/friends/directory", true, this::directory);
    }

    /** list: friends; invite: invitations to this account; invited: its own, unanswered; recommend: everyone else. */
    private Object lists(Call call) {
        String me = call.user.id();
        Map<String, Object> lists = new LinkedHashMap<>();
        List<Object> list = new ArrayList<>();
        List<Object> invite = new ArrayList<>();
        List<Object> invited = new ArrayList<>();
        List<Object> recommend = new ArrayList<>();
        for (Account other : server.accountsById.values()) {
            String id = other.id();
            if (id.equals(me)) continue;
            if (set(friends, me).contains(id)) {
                list.add(info(other));
            } else if (set(invitations, id).contains(me)) {
                invite.add(info(other));
            } else if (set(invitations, me).contains(id)) {
                invited.add(info(other));
            } else {
                recommend.add(info(other));
            }
        }
        lists.put("recommend", recommend);
        lists.put("invite", invite);
        lists.put("invited", invited);
        lists.put("list", list);
        return lists;
    }

    /** Invites the account, or accepts its invitation when it invited this one first. */
    private Object add(Call call) throws ApiError {
        String me = call.user.id();
        String other = required(call, "id");
        if (!server.accountsById.containsKey(other) || other.equals(me)) {
            throw new ApiError(E_MISSING_FIELD, "No such user.");
        }
        if (set(invitations, other).remove(me)) {
            set(friends, me).add(other);
            set(friends, other).add(me);
        } else if (!set(friends, me).contains(other) && set(invitations, me).add(other)) {
            server.notices.add(other, "friendInvite", "friend", "Friend request",
                    call.user.profile.getOrDefault("nickname", "A rider") + " wants to ride with you", me);
        }
        return new LinkedHashMap<>();
    }

    /** Ends a friendship, withdraws this account's invitation or declines the other's. */
    private Object remove(Call call) {
        String me = call.user.id();
        String other = call.path.group(1);
        set(friends, me).remove(other);
        set(friends, other).remove(me);
        set(invitations, me).remove(other);
        set(invitations, other).remove(me);
        return new LinkedHashMap<>();
    }

    /** Another account's friends. */
    private Object friendsOf(Call call) {
        List<Object> list = new ArrayList<>();
        for (String id : set(friends, call.path.group(1))) {
            list.add(info(server.accountsById.get(id)));
        }
        return list;
    }

    /** The accounts, not yet friends, whose nickname, account or phone holds the text. */
    private Object search(Call call) throws ApiError {
        String text = required(call, "search");
        List<Object> found = new ArrayList<>();
        for (Account other : strangers(call.user.id())) {
            for (String key : new String[] {"nickname", "account", "phone"}) {
                Object value = other.profile.get(key);
                if (value != null && value.toString().contains(text)) {
                    found.add(invitable(call.user.id(), other));
                    break;
                }
            }
        }
        return found;
    }

    /** The accounts, not yet friends, whose phone is one of the phone book's numbers. */
    private Object directory(Call call) {
        List<String> phones = call.repeated.getOrDefault("phones[]", new ArrayList<>());
        List<Object> found = new ArrayList<>();
        for (Account other : strangers(call.user.id())) {
            if (phones.contains(String.valueOf(other.profile.get("phone")))) {
                found.add(invitable(call.user.id(), other));
            }
        }
        return found;
    }

    private List<Account> strangers(String me) {
        List<Account> strangers = new ArrayList<>();
        for (Account other : server.accountsById.values()) {
            if (!other.id().equals(me) && !set(friends, me).contains(other.id())) strangers.add(other);
        }
        return strangers;
    }

    /** The account's info with whether this account has invited it. */
    private Map<String, Object> invitable(String me, Account other) {
        Map<String, Object> info = info(other);
        info.put("invited", set(invitations, me).contains(other.id()));
        return info;
    }

    /** The ids of the account's friends. */
    Set<String> friendsOf(String accountId) {
        return set(friends, accountId);
    }

    /** Another account's profile as this one sees it: isFriend, and invited when this one invited it. */
    Map<String, Object> seenBy(String me, Account other) {
        Map<String, Object> profile = new LinkedHashMap<>(other.profile);
        profile.put("isFriend", set(friends, me).contains(other.id()) ? 1 : 0);
        profile.put("invited", set(invitations, me).contains(other.id()) ? 1 : 0);
        return profile;
    }

    private static Set<String> set(Map<String, Set<String>> map, String accountId) {
        return map.computeIfAbsent(accountId, key -> new LinkedHashSet<>());
    }

    /** The account as a friend row shows it, with the distance of all its rides (m) and its honours. */
    private Map<String, Object> info(Account account) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("user_id", account.id());
        info.put("friend_id", account.id());
        for (String key : new String[] {"nickname", "gender", "area_id", "picture"}) {
            if (account.profile.containsKey(key)) info.put(key, account.profile.get(key));
        }
        info.put("distances", StatisticsRoutes.totals(server.rides.rides(account.id())).get("cumulative_distance"));
        info.put("medal_count", server.honors.caught(account.id()));
        return info;
    }
}
