/*
 * Gives typed access to the activity_my_qrcode layout: a TabLayout, an included app bar binding
 * and a ViewPager. The static inflate methods create that layout, and the bind methods attach to
 * an already inflated view. Overloads without a component argument supply the default one from
 * DataBindingUtil. The class declares no bindable variables, so no data is bound through it.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MyQrcodeBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final AppBarContentBinding includedLayout;
    @androidx.annotation.NonNull
    public final ViewPager viewPager;
    protected MyQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , AppBarContentBinding includedLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.includedLayout = includedLayout;
        // Marks the included app bar binding as part of this binding, so the runtime processes
        // them together. It runs only after includedLayout is set.
        setContainedBinding(this.includedLayout);
        this.viewPager = viewPager;
    }
    @androidx.annotation.NonNull
    public static MyQrcodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and keeps the parent and attach flag the caller chose.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyQrcodeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MyQrcodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates activity_my_qrcode under root, attaching it only when attachToRoot is true.
        return (MyQrcodeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_my_qrcode, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static MyQrcodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MyQrcodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent and no attach step, the caller decides where the returned root goes.
        return (MyQrcodeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_my_qrcode, null, false, component);
    }
    @Deprecated
    public static MyQrcodeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (MyQrcodeBinding)bind(component, view, tw.com.prinevia.ridelifegc.R.layout.activity_my_qrcode);
    }
}
