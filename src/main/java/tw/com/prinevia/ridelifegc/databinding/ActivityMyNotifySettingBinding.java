package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.viewmodel.my.setting.SettingViewModel;

/**
 * Binding for R.layout.activity_my_notify_setting: the title bar and the four notification
 * switches, whose checked states follow the view model's settings.
 */
public abstract class ActivityMyNotifySettingBinding extends ViewDataBinding {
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

    @Bindable
    protected SettingViewModel mViewModel;

    protected ActivityMyNotifySettingBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarContentBinding toolbarLayout, SwitchCompat friendNotifySwitch, SwitchCompat likeNotifySwitch,
            SwitchCompat messageNotifySwitch, SwitchCompat motorcadeNotifySwitch) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.friendNotifySwitch = friendNotifySwitch;
        this.likeNotifySwitch = likeNotifySwitch;
        this.messageNotifySwitch = messageNotifySwitch;
        this.motorcadeNotifySwitch = motorcadeNotifySwitch;
    }

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }
}
