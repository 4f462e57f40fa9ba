package app.lorrarel.profile;

/**
 * The "software" message, carrying a message index, a version and a part number.
 */
public class SoftwareMessage extends SettingsGroup {

    /**
     * Shared definition for message number 35, filled once by the static block below.
     */
    protected static final SettingsGroup SOFTWARE = new SettingsGroup("software", 35);

    static {
        SOFTWARE.addField(new SettingDescriptor("message_index", 254, 132, 1.0, 0.0, "", false));
        SOFTWARE.addField(new SettingDescriptor("version", 3, 132, 100.0, 0.0, "", false));
        SOFTWARE.addField(new SettingDescriptor("part_number", 5, 7, 1.0, 0.0, "", false));
    }

    /**
     * Construct a new {@code SoftwareMessage} with the appropriate contents.
     */
    public SoftwareMessage() {
        // Looks up number 35, the same number used for SOFTWARE.
        super(MessageFactory.findByType(35));
    }

    /**
     * Construct a {@code SoftwareMessage} with the specified {@code source}
     * structure.
     *
     * @param message a {@code SettingsGroup} containing the data for this message
     */
    public SoftwareMessage(SettingsGroup message) {
        super(message);
    }

    public void setMessageIndex(Integer messageIndex) {
        // Field numbers 254, 3 and 5 in these accessors must match the static block's definitions.
        setFieldValue(254, 0, messageIndex, 65535);
    }

    public Integer getMessageIndex() {
        return getFieldIntegerValue(254, 0, 65535);
    }

    public void setVersion(Float version) {
        // Writes to field 3, which getVersion reads as a Float.
        setFieldValue(3, 0, version, 65535);
    }

    public String getPartNumber() {
        return getFieldStringValue(5, 0, 65535);
    }

    public void setPartNumber(String partNumber) {
        setFieldValue(5, 0, partNumber, 65535);
    }

    public Float getVersion() {
        return getFieldFloatValue(3, 0, 65535);
    }
}
