/*
 * Annotation type kept only in source, grouping nine int constants from 0x01 to 0x09. The
 * annotation is dropped at compile time, while the constants stay usable as ordinary compile-time
 * ints.
 */
package tw.com.prinevia.bluetooth.core.command2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PassiveDataState {
    int PASSIVE_DATA_STATE_ONE = 0x01;
    int PASSIVE_DATA_STATE_TWO = 0x02;
    int PASSIVE_DATA_STATE_THREE = 0x03;
    int PASSIVE_DATA_STATE_FOUR = 0x04;
    int PASSIVE_DATA_STATE_FIVE = 0x05;
    int PASSIVE_DATA_STATE_SIX = 0x06;
    int PASSIVE_DATA_STATE_SEVEN = 0x07;
    int PASSIVE_DATA_STATE_EIGHT = 0x08;
    int PASSIVE_DATA_STATE_NINE = 0x09;
}
