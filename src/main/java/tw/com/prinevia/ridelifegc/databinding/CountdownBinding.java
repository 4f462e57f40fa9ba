/*
 * Wraps the countdown layout, a percent-based relative layout root holding a days text view and a
 * label text view, in a data-binding object with no bindable variables. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.countdown. The shorter
 * factories only add DataBindingUtil's default component and delegate to the variants that take
 * one.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import tw.com.prinevia.ridelifegc.R;

public abstract class CountdownBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatTextView countdownDays;
    @androidx.annotation.NonNull
    public final AppCompatTextView countdownLabel;
    @androidx.annotation.NonNull
    public final PercentRelativeLayout countdownRoot;

    @androidx.annotation.NonNull
    public static CountdownBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // When z is true the inflated root is attached to viewGroup. When it is false, viewGroup,
        // if not null, still supplies the root's layout parameters.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static CountdownBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view already inflated from the countdown layout instead of inflating a new one.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CountdownBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (CountdownBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.countdown, viewGroup, z, obj);
    }

    @androidx.annotation.NonNull
    public static CountdownBinding inflateDefault(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CountdownBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // No parent is passed, so the root gets no container layout parameters and is not
        // attached. The caller has to add it to a view tree.
        return (CountdownBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.countdown, null, false, obj);
    }

    @Deprecated
    public static CountdownBinding bindView(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        return (CountdownBinding) ViewDataBinding.bind(obj, view, R.layout.countdown);
    }

    /**
     * i2 is the count of observed local fields handed to ViewDataBinding. The two text views share
     * a type, so swapping those arguments still compiles but puts countdownDays on the label view.
     */
    protected CountdownBinding(Object obj, View view, int i2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, PercentRelativeLayout percentRelativeLayout) {
        super(obj, view, i2);
        this.countdownDays = appCompatTextView;
        this.countdownLabel = appCompatTextView2;
        this.countdownRoot = percentRelativeLayout;
    }
}
