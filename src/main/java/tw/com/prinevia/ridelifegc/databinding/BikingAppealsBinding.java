/*
 * Holds typed references to the views of the activity_biking_appeals layout, with an
 * AppealController as its bound variable. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or the protected bind for that layout id. They use
 * DataBindingUtil's default component unless the deprecated overloads pass one in. The constructor
 * stores the views handed to it and registers the included toolbar binding. getViewModel returns
 * mViewModel as stored by a subclass's setViewModel.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

/**
 * Abstract: a subclass implements setViewModel and applies the controller's values to these views.
 */
public abstract class BikingAppealsBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding toolbar;
    /**
     * The toolbar field above is the binding of an included layout, not a plain view.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final View firstDivider;
    @androidx.annotation.NonNull
    public final View secondDivider;
    @androidx.annotation.NonNull
    public final View thirdDivider;
    @androidx.annotation.NonNull
    public final View fourthDivider;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
    // variables
    @androidx.databinding.Bindable
    protected tw.com.prinevia.ridelifegc.ui.news.AppealController mViewModel;

    /**
     * Receives views already resolved from the inflated tree, in the order the subclass passes
     * them.
     */
    protected BikingAppealsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding toolbar
        , androidx.appcompat.widget.AppCompatTextView titleText
        , View firstDivider
        , View secondDivider
        , View thirdDivider
        , View fourthDivider
        , androidx.appcompat.widget.AppCompatTextView detailText
        , androidx.appcompat.widget.AppCompatTextView countText
    ) {
        // _localFieldCount sizes the observer table for fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Registering the toolbar as contained makes this binding's pending work also execute the
        // toolbar's; it must come after the field is assigned.
        setContainedBinding(this.toolbar);
        this.titleText = titleText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.detailText = detailText;
        this.countText = countText;
    }

    /**
     * The only declared way to set the controller; the type is AppealController even though the
     * field is called mViewModel.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.news.AppealController viewModel);

    @androidx.annotation.Nullable
    public tw.com.prinevia.ridelifegc.ui.news.AppealController getViewModel() {
        return mViewModel;
    }

    /**
     * LayoutInflater semantics apply: attachToRoot true adds the tree to root, false only borrows
     * root's layout parameters.
     */
    @androidx.annotation.NonNull
    public static BikingAppealsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent.
     */
    @androidx.annotation.NonNull
    public static BikingAppealsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing tree inflated from activity_biking_appeals rather than inflating a new
     * one.
     */
    public static BikingAppealsBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form that the simpler overloads call with the default component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static BikingAppealsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_biking_appeals, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BikingAppealsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_biking_appeals, null, false, component);
    }

    @Deprecated
    public static BikingAppealsBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Casts on the assumption that the view came from activity_biking_appeals.
        return (BikingAppealsBinding)bind(component, view, R.layout.activity_biking_appeals);
    }
}
