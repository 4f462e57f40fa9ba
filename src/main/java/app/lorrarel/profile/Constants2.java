/*
 * Holds int constants in twenty-one numbered groups, nested in Values so callers write
 * Constants2.Values.NAME. Within a group the indices run from 0 upward with no gaps. Every group
 * then ends with the same two marker values, 65534 and 65535. Because the same numbers repeat in
 * every group, a value on its own never shows which group it came from, so the group has to be
 * known from context.
 */
package app.lorrarel.profile;

/**
 * Constants2 has no members of its own. Values is an inner class, not a static one, but its fields
 * are static constants, so reading them needs no instance of either class.
 */
public class Constants2 {
    // Each group lists its indices, followed by the markers 65534 and 65535.
    public class Values {
         /**
          * Each index equals its suffix: the Nth index of a group is N, counting from 0.
          */
         public static final int GROUP_1_INDEX_0 = 0;
         public static final int GROUP_1_INDEX_1 = 1;
         /**
          * 65534 is 2^16 − 2, and FFFE in the name is its hexadecimal form. The markers are the
          * two highest values an unsigned 16-bit number can hold, so they never collide with an
          * index while a group has fewer than 65534 indices.
          */
         public static final int GROUP_1_MARKER_FFFE = 65534;
         /**
          * 65535 is 2^16 − 1, directly above 65534, so the two markers are consecutive in every
          * group.
          */
         public static final int GROUP_1_MARKER_FFFF = 65535;
         /**
          * Group 2 starts over at 0, so GROUP_2_INDEX_0 == GROUP_1_INDEX_0. Comparing these
          * constants cannot tell one group from another.
          */
         public static final int GROUP_2_INDEX_0 = 0;
         public static final int GROUP_2_INDEX_1 = 1;
         public static final int GROUP_2_MARKER_FFFE = 65534;
         public static final int GROUP_2_MARKER_FFFF = 65535;
         /**
          * Group 3 has four indices, 0 to 3. No constant lies between 3 and the 65534 marker.
          */
         public static final int GROUP_3_INDEX_0 = 0;
         public static final int GROUP_3_INDEX_1 = 1;
         public static final int GROUP_3_INDEX_2 = 2;
         public static final int GROUP_3_INDEX_3 = 3;
         public static final int GROUP_3_MARKER_FFFE = 65534;
         public static final int GROUP_3_MARKER_FFFF = 65535;
         /**
          * Groups 4 through 9 each have two indices, as groups 1 and 2 do.
          */
         public static final int GROUP_4_INDEX_0 = 0;
         public static final int GROUP_4_INDEX_1 = 1;
         public static final int GROUP_4_MARKER_FFFE = 65534;
         public static final int GROUP_4_MARKER_FFFF = 65535;
         public static final int GROUP_5_INDEX_0 = 0;
         public static final int GROUP_5_INDEX_1 = 1;
         public static final int GROUP_5_MARKER_FFFE = 65534;
         public static final int GROUP_5_MARKER_FFFF = 65535;
         public static final int GROUP_6_INDEX_0 = 0;
         public static final int GROUP_6_INDEX_1 = 1;
         public static final int GROUP_6_MARKER_FFFE = 65534;
         public static final int GROUP_6_MARKER_FFFF = 65535;
         public static final int GROUP_7_INDEX_0 = 0;
         public static final int GROUP_7_INDEX_1 = 1;
         public static final int GROUP_7_MARKER_FFFE = 65534;
         public static final int GROUP_7_MARKER_FFFF = 65535;
         public static final int GROUP_8_INDEX_0 = 0;
         public static final int GROUP_8_INDEX_1 = 1;
         public static final int GROUP_8_MARKER_FFFE = 65534;
         public static final int GROUP_8_MARKER_FFFF = 65535;
         public static final int GROUP_9_INDEX_0 = 0;
         public static final int GROUP_9_INDEX_1 = 1;
         public static final int GROUP_9_MARKER_FFFE = 65534;
         public static final int GROUP_9_MARKER_FFFF = 65535;
         /**
          * Group 10 is the largest, with 21 indices from 0 to 20.
          */
         public static final int GROUP_10_INDEX_0 = 0;
         public static final int GROUP_10_INDEX_1 = 1;
         public static final int GROUP_10_INDEX_2 = 2;
         public static final int GROUP_10_INDEX_3 = 3;
         public static final int GROUP_10_INDEX_4 = 4;
         public static final int GROUP_10_INDEX_5 = 5;
         public static final int GROUP_10_INDEX_6 = 6;
         public static final int GROUP_10_INDEX_7 = 7;
         public static final int GROUP_10_INDEX_8 = 8;
         public static final int GROUP_10_INDEX_9 = 9;
         public static final int GROUP_10_INDEX_10 = 10;
         public static final int GROUP_10_INDEX_11 = 11;
         public static final int GROUP_10_INDEX_12 = 12;
         public static final int GROUP_10_INDEX_13 = 13;
         public static final int GROUP_10_INDEX_14 = 14;
         public static final int GROUP_10_INDEX_15 = 15;
         public static final int GROUP_10_INDEX_16 = 16;
         public static final int GROUP_10_INDEX_17 = 17;
         public static final int GROUP_10_INDEX_18 = 18;
         public static final int GROUP_10_INDEX_19 = 19;
         public static final int GROUP_10_INDEX_20 = 20;
         /**
          * The markers stay at 65534 and 65535 however many indices precede them, so a marker is
          * never the last index plus one: here the last index is 20.
          */
         public static final int GROUP_10_MARKER_FFFE = 65534;
         public static final int GROUP_10_MARKER_FFFF = 65535;
         /**
          * Group 11 has three indices, as groups 14 and 21 do.
          */
         public static final int GROUP_11_INDEX_0 = 0;
         public static final int GROUP_11_INDEX_1 = 1;
         public static final int GROUP_11_INDEX_2 = 2;
         public static final int GROUP_11_MARKER_FFFE = 65534;
         public static final int GROUP_11_MARKER_FFFF = 65535;
         public static final int GROUP_12_INDEX_0 = 0;
         public static final int GROUP_12_INDEX_1 = 1;
         public static final int GROUP_12_MARKER_FFFE = 65534;
         public static final int GROUP_12_MARKER_FFFF = 65535;
         public static final int GROUP_13_INDEX_0 = 0;
         public static final int GROUP_13_INDEX_1 = 1;
         public static final int GROUP_13_MARKER_FFFE = 65534;
         public static final int GROUP_13_MARKER_FFFF = 65535;
         public static final int GROUP_14_INDEX_0 = 0;
         public static final int GROUP_14_INDEX_1 = 1;
         public static final int GROUP_14_INDEX_2 = 2;
         public static final int GROUP_14_MARKER_FFFE = 65534;
         public static final int GROUP_14_MARKER_FFFF = 65535;
         public static final int GROUP_15_INDEX_0 = 0;
         public static final int GROUP_15_INDEX_1 = 1;
         public static final int GROUP_15_MARKER_FFFE = 65534;
         public static final int GROUP_15_MARKER_FFFF = 65535;
         /**
          * Group 16 has seven indices, 0 to 6.
          */
         public static final int GROUP_16_INDEX_0 = 0;
         public static final int GROUP_16_INDEX_1 = 1;
         public static final int GROUP_16_INDEX_2 = 2;
         public static final int GROUP_16_INDEX_3 = 3;
         public static final int GROUP_16_INDEX_4 = 4;
         public static final int GROUP_16_INDEX_5 = 5;
         public static final int GROUP_16_INDEX_6 = 6;
         public static final int GROUP_16_MARKER_FFFE = 65534;
         public static final int GROUP_16_MARKER_FFFF = 65535;
         /**
          * Group 17 has nine indices, 0 to 8.
          */
         public static final int GROUP_17_INDEX_0 = 0;
         public static final int GROUP_17_INDEX_1 = 1;
         public static final int GROUP_17_INDEX_2 = 2;
         public static final int GROUP_17_INDEX_3 = 3;
         public static final int GROUP_17_INDEX_4 = 4;
         public static final int GROUP_17_INDEX_5 = 5;
         public static final int GROUP_17_INDEX_6 = 6;
         public static final int GROUP_17_INDEX_7 = 7;
         public static final int GROUP_17_INDEX_8 = 8;
         public static final int GROUP_17_MARKER_FFFE = 65534;
         public static final int GROUP_17_MARKER_FFFF = 65535;
         /**
          * Group 18 has five indices, the same count as group 19.
          */
         public static final int GROUP_18_INDEX_0 = 0;
         public static final int GROUP_18_INDEX_1 = 1;
         public static final int GROUP_18_INDEX_2 = 2;
         public static final int GROUP_18_INDEX_3 = 3;
         public static final int GROUP_18_INDEX_4 = 4;
         public static final int GROUP_18_MARKER_FFFE = 65534;
         public static final int GROUP_18_MARKER_FFFF = 65535;
         public static final int GROUP_19_INDEX_0 = 0;
         public static final int GROUP_19_INDEX_1 = 1;
         public static final int GROUP_19_INDEX_2 = 2;
         public static final int GROUP_19_INDEX_3 = 3;
         public static final int GROUP_19_INDEX_4 = 4;
         public static final int GROUP_19_MARKER_FFFE = 65534;
         public static final int GROUP_19_MARKER_FFFF = 65535;
         public static final int GROUP_20_INDEX_0 = 0;
         public static final int GROUP_20_INDEX_1 = 1;
         public static final int GROUP_20_MARKER_FFFE = 65534;
         public static final int GROUP_20_MARKER_FFFF = 65535;
         /**
          * Group 21 is the last group and has three indices.
          */
         public static final int GROUP_21_INDEX_0 = 0;
         public static final int GROUP_21_INDEX_1 = 1;
         public static final int GROUP_21_INDEX_2 = 2;
         public static final int GROUP_21_MARKER_FFFE = 65534;
         public static final int GROUP_21_MARKER_FFFF = 65535;
    }
}
