/*
 * Gives typed access to the activity_show_qrcode layout: an included app bar binding, the name,
 * level, gender icon, avatar and badge views, an info layout, and a QR code image with its hint.
 * It also holds a User as its bindable variable. A caller obtains the binding through one of the
 * static inflate or bind methods, then calls setUser, which the concrete subclass implements to
 * fill the views. getUser returns the last user set. Overloads without a component argument use
 * the default component from DataBindingUtil.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public abstract class ShowQrcodeBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final AppBarContentBinding includedLayout;
    @androidx.annotation.NonNull
    public final AppCompatTextView nameText;
    @androidx.annotation.NonNull
    public final AppCompatImageView avatarBadge;
    @androidx.annotation.NonNull
    public final AppCompatTextView levelText;
    @androidx.annotation.NonNull
    public final AppCompatImageView genderIcon;
    @androidx.annotation.NonNull
    public final CircleImageView avatar;
    @androidx.annotation.NonNull
    public final RelativeLayout infoLayout;
    @androidx.annotation.NonNull
    public final AppCompatTextView qrcodeHint;
    @androidx.annotation.NonNull
    public final AppCompatImageView qrcodeIcon;
    /**
     * User last passed to setUser, null until then. Bindable lets observers of this binding hear
     * when it is replaced.
     */
    @androidx.databinding.Bindable
    protected User mUser;
    protected ShowQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppBarContentBinding includedLayout
        , AppCompatTextView nameText
        , AppCompatImageView avatarBadge
        , AppCompatTextView levelText
        , AppCompatImageView genderIcon
        , CircleImageView avatar
        , RelativeLayout infoLayout
        , AppCompatTextView qrcodeHint
        , AppCompatImageView qrcodeIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.includedLayout = includedLayout;
        // Registers the included app bar binding as contained in this one, so the runtime handles
        // both together. It needs includedLayout to be assigned first.
        setContainedBinding(this.includedLayout);
        this.nameText = nameText;
        this.avatarBadge = avatarBadge;
        this.levelText = levelText;
        this.genderIcon = genderIcon;
        this.avatar = avatar;
        this.infoLayout = infoLayout;
        this.qrcodeHint = qrcodeHint;
        this.qrcodeIcon = qrcodeIcon;
    }
    /**
     * Implemented by the concrete subclass, which stores the user in mUser and schedules the views
     * to refresh. Null is accepted.
     */
    public abstract void setUser(@androidx.annotation.Nullable User user);
    @androidx.annotation.Nullable
    public User getUser() {
        // Returns the field as stored, without reading anything from the views.
        return mUser;
    }
    @androidx.annotation.NonNull
    public static ShowQrcodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShowQrcodeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ShowQrcodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates activity_show_qrcode under root, attaching it only when attachToRoot is true.
        // The cast relies on that layout producing this binding type.
        return (ShowQrcodeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_show_qrcode, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ShowQrcodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ShowQrcodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The null parent and false flag return a detached root that the caller must add to a
        // hierarchy.
        return (ShowQrcodeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_show_qrcode, null, false, component);
    }
    @Deprecated
    public static ShowQrcodeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Finds or creates the binding for a view already inflated from activity_show_qrcode.
        return (ShowQrcodeBinding)bind(component, view, tw.com.prinevia.ridelifegc.R.layout.activity_show_qrcode);
    }
}
