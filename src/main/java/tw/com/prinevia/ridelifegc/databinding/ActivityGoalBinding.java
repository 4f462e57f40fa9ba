/*
 * Declares the views of the activity_goal layout and two bindable values, a title string and an
 * integer progress, that a subclass turns into text. The constructor receives views that are
 * already mapped and registers the toolbar and honor include bindings as contained, so pending
 * work and the lifecycle owner reach them. The static inflate and bind methods fall back to the
 * default component and create bindings for R.layout.activity_goal. The setters stay abstract so
 * the subclass can mark its own dirty bits and request a rebind.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

/**
 * Base binding for activity_goal: the goal views, the included toolbar and honor bindings, and the
 * bindable goal title (unit) and progress. ActivityGoalBindingImpl implements it.
 */
public abstract class ActivityGoalBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final AppBarContentBinding toolbarBinding;
    @NonNull
    public final AppCompatImageButton goalGoalSetting;
    @NonNull
    public final GoalHonorBinding contentBinding;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView valueView;

    @Bindable
    protected String mTitle;

    @Bindable
    protected int mProgress;

    protected ActivityGoalBinding(Object bindingComponent, View root, int localFieldCount,
                                  CoordinatorLayout rootLayout,
                                  AppBarContentBinding toolbarBinding,
                                  AppCompatImageButton goalGoalSetting,
                                  GoalHonorBinding contentBinding,
                                  AppCompatTextView titleView,
                                  AppCompatTextView subtitleView,
                                  AppCompatTextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbarBinding = toolbarBinding;
        // Registering the include ties it to this binding, so it is rebound along with the parent.
        // Without this call, expressions inside the toolbar layout would go stale.
        setContainedBinding(this.toolbarBinding);
        this.goalGoalSetting = goalGoalSetting;
        this.contentBinding = contentBinding;
        // The honor include is registered the same way, so its pending bindings run in the
        // parent's pass.
        setContainedBinding(this.contentBinding);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * The subclass stores the value, flags it dirty and requests a rebind. A null title is
     * accepted and passed on to the views as is.
     */
    public abstract void setTitle(@Nullable String title);

    /**
     * A primitive int cannot be null here, and the subclass shows it as decimal text, so 75
     * becomes "75".
     */
    public abstract void setProgress(int progress);

    @NonNull
    public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding for the layout id it receives, so the id must stay
        // R.layout.activity_goal for the result to be this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_goal, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoalBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the top view of an inflated activity_goal layout. The cast holds only when the
        // view came from that layout.
        return (ActivityGoalBinding) bind(component, view, R.layout.activity_goal);
    }
}
