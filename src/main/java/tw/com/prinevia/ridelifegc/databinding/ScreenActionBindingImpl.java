/*
 * Shows a ride's total time, speed and distance from a ScreenOnViewModel on three text views.
 * Setting the view model marks bit 0x8, and each observed field's change marks its own bit through
 * onFieldChange. executeBindings reads the fields from the current view model. It re-registers the
 * three observables when the view model or the whole layout is dirty, and it updates each text
 * only when that text's own bit, the view-model bit or the full-rebind bit is set.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Locale;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.viewmodel.bike.ScreenOnViewModel;

/**
 * Binds activity_screen_action. Slot 0 is the root, 1-3 the time, speed and distance texts.
 * Local fields 0-2 observe the view model's totalTime, speed and distance. Dirty bits: 0x1-0x4
 * those fields, 0x8 the view model, 0x10 a full rebind.
 */
public class ScreenActionBindingImpl extends ScreenActionBinding {

    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    private long mDirtyFlags = -1L;

    public ScreenActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are found by binding tags alone, since no include or id tables are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ScreenActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 93 is the view model's id. A value of another type throws ClassCastException.
        if (93 == variableId) {
            setViewModel((ScreenOnViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ScreenOnViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a change to the observable's value, on local fields 0 to 2 is accepted.
        // The shift maps field 1, speed, to bit 0x2.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenOnViewModel viewModel = mViewModel;
        ObservableField<String> totalTime = viewModel != null ? viewModel.getTotalTime() : null;
        ObservableInt speed = viewModel != null ? viewModel.getSpeed() : null;
        ObservableFloat distance = viewModel != null ? viewModel.getDistance() : null;
        // Mask 0x18 is the view-model and full-rebind bits, the only cases where the observed
        // objects can differ. Registrations then move to the new view model's fields, and a null
        // view model passes null for all three.
        if ((dirtyFlags & 0x18L) != 0) {
            updateRegistration(0, totalTime);
            updateRegistration(1, speed);
            updateRegistration(2, distance);
        }
        // Mask 0x19 adds the totalTime bit 0x1. A null view model or field sets the text to null.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, totalTime != null ? totalTime.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Mask 0x1a adds the speed bit 0x2. With no view model the speed falls back to 0
            // before it is formatted into bikingSpeed.
            TextViewBindingAdapter.setText(mboundView2, mboundView2.getResources().getString(
                    R.string.bikingSpeed, String.valueOf(speed != null ? speed.get() : 0)));
        }
        // Mask 0x1c adds the distance bit 0x4. Locale.US keeps the decimal point a dot. For
        // example, 3.456f becomes "3.46" before it is placed into friendListDistance.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(mboundView3, mboundView3.getResources().getString(
                    R.string.friendListDistance, String.format(Locale.US, "%.2f", distance != null ? distance.get() : 0f)));
        }
    }
}
