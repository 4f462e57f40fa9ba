/*
 * Holds typed references to the views of the activity_add_bike layout, plus the AddBikeViewModel
 * variable bound to it. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or the protected bind with that layout id. When the caller gives
 * no component, DataBindingUtil's default component is passed. The constructor receives each view
 * already looked up, stores it in a final field and registers the included toolbar binding. A
 * concrete subclass supplies setViewModel, and getViewModel only returns whatever that subclass
 * stored in mViewModel.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

/**
 * Abstract because setViewModel and the work of binding values to views live in a subclass; the
 * constructor is protected, so callers obtain instances through the static inflate and bind
 * methods.
 */
public abstract class AddBikeBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final tw.com.prinevia.ridelifegc.widget.ListItemTextView firstItem;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @androidx.annotation.NonNull
    public final tw.com.prinevia.ridelifegc.widget.ListItemTextView secondItem;
    @androidx.annotation.NonNull
    public final tw.com.prinevia.ridelifegc.widget.ListItemTextView thirdItem;
    @androidx.annotation.NonNull
    public final tw.com.prinevia.ridelifegc.widget.ListItemTextView fourthItem;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView deleteIcon;
    @androidx.annotation.NonNull
    public final View bottomDivider;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * Not a view but the binding of an included layout; the constructor registers it as a
     * contained binding.
     */
    @androidx.annotation.NonNull
    public final tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding toolbar;
    @androidx.annotation.NonNull
    public final tw.com.prinevia.ridelifegc.widget.ListItemTextView lastItem;
    // variables
    @androidx.databinding.Bindable
    protected tw.com.prinevia.ridelifegc.ui.favoritebike.AddBikeViewModel mViewModel;

    /**
     * Each argument is a view already found in the inflated tree; this class does no lookups of
     * its own.
     */
    protected AddBikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , tw.com.prinevia.ridelifegc.widget.ListItemTextView firstItem
        , androidx.appcompat.widget.AppCompatImageView iconView
        , tw.com.prinevia.ridelifegc.widget.ListItemTextView secondItem
        , tw.com.prinevia.ridelifegc.widget.ListItemTextView thirdItem
        , tw.com.prinevia.ridelifegc.widget.ListItemTextView fourthItem
        , View divider
        , androidx.appcompat.widget.AppCompatImageView arrowView
        , androidx.appcompat.widget.AppCompatImageView deleteIcon
        , View bottomDivider
        , androidx.appcompat.widget.AppCompatTextView titleText
        , tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding toolbar
        , tw.com.prinevia.ridelifegc.widget.ListItemTextView lastItem
    ) {
        // _localFieldCount sizes the table of observed fields that the subclass later registers
        // against.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        this.iconView = iconView;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.divider = divider;
        this.arrowView = arrowView;
        this.deleteIcon = deleteIcon;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.toolbar = toolbar;
        // Marks the toolbar binding as contained, so that running this binding's pending bindings
        // also runs the toolbar's; it reads this.toolbar, so it must follow that assignment.
        setContainedBinding(this.toolbar);
        this.lastItem = lastItem;
    }

    /**
     * Declared here so callers can set the model through this abstract type; the subclass decides
     * what a null model does to the views.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.favoritebike.AddBikeViewModel viewModel);

    @androidx.annotation.Nullable
    public tw.com.prinevia.ridelifegc.ui.favoritebike.AddBikeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Follows LayoutInflater rules: with attachToRoot true the new tree is added to root,
     * otherwise root only supplies layout parameters.
     */
    @androidx.annotation.NonNull
    public static AddBikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the returned root carries no container layout
     * parameters.
     */
    @androidx.annotation.NonNull
    public static AddBikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view tree already inflated from activity_add_bike, wrapping it instead of inflating
     * again.
     */
    public static AddBikeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload taking an explicit binding component; the non-deprecated overloads above delegate
     * to these three.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static AddBikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_bike, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AddBikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_bike, null, false, component);
    }

    @Deprecated
    public static AddBikeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view tree was inflated from activity_add_bike.
        return (AddBikeBinding)bind(component, view, R.layout.activity_add_bike);
    }
}
