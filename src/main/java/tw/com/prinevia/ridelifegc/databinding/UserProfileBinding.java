/*
 * Lets callers reach the activity_user_profile rows through fields instead of id lookups. It also
 * holds a UserProfileViewModel as its only bindable value. Construction receives every view
 * already resolved, stores each one in a final field and links the included header binding, so the
 * set of views never changes afterwards. The static factories either inflate the layout or bind an
 * existing root. All of them end in ViewDataBinding with R.layout.activity_user_profile and a cast
 * to this type. The profile value is supplied afterwards through the abstract setProfile.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.profile.UserProfileViewModel;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

/**
 * Typed holder for activity_user_profile, with one bindable value, profile. Rows are
 * RelativeLayouts with a label text. The avatar row holds a CircleImageView, and the edit entry
 * pairs a button with a text.
 */
public abstract class UserProfileBinding extends ViewDataBinding {
    /**
     * Returned by getProfile. Nothing in the constructor or the factories assigns it, so it is
     * null until the subclass's setProfile stores a value.
     */
    @androidx.databinding.Bindable
    protected UserProfileViewModel mProfile;

    @androidx.annotation.NonNull
    public final LinearLayout container;

    /**
     * This is the binding of an included layout rather than a plain view. It has bindings of its
     * own and is linked to this binding in the constructor.
     */
    @androidx.annotation.NonNull
    public final AppBarContentBinding header;

    @androidx.annotation.NonNull
    public final RelativeLayout fragmentMyHeadShotItem;

    @androidx.annotation.NonNull
    public final AppCompatTextView areaValue;

    @androidx.annotation.NonNull
    public final RelativeLayout userProfileAreaItem;

    @androidx.annotation.NonNull
    public final AppCompatTextView userProfileAreaTitle;

    /**
     * The birthday, gender, height and weight rows expose only the row and its value text. Unlike
     * area, mail, store, nickname, phone, qq, wechat and weibo, they have no title field here.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView birthdayValue;

    @androidx.annotation.NonNull
    public final RelativeLayout userProfileBirthdayItem;

    @androidx.annotation.NonNull
    public final AppCompatTextView genderValue;

    @androidx.annotation.NonNull
    public final RelativeLayout userProfileGenderItem;

    @androidx.annotation.NonNull
    public final CircleImageView avatar;

    @androidx.annotation.NonNull
    public final AppCompatTextView heightValue;

    @androidx.annotation.NonNull
    public final RelativeLayout userProfileHeightItem;

    @androidx.annotation.NonNull
    public final AppCompatImageButton editButton;

    @androidx.annotation.NonNull
    public final AppCompatTextView mailValue;

    @androidx.annotation.NonNull
    public final RelativeLayout userProfileMailItem;

    @androidx.annotation.NonNull
    public final AppCompatTextView userProfileMailTitle;

    @androidx.annotation.NonNull
    public final AppCompatTextView storeValue;

    @androidx.annotation.NonNull
    public final RelativeLayout userProfileMyStoreItem;

    @androidx.annotation.NonNull
    public final AppCompatTextView userProfileMyStoreTitle;

    @androidx.annotation.NonNull
    public final AppCompatTextView nicknameValue;

    @androidx.annotation.NonNull
    public final RelativeLayout userProfileNicknameItem;

    @androidx.annotation.NonNull
    public final AppCompatTextView userProfileNicknameTitle;

    @androidx.annotation.NonNull
    public final AppCompatTextView phoneValue;

    @androidx.annotation.NonNull
    public final RelativeLayout userProfilePhoneItem;

    @androidx.annotation.NonNull
    public final AppCompatTextView userProfilePhoneTitle;

    @androidx.annotation.NonNull
    public final AppCompatTextView qqValue;

    @androidx.annotation.NonNull
    public final RelativeLayout userProfileQqItem;

    @androidx.annotation.NonNull
    public final AppCompatTextView userProfileQqTitle;

    /**
     * The wechat fields come in the order row, value, title. The constructor assigns them by name,
     * so the order of the declarations has no effect.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout userProfileWechatItem;

    @androidx.annotation.NonNull
    public final AppCompatTextView wechatValue;

    @androidx.annotation.NonNull
    public final AppCompatTextView userProfileWechatTitle;

    @androidx.annotation.NonNull
    public final RelativeLayout userProfileWeiboItem;

    @androidx.annotation.NonNull
    public final AppCompatTextView weiboValue;

    @androidx.annotation.NonNull
    public final AppCompatTextView userProfileWeiboTitle;

    @androidx.annotation.NonNull
    public final AppCompatTextView weightValue;

    @androidx.annotation.NonNull
    public final RelativeLayout userProfileWeightItem;

    /**
     * Each parameter maps to the field of the same name. Adding a row therefore means extending
     * this list, the field set and every subclass constructor call, keeping the arguments in the
     * same order.
     */
    protected UserProfileBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container, AppBarContentBinding header, RelativeLayout fragmentMyHeadShotItem,
            AppCompatTextView areaValue, RelativeLayout userProfileAreaItem, AppCompatTextView userProfileAreaTitle,
            AppCompatTextView birthdayValue, RelativeLayout userProfileBirthdayItem, AppCompatTextView genderValue,
            RelativeLayout userProfileGenderItem, CircleImageView avatar, AppCompatTextView heightValue,
            RelativeLayout userProfileHeightItem, AppCompatImageButton editButton, AppCompatTextView mailValue,
            RelativeLayout userProfileMailItem, AppCompatTextView userProfileMailTitle, AppCompatTextView storeValue,
            RelativeLayout userProfileMyStoreItem, AppCompatTextView userProfileMyStoreTitle, AppCompatTextView nicknameValue,
            RelativeLayout userProfileNicknameItem, AppCompatTextView userProfileNicknameTitle, AppCompatTextView phoneValue,
            RelativeLayout userProfilePhoneItem, AppCompatTextView userProfilePhoneTitle, AppCompatTextView qqValue,
            RelativeLayout userProfileQqItem, AppCompatTextView userProfileQqTitle, RelativeLayout userProfileWechatItem,
            AppCompatTextView wechatValue, AppCompatTextView userProfileWechatTitle,
            RelativeLayout userProfileWeiboItem, AppCompatTextView weiboValue,
            AppCompatTextView userProfileWeiboTitle, AppCompatTextView weightValue,
            RelativeLayout userProfileWeightItem) {
        // The base class gets only the component and the field count. The views are stored after
        // it returns, so they are still null while super runs.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.header = header;
        // Links the included header to this binding so that its rebind requests are handled here.
        // It has to follow the header assignment because it passes that field's value.
        setContainedBinding(this.header);
        this.fragmentMyHeadShotItem = fragmentMyHeadShotItem;
        this.areaValue = areaValue;
        this.userProfileAreaItem = userProfileAreaItem;
        this.userProfileAreaTitle = userProfileAreaTitle;
        this.birthdayValue = birthdayValue;
        this.userProfileBirthdayItem = userProfileBirthdayItem;
        this.genderValue = genderValue;
        this.userProfileGenderItem = userProfileGenderItem;
        this.avatar = avatar;
        this.heightValue = heightValue;
        this.userProfileHeightItem = userProfileHeightItem;
        this.editButton = editButton;
        this.mailValue = mailValue;
        this.userProfileMailItem = userProfileMailItem;
        this.userProfileMailTitle = userProfileMailTitle;
        this.storeValue = storeValue;
        this.userProfileMyStoreItem = userProfileMyStoreItem;
        this.userProfileMyStoreTitle = userProfileMyStoreTitle;
        this.nicknameValue = nicknameValue;
        this.userProfileNicknameItem = userProfileNicknameItem;
        this.userProfileNicknameTitle = userProfileNicknameTitle;
        this.phoneValue = phoneValue;
        this.userProfilePhoneItem = userProfilePhoneItem;
        this.userProfilePhoneTitle = userProfilePhoneTitle;
        this.qqValue = qqValue;
        this.userProfileQqItem = userProfileQqItem;
        this.userProfileQqTitle = userProfileQqTitle;
        this.userProfileWechatItem = userProfileWechatItem;
        this.wechatValue = wechatValue;
        this.userProfileWechatTitle = userProfileWechatTitle;
        this.userProfileWeiboItem = userProfileWeiboItem;
        this.weiboValue = weiboValue;
        this.userProfileWeiboTitle = userProfileWeiboTitle;
        this.weightValue = weightValue;
        this.userProfileWeightItem = userProfileWeightItem;
    }

    @androidx.annotation.NonNull
    public static UserProfileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is looked up under the activity_user_profile id, so it should be a root of that
     * layout.
     */
    public static UserProfileBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public UserProfileViewModel getProfile() {
        return mProfile;
    }

    /**
     * A subclass implements this. The argument may be null according to its annotation, and
     * getProfile returns whatever the subclass stored in mProfile.
     */
    public abstract void setProfile(@androidx.annotation.Nullable UserProfileViewModel profile);

    /**
     * The root-aware inflate ends here. If attachToRoot is false and root is not null, root still
     * supplies layout parameters for the inflated view.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static UserProfileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        return (UserProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
    }

    /**
     * Behaves like the three-argument inflate with a null parent, attachToRoot false and the
     * default component.
     */
    @androidx.annotation.NonNull
    public static UserProfileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout on its own, with no parent, so the caller must attach the returned root
     * wherever it belongs.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static UserProfileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (UserProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
    }

    /**
     * Passes the layout id with the view so that ViewDataBinding can find the matching binding
     * before the cast to UserProfileBinding.
     */
    @Deprecated
    public static UserProfileBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        return (UserProfileBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_profile);
    }
}
