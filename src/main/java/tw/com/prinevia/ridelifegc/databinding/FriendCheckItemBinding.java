/*
 * Binds one friend_check_item row: six view references fixed at construction and five bindable
 * values that the layout's expressions read. Values enter through abstract setters and are read
 * back through getters that return the stored protected fields without defaulting. Because the
 * fields are object types, they start as null. The inflate and bind overloads differ only in how
 * much they default. The short forms supply DataBindingUtil's default component, and the
 * component-taking forms hand friend_check_item to ViewDataBinding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.presentation.ValueCallback;

/**
 * Binding for one friend_check_item row: a friend, three separate ValueCallback states and a
 * boxed position.
 */
public abstract class FriendCheckItemBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected tw.com.prinevia.ridelifegc.model.friend.FriendInfo friend;
    /**
     * The three ValueCallback fields are separate; each has its own getter and setter, and none is
     * derived from another.
     */
    @androidx.databinding.Bindable
    protected ValueCallback nameState;
    @androidx.databinding.Bindable
    protected ValueCallback checkState;
    @androidx.databinding.Bindable
    protected ValueCallback inviteState;
    /**
     * Boxed, so null is a valid value distinct from 0; unboxing getPosition() into an int while it
     * is null throws NullPointerException.
     */
    @androidx.databinding.Bindable
    protected Integer position;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageButton actionButton;
    @androidx.annotation.NonNull
    public final tw.com.prinevia.ridelifegc.widget.CircleImageView avatar;
    @androidx.annotation.NonNull
    public final RelativeLayout friendCheckNickname;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageButton checkButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    /**
     * actionButton and checkButton share a type, so their order in this positional list matters; a
     * swap compiles but binds each field to the other button.
     */
    protected FriendCheckItemBinding(Object _bindingComponent, android.view.View _root,
        int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        androidx.appcompat.widget.AppCompatImageButton actionButton,
        tw.com.prinevia.ridelifegc.widget.CircleImageView avatar, RelativeLayout friendCheckNickname,
        androidx.appcompat.widget.AppCompatImageButton checkButton,
        androidx.appcompat.widget.AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.avatar = avatar;
        this.friendCheckNickname = friendCheckNickname;
        this.checkButton = checkButton;
        this.nameText = nameText;
    }

    @androidx.annotation.NonNull
    public static FriendCheckItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot true adds the row to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FriendCheckItemBinding bind(@androidx.annotation.NonNull View view) {
        // Expects the root view of a friend_check_item layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public ValueCallback getCheckState() {
        return this.checkState;
    }

    @androidx.annotation.Nullable
    public ValueCallback getInviteState() {
        return this.inviteState;
    }

    @androidx.annotation.Nullable
    public Integer getPosition() {
        return this.position;
    }

    @androidx.annotation.Nullable
    public ValueCallback getNameState() {
        return this.nameState;
    }

    @androidx.annotation.Nullable
    public tw.com.prinevia.ridelifegc.model.friend.FriendInfo getFriend() {
        return this.friend;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FriendCheckItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates friend_check_item and returns the binding typed by the explicit
        // type argument.
        return ViewDataBinding.<FriendCheckItemBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.friend_check_item, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FriendCheckItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false by way of the two-argument overload, so
        // the caller attaches the row itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FriendCheckItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FriendCheckItemBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.friend_check_item, null, false, component);
    }

    @Deprecated
    public static FriendCheckItemBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast assumes the view was inflated from friend_check_item.
        return (FriendCheckItemBinding) ViewDataBinding.bind(component, view, tw.com.prinevia.ridelifegc.R.layout.friend_check_item);
    }

    public abstract void setFriend(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.model.friend.FriendInfo friend);

    public abstract void setNameState(
        @androidx.annotation.Nullable ValueCallback nameState);

    /**
     * Accepts null; see the field note on unboxing.
     */
    public abstract void setPosition(@androidx.annotation.Nullable Integer position);

    public abstract void setCheckState(
        @androidx.annotation.Nullable ValueCallback checkState);

    public abstract void setInviteState(
        @androidx.annotation.Nullable ValueCallback inviteState);
}
