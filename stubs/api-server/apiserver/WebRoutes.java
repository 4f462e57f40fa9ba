// Stand-in server, web pages: the club portal's login token for the signed-in user.
package apiserver;

import apiserver.ApiServer.Account;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class WebRoutes {

    /** One club token per account, made on its first request. */
    final Map<Account, String> clubTokens = new HashMap<>();

    WebRoutes(ApiServer server) {
        server.route("GET", "v1\\.1/user/profile/clubtoken", true, call -> {
            Map<String, Object> token = new LinkedHashMap<>();
            token.put("token", clubTokens.computeIfAbsent(call.user, account -> server.token()));
            return token;
        });
    }
}
