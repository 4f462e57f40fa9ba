/*
 * Gives typed access to the title and count texts of friend_list_header and holds one bindable
 * value, a boxed Integer count. Callers create or wrap the layout through the static factories,
 * then pass the count to setHeaderCount, which a subclass implements.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class FriendListHeaderBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final AppCompatTextView countText;

    /**
     * Both view arguments are AppCompatTextView and are assigned by position, so swapping
     * titleText and countText would compile but wire the wrong views.
     */
    protected FriendListHeaderBinding (Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppCompatTextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.countText = countText;
    }

    @androidx.annotation.NonNull
    public static FriendListHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FriendListHeaderBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A boxed Integer rather than int, so null, the initial state before anything is stored, is
     * distinct from a count of 0.
     */
    @androidx.databinding.Bindable
    protected Integer mHeaderCount;

    @androidx.annotation.Nullable
    public Integer getHeaderCount() {
        return mHeaderCount;
    }

    /**
     * A subclass supplies the body, and null is allowed. Code that reads getHeaderCount into an
     * int would throw NullPointerException while the value is null.
     */
    public abstract void setHeaderCount(@androidx.annotation.Nullable Integer headerCount);

    @Deprecated
    @androidx.annotation.NonNull
    public static FriendListHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object dataBindingComponent) {
        return (FriendListHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.friend_list_header, root, attachToRoot, dataBindingComponent);
    }

    @androidx.annotation.NonNull
    public static FriendListHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FriendListHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object dataBindingComponent) {
        // A null parent and attachToRoot false give a detached root; this is reached from the
        // one-argument inflate with the default component.
        return (FriendListHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.friend_list_header, null, false, dataBindingComponent);
    }

    @Deprecated
    public static FriendListHeaderBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object dataBindingComponent) {
        return (FriendListHeaderBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.friend_list_header);
    }
}
