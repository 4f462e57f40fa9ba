/*
 * Binds the activity_tts_setting layout to a TtsSettingViewModel held in the bindable presenter
 * field. The layout is a settings screen with an enable switch, three check boxes, label and value
 * texts, divider and row views, a constraint Group and an included title bar. setPresenter is
 * abstract and left to a concrete subclass, and getPresenter reads the field. Each static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_tts_setting, using DataBindingUtil's default component when the caller gives
 * none. Which view lands in which field is decided by the constructor's argument order, not by the
 * order the fields are declared in.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.setting.TtsSettingViewModel;

/**
 * Twenty-one view fields plus one bindable model. Many share a type, so field names are the only
 * thing that tells them apart.
 */
public abstract class TtsSettingBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatCheckBox checkAutoPlay;
    @androidx.annotation.NonNull
    public final AppCompatCheckBox checkSpeed;
    @androidx.annotation.NonNull
    public final AppCompatCheckBox checkVolume;
    @androidx.annotation.NonNull
    public final View dividerFive;
    @androidx.annotation.NonNull
    public final View dividerFour;
    @androidx.annotation.NonNull
    public final View dividerOne;
    @androidx.annotation.NonNull
    public final View dividerSix;
    @androidx.annotation.NonNull
    public final View dividerThree;
    @androidx.annotation.NonNull
    public final View dividerTwo;
    /**
     * A ConstraintLayout Group applies visibility to every view it references in the layout.
     * Changing the group's visibility therefore changes all of them together.
     */
    @androidx.annotation.NonNull
    public final Group group;
    @androidx.annotation.NonNull
    public final AppCompatTextView labelAutoPlay;
    @androidx.annotation.NonNull
    public final AppCompatTextView labelExtra;

    @androidx.annotation.NonNull
    public final AppCompatTextView labelSpeed;
    @androidx.annotation.NonNull
    public final AppCompatTextView labelVoice;
    @androidx.annotation.NonNull
    public final AppCompatTextView labelVolume;
    @androidx.annotation.NonNull
    public final View rowFive;
    @androidx.annotation.NonNull
    public final View rowSeven;
    @androidx.annotation.NonNull
    public final View rowSix;
    @androidx.annotation.NonNull
    public final AppCompatTextView valueExtra;
    @androidx.annotation.NonNull
    public final SwitchCompat switchEnable;
    /**
     * Nested binding for the title bar. The constructor links it to this binding as its container.
     */
    @androidx.annotation.NonNull
    public final AppBarContentBinding includedTitleBar;

    /**
     * Null until setPresenter supplies a model. getPresenter returns it as stored.
     */
    @androidx.databinding.Bindable
    protected TtsSettingViewModel presenter;

    /**
     * Abstract. The concrete subclass decides how the model reaches the layout's expressions.
     */
    public abstract void setPresenter(@androidx.annotation.Nullable TtsSettingViewModel ttsSettingViewModel);

    @androidx.annotation.Nullable
    public TtsSettingViewModel getPresenter() {
        return this.presenter;
    }

    @androidx.annotation.NonNull
    public static TtsSettingBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // z attaches the root to viewGroup when true, and viewGroup may be null.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static TtsSettingBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view inflated from activity_tts_setting rather than inflating another.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TtsSettingBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (TtsSettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_tts_setting, viewGroup, z, obj);
    }

    @androidx.annotation.NonNull
    public static TtsSettingBinding inflateDefault(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TtsSettingBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // No parent is given, so the returned root is unattached and has no container layout
        // parameters.
        return (TtsSettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_tts_setting, null, false, obj);
    }

    @Deprecated
    public static TtsSettingBinding bindView(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        return (TtsSettingBinding) ViewDataBinding.bind(obj, view, R.layout.activity_tts_setting);
    }

    /**
     * Twenty-one view arguments follow i2: six AppCompatTextView, three AppCompatCheckBox, nine
     * plain View and one each of SwitchCompat, Group and AppBarContentBinding. Swaps within a type
     * still compile. Tracing the plain views: view2 becomes dividerOne, view3 dividerTwo, view4
     * and view5 dividerThree and dividerFour, view6 and view7 rowFive and rowSix, view8 rowSeven,
     * view9 dividerFive and view10 dividerSix. Rows and dividers are interleaved, so position, not
     * name, decides each mapping.
     */
    protected TtsSettingBinding(Object obj, View view, int i2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatCheckBox appCompatCheckBox, View view2, AppCompatTextView appCompatTextView3, AppCompatCheckBox appCompatCheckBox2, View view3, SwitchCompat SwitchCompat, AppCompatTextView appCompatTextView4, AppCompatCheckBox appCompatCheckBox3, View view4, View view5, View view6, View view7, Group group2, AppBarContentBinding appBarContentBinding, View view8, View view9, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, View view10) {
        super(obj, view, i2);
        this.labelAutoPlay = appCompatTextView;
        this.labelVoice = appCompatTextView2;
        this.checkAutoPlay = appCompatCheckBox;
        this.dividerOne = view2;
        this.labelSpeed = appCompatTextView3;
        this.checkSpeed = appCompatCheckBox2;
        this.dividerTwo = view3;
        // Inside this constructor the name SwitchCompat refers to the parameter, which takes
        // precedence over the type of the same name.
        this.switchEnable = SwitchCompat;
        this.labelVolume = appCompatTextView4;
        this.checkVolume = appCompatCheckBox3;
        this.dividerThree = view4;
        this.dividerFour = view5;
        this.rowFive = view6;
        this.rowSix = view7;
        this.group = group2;
        this.includedTitleBar = appBarContentBinding;
        // Links the included title bar binding to this one so its rebind requests run through this
        // binding. It reads the final field, so it must follow that assignment.
        setContainedBinding(this.includedTitleBar);
        this.rowSeven = view8;
        this.dividerFive = view9;
        // The fifth and sixth text view arguments fill labelExtra and valueExtra. They share a
        // type, so swapping them compiles and puts the label text where the value belongs.
        this.labelExtra = appCompatTextView5;
        this.valueExtra = appCompatTextView6;
        this.dividerSix = view10;
    }
}
