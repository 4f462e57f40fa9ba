package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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
 * Binds activity_my_notify_setting. Slot 0 is the root, 1 the included app bar, 2-5 the friend,
 * like, message and motorcade switches. Local field 0 observes the view model's Setting; the
 * switches follow its isFriendNotify (49), isLikeNotify (86), isMessageNotify (43) and
 * isMotorcadeNotify (115). Dirty bits: 0x1 the setting, 0x2 the view model, 0x4 a full rebind.
 */
public class ActivityMyNotifySettingBindingImpl extends ActivityMyNotifySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"app_bar_content"}, new int[] {1},
                new int[] {R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.friend_notify_switch, 2);
        sViewsWithIds.put(R.id.like_notify_switch, 3);
        sViewsWithIds.put(R.id.message_notify_switch, 4);
        sViewsWithIds.put(R.id.motorcade_notify_switch, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMyNotifySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMyNotifySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppBarContentBinding) bindings[1]
            , (SwitchCompat) bindings[2]
            , (SwitchCompat) bindings[3]
            , (SwitchCompat) bindings[4]
            , (SwitchCompat) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (93 == variableId) {
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && (fieldId == 0 || fieldId == 49 || fieldId == 86 || fieldId == 43 || fieldId == 115)) {
            synchronized (this) {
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
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = mViewModel;
        Setting settings = viewModel != null ? viewModel.getSettings() : null;
        if ((dirtyFlags & 0x6L) != 0) {
            updateRegistration(0, settings);
        }
        if ((dirtyFlags & 0x7L) != 0 && settings != null) {
            CompoundButtonBindingAdapter.setChecked(friendNotifySwitch, settings.isFriendNotify());
            CompoundButtonBindingAdapter.setChecked(likeNotifySwitch, settings.isLikeNotify());
            CompoundButtonBindingAdapter.setChecked(messageNotifySwitch, settings.isMessageNotify());
            CompoundButtonBindingAdapter.setChecked(motorcadeNotifySwitch, settings.isMotorcadeNotify());
        }
        executeBindingsOn(toolbarLayout);
    }
}
