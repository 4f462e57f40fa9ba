/*
 * Holds typed references to the views of the activity_friend_home layout and the single
 * FriendProfileViewModel bound into it. The inflate and bind overloads each pass
 * R.layout.activity_friend_home to ViewDataBinding, which creates a concrete subclass. That
 * subclass hands the views to the protected constructor, which stores them once in final fields.
 * The view model goes in through the abstract setViewModel and comes back out through
 * getViewModel, which reads the protected mViewModel field.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.friend.FriendProfileViewModel;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public abstract class FriendHomeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView annualPoints;

    @NonNull
    public final AppCompatTextView annualPointsText;

    @NonNull
    public final AppCompatTextView area;

    @NonNull
    public final AppCompatImageView areaIcon;

    @NonNull
    public final AppCompatImageButton moreButton;

    @NonNull
    public final AppCompatTextView club;

    @NonNull
    public final AppCompatTextView clubText;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final AppCompatImageView gender;

    @NonNull
    public final CircleImageView mugshot;

    @NonNull
    public final AppCompatTextView nickname;

    @NonNull
    public final AppCompatImageView profileBackground;

    @NonNull
    public final AppCompatTextView rank;

    @NonNull
    public final AppCompatTextView rankText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Unlike the other bindable fields in this package, the name carries an m prefix, while the
     * accessors use viewModel; getViewModel returns this field, which is null until setViewModel's
     * implementation assigns it.
     */
    @Bindable
    protected FriendProfileViewModel mViewModel;

    /**
     * The constructor stores seventeen views in declaration order. Pairs such as rank and
     * rankText, club and clubText, and the three divider Views share a type, so swapped arguments
     * would compile and bind the wrong view.
     */
    protected FriendHomeBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final AppCompatTextView annualPoints,
            final AppCompatTextView annualPointsText,
            final AppCompatTextView area,
            final AppCompatImageView areaIcon,
            final AppCompatImageButton moreButton,
            final AppCompatTextView club,
            final AppCompatTextView clubText,
            final FrameLayout contentLayout,
            final AppCompatImageView gender,
            final CircleImageView mugshot,
            final AppCompatTextView nickname,
            final AppCompatImageView profileBackground,
            final AppCompatTextView rank,
            final AppCompatTextView rankText,
            final View topDivider,
            final View middleDivider,
            final View bottomDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.annualPoints = annualPoints;
        this.annualPointsText = annualPointsText;
        this.area = area;
        this.areaIcon = areaIcon;
        this.moreButton = moreButton;
        this.club = club;
        this.clubText = clubText;
        this.contentLayout = contentLayout;
        this.gender = gender;
        this.mugshot = mugshot;
        this.nickname = nickname;
        this.profileBackground = profileBackground;
        this.rank = rank;
        this.rankText = rankText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Abstract; null is an accepted argument, and the concrete binding decides how the view model
     * reaches the views.
     */
    public abstract void setViewModel(@Nullable FriendProfileViewModel viewModel);

    @Nullable
    public FriendProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FriendHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FriendHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot,
                                              @Nullable Object bindingComponent) {
        // Standard LayoutInflater rules apply: with attachToRoot true the view is added to root;
        // otherwise, a non-null root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FriendHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FriendHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null root and attachToRoot false, so the caller must add the
        // root view somewhere itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_home, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from activity_friend_home; the default component is used as in
     * the inflate overloads.
     */
    public static FriendHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FriendHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind returns a ViewDataBinding for the layout id; the cast narrows it to
        // FriendHomeBinding.
        return (FriendHomeBinding)bind(bindingComponent, view, R.layout.activity_friend_home);
    }
}
