/*
 * Short bit-flag constants, each a distinct power of two, plus FLAG_ALL taken from Constants3.
 */
package app.lorrarel.profile;

public class StatusFlags {
    public static final short FLAG_1 = 1;
    public static final short FLAG_2 = 2;
    public static final short FLAG_4 = 4;
    public static final short FLAG_8 = 8;
    public static final short FLAG_16 = 16;
    public static final short FLAG_ALL = Constants3.ALL_FLAGS;
}
