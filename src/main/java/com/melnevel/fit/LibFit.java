package com.melnevel.fit;

import com.garmin.fit.Decode;
import com.garmin.fit.FitRuntimeException;

/**
 * Incremental FIT decoder fed with the byte chunks as they arrive. decOneBuf returns the FIT
 * convert status of the last byte read: 0 continue, 1 message available, 2 error, 3 end of file,
 * 4 protocol version not supported.
 */
public class LibFit {

    public static final int CONTINUE = 0;
    public static final int MESSAGE_AVAILABLE = 1;
    public static final int ERROR = 2;
    public static final int END_OF_FILE = 3;
    public static final int PROTOCOL_VERSION_NOT_SUPPORTED = 4;

    private Decode decode;

    public void initDecoder() {
        decode = new Decode();
    }

    public void rstDecoder() {
        decode = new Decode();
    }

    public int decOneBuf(byte[] buf, int len) {
        int status = CONTINUE;
        for (int i = 0; i < len; i++) {
            try {
                switch (decode.read(buf[i])) {
                    case END_OF_FILE:
                        return END_OF_FILE;
                    case MESG:
                        status = MESSAGE_AVAILABLE;
                        break;
                    default:
                        status = CONTINUE;
                        break;
                }
            } catch (FitRuntimeException e) {
                String message = e.getMessage();
                return message != null && message.contains("Protocol version")
                        ? PROTOCOL_VERSION_NOT_SUPPORTED : ERROR;
            }
        }
        return status;
    }
}
