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
            u1 encode = new u1(file);
            w1 fileName = new w1();
            // The device-info commands pass 2 to p1.a, while this command passes HISTORY_PRODUCT.
            fileName.a(p1.a((short) HISTORY_PRODUCT));
            fileName.b(new u0(0));

            g1 filterMsg = new g1();
            filterMsg.a(new u0(0));
            filterMsg.a(f1.a((short) MANUFACTURER_ID));
            filterMsg.a(i1.a((short) 1));


            // File-id is written before the filter, matching the other commands.
            encode.b(fileName);
            encode.b(filterMsg);

            // The file is read back only after this call.
            encode.a();

            FileInputStream fs = new FileInputStream(file);

            byte[] array = new byte[(int) file.length()];

            int readCount = fs.read(array, 0, array.length);
            fs.close();
            return array;

        } catch (Exception exception) {
            // Returns null straight from the catch. The other commands fall through to a later
            // return null, with the same effect.
            return null;
        }
    }

    @Override
    public CommandType getType() {
        return CommandType.getHistoryList;
    }


}
