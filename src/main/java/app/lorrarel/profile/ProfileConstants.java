/*
 * Declares a flat set of public int constants, each named CODE_ followed by the same decimal
 * number it holds, plus one constant whose value comes from Constants3. The class has no methods
 * and no instance state, so callers only read its static final fields.
 */
package app.lorrarel.profile;

/**
 * A small set of integer constants.
 */
public class ProfileConstants {

    /**
     * Each name repeats its value, so changing a value means renaming the field as well, or the
     * name will misstate what it holds.
     */
    public static final int CODE_35 = 35;

    public static final int CODE_37 = 37;

    public static final int CODE_38 = 38;

    public static final int CODE_39 = 39;

    public static final int CODE_49 = 49;

    public static final int CODE_51 = 51;

    public static final int CODE_53 = 53;

    public static final int CODE_55 = 55;

    public static final int CODE_72 = 72;

    public static final int CODE_78 = 78;

    public static final int CODE_101 = 101;

    public static final int CODE_103 = 103;

    public static final int CODE_105 = 105;

    public static final int CODE_106 = 106;

    public static final int CODE_131 = 131;

    public static final int CODE_142 = 142;

    public static final int CODE_145 = 145;

    public static final int CODE_148 = 148;

    public static final int CODE_149 = 149;

    public static final int CODE_150 = 150;

    public static final int CODE_151 = 151;

    public static final int CODE_160 = 160;

    public static final int CODE_161 = 161;

    public static final int CODE_162 = 162;

    public static final int CODE_164 = 164;

    public static final int CODE_165 = 165;

    /**
     * The declarations are not in numeric order: codes 0 to 10 sit interleaved among the larger
     * ones, so look a code up by its name rather than by its position.
     */
    public static final int CODE_0 = 0;

    public static final int CODE_167 = 167;

    public static final int CODE_1 = 1;

    public static final int CODE_169 = 169;

    public static final int CODE_2 = 2;

    public static final int CODE_174 = 174;

    public static final int CODE_3 = 3;

    public static final int CODE_177 = 177;

    public static final int CODE_4 = 4;

    public static final int CODE_178 = 178;

    public static final int CODE_5 = 5;

    public static final int CODE_184 = 184;

    public static final int CODE_6 = 6;

    public static final int CODE_185 = 185;

    public static final int CODE_7 = 7;

    public static final int CODE_186 = 186;

    public static final int CODE_187 = 187;

    public static final int CODE_8 = 8;

    public static final int CODE_9 = 9;

    public static final int CODE_65280 = 65280;

    public static final int CODE_10 = 10;

    public static final int CODE_65534 = 65534;

    public static final int CODE_12 = 12;

    public static final int CODE_15 = 15;

    public static final int CODE_18 = 18;

    public static final int CODE_19 = 19;

    public static final int CODE_20 = 20;

    public static final int CODE_21 = 21;

    public static final int CODE_23 = 23;

    public static final int CODE_26 = 26;

    public static final int CODE_27 = 27;

    public static final int CODE_28 = 28;

    public static final int CODE_30 = 30;

    public static final int CODE_31 = 31;

    public static final int CODE_32 = 32;

    public static final int CODE_33 = 33;

    public static final int CODE_34 = 34;

    /**
     * This is the only field whose value is not written here. It takes whatever
     * Constants3.SHARED_CODE holds, so its number follows that class.
     */
    public static final int SHARED_CODE = Constants3.SHARED_CODE;
}
