/*
 * Writes a file at filePath from a SummaryStats and returns its bytes, for a command reported as
 * setDeviceInfo. After removing any existing file, buildFile passes five objects in turn to b on a
 * u1 built over that file. The first two are a w1 holding u0(0) and p1.a(2), and a g1 holding
 * u0(0), f1.a(MANUFACTURER_ID) and i1.a(DEVICE_ID). A z0, an r and an r6 filled from the source
 * follow. It then calls a() on the u1 and reads the file back whole; any exception gives null.
 */
package com.melnevel.fitwrapper.command;

import app.lorrarel.profile.d2;
import app.lorrarel.profile.f1;
import app.lorrarel.profile.g1;
import app.lorrarel.profile.i1;
import app.lorrarel.profile.p1;
import app.lorrarel.profile.r;
import app.lorrarel.profile.r6;
import app.lorrarel.profile.u0;
import app.lorrarel.profile.u1;
import app.lorrarel.profile.w1;
import app.lorrarel.profile.z0;

import com.melnevel.fitwrapper.SummaryStats;

import java.io.File;
import java.io.FileInputStream;

/**
 * 设置设备信息，更改用户详情设置
 */
public class SetDeviceInfoCommand extends CommandBase {

    private String filePath;

    private SummaryStats source;

    public SetDeviceInfoCommand(String filePath, SummaryStats source) {
        this.filePath = filePath;
        this.source = source;
    }

    @Override
    public byte[] buildFile() {

        u1 encode = null;
        try {
            File file = new File(this.filePath);
            if (file.exists()) {
                file.delete();
            }
            encode = new u1(file);
            w1 fileId = new w1();
            fileId.b(new u0(0));
            fileId.a(p1.a((short) 2));

            g1 filterMsg = new g1();
            filterMsg.a(new u0(0));
            filterMsg.a(f1.a((short) MANUFACTURER_ID));
            filterMsg.a(i1.a((short) DEVICE_ID));


            encode.b(fileId);
            encode.b(filterMsg);

            z0 setMsg = new z0();

            setMsg.b((long) source.getLapIndex());

            encode.b(setMsg);

            r nonGpsMsg = new r();

            // The float from getMinLatitude is passed to both a and d on the r, and the one from
            // getTotalDistance is passed to b.
            float minHeartRate = (float) source.getMinLatitude();
            float maxbf = (float) source.getTotalDistance();
            (nonGpsMsg).a(minHeartRate);
            (nonGpsMsg).d(minHeartRate);
            (nonGpsMsg).b(maxbf);

            encode.b(nonGpsMsg);

            r6 profile = new r6();

            // isValid() true selects d2.MALE, and false selects d2.FEMALE.
            d2 g = source.isValid() ? d2.MALE : d2.FEMALE;
            (profile).a(g);
            (profile).b((short) source.getSport());


            (profile).a((float) source.getMaxLongitude());
            (profile).b((float) source.getMinLongitude());

            encode.b(profile);

            encode.a();
            // Clearing the reference stops the catch block from calling a() a second time if the
            // read-back throws. If a failure comes earlier, the catch calls a() once and ignores
            // any exception that call raises.
            encode = null;

            FileInputStream fs = new FileInputStream(file);

            byte[] array = new byte[(int) file.length()];

            int readCount = fs.read(array, 0, array.length);
            fs.close();

            return array;

        } catch (Exception exception) {
            String e = exception.getMessage();
            if (encode != null) {
                try {
                    encode.a();
                } catch (Exception ignored) {
                }
            }
        }

        return null;
    }

    @Override
    public CommandType getType() {
        return CommandType.setDeviceInfo;
    }
}
