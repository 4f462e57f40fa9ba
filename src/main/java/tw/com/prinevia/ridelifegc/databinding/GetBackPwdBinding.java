/*
 * Gives typed access to the views of the activity_get_back_pwd layout: a LinearLayout root, an
 * included toolbar binding, a ViewPager and a TabLayout. The short inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass the layout id
 * to ViewDataBinding and cast its result to this type.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class GetBackPwdBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;
    @androidx.annotation.NonNull
    public final AppBarContentBinding toolbar;
    @androidx.annotation.NonNull
    public final ViewPager viewPager;
    @androidx.annotation.NonNull
    public final TabLayout tabLayout;
    protected GetBackPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root
        , AppBarContentBinding toolbar
        , ViewPager viewPager
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.toolbar = toolbar;
        // setContainedBinding is passed the stored field, so the toolbar must be assigned first;
        // the call routes the toolbar binding's rebind requests through this binding.
        setContainedBinding(this.toolbar);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
    @androidx.annotation.NonNull
    public static GetBackPwdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // This overload behaves like the four-argument one called with DataBindingUtil's current
        // default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static GetBackPwdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GetBackPwdBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static GetBackPwdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (GetBackPwdBinding)ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_get_back_pwd, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static GetBackPwdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached, and the caller
        // must add it to a hierarchy itself.
        return (GetBackPwdBinding)ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_get_back_pwd, null, false, bindingComponent);
    }
    @Deprecated
    public static GetBackPwdBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The library resolves the binding by the activity_get_back_pwd layout id, so the view
        // must come from that layout.
        return (GetBackPwdBinding)ViewDataBinding.bind(bindingComponent, view, tw.com.prinevia.ridelifegc.R.layout.activity_get_back_pwd);
    }
}
