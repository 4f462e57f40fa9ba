/*
 * Maps short codes to file-info kinds. fromCode scans the constants in order and returns INVALID
 * (255) when no code matches.
 */
package app.lorrarel.profile;

public enum FileInfoType {
    NUM_PER_FILE ((short)0),
    MAX_PER_FILE ((short)1),
    MAX_PER_FILE_TYPE ((short)2),
    INVALID ((short)255);
    protected short code;

    FileInfoType(short code) {
        this.code = code;
    }

    public static FileInfoType fromCode(Short code) {
        for (FileInfoType e : FileInfoType.values()) {
            // A null code throws NullPointerException here, because the comparison unboxes the
            // Short.
            if (code==e.code) {
                return e;
            }
        }
        return FileInfoType.INVALID;
    }

    public short getCode() {
        return code;
    }
}
