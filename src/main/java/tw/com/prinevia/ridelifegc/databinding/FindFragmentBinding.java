/*
 * Binds the fragment_find layout to a FindViewModel and an expanded flag. The layout holds a
 * divider, a horizontally scrolling web view strip, and eight linear layouts acting as buttons and
 * tabs. The model sits in the homeHandler field, which getViewModel reads, so the accessor names
 * and the field name differ. Both setters are abstract and left to a concrete subclass. The static
 * factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_find, using DataBindingUtil's default component when none is passed.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.home.FindViewModel;
import tw.com.prinevia.ridelifegc.widget.HorizontalScrollWebView;

/**
 * The eight linear layouts share one type, so code that picks a tab or button has to go by the
 * field name alone.
 */
public abstract class FindFragmentBinding extends ViewDataBinding {
    /**
     * Protected, so code outside the class hierarchy and package reaches it only through
     * getViewModel.
     */
    @androidx.databinding.Bindable
    protected FindViewModel homeHandler;
    /**
     * Starts false, the Java default for a boolean field, until a setter changes it.
     */
    @androidx.databinding.Bindable
    protected boolean expanded;
    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final HorizontalScrollWebView scrollWebStrip;

    @androidx.annotation.NonNull
    public final LinearLayout findFabScan;
    @androidx.annotation.NonNull
    public final LinearLayout findFabCommentSheet;
    @androidx.annotation.NonNull
    public final LinearLayout findFabCustomerService;
    @androidx.annotation.NonNull
    public final LinearLayout tabNew;
    @androidx.annotation.NonNull
    public final LinearLayout findFabRefresh;
    @androidx.annotation.NonNull
    public final LinearLayout findFabShare;
    @androidx.annotation.NonNull
    public final LinearLayout tabRoute;
    @androidx.annotation.NonNull
    public final LinearLayout findFabHelp;

    /**
     * Named for viewModel, not for the homeHandler field it pairs with through getViewModel.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable FindViewModel findViewModel);

    /**
     * Abstract. getExpanded reports the stored expanded field, not anything read back from the
     * views.
     */
    public abstract void setExpanded(boolean z);

    /**
     * Returns false before any call to setExpanded.
     */
    public boolean getExpanded() {
        return this.expanded;
    }

    @androidx.annotation.Nullable
    public FindViewModel getViewModel() {
        // Null until setViewModel is called.
        return this.homeHandler;
    }

    @androidx.annotation.NonNull
    public static FindFragmentBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // Fills in the default component so callers need not pass one. z decides whether the root
        // joins viewGroup.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static FindFragmentBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an existing fragment_find view instead of inflating a new one.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FindFragmentBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (FindFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_find, viewGroup, z, obj);
    }

    @androidx.annotation.NonNull
    public static FindFragmentBinding inflateDefault(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FindFragmentBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // No parent is given, so the caller must attach the returned root and supply its layout
        // parameters.
        return (FindFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_find, null, false, obj);
    }

    @Deprecated
    public static FindFragmentBinding bindView(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        return (FindFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_find);
    }

    /**
     * The eight LinearLayout parameters cannot be told apart by type, and their order differs from
     * the field declarations, with findFabHelp first and findFabShare last. Moving an assignment still
     * compiles but wires a tab field to the wrong view.
     */
    protected FindFragmentBinding(Object obj, View view, int i2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, View view2, HorizontalScrollWebView horizontalScrollWebView) {
        super(obj, view, i2);
        this.findFabHelp = linearLayout;
        this.findFabCustomerService = linearLayout2;
        this.findFabCommentSheet = linearLayout3;
        this.tabNew = linearLayout4;
        this.tabRoute = linearLayout5;
        this.findFabRefresh = linearLayout6;
        this.findFabScan = linearLayout7;
        this.findFabShare = linearLayout8;
        // The divider and the web view strip come after the eight layouts, as the last two
        // arguments.
        this.divider = view2;
        this.scrollWebStrip = horizontalScrollWebView;
    }
}
