package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.cycling.BikeTrainerCyclingViewModel;

/**
 * Binding class for the {@link R.layout#fragment_situational_simulation} layout.
 */
public abstract class SituationalSimulationBinding extends ViewDataBinding {

    /**
     * @param inflater The layout inflater.
     * @return The inflated binding object.
     */
    @NonNull
    public static SituationalSimulationBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component installed through
        // DataBindingUtil.setDefaultComponent, or null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater         The layout inflater.
     * @param bindingComponent Binding component
     * @return The inflated binding object.
     */
    @Deprecated
    @NonNull
    public static SituationalSimulationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller owns placing the returned root.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_situational_simulation,
                null,
                false,
                bindingComponent);
    }

    /**
     * @param inflater     The layout inflater.
     * @param parent       The parent view.
     * @param attachToRoot Whether attach to the root or not.
     * @return The inflated binding object.
     */
    @NonNull
    public static SituationalSimulationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater         The layout inflater.
     * @param parent           The parent view.
     * @param attachToRoot     Whether attach to the root or not.
     * @param bindingComponent Binding component
     * @return The inflated binding object.
     */
    @Deprecated
    @NonNull
    public static SituationalSimulationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToRoot,
                                                       @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_situational_simulation,
                parent,
                attachToRoot,
                bindingComponent);
    }

    /**
     * @param view The view.
     * @return The binding object.
     */
    public static SituationalSimulationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view             The view.
     * @param bindingComponent Binding component
     * @return The binding object.
     */
    @Deprecated
    public static SituationalSimulationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds if view is the root of fragment_situational_simulation inflated
        // through data binding.
        return (SituationalSimulationBinding) ViewDataBinding.bind(bindingComponent,
                view, R.layout.fragment_situational_simulation);
    }

    /**
     * valueText, adjustGradeWindSpeedExplanation and unitText are non-null finals and must all be supplied at
     * construction.
     */
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView adjustGradeWindSpeedExplanation;
    @NonNull
    public final AppCompatTextView unitText;
    /**
     * This is set only via setViewModel. Until then, getViewModel returns null.
     */
    @Bindable
    protected BikeTrainerCyclingViewModel viewModel;

    /**
     * adjustGradeWindSpeedExplanation, valueText and unitText share a type. Changing their order compiles but shows the
     * value in the title or unit view.
     */
    protected SituationalSimulationBinding(Object bindingComponent,
                                           View root,
                                           int localFieldCount,
                                           AppCompatTextView adjustGradeWindSpeedExplanation,
                                           AppCompatTextView valueText,
                                           AppCompatTextView unitText) {
        // localFieldCount must equal the number of observables the subclass watches on the view
        // model.
        super(bindingComponent, root, localFieldCount);
        this.adjustGradeWindSpeedExplanation = adjustGradeWindSpeedExplanation;
        this.valueText = valueText;
        this.unitText = unitText;
    }

    /**
     * @return The view model.
     */
    @Nullable
    public BikeTrainerCyclingViewModel getViewModel() {
        // Returns the stored field. There is no default view model.
        return viewModel;
    }

    /**
     * @param viewModel The view model.
     */
    public abstract void setViewModel(@Nullable BikeTrainerCyclingViewModel viewModel);
}
