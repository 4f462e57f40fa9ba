/*
 * Builds message objects from a fixed table of templates and from a switch on message number. wrap
 * turns a generic SettingsGroup into the subclass for its number. findByType and findByName return
 * a SettingsGroup built from the matching template. The unit* methods find a SettingDescriptor
 * inside the matching template. Every lookup scans registry front to back and stops at the first
 * match, and every return is a newly built object, so no method here returns null.
 */
package app.lorrarel.profile;

import java.util.ArrayList;

public class MessageFactory {
    /**
     * Holds the 60 templates searched by the lookup methods. The switch in wrap names the same 60
     * classes in the same order, so a new message type needs an entry in both places, or wrap and
     * the lookups will disagree.
     */
    private final static SettingsGroup[] registry = new SettingsGroup[] { Message0.TEMPLATE, Message49.TEMPLATE,
            Message162.TEMPLATE, SoftwareMessage.TEMPLATE, Message106.TEMPLATE, Message1.TEMPLATE, Message37.TEMPLATE, Message38.TEMPLATE, Message39.TEMPLATE, Message2.TEMPLATE, Message3.TEMPLATE,
            Message4.TEMPLATE, Message5.TEMPLATE, Message6.TEMPLATE, Message7.TEMPLATE, Message12.TEMPLATE, Message8.TEMPLATE, Message53.TEMPLATE, Message131.TEMPLATE, Message9.TEMPLATE, Message10.TEMPLATE, Message15.TEMPLATE,
            StoreNameReceiver.TEMPLATE, BikeImageBinding.TEMPLATE, Message19.TEMPLATE, Message101.TEMPLATE, Message20.TEMPLATE, Message21.TEMPLATE, Message23.TEMPLATE, Message72.TEMPLATE,
            Message78.TEMPLATE, Message161.TEMPLATE, Message164.TEMPLATE, Message165.TEMPLATE, Message167.TEMPLATE, UpdateEvent.TEMPLATE, Message174.TEMPLATE, Message177.TEMPLATE, Message178.TEMPLATE, Message184.TEMPLATE,
            Message185.TEMPLATE, Message186.TEMPLATE, Message187.TEMPLATE, Message31.TEMPLATE, Message32.TEMPLATE, Message148.TEMPLATE, Message149.TEMPLATE, Message150.TEMPLATE, Message142.TEMPLATE, Message151.TEMPLATE, Message26.TEMPLATE, Message27.TEMPLATE,
            Message28.TEMPLATE, Message33.TEMPLATE, Message30.TEMPLATE, Message51.TEMPLATE, Message103.TEMPLATE, Message55.TEMPLATE, Message145.TEMPLATE, Message105.TEMPLATE};

    // Wraps a generic message in the class registered for its message number.
    public static SettingsGroup wrap(SettingsGroup message) {
        // The switch reads only getNumber(). For example, a message whose number is 169 becomes an
        // UpdateEvent, and one whose number is 35 becomes a SoftwareMessage, whatever their names.
        switch (message.getNumber()) {
            case 0: {
                return new Message0(message);
            }
            case 49: {
                return new Message49(message);
            }
            case 162: {
                return new Message162(message);
            }
            case 35: {
                return new SoftwareMessage(message);
            }
            case 106: {
                return new Message106(message);
            }
            case 1: {
                return new Message1(message);
            }
            case 37: {
                return new Message37(message);
            }
            case 38: {
                return new Message38(message);
            }
            case 39: {
                return new Message39(message);
            }
            case 2: {
                return new Message2(message);
            }
            case 3: {
                return new Message3(message);
            }
            case 4: {
                return new Message4(message);
            }
            case 5: {
                return new Message5(message);
            }
            case 6: {
                return new Message6(message);
            }
            case 7: {
                return new Message7(message);
            }
            case 12: {
                return new Message12(message);
            }
            case 8: {
                return new Message8(message);
            }
            case 53: {
                return new Message53(message);
            }
            case 131: {
                return new Message131(message);
            }
            case 9: {
                return new Message9(message);
            }
            case 10: {
                return new Message10(message);
            }
            case 15: {
                return new Message15(message);
            }
            case 34: {
                return new StoreNameReceiver(message);
            }
            case 18: {
                return new BikeImageBinding(message);
            }
            case 19: {
                return new Message19(message);
            }
            case 101: {
                return new Message101(message);
            }
            case 20: {
                return new Message20(message);
            }
            case 21: {
                return new Message21(message);
            }
            case 23: {
                return new Message23(message);
            }
            case 72: {
                return new Message72(message);
            }
            case 78: {
                return new Message78(message);
            }
            case 161: {
                return new Message161(message);
            }
            case 164: {
                return new Message164(message);
            }
            case 165: {
                return new Message165(message);
            }
            case 167: {
                return new Message167(message);
            }
            case 169: {
                return new UpdateEvent(message);
            }
            case 174: {
                return new Message174(message);
            }
            case 177: {
                return new Message177(message);
            }
            case 178: {
                return new Message178(message);
            }
            case 184: {
                return new Message184(message);
            }
            case 185: {
                return new Message185(message);
            }
            case 186: {
                return new Message186(message);
            }
            case 187: {
                return new Message187(message);
            }
            case 31: {
                return new Message31(message);
            }
            case 32: {
                return new Message32(message);
            }
            case 148: {
                return new Message148(message);
            }
            case 149: {
                return new Message149(message);
            }
            case 150: {
                return new Message150(message);
            }
            case 142: {
                return new Message142(message);
            }
            case 151: {
                return new Message151(message);
            }
            case 26: {
                return new Message26(message);
            }
            case 27: {
                return new Message27(message);
            }
            case 28: {
                return new Message28(message);
            }
            case 33: {
                return new Message33(message);
            }
            case 30: {
                return new Message30(message);
            }
            case 51: {
                return new Message51(message);
            }
            case 103: {
                return new Message103(message);
            }
            case 55: {
                return new Message55(message);
            }
            case 145: {
                return new Message145(message);
            }
            case 105: {
                return new Message105(message);
            }
            default: {
                // An unrecognized number keeps the input. The result is an untyped copy that
                // carries the original number and fields.
                return new SettingsGroup(message);
            }
        }
    }

    /**
     * Compares each template's number field with group. Both a hit and a miss build a plain
     * SettingsGroup rather than the template's subclass, so only wrap produces typed objects.
     */
    public static SettingsGroup findByType(int group) {
        for (int i = 0; i < registry.length; ++i) {
            if (registry[i].number == group) {
                return new SettingsGroup(registry[i]);
            }
        }
        // On a miss the requested number is kept, as in wrap, unlike findByName, which falls back
        // to UNKNOWN_MESSAGE_NUMBER.
        return new SettingsGroup("unknown", group);
    }

    /**
     * Matching uses String.equals on the template's name, so it is case-sensitive, and a null name
     * argument never matches. On a miss the given name is kept and paired with
     * UNKNOWN_MESSAGE_NUMBER.
     */
    public static SettingsGroup findByName(String name) {
        for (int i = 0; i < registry.length; ++i) {
            if (registry[i].name.equals(name)) return new SettingsGroup(registry[i]);
        }
        return new SettingsGroup(name, ProfileConstants.UNKNOWN_MESSAGE_NUMBER);
    }

    /**
     * Only the first template named settingName is searched for unitName. The fallback below is
     * reached only when no template has that name. A template hit with an unknown unit name is
     * left to findDescriptorByName.
     */
    public static SettingDescriptor unitByName(String settingName, String unitName) {
        for (int i = 0; i < registry.length; ++i) {
            if (registry[i].name.equals(settingName)) return new SettingDescriptor(registry[i].findDescriptorByName(unitName,false));
        }
        // On a miss the descriptor keeps unitName and gets 255 in the slot where the value-based
        // lookups keep the requested value.
        return new SettingDescriptor(unitName, 255, 0, 1.0, 0.0, "", false);
    }

    /**
     * Scans the same way as unitByName, but picks the unit by number through
     * findDescriptorByNumber. On a miss the name becomes "unknown" and the requested value is
     * kept.
     */
    public static SettingDescriptor unitByNameAndValue(String settingName, int value) {
        for (int i = 0; i < registry.length; ++i) {
            if (registry[i].name.equals(settingName)) return new SettingDescriptor(registry[i].findDescriptorByNumber(value));
        }
        return new SettingDescriptor("unknown", value, 0, 1.0, 0.0, "", false);
    }

    /**
     * Keyed by template number instead of name. For example, a group that no template has, asked
     * for value 3, gives a descriptor named "unknown" that carries 3.
     */
    public static SettingDescriptor unitByTypeAndValue(int group, int value) {
        for (int i = 0; i < registry.length; ++i) {
            if (registry[i].number == group) return new SettingDescriptor(registry[i].findDescriptorByNumber(value));
        }
        return new SettingDescriptor("unknown", value, 0, 1.0, 0.0, "", false);
    }

    /**
     * Mirrors unitByName with group number as the key. A miss keeps settingName with 255, as
     * unitByName does.
     */
    public static SettingDescriptor unitByTypeAndName(int group, String settingName) {
        for (int i = 0; i < registry.length; ++i) {
            if (registry[i].number == group) return new SettingDescriptor(registry[i].findDescriptorByName(settingName,false));
        }
        return new SettingDescriptor(settingName, 255, 0, 1.0, 0.0, "", false);
    }

    /**
     * Assigns the caller's list itself, not a copy, so later changes to that list show through the
     * descriptor. result is a new object from unitByName, so this assignment leaves the template's
     * own descriptor unchanged.
     */
    public static SettingDescriptor unitWithValues(String name, String unitName, ArrayList<Object> values) {
        SettingDescriptor result = unitByName(name,unitName);
        result.values = values;
        return result;

    }


}
