/*
 * Writes a FIT file at filePath and returns its bytes, for a command reported as getDeviceInfo.
 * buildFile removes any file already at that path and writes only two messages. The first is a
 * file id with creation time 0 and type File.getByValue(2); the second is an event with event
 * MANUFACTURER_ID, type SETTINGS_ID and timestamp 0. The encoder is closed before the file is read
 * back whole, and any exception is printed and gives null.
 */
package com.melnevel.fitwrapper.command;

import com.garmin.fit.Event;
import com.garmin.fit.EventMesg;
import com.garmin.fit.EventType;
import com.garmin.fit.DateTime;
import com.garmin.fit.FileEncoder;
import com.garmin.fit.FileIdMesg;

import java.io.File;
import java.io.FileInputStream;

/**
 * 获取设备信息，包括用户详情设置等
 */
public class GetDeviceInfoCommand extends CommandBase {

    /**
     * The empty default is always replaced by the constructor argument.
     */
    private String filePath = "";

    public GetDeviceInfoCommand(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public byte[] buildFile() {
        try {
            File file = new File(this.filePath);
            if (file.exists()) {
                file.delete();
            }
            FileEncoder encode = new FileEncoder(file);
            FileIdMesg fileId = new FileIdMesg();
            fileId.setTimeCreated(new DateTime(0));
            fileId.setType(com.garmin.fit.File.getByValue((short) 2));

            EventMesg filterMsg = new EventMesg();
            filterMsg.setTimestamp(new DateTime(0));
            filterMsg.setEvent(Event.getByValue((short) MANUFACTURER_ID));
            filterMsg.setEventType(EventType.getByValue((short) SETTINGS_ID));


            try {
                encode.write(fileId);
                encode.write(filterMsg);
            } finally {
                encode.close();
            }

            FileInputStream fs = new FileInputStream(file);

            // Sized from the length of the file after the encoder has been closed.
            byte[] array = new byte[(int) file.length()];

            int readCount = fs.read(array, 0, array.length);
            fs.close();

            return array;

        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return null;
    }

    @Override
    public CommandType getType() {
        return CommandType.getDeviceInfo;
    }
}
