/*
 * Binds the indoor cycling screen to an IndoorCyclingViewModel. Two LiveData values from the view
 * model, a loading flag and a DisplayData snapshot, drive text, icons, colours and visibility.
 * Setting the view model, calling invalidateAll, or a change in either LiveData sets a bit in
 * mDirtyFlags and requests a rebind: bit 0 is loading, bit 1 display data, bit 2 the view model
 * and bit 3 a full refresh. executeBindings takes and clears those bits under the lock and
 * rewrites only the views they cover. Taps on the icon and the back button come back through
 * handleClick and are forwarded to the view model.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.LiveData;
import androidx.percentlayout.widget.PercentRelativeLayout;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.model.cycling.DisplayData;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingRecordViewModel;
import tw.com.prinevia.ridelifegc.ui.cycling.IndoorCyclingViewModel;
import tw.com.prinevia.ridelifegc.ui.cycling.SignalStrengthBindingsKt;

/**
 * 使用 DisplayData 資料，設定於 view
 */
public class FragmentCyclingBindingImpl extends FragmentCyclingBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two containers here are found by id rather than by binding tag. This table puts them at
     * slots 17 and 18 of the array from mapBindings, and the constructor casts those slots to
     * PercentRelativeLayout and GridLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.biking_top_layout, 17);
        sViewsWithIds.put(R.id.biking_value_layout, 18);
    }
    // views
    @NonNull
    private final PercentRelativeLayout mRootLayout;                // 根 view
    @NonNull
    private final AppCompatTextView mSpeedText;
    @NonNull
    private final AppCompatTextView mAverageSpeedText;
    @NonNull
    private final AppCompatTextView mAltitudeText;
    @NonNull
    private final AppCompatTextView mCadenceText;
    @NonNull
    private final AppCompatTextView mDistanceText;
    @NonNull
    private final AppCompatTextView mDurationText;
    @NonNull
    private final AppCompatTextView mStateText;
    // fields
    @Nullable
    private final View.OnClickListener mFirstClickListener;
    /**
     * mFirstClickListener is attached to iconView and this one to backButton. Both are final and
     * are created once in the constructor.
     */
    @Nullable
    private final View.OnClickListener mSecondClickListener;
    // dirty flag 初始值
    private long mDirtyFlags = -1L;

    /**
     * Collects 19 views from root into an array indexed by binding slot, then hands the array to
     * the private constructor.
     */
    public FragmentCyclingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds)
        );
    }

    /**
     * Receives the mapped views and passes eleven of them to the parent as its view fields; the
     * rest are kept in private fields here. The 2 given to super is the number of observed
     * LiveData slots, which matches the two cases in onFieldChange.
     */
    private FragmentCyclingBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                2,
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[1],
                (AppCompatImageButton) bindings[8],
                (PercentRelativeLayout) bindings[17],
                (GridLayout) bindings[18]
        );
        // Clears the tag that marked each bound view for mapBindings. The root gets its binding
        // tag back through setRootTag below.
        this.distanceText.setTag(null);
        this.speedText.setTag(null);
        this.timeText.setTag(null);
        this.caloriesText.setTag(null);
        this.altitudeText.setTag(null);
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        this.titleText.setTag(null);
        this.backButton.setTag(null);

        this.mRootLayout = (PercentRelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);

        this.mSpeedText = (AppCompatTextView) bindings[11];
        this.mSpeedText.setTag(null);

        this.mAverageSpeedText = (AppCompatTextView) bindings[12];
        this.mAverageSpeedText.setTag(null);

        this.mAltitudeText = (AppCompatTextView) bindings[13];
        this.mAltitudeText.setTag(null);

        this.mCadenceText = (AppCompatTextView) bindings[14];
        this.mCadenceText.setTag(null);

        this.mDistanceText = (AppCompatTextView) bindings[15];
        this.mDistanceText.setTag(null);

        this.mDurationText = (AppCompatTextView) bindings[16];
        this.mDurationText.setTag(null);

        this.mStateText = (AppCompatTextView) bindings[3];
        this.mStateText.setTag(null);

        setRootTag(root);
        // 建立監聽器，處理 views 點擊事件
        this.mFirstClickListener = new ClickBinder(this, 1);
        // The ids 1 and 2 given to ClickBinder are the sourceId values handleClick switches on: 1
        // for the icon view and 2 for the back button.
        this.mSecondClickListener = new ClickBinder(this, 2);

        // Replaces the -1 start value of mDirtyFlags with bit 3 alone (8). Because 8 lies inside
        // every mask in executeBindings, the first pass fills every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings copies and zeroes the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any bits already pending are replaced by bit 3, which
            // every mask in executeBindings already covers.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the slots executeBindings registers the loading LiveData and
        // the DisplayData LiveData under. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAvailable((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeRecord((LiveData<DisplayData>) object, fieldId);
        }
        return false;
    }

    /**
     * viewModel.loadingState 改變時，標記 dirty flag
     *
     * @param liveData LiveData<Boolean>
     * @param fieldId  欄位 id
     * @return 是否已標記
     */

    private boolean onChangeViewModelAvailable(LiveData<Boolean> liveData, int fieldId) {
        // Only field id 0, which is the LiveData value itself, sets bit 0. Any other id returns
        // false, and no rebind follows.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= (1 << 0);
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Only variable id 93 is accepted, and the object is cast to IndoorCyclingViewModel, so an
        // object of another type throws ClassCastException. Any other id returns false and leaves
        // the state unchanged.
        if (93 == variableId) {
            setViewModel((IndoorCyclingViewModel) object);
        } else
            variableSet = false;
        return variableSet;
    }

    /**
     * 設定 viewModel 並要求重新綁定
     *
     * @param viewModel IndoorCyclingViewModel
     */

    @Override
    public void setViewModel(@Nullable IndoorCyclingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 2 lies in both 0xd and 0xe. A new view model therefore re-reads both LiveData
            // and moves both observer registrations to the new instances.
            mDirtyFlags |= (1 << 2);
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * DisplayData 改變時，標記 dirty flag
     *
     * @param liveData LiveData<DisplayData>
     * @param fieldId  欄位 id
     * @return 是否已標記
     */

    private boolean onChangeRecord(LiveData<DisplayData> liveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    // Bit 1 is in 0xe but not in 0xd. A DisplayData change refreshes the summary
                    // views and leaves the loading-driven visibility untouched.
                    mDirtyFlags |= (1 << 1);
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dataFlags;
        // Copies and clears the bits in one locked step. A change that arrives while the views are
        // being written sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dataFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean loadingState = false;
        DisplayData displayData = null;
        String headerAverageSpeedText = null;
        float arrowViewAccuracy = 0;
        String headerCadenceText = null;
        String headerDurationText = null;
        boolean isLocationLost = false;
        String maxSpeedText = null;
        String totalDistanceText = null;
        String powerText = null;
        boolean hasHighHeartRate = false;
        Drawable altitudeTextDrawable = null;
        int caloriesTextColor = 0;
        String altitudeTextLabel = null;
        Drawable distanceTextDrawable = null;
        int distanceTextColor = 0;
        String speedLabelText = null;
        int altitudeTextColor = 0;
        int titleTextColor = 0;
        // 取得 viewModel
        IndoorCyclingViewModel viewModel = this.viewModel;

        if ((dataFlags & 0xfL) != 0) {
            // viewModel.loadingState
            if ((dataFlags & 0xdL) != 0) {
                // Runs for bit 0, 2 or 3 (mask 0xd). With no view model or a null value, safeUnbox
                // yields false.
                LiveData<Boolean> loadingLiveData = viewModel != null ? viewModel.getLoadingState() : null;
                updateLiveDataRegistration(0, loadingLiveData);
                loadingState = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
            }
            // Runs for bit 1, 2 or 3 (mask 0xe).
            if ((dataFlags & 0xeL) != 0) {
                // 取得 displayData
                LiveData<DisplayData> displayLiveData = viewModel != null ? viewModel.getDisplayData() : null;
                // Registers this LiveData under local field 1, so later values arrive in
                // onChangeRecord. With no view model, null is passed and displayData stays null.
                updateLiveDataRegistration(1, displayLiveData);
                displayData = displayLiveData != null ? displayLiveData.getValue() : null;

                // When displayData is null every value keeps its default. hasHighHeartRate is then
                // false, and the normal-rate styling below is used.
                if (displayData != null) {
                    headerAverageSpeedText = displayData.formatAverageSpeed();
                    arrowViewAccuracy = displayData.getAccuracyValue();
                    headerCadenceText = displayData.formatCadence();
                    headerDurationText = displayData.formatDuration();
                    isLocationLost = displayData.isLocationLostValue();
                    maxSpeedText = displayData.formatMaxSpeed();
                    totalDistanceText = displayData.formatDistance();
                    powerText = displayData.formatPower();
                    hasHighHeartRate = displayData.hasHighHeartRate();
                }

                // 依 hasHighHeartRate 標記之後要計算的欄位
                if (hasHighHeartRate) {
                    // Each derived value has one bit for each branch, and only the chosen branch's
                    // bits are added to the local copy for the blocks below to test. Example: a
                    // high heart rate adds 0x20 and 0x200000, so the raw heart rate and the speed
                    // sentence get built. A normal rate adds 0x100000 and 0x10 instead, so the
                    // heart-rate sentence and the raw speed get built.
                    dataFlags |= 0x20L;
                    dataFlags |= 0x80L;
                    dataFlags |= 0x200L;
                    dataFlags |= 0x800L;
                    dataFlags |= 0x2000L;
                    dataFlags |= 0x8000L;
                    dataFlags |= 0x20000L;
                    dataFlags |= 0x80000L;
                    dataFlags |= 0x200000L;
                    dataFlags |= 0x800000L;
                } else {
                    dataFlags |= 0x10L;
                    dataFlags |= 0x40L;
                    dataFlags |= 0x100L;
                    dataFlags |= 0x400L;
                    dataFlags |= 0x1000L;
                    dataFlags |= 0x4000L;
                    dataFlags |= 0x10000L;
                    dataFlags |= 0x40000L;
                    dataFlags |= 0x100000L;
                    dataFlags |= 0x400000L;
                }

                // A high rate puts the white heart on altitudeText; a normal rate puts the gray
                // heart on distanceText. Each view receives null in the other case, which clears
                // its start drawable.
                altitudeTextDrawable = hasHighHeartRate
                        ? ViewDataBinding.getDrawableFromResource(this.altitudeText, R.drawable.icon_heart_white)
                        : null;
                // A high rate gives standardTextColor1 to calories, altitude, title and distance.
                // A normal rate gives bikingNormalColor to the first three and standardTextColor2
                // to distance.
                caloriesTextColor = hasHighHeartRate
                        ? ViewDataBinding.getColorFromResource(this.caloriesText, R.color.standardTextColor1)
                        : ViewDataBinding.getColorFromResource(this.caloriesText, R.color.bikingNormalColor);
                altitudeTextLabel = hasHighHeartRate
                        ? this.altitudeText.getResources().getString(R.string.bikingNowHeartExplain)
                        : this.altitudeText.getResources().getString(R.string.bikingSpeedExplain);
                distanceTextDrawable = hasHighHeartRate
                        ? null
                        : ViewDataBinding.getDrawableFromResource(this.distanceText, R.drawable.icon_heart_gray);
                distanceTextColor = hasHighHeartRate
                        ? ViewDataBinding.getColorFromResource(this.distanceText, R.color.standardTextColor1)
                        : ViewDataBinding.getColorFromResource(this.distanceText, R.color.standardTextColor2);
                speedLabelText = hasHighHeartRate
                        ? this.caloriesText.getResources().getString(R.string.bikingHeartUnit)
                        : this.caloriesText.getResources().getString(R.string.bikingSpeedUnit);
                altitudeTextColor = hasHighHeartRate
                        ? ViewDataBinding.getColorFromResource(this.altitudeText, R.color.standardTextColor1)
                        : ViewDataBinding.getColorFromResource(this.altitudeText, R.color.bikingNormalColor);
                titleTextColor = hasHighHeartRate
                        ? ViewDataBinding.getColorFromResource(this.titleText, R.color.standardTextColor1)
                        : ViewDataBinding.getColorFromResource(this.titleText, R.color.bikingNormalColor);
            }
        }

        // 心率
        String heartRateValue = null;
        String heartRateText = null;
        // Either 0x20 (high rate) or 0x100000 (normal rate) is set whenever display data was
        // processed, so heartRateValue is always built then. The bikingHeartRate sentence is built
        // only in the normal-rate branch.
        if ((dataFlags & 0x100020L) != 0) {
            heartRateValue = displayData != null ? displayData.formatHeartRate() : null;
            if ((dataFlags & 0x100000L) != 0) {
                heartRateText = this.distanceText.getResources().getString(R.string.bikingHeartRate, heartRateValue);
            }
        }
        // 速度
        String speedValue = null;
        String speedValueText = null;
        // Likewise, 0x10 or 0x200000 makes speedValue always built. The bikingSpeed sentence is
        // built only for a high heart rate.
        if ((dataFlags & 0x200010L) != 0) {
            speedValue = displayData != null ? displayData.formatSpeed() : null;
            if ((dataFlags & 0x200000L) != 0) {
                speedValueText = this.distanceText.getResources().getString(R.string.bikingSpeed, speedValue);
            }
        }

        String distanceTextValue = null;
        String timeTextValue = null;
        if ((dataFlags & 0xeL) != 0) {
            // With a high rate, distanceText shows the speed sentence and timeText the raw heart
            // rate. Otherwise distanceText shows the heart-rate sentence and timeText the raw
            // speed.
            distanceTextValue = hasHighHeartRate ? speedValueText : heartRateText;
            timeTextValue = !hasHighHeartRate ? speedValue : heartRateValue;
        }

        // 摘要 view 顯示
        if ((dataFlags & 0xeL) != 0) {
            // This sits under the same 0xe mask as the block that derives these values. The views
            // are written only right after their values are computed; otherwise they keep their
            // previous content.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.distanceText, distanceTextDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, distanceTextValue);
            this.distanceText.setTextColor(distanceTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caloriesText, speedLabelText);
            this.caloriesText.setTextColor(caloriesTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.altitudeText, altitudeTextDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.altitudeText, altitudeTextLabel);
            this.altitudeText.setTextColor(altitudeTextColor);
            // 訊號強度
            BindingAdapters.setVisibleUnless(this.arrowView, isLocationLost);
            // Accuracy drives the signal indicator on arrowView. The location-lost flag drives
            // arrowView and titleText through setVisibleUnless, and mStateText through
            // setGoneUnless further down.
            SignalStrengthBindingsKt.setSignalStrength(this.arrowView, arrowViewAccuracy);
            BindingAdapters.setVisibleUnless(this.titleText, isLocationLost);
            this.titleText.setTextColor(titleTextColor);
            // 摘要
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSpeedText, totalDistanceText);
            // The line above puts total distance in mSpeedText. The following lines put duration
            // in mAverageSpeedText, average speed in mAltitudeText, max speed in mCadenceText,
            // cadence in mDistanceText and power in mDurationText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAverageSpeedText, headerDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAltitudeText, headerAverageSpeedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCadenceText, maxSpeedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDistanceText, headerCadenceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDurationText, powerText);
            BindingAdapters.setGoneUnless(this.mStateText, isLocationLost);
        }
        // viewModel.loadingState
        if ((dataFlags & 0xdL) != 0) {
            // The same loading flag goes through setVisibleUnless for distanceText and
            // setGoneUnless for speedText.
            BindingAdapters.setVisibleUnless(this.distanceText, loadingState);
            BindingAdapters.setGoneUnless(this.speedText, loadingState);
        }
        // 更新 views OnClickListener
        if ((dataFlags & 0x8L) != 0) {
            // Only bit 3 attaches the listeners. Because they are final, setViewModel has no need
            // to reattach them.
            this.iconView.setOnClickListener(mFirstClickListener);
            this.backButton.setOnClickListener(mSecondClickListener);
        }
    }

    /**
     * view 點擊事件
     *
     * @param sourceId 點擊來源 id
     * @param view     被點擊的 view
     */

    @Override
    public final void handleClick(int sourceId, View view) {
        // The view model is read at tap time, so a tap before setViewModel, or after it is set to
        // null, does nothing. Source 1 calls notifyResult, source 2 calls notifyFinish, and any
        // other id is ignored.
        switch(sourceId) {
            case 1:
                IndoorCyclingViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.notifyResult();
                }
                break;
            case 2:
                IndoorCyclingViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.notifyFinish();
                }
                break;
        }
    }
}
