/*
 * Binds the fragment_killed_cross_day_dialog layout, which has a content text, a summary text, an
 * action button, a progress bar, two Space views and two constraint Groups. One bindable variable,
 * a CyclingHomeViewModel item, is declared; getItem reads it and a subclass must implement
 * setItem. The static factories are named bind and inflate here, and the shorter overloads pass
 * DataBindingUtil's default component to the longer deprecated ones. The constructor stores the
 * eight view references in parameter order.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.home.CyclingHomeViewModel;

public abstract class FragmentKilledCrossDayDialogBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected CyclingHomeViewModel item;

    @androidx.annotation.NonNull
    public final Space buttonSpace;

    @androidx.annotation.NonNull
    public final AppCompatTextView content;

    @androidx.annotation.NonNull
    public final AppCompatButton actionButton;

    @androidx.annotation.NonNull
    public final Group contentGroup;

    @androidx.annotation.NonNull
    public final ProgressBar loadingBar;

    @androidx.annotation.NonNull
    public final Group summaryGroup;

    @androidx.annotation.NonNull
    public final Space progressSpace;

    @androidx.annotation.NonNull
    public final AppCompatTextView summaryText;

    /**
     * The parameters include two Space, two Group and two AppCompatTextView values. buttonSpace and
     * progressSpace, contentGroup and summaryGroup, and content and summaryText can each be
     * swapped by a misordered call without a compile error.
     */
    protected FragmentKilledCrossDayDialogBinding(Object obj, View view, int localFieldCount, Space buttonSpace, AppCompatTextView content, AppCompatButton actionButton, Group contentGroup, ProgressBar loadingBar, Group summaryGroup, Space progressSpace, AppCompatTextView summaryText) {
        // The superclass constructor must run before the final view fields are assigned.
        super(obj, view, localFieldCount);
        this.buttonSpace = buttonSpace;
        this.content = content;
        this.actionButton = actionButton;
        this.contentGroup = contentGroup;
        this.loadingBar = loadingBar;
        this.summaryGroup = summaryGroup;
        this.progressSpace = progressSpace;
        this.summaryText = summaryText;
    }

    public static FragmentKilledCrossDayDialogBinding bind(@androidx.annotation.NonNull View view) {
        // Passes the default component, which is null if DataBindingUtil.setDefaultComponent was
        // never called.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKilledCrossDayDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // Qualified as ViewDataBinding.bind with (Object, View, int), so it calls the superclass
        // helper and not this class's own bind overloads.
        return (FragmentKilledCrossDayDialogBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_killed_cross_day_dialog);
    }

    @androidx.annotation.NonNull
    public static FragmentKilledCrossDayDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Selects the (LayoutInflater, Object) overload, so inflation has no parent and no
        // attachment.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentKilledCrossDayDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object obj) {
        // When attachToParent is true, viewGroup becomes the root's parent; when false, it only
        // supplies layout parameters.
        return (FragmentKilledCrossDayDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_killed_cross_day_dialog, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentKilledCrossDayDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // The null parent and false flag leave the root detached and without container layout
        // parameters.
        return (FragmentKilledCrossDayDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_killed_cross_day_dialog, null, false, obj);
    }

    @androidx.annotation.NonNull
    public static FragmentKilledCrossDayDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Forwards parent and attach flag, adding only the default component.
        return inflate(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public CyclingHomeViewModel getItem() {
        // Returns the field as last written by a subclass, or null before any setItem call.
        return this.item;
    }

    /**
     * Abstract; the concrete subclass stores the value and refreshes the layout.
     */
    public abstract void setItem(@androidx.annotation.Nullable CyclingHomeViewModel cyclingHomeViewModel);
}
