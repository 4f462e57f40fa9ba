/*
 * Binds the activity_history_version layout: a web view below an included title bar that has its
 * own AppBarContentBinding. The constructor links that nested binding to this one. The static
 * factories all go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, using DataBindingUtil's default component unless one is passed.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

/**
 * Declares no bindable variables, only the title bar binding and the web view reference.
 */
public abstract class HistoryVersionBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppBarContentBinding includedTitleBar;

    @androidx.annotation.NonNull
    public final WebView webView;

    protected HistoryVersionBinding(Object obj, View view, int i2, AppBarContentBinding appBarContentBinding, WebView webView) {
        super(obj, view, i2);
        this.includedTitleBar = appBarContentBinding;
        // Registers the included title bar binding as contained in this one, so its rebind
        // requests are routed through this binding. It reads the final field, so it has to follow
        // the assignment above.
        setContainedBinding(this.includedTitleBar);
        this.webView = webView;
    }

    @androidx.annotation.NonNull
    public static HistoryVersionBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // z chooses whether the inflated root is attached to viewGroup. The parent may be null.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static HistoryVersionBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view inflated from activity_history_version rather than inflating a new one.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HistoryVersionBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (HistoryVersionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_history_version, viewGroup, z, obj);
    }

    @androidx.annotation.NonNull
    public static HistoryVersionBinding inflateDefault(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HistoryVersionBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // With no parent, the root is returned unattached and without container layout parameters.
        return (HistoryVersionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_history_version, null, false, obj);
    }

    @Deprecated
    public static HistoryVersionBinding bindView(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        return (HistoryVersionBinding) ViewDataBinding.bind(obj, view, R.layout.activity_history_version);
    }
}
