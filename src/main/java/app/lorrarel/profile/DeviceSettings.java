/*
 * Defines a device-settings message with three fields and typed accessors for them. A static block
 * registers the field descriptors once, at class load. The no-arg constructor builds from the
 * group MessageFactory returns for type 2; the other wraps a given group. Each accessor addresses
 * a field by the number registered here.
 */
package app.lorrarel.profile;

public class DeviceSettings extends SettingsGroup {
    protected static final SettingsGroup DEVICE_SETTINGS = new SettingsGroup("device_settings", 2);

    static {
        DEVICE_SETTINGS.addField(new SettingDescriptor("active_time_zone", 0, 2, 1.0d, 0.0d, "", false));
        DEVICE_SETTINGS.addField(new SettingDescriptor("utc_offset", 1, 134, 1.0d, 0.0d, "", false));
        DEVICE_SETTINGS.addField(new SettingDescriptor("time_zone_offset", 5, 1, 4.0d, 0.0d, "hr", false));
    }

    public DeviceSettings() {
        super(MessageFactory.findByType(2));
    }

    public DeviceSettings(SettingsGroup group) {
        super(group);
    }

    public void setTimeZoneOffset(int idx, Float timeZoneOffset) {
        setFieldValue(5, idx, timeZoneOffset, 65535);
    }

    public void setActiveTimeZone(Short val) {
        setFieldValue(0, 0, val, 65535);
    }

    public Short getActiveTimeZone() {
        return getFieldShortValue(0, 0, 65535);
    }

    /**
     * Despite its name, this returns how many time-zone offset values are stored, which bounds idx
     * for getTimeZoneOffset.
     */
    public int getTimeZoneOffsetRaw() {
        return getNumFieldValues(5, 65535);
    }

    public void setUtcOffset(Long utcOffset) {
        setFieldValue(1, 0, utcOffset, 65535);
    }

    public Long getUtcOffset() {
        return getFieldLongValue(1, 0, 65535);
    }

    public Float getTimeZoneOffset(int idx) {
        return getFieldFloatValue(5, idx, 65535);
    }
}
