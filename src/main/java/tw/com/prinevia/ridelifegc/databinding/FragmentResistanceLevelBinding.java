/*
 * Gives typed access to the views of fragment_resistance_level and holds one bindable
 * BikeTrainerCyclingViewModel. The views are a label and a seek bar for choosing a level,
 * alongside minimum and maximum texts. The static factories inflate or wrap
 * R.layout.fragment_resistance_level through ViewDataBinding. The caller then passes the view
 * model to setCyclingViewModel, which a subclass implements; getCyclingViewModel returns null
 * before that.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.cycling.BikeTrainerCyclingViewModel;

public abstract class FragmentResistanceLevelBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatTextView levelLabel;
    @androidx.annotation.NonNull
    public final AppCompatSeekBar levelSeekBar;
    @androidx.annotation.NonNull
    public final AppCompatTextView minText;
    @androidx.annotation.NonNull
    public final AppCompatTextView maxText;

    /**
     * levelLabel, minText and maxText are all AppCompatTextView and are matched purely by
     * position, so swapping them compiles but mislabels the views.
     */
    protected FragmentResistanceLevelBinding (Object bindingComponent, View root, int localFieldCount, AppCompatTextView levelLabel, AppCompatSeekBar levelSeekBar, AppCompatTextView minText, AppCompatTextView maxText) {
        super(bindingComponent, root, localFieldCount);
        this.levelLabel = levelLabel;
        this.levelSeekBar = levelSeekBar;
        this.minText = minText;
        this.maxText = maxText;
    }

    @androidx.annotation.NonNull
    public static FragmentResistanceLevelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentResistanceLevelBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Backing field for the bindable cyclingViewModel property; it is protected so a subclass can
     * write it, and it is null until a value is stored.
     */
    @androidx.databinding.Bindable
    protected BikeTrainerCyclingViewModel cyclingViewModel;

    @androidx.annotation.Nullable
    public BikeTrainerCyclingViewModel getCyclingViewModel() {
        return cyclingViewModel;
    }

    /**
     * A subclass supplies the body; the annotation allows null.
     */
    public abstract void setCyclingViewModel(@androidx.annotation.Nullable BikeTrainerCyclingViewModel cyclingViewModel);

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentResistanceLevelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object dataBindingComponent) {
        return (FragmentResistanceLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_resistance_level, root, attachToRoot, dataBindingComponent);
    }

    @androidx.annotation.NonNull
    public static FragmentResistanceLevelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentResistanceLevelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object dataBindingComponent) {
        // A null parent and attachToRoot false give a detached root; the one-argument inflate
        // reaches here with the default component.
        return (FragmentResistanceLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_resistance_level, null, false, dataBindingComponent);
    }

    @Deprecated
    public static FragmentResistanceLevelBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object dataBindingComponent) {
        // Wraps an existing fragment_resistance_level view; the cast relies on the library mapping
        // that layout id to this type.
        return (FragmentResistanceLevelBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_resistance_level);
    }
}
