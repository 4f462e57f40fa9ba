/*
 * Gives typed access to the activity_biking_news_honor_detail layout: an included app bar binding
 * and a RecyclerView. The static inflate methods inflate that layout, and the bind methods attach
 * to a view already inflated from it. The overloads without a component use the default binding
 * component from DataBindingUtil.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BikingNewsHonorDetailBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppBarContentBinding includedLayout;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    protected BikingNewsHonorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarContentBinding includedLayout
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        // Registers the included app bar binding as contained in this one, so the data binding
        // runtime treats it as part of this binding instead of a separate one. It must run after
        // the field is assigned, because it uses the field.
        setContainedBinding(this.includedLayout);
        this.recyclerView = recyclerView;
    }
    @androidx.annotation.NonNull
    public static BikingNewsHonorDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the caller's parent and attach flag together with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BikingNewsHonorDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static BikingNewsHonorDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates activity_biking_news_honor_detail under root, attaching it only when
        // attachToRoot is true.
        return (BikingNewsHonorDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_biking_news_honor_detail, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static BikingNewsHonorDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static BikingNewsHonorDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The null parent and false flag leave the root detached, so the caller must add it to a
        // view hierarchy.
        return (BikingNewsHonorDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_biking_news_honor_detail, null, false, component);
    }
    @Deprecated
    public static BikingNewsHonorDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds an existing view that must come from activity_biking_news_honor_detail for the
        // cast to hold.
        return (BikingNewsHonorDetailBinding)bind(component, view, tw.com.prinevia.ridelifegc.R.layout.activity_biking_news_honor_detail);
    }
}
