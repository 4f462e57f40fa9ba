/*
 * Wraps GoalRepository for the goal screen. It converts the stored target into display numbers,
 * builds the picker's parallel unit, range and label lists, and runs the save and update requests
 * off the main thread. The unit strings "default", "distance", "time" and "kCal" tie the parts
 * together. The two binding adapters use them to choose title and unit text, and any other string
 * falls back to the distance text.
 */
package tw.com.prinevia.ridelifegc.ui.goal;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.goal.GoalRepository;

public class GoalHelper {
    private final GoalRepository model = new GoalRepository();

    /*default goal value, used when the default unit is picked*/
    int getGoalTargetValue(){
        return model.getOfficialTarget();
    }

    /**
     * Index i here matches index i of buildUnitOptions, getUnitLabels and getValueLabels, so an
     * entry cannot be added to one list without the others. The "default" entry is empty because
     * that unit shows no picked number.
     */
    List<int[]> buildValueOptions() {
        List<int[]> values = new ArrayList<>();
        //default options
        values.add(new int[0]);
        //distance
        values.add(new int[]{50, 1000, 50});
        //time
        values.add(new int[]{10, 100, 5});
        //calories
        values.add(new int[]{5000, 50000, 500});
        return values;
    }

    public String getGoalUnit(){
        return model.getTargetMode();
    }

    List<String> buildUnitOptions(){
        List<String> units = new ArrayList<>();
        //default unit :0
        units.add("default");
        //distance unit :1
        units.add("distance");
        //time unit :2
        units.add("time");
        //kcal unit :3
        units.add("kCal");
        return units;
    }

    /**
     * Converts the stored target with integer division: "distance", "default" and unknown units
     * divide by 1000, "time" by 3600, and "kCal" is unchanged. For example, a stored 36000 in
     * "time" gives 10, and a stored 1500 in "distance" gives 1, the remainder dropped.
     */
    public int getGoalValue(){
        int value;
        switch(getGoalUnit()){
            case "default":
                value=model.getTargetValue()/1000;
                break;
            case "distance":
                value=model.getTargetValue()/1000;
                break;
            case "time":
                value=model.getTargetValue()/60/60;
                break;
            case "kCal":
                value =model.getTargetValue();
                break;
            default:
                value=model.getTargetValue()/1000;
                break;
        }

        return value;
    }

    /**
     * Resets the target on the io scheduler and delivers the result on the main thread, so the
     * caller can touch views in its callbacks.
     */
    Observable<Boolean> saveGoal() {
       return model.resetTarget()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    List<String>getUnitLabels(Context context){
        List<String> unitLabels = new ArrayList<>();
        unitLabels.add(context.getString(R.string.pickerGoalUnit));
        unitLabels.add(context.getString(R.string.pickerGoalDistanceUnit));
        unitLabels.add(context.getString(R.string.pickerGoalTimeUnit));
        unitLabels.add(context.getString(R.string.pickerGoalKcalUnit));
        return unitLabels;

    }
    /**
     * The first two entries are the same string, so "default" and "distance" show the same value
     * label.
     */
    List<String>getValueLabels(Context context){
        List<String> valuesLabels = new ArrayList<>();
        valuesLabels.add(context.getString(R.string.pickerGoalValueUnit));
        valuesLabels.add(context.getString(R.string.pickerGoalValueUnit));
        valuesLabels.add(context.getString(R.string.pickerGoalValueTimeUnit));
        valuesLabels.add(context.getString(R.string.pickerGoalValueKcalUnit));
        return valuesLabels;
    }
    /**
     * Sends the unit string and the number as shown in the picker, not converted back by the
     * factors used in getGoalValue.
     */
    Observable<Boolean> updateGoal(String goalTitle , int goalProgress){
        return model.updateTarget(goalTitle , goalProgress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Bound to the layout attribute "setGoalTitle". "default", "distance" and unknown strings
     * share one title, and a null title throws NullPointerException, because Java's switch on a
     * String does that.
     */
    @BindingAdapter( "setGoalTitle")
    public static void setGoalTitle(AppCompatTextView view , String goalTitle) {
        switch(goalTitle) {
            case "default":
                view.setText(view.getContext().getString(R.string.goalUnitTitle));
                break;
            case "distance":
                view.setText(view.getContext().getString(R.string.goalUnitTitle));
                break;
            case "time":
                view.setText(view.getContext().getString(R.string.goalTimeUnitTitle));
                break;
            case "kCal":
                view.setText(view.getContext().getString(R.string.goalKcalUnitTitle));
                break;
            default:
                view.setText(view.getContext().getString(R.string.goalUnitTitle));
                break;
        }
    }

    /**
     * Bound to the layout attribute "setGoalUnit", with the same fallbacks and the same null rule
     * as setGoalTitle.
     */
    @BindingAdapter( "setGoalUnit")
    public static void setGoalUnit(AppCompatTextView view , String goalUnit) {
        switch(goalUnit) {
            case "default":
                view.setText(view.getContext().getString(R.string.goalUnit));
                break;
            case "distance":
                view.setText(view.getContext().getString(R.string.goalUnit));
                break;
            case "time":
                view.setText(view.getContext().getString(R.string.goalTimeUnit));
                break;
            case "kCal":
                view.setText(view.getContext().getString(R.string.goalKcalUnitByChinese));
                break;
            default:
                view.setText(view.getContext().getString(R.string.goalUnit));
                break;
        }
    }
}
