// Stand-in for the Udesk SDK's cn.udesk.config.UdeskConfig: the customer's info handed to the customer-service screens.
package cn.udesk.config;

import java.util.HashMap;
import java.util.Map;

/**
 * This stub has only the two user-info maps and none of the SDK's other screen options.
 */
public class UdeskConfig {
    public Map<String, String> defaultUserInfo = new HashMap<>();
    public Map<String, String> definedUserTextField = new HashMap<>();

    public static UdeskConfig createDefualt() {
        return new UdeskConfig();
    }

    public static class Builder {
        private final UdeskConfig config = new UdeskConfig();

        public Builder setDefaultUserInfo(Map<String, String> defaultUserInfo) {
            config.defaultUserInfo = defaultUserInfo;
            return this;
        }

        public Builder setDefinedUserTextField(Map<String, String> definedUserTextField) {
            config.definedUserTextField = definedUserTextField;
            return this;
        }

        public UdeskConfig build() {
            return config;
        }
    }
}
