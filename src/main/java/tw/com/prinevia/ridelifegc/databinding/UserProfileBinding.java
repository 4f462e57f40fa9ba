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
 * RelativeLayouts with a label text. Phone, gender, birthday, height, weight, level and signature
 * also have a value view. Nickname, email, bio, riding and footer have only the text. The avatar
 * row holds a CircleImageView, and the edit entry pairs a button with a text.
 */
public abstract class UserProfileBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected UserProfileViewModel mProfile;

    @androidx.annotation.NonNull
    public final LinearLayout container;

    @androidx.annotation.NonNull
    public final AppBarContentBinding header;

    @androidx.annotation.NonNull
    public final RelativeLayout nicknameRow;

    @androidx.annotation.NonNull
    public final AppCompatTextView nicknameText;

    @androidx.annotation.NonNull
    public final RelativeLayout phoneRow;

    @androidx.annotation.NonNull
    public final AppCompatTextView phoneText;

    @androidx.annotation.NonNull
    public final AppCompatTextView phoneValue;

    @androidx.annotation.NonNull
    public final RelativeLayout emailRow;

    @androidx.annotation.NonNull
    public final AppCompatTextView emailText;

    @androidx.annotation.NonNull
    public final RelativeLayout avatarRow;

    @androidx.annotation.NonNull
    public final CircleImageView avatar;

    @androidx.annotation.NonNull
    public final AppCompatTextView bioText;

    @androidx.annotation.NonNull
    public final RelativeLayout bioRow;

    @androidx.annotation.NonNull
    public final AppCompatImageButton editButton;

    @androidx.annotation.NonNull
    public final AppCompatTextView editText;

    @androidx.annotation.NonNull
    public final RelativeLayout genderRow;

    @androidx.annotation.NonNull
    public final AppCompatTextView genderText;

    @androidx.annotation.NonNull
    public final AppCompatTextView genderValue;

    @androidx.annotation.NonNull
    public final RelativeLayout birthdayRow;

    @androidx.annotation.NonNull
    public final AppCompatTextView birthdayText;

    @androidx.annotation.NonNull
    public final AppCompatTextView birthdayValue;

    @androidx.annotation.NonNull
    public final RelativeLayout heightRow;

    @androidx.annotation.NonNull
    public final AppCompatTextView heightText;

    @androidx.annotation.NonNull
    public final AppCompatTextView heightValue;

    @androidx.annotation.NonNull
    public final RelativeLayout weightRow;

    @androidx.annotation.NonNull
    public final AppCompatTextView weightText;

    @androidx.annotation.NonNull
    public final AppCompatTextView weightValue;

    @androidx.annotation.NonNull
    public final RelativeLayout ridingRow;

    @androidx.annotation.NonNull
    public final AppCompatTextView ridingText;

    @androidx.annotation.NonNull
    public final RelativeLayout levelRow;

    @androidx.annotation.NonNull
    public final AppCompatTextView levelText;

    @androidx.annotation.NonNull
    public final AppCompatTextView levelValue;

    @androidx.annotation.NonNull
    public final RelativeLayout signatureRow;

    @androidx.annotation.NonNull
    public final AppCompatTextView signatureText;

    @androidx.annotation.NonNull
    public final AppCompatTextView signatureValue;

    @androidx.annotation.NonNull
    public final AppCompatTextView footerText;

    @androidx.annotation.NonNull
    public final RelativeLayout footerRow;

    /**
     * Parameters arrive in the same order as the fields are assigned below. Many neighbours share
     * a type, for example the RelativeLayout rows and the AppCompatTextView labels and values, so
     * swapping two of them would still compile and silently bind the wrong view.
     */
    protected UserProfileBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container, AppBarContentBinding header, RelativeLayout nicknameRow,
            AppCompatTextView nicknameText, RelativeLayout phoneRow, AppCompatTextView phoneText,
            AppCompatTextView phoneValue, RelativeLayout emailRow, AppCompatTextView emailText,
            RelativeLayout avatarRow, CircleImageView avatar, AppCompatTextView bioText,
            RelativeLayout bioRow, AppCompatImageButton editButton, AppCompatTextView editText,
            RelativeLayout genderRow, AppCompatTextView genderText, AppCompatTextView genderValue,
            RelativeLayout birthdayRow, AppCompatTextView birthdayText, AppCompatTextView birthdayValue,
            RelativeLayout heightRow, AppCompatTextView heightText, AppCompatTextView heightValue,
            RelativeLayout weightRow, AppCompatTextView weightText, AppCompatTextView weightValue,
            RelativeLayout ridingRow, AppCompatTextView ridingText, RelativeLayout levelRow,
            AppCompatTextView levelText, AppCompatTextView levelValue,
            RelativeLayout signatureRow, AppCompatTextView signatureText,
            AppCompatTextView signatureValue, AppCompatTextView footerText,
            RelativeLayout footerRow) {
        // Must run first, so the fields and the contained-binding link below are set on a fully
        // built base.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.header = header;
        // Registers the included header as a child binding so its pending bindings are run along
        // with this one. It must follow the assignment, because the field is read here.
        setContainedBinding(this.header);
        this.nicknameRow = nicknameRow;
        this.nicknameText = nicknameText;
        this.phoneRow = phoneRow;
        this.phoneText = phoneText;
        this.phoneValue = phoneValue;
        this.emailRow = emailRow;
        this.emailText = emailText;
        this.avatarRow = avatarRow;
        this.avatar = avatar;
        this.bioText = bioText;
        this.bioRow = bioRow;
        this.editButton = editButton;
        this.editText = editText;
        this.genderRow = genderRow;
        this.genderText = genderText;
        this.genderValue = genderValue;
        this.birthdayRow = birthdayRow;
        this.birthdayText = birthdayText;
        this.birthdayValue = birthdayValue;
        this.heightRow = heightRow;
        this.heightText = heightText;
        this.heightValue = heightValue;
        this.weightRow = weightRow;
        this.weightText = weightText;
        this.weightValue = weightValue;
        this.ridingRow = ridingRow;
        this.ridingText = ridingText;
        this.levelRow = levelRow;
        this.levelText = levelText;
        this.levelValue = levelValue;
        this.signatureRow = signatureRow;
        this.signatureText = signatureText;
        this.signatureValue = signatureValue;
        this.footerText = footerText;
        this.footerRow = footerRow;
    }

    @androidx.annotation.NonNull
    public static UserProfileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which may be null when none was set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserProfileBinding bind(@androidx.annotation.NonNull View view) {
        // Same default component as inflate; the view has to be the root of activity_user_profile.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public UserProfileViewModel getProfile() {
        // Null until setProfile is called, or after it was called with null.
        return mProfile;
    }

    /**
     * Null is allowed, so every expression in the layout that reads profile must handle a missing
     * value.
     */
    public abstract void setProfile(@androidx.annotation.Nullable UserProfileViewModel profile);

    @Deprecated
    @androidx.annotation.NonNull
    public static UserProfileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // The cast is valid only while activity_user_profile stays tied to this class. A mismatch
        // surfaces as a ClassCastException when the view is inflated.
        return (UserProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static UserProfileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UserProfileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false leaves the root's layout_ attributes unresolved.
        // Prefer the overload that takes the parent when one exists.
        return (UserProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
    }

    @Deprecated
    public static UserProfileBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // Binding a view from a different layout fails at this cast.
        return (UserProfileBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_profile);
    }
}
