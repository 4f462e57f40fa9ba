/*
 * Holds typed references to the views of the fragment_friend_manager_list layout, plus three
 * bindable values that the layout's expressions read: position, items and loading. Callers get an
 * instance through inflate or bind. The short overloads fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which hand the layout id to ViewDataBinding.
 * View references are final and set once in the constructor. The three bindable values change
 * through abstract setters that a concrete subclass supplies, and the getters read the protected
 * fields directly.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import java.util.List;
import java.util.Map;

public abstract class FragmentFriendManagerListBinding extends ViewDataBinding {

    /**
     * Plain int, so it reads 0 until a value is stored.
     */
    @androidx.databinding.Bindable
    protected int position;
    /**
     * May be null; getItems returns it as stored, with no empty-list fallback.
     */
    @androidx.databinding.Bindable
    protected java.util.List<java.util.Map<String,String>> items;
    /**
     * Starts as false, the Java default for a boolean field.
     */
    @androidx.databinding.Bindable
    protected boolean loading;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @androidx.annotation.NonNull
    public final tw.com.prinevia.ridelifegc.widget.CircleImageView avatarOne;
    @androidx.annotation.NonNull
    public final tw.com.prinevia.ridelifegc.widget.CircleImageView avatarTwo;
    @androidx.annotation.NonNull
    public final tw.com.prinevia.ridelifegc.widget.CircleImageView avatarThree;
    @androidx.annotation.NonNull
    public final tw.com.prinevia.ridelifegc.widget.CircleImageView avatarFour;
    @androidx.annotation.NonNull
    public final tw.com.prinevia.ridelifegc.widget.CircleImageView avatarFive;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    @androidx.annotation.NonNull
    public final AppCompatTextView countText;
    @androidx.annotation.NonNull
    public final tw.com.prinevia.ridelifegc.widget.SectionIndexer sectionIndexer;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView friendManageRecycler;
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout friendManageRefresh;
    @androidx.annotation.NonNull
    public final android.widget.Space spacer;
    @androidx.annotation.NonNull
    public final android.view.View divider;

    /**
     * Parameters are positional and several share a type (five CircleImageView, two
     * ConstraintLayout), so a caller that swaps two of them still compiles but wires the wrong
     * view to a field; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentFriendManagerListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout container, tw.com.prinevia.ridelifegc.widget.CircleImageView avatarOne,
        tw.com.prinevia.ridelifegc.widget.CircleImageView avatarTwo, tw.com.prinevia.ridelifegc.widget.CircleImageView avatarThree,
        tw.com.prinevia.ridelifegc.widget.CircleImageView avatarFour, tw.com.prinevia.ridelifegc.widget.CircleImageView avatarFive,
        androidx.constraintlayout.widget.ConstraintLayout emptyLayout, AppCompatTextView countText,
        tw.com.prinevia.ridelifegc.widget.SectionIndexer sectionIndexer, androidx.recyclerview.widget.RecyclerView friendManageRecycler,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout friendManageRefresh, android.widget.Space spacer,
        android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.avatarFour = avatarFour;
        this.avatarFive = avatarFive;
        this.emptyLayout = emptyLayout;
        this.countText = countText;
        this.sectionIndexer = sectionIndexer;
        this.friendManageRecycler = friendManageRecycler;
        this.friendManageRefresh = friendManageRefresh;
        this.spacer = spacer;
        this.divider = divider;
    }

    /**
     * Delegates to the four-argument inflate with the default component; when attachToRoot is true
     * the inflated view is added to root, and when root is null the XML root's layout params are
     * not applied.
     */
    @androidx.annotation.NonNull
    public static FragmentFriendManagerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from fragment_friend_manager_list; delegates with the default
     * component.
     */
    public static FragmentFriendManagerListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public int getPosition() {
        return this.position;
    }

    @androidx.annotation.Nullable
    public List<Map<String,String>> getItems() {
        return this.items;
    }

    public boolean getLoading() {
        return this.loading;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentFriendManagerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout id and returns its binding; the explicit type
        // argument fixes the return type without a cast.
        return ViewDataBinding.<FragmentFriendManagerListBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.fragment_friend_manager_list, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FragmentFriendManagerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentFriendManagerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // With a null parent the caller must add getRoot() to a container itself, because nothing
        // here attaches it.
        return ViewDataBinding.<FragmentFriendManagerListBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.fragment_friend_manager_list, null, false, component);
    }

    @Deprecated
    public static FragmentFriendManagerListBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_friend_manager_list.
        return (FragmentFriendManagerListBinding) ViewDataBinding.bind(component, view, tw.com.prinevia.ridelifegc.R.layout.fragment_friend_manager_list);
    }

    /**
     * Abstract, so what setting a value does lives in a concrete subclass; the getters above see
     * whatever that subclass stores in the protected fields.
     */
    public abstract void setPosition(int position);

    public abstract void setItems(@androidx.annotation.Nullable List<Map<String,String>> items);

    public abstract void setLoading(boolean loading);
}
