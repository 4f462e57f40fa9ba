/*
 * Gives typed access to the views of the activity_biking_news_image layout: a ConstraintLayout
 * root, an included toolbar binding and a ViewPager. The inflate and bind overloads that take no
 * component argument fetch DataBindingUtil's default component. They then forward to the
 * deprecated overloads, which hand the layout id to ViewDataBinding and cast the binding it
 * returns to this type.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class BikingNewsImageBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;
    @androidx.annotation.NonNull
    public final AppBarContentBinding toolbar;
    @androidx.annotation.NonNull
    public final ViewPager viewPager;
    protected BikingNewsImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , AppBarContentBinding toolbar
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.toolbar = toolbar;
        // Linking the toolbar as a contained binding makes its rebind requests go through this
        // binding rather than run on their own.
        setContainedBinding(this.toolbar);
        this.viewPager = viewPager;
    }
    @androidx.annotation.NonNull
    public static BikingNewsImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot false with a non-null root still takes the new view's layout
        // parameters from that root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static BikingNewsImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BikingNewsImageBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static BikingNewsImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (BikingNewsImageBinding)ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_biking_news_image, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static BikingNewsImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent and false mean the root view comes back detached, with no layout
        // parameters taken from a parent.
        return (BikingNewsImageBinding)ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_biking_news_image, null, false, bindingComponent);
    }
    @Deprecated
    public static BikingNewsImageBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The view must come from activity_biking_news_image, because the library looks the
        // binding up by that layout id.
        return (BikingNewsImageBinding)ViewDataBinding.bind(bindingComponent, view, tw.com.prinevia.ridelifegc.R.layout.activity_biking_news_image);
    }
}
