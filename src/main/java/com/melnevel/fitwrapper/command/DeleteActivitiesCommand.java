/*
 * Writes a FIT file at filePath and returns its bytes, for a command reported as
 * delteMultiActivities. buildFile first removes any file already at that path. It then writes a
 * file-id message of type ACTIVITY_SUMMARY and an event message with event MANUFACTURER_ID, event
 * type 4 and timestamp 0, followed by the per-id goal messages. Finally it closes the encoder and
 * reads the whole file back into an array. The file stays on disk afterwards, and any exception is
 * printed and gives a null result.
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
 * 删除活动命令
 */
public class DeleteActivitiesCommand extends CommandBase {

    //待删除的活动id集合
    private List<Long> activityIds;

    //设备中的文件路径
    private String filePath;

    public DeleteActivitiesCommand(String filePath, List<Long> activityIds) {
        this.filePath = filePath;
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
            try {
                FileIdMesg fileId = new FileIdMesg();
                fileId.setType(com.garmin.fit.File.ACTIVITY_SUMMARY);

                EventMesg filterMsg = new EventMesg();
                filterMsg.setTimestamp(new DateTime(0));
                filterMsg.setEvent(Event.getByValue((short) MANUFACTURER_ID));
                filterMsg.setEventType(EventType.getByValue((short) 4));

                encode.write(fileId);
                encode.write(filterMsg);

                // Writes one goal message per id, in list order. An empty list leaves only the two
                // leading messages. A null list ends in the catch and a null result.
                for (long id : this.activityIds) {
                    GoalMesg lapMsg = new GoalMesg();
                    // Each id is written twice, as the goal's start date and as its value.
                    lapMsg.setStartDate(new DateTime(id));
                    lapMsg.setValue(id);

                    encode.write(lapMsg);
                }
            } finally {
                // Closing in finally runs even when a write throws. It also comes before the
                // read-back, so the array holds the file as finished by close.
                encode.close();
            }

            FileInputStream fs = new FileInputStream(file);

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
        return CommandType.delteMultiActivities;
    }
}
