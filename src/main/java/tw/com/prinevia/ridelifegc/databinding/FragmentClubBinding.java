/*
 * Binds the fragment_club layout, which holds a horizontally scrolling web view, a header, a
 * divider and two clickable linear layouts for share and refresh. Two bindable variables, a
 * ClubViewModel item and a selected flag, are declared here; reading them is implemented here,
 * writing them is left to a concrete subclass. The static factories inflate or bind the layout and
 * cast the result, with the component-free overloads passing DataBindingUtil's default component
 * to the deprecated ones. The constructor only stores the seven view references.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.home.ClubViewModel;
import tw.com.prinevia.ridelifegc.widget.HorizontalScrollWebView;

public abstract class FragmentClubBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected ClubViewModel item;

    @androidx.databinding.Bindable
    protected boolean selected;

    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final LinearLayout clubRoot;

    @androidx.annotation.NonNull
    public final LinearLayout headerLayout;

    @androidx.annotation.NonNull
    public final LinearLayout clubFabShare;

    @androidx.annotation.NonNull
    public final LinearLayout clubFabRefresh;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final HorizontalScrollWebView scrollWebView;

    /**
     * clubRoot, headerLayout, clubFabShare and clubFabRefresh are all LinearLayout, so only argument
     * position decides which field gets which view. A reordered call compiles without complaint.
     */
    protected FragmentClubBinding(Object obj, View view, int localFieldCount, ConstraintLayout contentLayout, LinearLayout clubRoot, LinearLayout headerLayout, LinearLayout clubFabShare, LinearLayout clubFabRefresh, View divider, HorizontalScrollWebView scrollWebView) {
        // The view references are assigned in parameter order, which must match the field order of
        // the call site.
        super(obj, view, localFieldCount);
        this.contentLayout = contentLayout;
        this.clubRoot = clubRoot;
        this.headerLayout = headerLayout;
        this.clubFabShare = clubFabShare;
        this.clubFabRefresh = clubFabRefresh;
        this.divider = divider;
        this.scrollWebView = scrollWebView;
    }

    public static FragmentClubBinding bindLayout(@androidx.annotation.NonNull View view) {
        // Uses the default component, which is null if none was set through DataBindingUtil.
        return bindLayout(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClubBinding bindLayout(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // Narrows the binding that the library returns for this layout id to FragmentClubBinding.
        return (FragmentClubBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_club);
    }

    @androidx.annotation.NonNull
    public static FragmentClubBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Resolves to the two-argument overload, so no parent is given and nothing is attached.
        return inflateLayout(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentClubBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object obj) {
        // With attachToParent false, viewGroup only supplies layout parameters and the root stays
        // detached.
        return (FragmentClubBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_club, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentClubBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // The null parent means the root gets no container layout parameters.
        return (FragmentClubBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_club, null, false, obj);
    }

    @androidx.annotation.NonNull
    public static FragmentClubBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Forwards parent and attach flag, adding the default component.
        return inflateLayout(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public ClubViewModel getItem() {
        // Returns the stored field only; this class never writes it, so the value is whatever a
        // subclass setter stored, or null.
        return this.item;
    }

    public boolean getSelected() {
        return this.selected;
    }

    /**
     * Abstract, so the concrete subclass decides how storing the item triggers a layout refresh.
     */
    public abstract void setItem(@androidx.annotation.Nullable ClubViewModel clubViewModel);

    /**
     * Like setItem, implemented only by the subclass; getSelected reads back the field it writes.
     */
    public abstract void setSelected(boolean selected);
}
