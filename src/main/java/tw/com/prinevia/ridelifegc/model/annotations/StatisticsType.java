/*
 * Gives the int codes for total, month and week statistics; they are consecutive, so WEEK minus
 * TOTAL is 2.
 */
package tw.com.prinevia.ridelifegc.model.annotations;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({StatisticsType.TOTAL,StatisticsType.MONTH,StatisticsType.WEEK})
@Retention(RetentionPolicy.SOURCE)
public @interface StatisticsType {
    int TOTAL = 135169;
    int MONTH = 135170;
    int WEEK = 135171;
}
