package com.melnevel.fitwrapper.command;

import app.lorrarel.profile.f1;
import app.lorrarel.profile.f_2;
import app.lorrarel.profile.g1;
import app.lorrarel.profile.i1;
import app.lorrarel.profile.p1;
import app.lorrarel.profile.u0;
import app.lorrarel.profile.u1;
import app.lorrarel.profile.w1;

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
            u1 encode = new u1(file);
            w1 fileId = new w1();
            fileId.a(p1.ACTIVITY_SUMMARY);

            g1 filterMsg = new g1();
            // The first filter value here is 0x6F, where every other command passes 0. Apart from
            // that and the last filter value, 2 instead of 4, this file matches
            // DeleteActivitiesCommand.
            filterMsg.a(new u0(0x6F));
            filterMsg.a(f1.a((short) MANUFACTURER_ID));
            filterMsg.a(i1.a((short) 2));

            encode.b(fileId);
            encode.b(filterMsg);

            // Writes one f_2 message per id, in list order. An empty list leaves only the two
            // leading messages, and a null list yields null.
            for(long id: this.activityIds){
                f_2 lapMsg = new f_2();
                lapMsg.a(new u0(id));
                lapMsg.b(id);

                encode.b(lapMsg);
            }

            // The read below must follow this call.
            encode.a();

            FileInputStream  fs= new FileInputStream(file);

            byte[] array = new byte[(int) file.length()];

            int readCount = fs.read(array, 0, array.length);
            fs.close();

            return array;

        } catch (Exception exception) {

        }

        // Reached after any exception, so callers must handle null.
        return null;
    }

    @Override
    public CommandType getType() {
        return CommandType.getMultiActivities;
    }
}
