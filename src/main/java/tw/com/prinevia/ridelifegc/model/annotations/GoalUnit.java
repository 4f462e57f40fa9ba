/*
 * Gives the string keys for a goal's unit, checked by StringDef lint; KCAL keeps mixed case, so
 * comparisons must match exactly.
 */
package tw.com.prinevia.ridelifegc.model.annotations;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({GoalUnit.DISTANCE, GoalUnit.TIME, GoalUnit.KCAL, GoalUnit.DEFAULT})
@Retention(RetentionPolicy.SOURCE)
public @interface GoalUnit {
    String DISTANCE = "distance";
    String TIME = "time";
    String KCAL = "kCal";
    String DEFAULT = "default";
}
