package com.melnevel.fitwrapper.command;

import app.lorrarel.profile.f1;
import app.lorrarel.profile.g1;
import app.lorrarel.profile.i1;
import app.lorrarel.profile.p1;
import app.lorrarel.profile.u0;
import app.lorrarel.profile.u1;
import app.lorrarel.profile.w1;

import java.io.File;
import java.io.FileInputStream;

/**
 * 获取设备信息，包括用户详情设置等
 */
public class GetDeviceInfoCommand extends CommandBase {

    private String filePath = "";

    public GetDeviceInfoCommand(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Writes only the file-id and filter messages, with SETTINGS_ID as the last filter value.
     * SetDeviceInfoCommand writes the same pair with DEVICE_ID and adds its settings messages.
     */
    @Override
    public byte[] buildFile() {
        try {
            File file = new File(this.filePath);
            // Removes an existing file first, as every command here does.
            if (file.exists()) {
                file.delete();
            }
            u1 encode = new u1(file);
            w1 fileId = new w1();
            fileId.b(new u0(0));
            fileId.a(p1.a((short) 2));

            g1 filterMsg = new g1();
            filterMsg.a(new u0(0));
            filterMsg.a(f1.a((short) MANUFACTURER_ID));
            filterMsg.a(i1.a((short) SETTINGS_ID));


            encode.b(fileId);
            encode.b(filterMsg);

            // The read below must follow this call.
            encode.a();

            FileInputStream fs = new FileInputStream(file);

            byte[] array = new byte[(int) file.length()];

            int readCount = fs.read(array, 0, array.length);
            fs.close();

            return array;

        } catch (Exception exception) {

        }

        // Any exception leads here, so callers must handle null.
        return null;
    }

    @Override
    public CommandType getType() {
        return CommandType.getDeviceInfo;
    }
}
