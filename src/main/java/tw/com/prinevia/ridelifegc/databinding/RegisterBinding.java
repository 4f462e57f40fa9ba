/*
 * Declares typed references to the views of the activity_register layout. These are a
 * PercentRelativeLayout root, an included toolbar binding, an image button and a plain button,
 * four GCEditText inputs, a LinearLayout and two text views. The constructor only stores what it
 * is given and links the toolbar as a contained binding; there is no bindable variable. The short
 * inflate and bind overloads add DataBindingUtil's default component and forward to the deprecated
 * ones, which pass the layout id to ViewDataBinding and cast its result to this type.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import tw.com.prinevia.ridelifegc.widget.GCEditText;

public abstract class RegisterBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final PercentRelativeLayout root;
    @androidx.annotation.NonNull
    public final AppBarContentBinding toolbar;
    @androidx.annotation.NonNull
    public final AppCompatImageButton backButton;
    @androidx.annotation.NonNull
    public final AppCompatButton submitButton;
    @androidx.annotation.NonNull
    public final GCEditText phoneInput;
    @androidx.annotation.NonNull
    public final LinearLayout codeLayout;
    @androidx.annotation.NonNull
    public final GCEditText passwordInput;
    @androidx.annotation.NonNull
    public final GCEditText confirmInput;
    @androidx.annotation.NonNull
    public final GCEditText nicknameInput;
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final AppCompatTextView linkText;
    /**
     * Subclasses call this protected constructor with their mapped views in exactly this parameter
     * order, so any reordering here must be matched in every caller.
     */
    protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PercentRelativeLayout root
        , AppBarContentBinding toolbar
        , AppCompatImageButton backButton
        , AppCompatButton submitButton
        , GCEditText phoneInput
        , LinearLayout codeLayout
        , GCEditText passwordInput
        , GCEditText confirmInput
        , GCEditText nicknameInput
        , AppCompatTextView titleText
        , AppCompatTextView linkText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.toolbar = toolbar;
        // setContainedBinding takes the stored field, so the toolbar must be assigned first; the
        // call routes the toolbar's rebind requests through this binding.
        setContainedBinding(this.toolbar);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.phoneInput = phoneInput;
        this.codeLayout = codeLayout;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.nicknameInput = nicknameInput;
        this.titleText = titleText;
        this.linkText = linkText;
    }
    @androidx.annotation.NonNull
    public static RegisterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // This is the same as calling the four-argument overload with DataBindingUtil's default
        // component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static RegisterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RegisterBinding bind(@androidx.annotation.NonNull View view) {
        // The view passed must be the root of an inflated activity_register layout for the lookup
        // by layout id to succeed.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static RegisterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // attachToRoot true adds the new view to root at once; false with a non-null root only
        // borrows that root's layout parameters.
        return (RegisterBinding)ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static RegisterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The root is inflated without a parent and returned detached, so the caller attaches it.
        return (RegisterBinding)ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_register, null, false, bindingComponent);
    }
    @Deprecated
    public static RegisterBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (RegisterBinding)ViewDataBinding.bind(bindingComponent, view, tw.com.prinevia.ridelifegc.R.layout.activity_register);
    }
}
