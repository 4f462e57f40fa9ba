/*
 * Binds the cycling map screen to a CyclingViewModel. loadingVisibleData controls the visibility
 * of zoomOutButton and locateButton. displayData supplies distance, power and cadence text, and
 * also the visibility of percentLayout and leftValue. Three button clicks reach the view model
 * through ClickBinder objects and handleClick. The app_bar_content (toolbar) and map_zoom
 * (mapInfo) includes are rebound after this layout, and mapInfo gets the same view model. Setters
 * and LiveData callbacks only set dirtyFlags bits; executeBindings takes and clears them. The bits
 * are 0x1 toolbar, 0x2 mapInfo, 0x4 loadingVisibleData, 0x8 displayData, 0x10 view model replaced
 * and 0x20 full refresh.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.baidu.mapapi.map.MapView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.cycling.DisplayData;
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingViewModel;

public class ActivityCyclingMapBindingImpl extends ActivityCyclingMapBinding implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: the tagged views are 0 to 8, toolbar is 9, map_zoom is 10, and the views
        // found only by id are 11 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_content", "map_zoom"},
            new int[] {9, 10},
            new int[] {R.layout.app_bar_content, R.layout.map_zoom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 11);
        sViewsWithIds.put(R.id.biking_map_left_value_layout, 12);
        sViewsWithIds.put(R.id.biking_map_center_value_layout, 13);
        sViewsWithIds.put(R.id.biking_map_right_value_layout, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final AppCompatTextView leftValue;
    @androidx.annotation.NonNull
    private final AppCompatTextView centerValue;
    @androidx.annotation.NonNull
    private final AppCompatTextView rightValue;
    @androidx.annotation.NonNull
    private final AppCompatTextView rightLabel;
    // listeners
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback9;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback10;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Handles local field 0, the toolbar include. Bit 0x1 appears in none of the masks in
     * executeBindings, so it only feeds hasPendingBindings.
     */
    private boolean onIncludedBarChange(AppBarContentBinding includedBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 1, the map_zoom include. Bit 0x2 likewise reaches no mask here; that
     * include's work runs through executeBindingsOn(mapInfo).
     */
    private boolean onIncludedMapZoomChange(MapZoomBinding includedMapZoom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 2, the loadingVisibleData LiveData; bit 0x4 re-runs the button
     * visibility step.
     */
    private boolean onFlagChange(LiveData<Boolean> Flag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 3, the displayData LiveData; bit 0x8 re-runs the text and visibility
     * step for percentLayout and leftValue.
     */
    private boolean onRecordChange(LiveData<DisplayData> Record, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public ActivityCyclingMapBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCyclingMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[0]
            , (AppBarContentBinding) bindings[9]
            , (LinearLayout) bindings[13]
            , (AppCompatImageButton) bindings[6]
            , (AppCompatImageButton) bindings[8]
            , (AppCompatImageButton) bindings[7]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (PercentRelativeLayout) bindings[2]
            , (MapZoomBinding) bindings[10]
            , (MapView) bindings[11]
            );
        this.rootLayout.setTag(null);
        this.zoomInButton.setTag(null);
        this.zoomOutButton.setTag(null);
        this.locateButton.setTag(null);
        this.percentLayout.setTag(null);
        // These four text views are held only here and are filled from displayData.
        this.leftValue = (AppCompatTextView) bindings[1];
        this.leftValue.setTag(null);
        this.centerValue = (AppCompatTextView) bindings[3];
        this.centerValue.setTag(null);
        this.rightValue = (AppCompatTextView) bindings[4];
        this.rightValue.setTag(null);
        this.rightLabel = (AppCompatTextView) bindings[5];
        this.rightLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 2);
        mCallback10 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 3);
        mCallback8 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        // Starts with a full refresh so the listeners, visibilities and texts are all set on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings, so this recomputes all of this
                // layout's views; both includes are invalidated separately.
                dirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        mapInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mapInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 93 is the id of the viewModel variable
        if (93 == variableId) {
            setViewModel((CyclingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable CyclingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 re-fetches both LiveData objects from the new model and also hands the model to
            // mapInfo.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the owner, so their LiveData observation follows the same lifecycle as
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mapInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id: 0 is toolbar, 1 is mapInfo, 2 is loadingVisibleData
        // and 3 is displayData.
        switch (localFieldId) {
            case 0 :
                return onIncludedBarChange((AppBarContentBinding) object, fieldId);
            case 1 :
                return onIncludedMapZoomChange((MapZoomBinding) object, fieldId);
            case 2 :
                return onFlagChange((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onRecordChange((LiveData<DisplayData>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so bits set during the pass start
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelRecordRpmDataValue = null;
        DisplayData viewModelRecordGetValue = null;
        java.lang.Boolean viewModelFlagGetValue = null;
        boolean viewModelFlagSafeUnbox = false;
        boolean viewModelRecordHidePower = false;
        java.lang.String viewModelRecordDistance = null;
        CyclingViewModel viewModel = this.viewModel;
        java.lang.String viewModelRecordPowerDataValue = null;
        LiveData<Boolean> viewModelFlag_ = null;
        LiveData<DisplayData> viewModelRecord = null;

        // 0x3c covers 0x4, 0x8, 0x10 and 0x20; the inner masks decide which LiveData gets read.
        if ((dirtyFlags & 0x3cL) != 0) {



                // 0x34 = 0x4 | 0x10 | 0x20. When only displayData changed (0x8), this block and
                // the matching apply step below are both skipped, so the false default in
                // viewModelFlagSafeUnbox never reaches the buttons.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadingVisibleData
                            viewModelFlag_ = viewModel.getLoadingVisibleData();
                        }
                        // Moves observation slot 2 to the current LiveData, or drops it when there
                        // is no view model.
                        updateLiveDataRegistration(2, viewModelFlag_);


                        if (viewModelFlag_ != null) {
                            // read viewModel.buttonsVisible.getValue()
                            viewModelFlagGetValue = viewModelFlag_.getValue();
                        }
                        // a missing value counts as false
                        viewModelFlagSafeUnbox = ViewDataBinding.safeUnbox(viewModelFlagGetValue);
                }
                // 0x38 = 0x8 | 0x10 | 0x20, the displayData path.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.displayData
                            viewModelRecord = viewModel.getDisplayData();
                        }
                        // Moves observation slot 3 to the current displayData LiveData, or drops
                        // it when there is no view model.
                        updateLiveDataRegistration(3, viewModelRecord);


                        if (viewModelRecord != null) {
                            // read viewModel.record.getValue()
                            viewModelRecordGetValue = viewModelRecord.getValue();
                        }


                        // With no DisplayData value, the three strings stay null and
                        // viewModelRecordHidePower stays false. Otherwise they come from
                        // formatDistance, formatPower, hasHighHeartRate and formatCadence.
                        if (viewModelRecordGetValue != null) {
                            // read viewModel.record.getValue().getDistance()
                            viewModelRecordDistance = viewModelRecordGetValue.formatDistance();
                            // read viewModel.record.getValue().getPowerData()
                            viewModelRecordPowerDataValue = viewModelRecordGetValue.formatPower();
                            // read viewModel.record.getValue().isHidePower()
                            viewModelRecordHidePower = viewModelRecordGetValue.hasHighHeartRate();
                            // read viewModel.record.getValue().getRpmData()
                            viewModelRecordRpmDataValue = viewModelRecordGetValue.formatCadence();
                        }
                }
        }
        // Listeners are attached only on a full refresh; the callback objects are final and never
        // swapped.
        if ((dirtyFlags & 0x20L) != 0) {

            // zoomInButton gets source 1 (emitReset), zoomOutButton gets source 3
            // (showRouteBounds) and locateButton gets source 2 (showCurrentBounds).
            this.zoomInButton.setOnClickListener(mCallback8);
            this.zoomOutButton.setOnClickListener(mCallback10);
            this.locateButton.setOnClickListener(mCallback9);
        }
        // One boolean drives both buttons; zoomInButton's visibility is not set in this class.
        if ((dirtyFlags & 0x34L) != 0) {

            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.zoomOutButton, viewModelFlagSafeUnbox);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.locateButton, viewModelFlagSafeUnbox);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // hasHighHeartRate() feeds two adapters, setVisibleUnless for percentLayout and
            // setGoneUnless for leftValue. centerValue, rightValue and rightLabel get the
            // distance, power and cadence strings, which are null when there is no value.
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setVisibleUnless(this.percentLayout, viewModelRecordHidePower);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.leftValue, viewModelRecordHidePower);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerValue, viewModelRecordDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightValue, viewModelRecordPowerDataValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightLabel, viewModelRecordRpmDataValue);
        }
        // 0x30 = 0x10 | 0x20, so mapInfo gets the view model only when it is replaced or on a full
        // refresh, not on LiveData changes.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mapInfo.setViewModel(viewModel);
        }
        // Each include runs its own pending bindings after this layout's views.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(mapInfo);
    }
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                CyclingViewModel viewModel = this.viewModel;
                // A click that arrives while no view model is set is ignored.
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitReset();
                }
                break;
            }
            // Source 2 is the locateButton listener.
            case 2: {
                // localize variables for thread safety
                CyclingViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showCurrentBounds();
                }
                break;
            }
            // Source 3 is the zoomOutButton listener.
            case 3: {
                // localize variables for thread safety
                CyclingViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showRouteBounds();
                }
                break;
            }
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
