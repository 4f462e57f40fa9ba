/*
 * Writes a FIT file at filePath and returns its bytes, for a command reported as
 * getMultiActivities. buildFile removes any file already at that path. It then writes a file id of
 * type ACTIVITY_SUMMARY with no creation time set, an event with event MANUFACTURER_ID and type 2,
 * and one goal message per id. Finally it closes the encoder and reads the whole file back. The
 * messages differ from DeleteActivitiesCommand's only in the event type and the event timestamp,
 * which is 0x6F here instead of 0.
 */
package com.melnevel.fitwrapper.command;

import com.garmin.fit.Event;
import com.garmin.fit.GoalMesg;
import com.garmin.fit.EventMesg;
import com.garmin.fit.EventType;
import com.garmin.fit.DateTime;
import com.garmin.fit.FileEncoder;
import com.garmin.fit.FileIdMesg;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

/**
 * 获取部分活动命令
 */
public class GetMultiActivitiesCommand extends CommandBase {

    //待获取的活动id集合
    private List<Long> activityIds;

    //设备中的文件路径
    private String filePath;

    public GetMultiActivitiesCommand(String filePath,List<Long> activityIds) {
        this.filePath=filePath;
        this.activityIds = activityIds;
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
            fileId.setType(com.garmin.fit.File.ACTIVITY_SUMMARY);

            EventMesg filterMsg = new EventMesg();
            filterMsg.setTimestamp(new DateTime(0x6F));
            filterMsg.setEvent(Event.getByValue((short) MANUFACTURER_ID));
            filterMsg.setEventType(EventType.getByValue((short) 2));

            try {
                encode.write(fileId);
                encode.write(filterMsg);

                // Writes one goal message per id, in list order. An empty list leaves only the two
                // leading messages, and a null list yields null.
                for(long id: this.activityIds){
                    GoalMesg lapMsg = new GoalMesg();
                    // Each id fills both the goal's start date and its value.
                    lapMsg.setStartDate(new DateTime(id));
                    lapMsg.setValue(id);

                    encode.write(lapMsg);
                }
            } finally {
                // Runs before the read-back, and also when a write throws.
                encode.close();
            }

            FileInputStream  fs= new FileInputStream(file);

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
        return CommandType.getMultiActivities;
    }
}
