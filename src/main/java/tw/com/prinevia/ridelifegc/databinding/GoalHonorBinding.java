package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tw.com.prinevia.ridelifegc.R;

/**
 * Binding class for the {@link R.layout#goal_honor} layout.
 */
public abstract class GoalHonorBinding extends ViewDataBinding {

    /**
     * @param inflater The layout inflater.
     * @return The inflated binding object.
     */
    @NonNull
    public static GoalHonorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever DataBindingUtil.setDefaultComponent installed, possibly null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater         The layout inflater.
     * @param bindingComponent Binding component
     * @return The inflated binding object.
     */
    @Deprecated
    @NonNull
    public static GoalHonorBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object bindingComponent) {
        // The root returned here is detached, and its layout_ attributes are unresolved until it
        // is added to a parent.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.goal_honor,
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
    public static GoalHonorBinding inflate(@NonNull LayoutInflater inflater,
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
    public static GoalHonorBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToRoot,
                                           @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.goal_honor,
                parent,
                attachToRoot,
                bindingComponent);
    }

    /**
     * @param view The view.
     * @return The binding object.
     */
    public static GoalHonorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view             The view.
     * @param bindingComponent Binding component
     * @return The binding object.
     */
    @Deprecated
    public static GoalHonorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds if view is the root of goal_honor inflated through data binding.
        return (GoalHonorBinding) ViewDataBinding.bind(bindingComponent,
                view, R.layout.goal_honor);
    }

    /**
     * indicatorOne, indicatorTwo, indicatorThree and bottomDivider are typed as plain View, so
     * only View methods are available on them.
     */
    @NonNull
    public final View indicatorTwo;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final View indicatorOne;
    /**
     * rootLayout is a separate field from getRoot(). Both are fixed at construction and never
     * change.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View indicatorThree;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * tabLayout and viewPager are only exposed here. This class does nothing to link them.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Four parameters are plain View. Swapping any of indicatorOne, indicatorTwo, indicatorThree
     * or bottomDivider compiles but targets the wrong view.
     */
    protected GoalHonorBinding(Object bindingComponent,
                               View root,
                               int localFieldCount,
                               ConstraintLayout rootLayout,
                               TabLayout tabLayout,
                               ViewPager viewPager,
                               View indicatorOne,
                               View indicatorTwo,
                               View indicatorThree,
                               AppCompatTextView titleText,
                               View bottomDivider) {
        // This binding declares no variables, so the subclass has no setters to fill and
        // localFieldCount covers only what it observes.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.indicatorOne = indicatorOne;
        this.indicatorTwo = indicatorTwo;
        this.indicatorThree = indicatorThree;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
    }
}
