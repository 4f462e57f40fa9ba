/*
 * Writes a FIT file at filePath and returns its bytes, for a command reported as getHistoryList.
 * It follows the same steps as GetDeviceInfoCommand: remove any existing file, write a file id
 * with creation time 0 and an event with event MANUFACTURER_ID, type 1 and timestamp 0, close the
 * encoder, then read the whole file back. Here null is returned from inside the catch, after the
 * stack trace is printed.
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

public class GetHistoryListCommand extends CommandBase {

    private String filePath;

    public GetHistoryListCommand(String filePath) {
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
            FileIdMesg fileName = new FileIdMesg();
            // The device-info commands pass 2 to File.getByValue, while this command passes HISTORY_PRODUCT.
            fileName.setType(com.garmin.fit.File.getByValue((short) HISTORY_PRODUCT));
            fileName.setTimeCreated(new DateTime(0));

            EventMesg filterMsg = new EventMesg();
            filterMsg.setTimestamp(new DateTime(0));
            filterMsg.setEvent(Event.getByValue((short) MANUFACTURER_ID));
            filterMsg.setEventType(EventType.getByValue((short) 1));


            try {
                encode.write(fileName);
                encode.write(filterMsg);
            } finally {
                // Closed in finally, so the file is finished even if a write throws, and before it
                // is read back.
                encode.close();
            }

            FileInputStream fs = new FileInputStream(file);

            byte[] array = new byte[(int) file.length()];

            int readCount = fs.read(array, 0, array.length);
            fs.close();
            return array;

        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    @Override
    public CommandType getType() {
        return CommandType.getHistoryList;
    }


}
