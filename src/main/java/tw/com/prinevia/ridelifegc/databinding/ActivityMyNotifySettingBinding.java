/*
 * Binds the notification settings screen to a SettingViewModel. setVariable sends id 93 to
 * setViewModel, which stores the model and sets bit 0x4. onFieldChange sets bit 0x1 when the
 * observed Setting reports field 0 or one of the four notify ids. executeBindings reads the bits
 * under the lock, registers the model's Setting as local field 0 when the model or a full rebind
 * is pending, and copies the four flags onto the switches.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.setting.Setting;
import tw.com.prinevia.ridelifegc.viewmodel.my.setting.SettingViewModel;

/**
 * Binding for R.layout.activity_my_notify_setting: the title bar and the four notification
 * switches, whose checked states follow the view model's Setting: its isFriendNotify (49),
 * isLikeNotify (86), isMessageNotify (43) and isMotorcadeNotify (115), observed as local field 0.
 * Dirty bits: 0x1 the setting, 0x2 a full rebind, 0x4 the view model.
 */
public class ActivityMyNotifySettingBinding extends AppBarScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = appBarIncluded(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 5 must match the bindings[] indices cast in the private constructor.
        sViewsWithIds.put(R.id.friend_notify_switch, 2);
        sViewsWithIds.put(R.id.like_notify_switch, 3);
        sViewsWithIds.put(R.id.message_notify_switch, 4);
        sViewsWithIds.put(R.id.motorcade_notify_switch, 5);
    }

    @NonNull
    public final AppBarContentBinding toolbarLayout;
    @NonNull
    public final SwitchCompat friendNotifySwitch;
    @NonNull
    public final SwitchCompat likeNotifySwitch;
    @NonNull
    public final SwitchCompat messageNotifySwitch;
    @NonNull
    public final SwitchCompat motorcadeNotifySwitch;
    @Nullable
    private SettingViewModel mViewModel;

    public ActivityMyNotifySettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings array has the 6 slots filled by mapBindings, and each cast assumes the layout
     * puts that view type in that slot.
     */
    private ActivityMyNotifySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.toolbarLayout = (AppBarContentBinding) bindings[1];
        this.friendNotifySwitch = (SwitchCompat) bindings[2];
        this.likeNotifySwitch = (SwitchCompat) bindings[3];
        this.messageNotifySwitch = (SwitchCompat) bindings[4];
        this.motorcadeNotifySwitch = (SwitchCompat) bindings[5];
        bound(root);
    }

    public void setViewModel(@Nullable SettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 falls inside the 0x6 mask, so the next pass registers the new model's
            // Setting before the switches are read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves the view model as it is.
        if (93 == variableId) {
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the Setting, is observed; changes to its other properties return
        // false and cause no rebind.
        if (localFieldId == 0 && (fieldId == 0 || fieldId == 49 || fieldId == 86 || fieldId == 43 || fieldId == 115)) {
            synchronized (this) {
                // Bit 0x1 is outside 0x6, so a Setting change only rereads the switches and keeps
                // the current registration.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
        }
        // A null view model gives a null Setting, which is then registered as null; the switches
        // keep their last state because the setChecked block needs a non-null Setting.
        Setting settings = mViewModel != null ? mViewModel.getSettings() : null;
        if ((dirtyFlags & 0x6L) != 0) {
            updateRegistration(0, settings);
        }
        // Example: after setViewModel, 0x4 & 0x6 = 0x4 registers the Setting, and 0x4 & 0x7 = 0x4
        // sets all four switches.
        if ((dirtyFlags & 0x7L) != 0 && settings != null) {
            CompoundButtonBindingAdapter.setChecked(friendNotifySwitch, settings.isFriendNotify());
            CompoundButtonBindingAdapter.setChecked(likeNotifySwitch, settings.isLikeNotify());
            CompoundButtonBindingAdapter.setChecked(messageNotifySwitch, settings.isMessageNotify());
            CompoundButtonBindingAdapter.setChecked(motorcadeNotifySwitch, settings.isMotorcadeNotify());
        }
        super.executeBindings();
    }
}
