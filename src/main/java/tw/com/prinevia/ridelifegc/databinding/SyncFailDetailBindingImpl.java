/*
 * Binds a sync-failure detail screen for one BikeComputerRecord, with an included app-bar layout
 * held as the child binding toolbar. setRecord stores the record and raises dirty bit 0x2, and a
 * change reported by the included binding raises 0x1. invalidateAll raises 0x4 and also
 * invalidates the toolbar. executeBindings snapshots and clears the flags, fills the size, status,
 * reason and name texts when 0x2 or 0x4 is set, and then always runs the toolbar's pending
 * bindings. Lifecycle owner and pending-binding checks are passed on to the toolbar, so the two
 * bindings are updated together.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class SyncFailDetailBindingImpl extends SyncFailDetailBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 slots hold the root (0), four bound texts (1 to 4), the included app bar (5) and
        // five id-only views (6 to 10). The include is declared on slot 0, the root layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            0,
            new String[] {"app_bar_content"},
            new int[] {5},
            new int[] {R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_name_title, 6);
        sViewsWithIds.put(R.id.record_size, 7);
        sViewsWithIds.put(R.id.record_status, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.fail_reason_title, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView failReasonView;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView sizeView;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView statusView;

    public SyncFailDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SyncFailDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields. onFieldChange treats local field 0 as the
        // included app-bar binding.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (AppBarContentBinding) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These three texts have no id and are held only in this class. They come from slots 2 to
        // 4 through their tags, and each tag is cleared once the view is captured.
        this.sizeView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.sizeView.setTag(null);
        this.statusView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.statusView.setTag(null);
        this.failReasonView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.failReasonView.setTag(null);
        this.distanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @param variableId id of the variable
     * @param variable variable value
     * @return true if the variable is set, false if id was not valid
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            if (12 == variableId) {
                setRecord((tw.com.prinevia.ridelifegc.model.device.BikeComputerRecord) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the included app bar still has work, even when this
        // binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Invalidating the include as well means a full rebind never leaves the app bar with stale
        // values.
        toolbar.invalidateAll();
        requestRebind();
    }


    @Override
    public void setRecord(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.model.device.BikeComputerRecord Record) {
        this.record = Record;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on gives the app bar's own bindings the same lifecycle as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true from here tells the base class that a rebind is needed.
                return onChangeIncludeContent((AppBarContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContent(AppBarContentBinding IncludeContent, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all id for a change on the include as a whole. Bit 0x1 is
            // set, but executeBindings refreshes the include through executeBindingsOn regardless
            // of that bit.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidStringFormatConnectedRecordNameContextDateRecordNameTail = null;
        tw.com.prinevia.ridelifegc.model.device.RecordStatus recordStatus = null;
        tw.com.prinevia.ridelifegc.model.device.BikeComputerRecord record = this.record;
        java.lang.String recordNameTail = null;
        java.lang.String fileSize = null;
        java.lang.String syncFailReason = null;
        java.lang.String date = null;

        // Mask 0x6 covers a new record and a full invalidation. A change reported only by the
        // toolbar (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null record every value stays null. The texts are then set to null, and
                // the name is still formatted from the string resource with a null date and a null
                // tail.
                if (record != null) {
                    // read record.nameTail
                    recordNameTail = record.getNameTail();
                    // read record.status
                    recordStatus = record.getStatus();
                    // read record.fileSize
                    fileSize = record.getFileSize();
                    // read record.syncFailReason
                    syncFailReason = record.getSyncFailReason();
                    // read record.date
                    date = record.getDate();
                }


                // read String.format(@string/connected_record_name, date, record.nameTail)
                androidStringFormatConnectedRecordNameContextDateRecordNameTail = String.format(distanceText.getResources().getString(R.string.connected_record_name), date, recordNameTail);
        }
        // The same 0x6 test guards the writes, so the views change only when the values above were
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeView, fileSize);
            tw.com.prinevia.ridelifegc.ui.device.RecordStatusBindingAdapters.bindDeviceStatus(this.statusView, recordStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.failReasonView, syncFailReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, androidStringFormatConnectedRecordNameContextDateRecordNameTail);
        }
        // Runs after this binding's own views so the app bar is brought up to date in the same
        // pass, whatever flags were set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): record
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
