// Stand-in server, account area (second part): what an account is bound to (phone, mail, WeChat/QQ/
// Weibo uids), sign-in and sign-up with a platform uid, and merging two accounts.
package apiserver;

import apiserver.ApiServer.Account;
import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apiserver.AccountRoutes.E_ACCOUNT_EXISTS;
import static apiserver.AccountRoutes.E_NOT_VERIFIED;
import static apiserver.AccountRoutes.E_NO_ACCOUNT;
import static apiserver.AccountRoutes.E_WRONG_CAPTCHA;
import static apiserver.ApiServer.E_MISSING_FIELD;
import static apiserver.ApiServer.required;

final class BindingRoutes {

    static final String E_NOT_HELD_ELSEWHERE = "E0517";
    static final String E_MERGE_REFUSED = "E0521";
    static final String E_PLATFORM_BOUND = "E1501";
    static final String E_UID_HELD_ELSEWHERE = "E1502";
    static final String E_PLATFORM_NOT_BOUND = "E1504";

    private final ApiServer server;
    private final AccountRoutes accounts;
    /** The account each platform uid is bound to, keyed "type:uid". */
    private final Map<String, Account> byUid = new HashMap<>();

    BindingRoutes(ApiServer server, AccountRoutes accounts) {
        this.server = server;
        this.accounts = accounts;
        // before the platform routes, whose type it would otherwise match
        server.route("POST", "v2/oauth2/exists/login", true, this::contactHolder);
        // Platform sign-in and sign-up
        server.route("POST", "v2/oauth2/(\\w+)/login", false, this::socialLogin);
        server.route("POST", "v2/oauth2/(\\w+)/exists/unLogin", false, this::bindUidToPhone);
        server.route("POST", "v2/oauth2/(\\w+)/register", false, this::socialRegister);
        server.route("POST", "v2/oauth2/(\\w+)/realName/phone", false, this::phoneOfUid);
        // Bindings of the signed-in account
        server.route("POST", "v2/oauth2/realName", true, this::bindContact);
        server.route("POST", "v2/oauth2/(\\w+)/exists/uid", true, this::uidHolder);
        server.route("POST", "v1.1/oauth2/(\\w+)/bind", true, this::bindUid);
        server.route("POST", "v1.1/oauth2/(\\w+)/unbind", true, this::unbindUid);
        server.route("POST", "v2/oauth2/mergeUser", true, this::merge);
    }

    private Object socialLogin(Call call) throws ApiError {
        Account account = byUid.get(call.path.group(1) + ":" + required(call, "uid"));
        if (account == null) {
            throw new ApiError(E_NOT_VERIFIED, "This account is not bound to a phone yet.");
        }
        return accounts.openSession(account, call);
    }

    /** Binds the uid to the account of a phone whose code was just checked; E0512 when no account has it. */
    private Object bindUidToPhone(Call call) throws ApiError {
        String type = call.path.group(1);
        String phone = checkedContact(call);
        Account account = server.accountsByName.get(phone);
        if (account == null) {
            throw new ApiError(E_NO_ACCOUNT, "No account has this phone number yet.");
        }
        if (uidOf(account, type) != null) {
            throw new ApiError(E_PLATFORM_BOUND, "This account is already bound to another " + type + " account.");
        }
        accounts.checkedContacts.remove(phone);
        bind(account, type, required(call, "uid"));
        return new LinkedHashMap<>();
    }

    /** A new account for the uid and the phone whose code was checked, with the basic info sent. */
    private Object socialRegister(Call call) throws ApiError {
        String type = call.path.group(1);
        String uid = required(call, "uid");
        String phone = checkedContact(call);
        if (byUid.containsKey(type + ":" + uid) || server.accountsByName.containsKey(phone)) {
            throw new ApiError(E_ACCOUNT_EXISTS, "This account is already registered.");
        }
        Account account = accounts.newAccount(call, "uid", "socialType", "phone", "image");
        account.profile.put("account", phone);
        account.profile.put("phone", phone);
        server.accountsByName.put(phone, account);
        bind(account, type, uid);
        return accounts.openSession(account, call);
    }

    private Object phoneOfUid(Call call) throws ApiError {
        Account account = byUid.get(call.path.group(1) + ":" + required(call, "uid"));
        if (account == null || account.profile.get("phone") == null) {
            throw new ApiError(E_NOT_VERIFIED, "This account is not bound to a phone yet.");
        }
        Map<String, Object> phone = new LinkedHashMap<>();
        phone.put("phone", account.profile.get("phone"));
        return phone;
    }

    /** Binds a phone or mail whose code was checked to the signed-in account, in place of its old one. */
    private Object bindContact(Call call) throws ApiError {
        String contact = checkedContact(call);
        Account holder = server.accountsByName.get(contact);
        if (holder != null && holder != call.user) {
            throw new ApiError(E_ACCOUNT_EXISTS, "This account is already registered.");
        }
        accounts.checkedContacts.remove(contact);
        String kind = contact.contains("@") ? "email" : "phone";
        Object old = call.user.profile.put(kind, contact);
        if (old != null && !old.equals(call.user.profile.get("account"))) {
            server.accountsByName.remove(old);
        }
        call.user.profile.putIfAbsent("account", contact);
        server.accountsByName.put(contact, call.user);
        return new LinkedHashMap<>();
    }

    /** The other account that holds this phone or mail, offered for a merge; E0517 when none does. */
    private Object contactHolder(Call call) throws ApiError {
        Account holder = server.accountsByName.get(required(call, "account"));
        if (holder == null || holder == call.user) {
            throw new ApiError(E_NOT_HELD_ELSEWHERE, "No other account holds it.");
        }
        return mergeCandidate(holder);
    }

    private Object uidHolder(Call call) throws ApiError {
        Account holder = byUid.get(call.path.group(1) + ":" + required(call, "uid"));
        if (holder == null || holder == call.user) {
            throw new ApiError(E_NOT_HELD_ELSEWHERE, "No other account holds it.");
        }
        return mergeCandidate(holder);
    }

    private Object bindUid(Call call) throws ApiError {
        String type = call.path.group(1);
        String uid = required(call, "uid");
        Account holder = byUid.get(type + ":" + uid);
        if (holder == call.user) {
            return new LinkedHashMap<>();
        }
        if (uidOf(call.user, type) != null) {
            throw new ApiError(E_PLATFORM_BOUND, "This account is already bound to another " + type + " account.");
        }
        if (holder != null) {
            throw new ApiError(E_UID_HELD_ELSEWHERE, "This " + type + " account belongs to another account.");
        }
        bind(call.user, type, uid);
        return new LinkedHashMap<>();
    }

    private Object unbindUid(Call call) throws ApiError {
        String type = call.path.group(1);
        String uid = uidOf(call.user, type);
        if (uid == null) {
            throw new ApiError(E_PLATFORM_NOT_BOUND, "No " + type + " account is bound.");
        }
        byUid.remove(type + ":" + uid);
        platforms(call.user).remove(type);
        return new LinkedHashMap<>();
    }

    /**
     * Moves the "from" account into the "to" account: its platforms, names and sessions, and its phone
     * and mail where "to" has none, so either side's sign-in reaches the merged account. Refused when
     * both are bound to the same platform, which the merged account could not keep twice.
     */
    private Object merge(Call call) throws ApiError {
        Account to = byUserId(call.fields.get("toUserId"));
        Account from = byUserId(call.fields.get("fromUserId"));
        if (to == null || from == null || to == from || (call.user != to && call.user != from)) {
            throw new ApiError(E_MISSING_FIELD, "No such accounts to merge.");
        }
        for (String type : platforms(from)) {
            if (platforms(to).contains(type)) {
                throw new ApiError(E_MERGE_REFUSED, "Both accounts are bound to " + type + ".");
            }
        }
        for (String kind : new String[]{"phone", "email"}) {
            if (from.profile.get(kind) != null) to.profile.putIfAbsent(kind, from.profile.get(kind));
        }
        to.profile.putIfAbsent("account", from.profile.get("account"));
        platforms(to).addAll(platforms(from));
        byUid.replaceAll((key, account) -> account == from ? to : account);
        server.accountsByName.replaceAll((name, account) -> account == from ? to : account);
        server.accountsById.replaceAll((id, account) -> account == from ? to : account);
        to.accessTokens.addAll(from.accessTokens);
        if (to.password == null) to.password = from.password;
        return new LinkedHashMap<>();
    }

    // ---- helpers

    /** The phone or mail in "account", whose code the app checked just before. */
    private String checkedContact(Call call) throws ApiError {
        String contact = call.fields.containsKey("account") ? call.fields.get("account") : required(call, "phone");
        if (!accounts.checkedContacts.contains(contact)) {
            throw new ApiError(E_WRONG_CAPTCHA, "The verification code is wrong.");
        }
        return contact;
    }

    private void bind(Account account, String type, String uid) {
        byUid.put(type + ":" + uid, account);
        platforms(account).add(type);
    }

    private String uidOf(Account account, String type) {
        for (Map.Entry<String, Account> entry : byUid.entrySet()) {
            if (entry.getValue() == account && entry.getKey().startsWith(type + ":")) {
                return entry.getKey().substring(type.length() + 1);
            }
        }
        return null;
    }

    /** The platforms the account is bound to, which the app reads as "oauth2". */
    @SuppressWarnings("unchecked")
    private static List<String> platforms(Account account) {
        return (List<String>) account.profile.computeIfAbsent("oauth2", key -> new ArrayList<String>());
    }

    private Account byUserId(String userId) {
        for (Account account : server.accountsById.values()) {
            if (String.valueOf(account.profile.get("user_id")).equals(userId)) return account;
        }
        return null;
    }

    private static Map<String, Object> mergeCandidate(Account holder) {
        Map<String, Object> merge = new LinkedHashMap<>();
        merge.put("id", holder.profile.get("user_id"));
        merge.put("nickname", String.valueOf(holder.profile.getOrDefault("nickname", "")));
        merge.put("gender", String.valueOf(holder.profile.getOrDefault("gender", "")));
        merge.put("picture", String.valueOf(holder.profile.getOrDefault("picture", "")));
        return merge;
    }
}
