/*
 * Gives typed access to the activity_receive_bike layout: a title text, an input field, an
 * included app bar binding and a submit button. It also holds a ReceiveBikeViewModel as its
 * bindable variable. A caller obtains the binding through one of the static inflate or bind
 * methods, then passes the view model to setBike, which the concrete subclass implements to
 * refresh the views. getBike returns whatever was set last.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.ui.favoritebike.ReceiveBikeViewModel;

public abstract class ReceiveBikeBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final AppCompatEditText input;
    @androidx.annotation.NonNull
    public final AppBarContentBinding includedLayout;
    @androidx.annotation.NonNull
    public final AppCompatButton submitButton;
    /**
     * View model last given to setBike, and null before any call. Bindable lets observers of this
     * binding be notified when it is replaced.
     */
    @androidx.databinding.Bindable
    protected ReceiveBikeViewModel mBike;
    protected ReceiveBikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
        , AppCompatEditText input
        , AppBarContentBinding includedLayout
        , AppCompatButton submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.input = input;
        this.includedLayout = includedLayout;
        // Registers the included app bar binding as contained in this one. It must follow the
        // assignment of includedLayout, since it reads that field.
        setContainedBinding(this.includedLayout);
        this.submitButton = submitButton;
    }
    /**
     * Implemented by the concrete subclass, which stores the value in mBike and schedules the
     * bound views to refresh. Null is allowed.
     */
    public abstract void setBike(@androidx.annotation.Nullable ReceiveBikeViewModel bike);
    @androidx.annotation.Nullable
    public ReceiveBikeViewModel getBike() {
        return mBike;
    }
    @androidx.annotation.NonNull
    public static ReceiveBikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReceiveBikeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ReceiveBikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates activity_receive_bike under root, and attaches it only when attachToRoot is
        // true.
        return (ReceiveBikeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_receive_bike, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ReceiveBikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ReceiveBikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root.
        return (ReceiveBikeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_receive_bike, null, false, component);
    }
    @Deprecated
    public static ReceiveBikeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ReceiveBikeBinding)bind(component, view, tw.com.prinevia.ridelifegc.R.layout.activity_receive_bike);
    }
}
