/*
 * Exposes typed references to the views of fragment_add_friend_classification: a back button and
 * three numbered image buttons, each with a RelativeLayout alongside it. The class holds no
 * bindable model. Its use is limited to creating or wrapping the layout through the static
 * factories and then working with the final view fields, for example to attach click listeners.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class FragmentAddFriendClassificationBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatImageButton backButton;
    @androidx.annotation.NonNull
    public final RelativeLayout backLayout;
    @androidx.annotation.NonNull
    public final AppCompatImageButton firstButton;
    @androidx.annotation.NonNull
    public final RelativeLayout firstLayout;
    @androidx.annotation.NonNull
    public final AppCompatImageButton secondButton;
    @androidx.annotation.NonNull
    public final RelativeLayout secondLayout;
    @androidx.annotation.NonNull
    public final AppCompatImageButton thirdButton;
    @androidx.annotation.NonNull
    public final RelativeLayout thirdLayout;

    /**
     * Arguments are positional and alternate button, then layout. The four buttons share one type
     * and the four layouts share another, so a swapped pair such as firstButton and secondButton
     * would compile yet wire the wrong views.
     */
    protected FragmentAddFriendClassificationBinding (Object bindingComponent, View root, int localFieldCount, AppCompatImageButton backButton, RelativeLayout backLayout, AppCompatImageButton firstButton, RelativeLayout firstLayout, AppCompatImageButton secondButton, RelativeLayout secondLayout, AppCompatImageButton thirdButton, RelativeLayout thirdLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.backLayout = backLayout;
        this.firstButton = firstButton;
        this.firstLayout = firstLayout;
        this.secondButton = secondButton;
        this.secondLayout = secondLayout;
        this.thirdButton = thirdButton;
        this.thirdLayout = thirdLayout;
    }

    @androidx.annotation.NonNull
    public static FragmentAddFriendClassificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_add_friend_classification instead of inflating a
     * new one, using the default binding component.
     */
    public static FragmentAddFriendClassificationBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentAddFriendClassificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object dataBindingComponent) {
        // Each inflate overload ends here or in the parentless variant below; the cast depends on
        // inflateInternal returning the binding registered for this layout id.
        return (FragmentAddFriendClassificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_friend_classification, root, attachToRoot, dataBindingComponent);
    }

    @androidx.annotation.NonNull
    public static FragmentAddFriendClassificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentAddFriendClassificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object dataBindingComponent) {
        return (FragmentAddFriendClassificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_friend_classification, null, false, dataBindingComponent);
    }

    @Deprecated
    public static FragmentAddFriendClassificationBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object dataBindingComponent) {
        return (FragmentAddFriendClassificationBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_add_friend_classification);
    }
}
