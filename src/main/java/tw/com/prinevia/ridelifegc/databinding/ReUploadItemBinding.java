/*
 * Binds one row of the re-upload list to a Record and a ReUploadViewModel. executeBindings formats
 * the record's time into the reUploadTime string for the status text. A click on the row passes
 * the record to the view model's uploadRecord. A long click passes it to selectRecord and returns
 * that result as whether the press was consumed. Both handlers read the current fields at event
 * time, so the listeners are attached once, on a full rebind; dirty bits are 0x1 for the record,
 * 0x2 for the view model and 0x4 for a full rebind.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.listener.LongClickBinder;
import tw.com.prinevia.ridelifegc.model.cycling.Record;
import tw.com.prinevia.ridelifegc.ui.reupload.ReUploadViewModel;

public class ReUploadItemBinding extends ItemReUploadBinding implements LongClickBinder.LongClickCallback, ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Button and divider sit at indices 2 and 3; the status text at index 1 has no entry here
        // and is found by its binding tag instead.
        sViewsWithIds.put(R.id.re_upload_button, 2);
        sViewsWithIds.put(R.id.re_upload_divider, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnLongClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ReUploadItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the mapped array size: root, status text, button and divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReUploadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindingFields) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindingFields[2]
                , (View) bindingFields[3]
                , (AppCompatTextView) bindingFields[1]
        );
        this.mboundView0 = (ConstraintLayout) bindingFields[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag through which the status text was located.
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new LongClickBinder(this, 2);
        // Source ids 1 and 2 are passed back to the handlers, which ignore them because each
        // listener type has only one handler here.
        mCallback1 = new ClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Record record = this.mRecord;
        String reUploadItemStatusTimeCompleted = null;

        // 0x5 means the record changed or a full rebind; a view model change alone (0x2) leaves
        // the text as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            // field record.time
            String recordTime = null;
            if (record != null) {
                // With no record, recordTime stays null and is still passed as the format
                // argument.
                recordTime = record.getTime();
            }

            // read @strings/reUploadTime
            reUploadItemStatusTimeCompleted = statusText.getResources().getString(R.string.reUploadTime, recordTime);
        }
        // Only the full-rebind bit attaches listeners; later setRecord or setReUploadItem calls
        // need no new listener because the handlers read the fields when fired.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView0.setOnLongClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, reUploadItemStatusTimeCompleted);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 and 93 match the ids that setRecord and setReUploadItem report through
        // notifyPropertyChanged.
        if (12 == variableId) {
            setRecord((Record) variable);
        } else if (93 == variableId) {
            setReUploadItem((ReUploadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(@Nullable Record record) {
        this.mRecord = record;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setReUploadItem(@Nullable ReUploadViewModel reUploadItem) {
        this.mReUploadItem = reUploadItem;
        synchronized (this) {
            // No view depends on bit 0x2, so this only triggers a pass that changes nothing on
            // screen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final boolean handleLongClick(int sourceId, View callbackArg_0) {
        // reUploadItem != null
        boolean reUploadItemJavaLangObjectNull = false;
        // reUploadItem
        ReUploadViewModel reUploadItem = this.mReUploadItem;
        // reUploadItem.selectRecord(record)
        boolean reUploadItemSelectRecordRecord = false;
        // record
        Record record = this.mRecord;

        reUploadItemJavaLangObjectNull = (reUploadItem) != (null);
        // Without a view model the result stays false, and the long press is not consumed.
        if (reUploadItemJavaLangObjectNull) {
            reUploadItemSelectRecordRecord = reUploadItem.selectRecord(record);
        }
        return reUploadItemSelectRecordRecord;
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // record
        Record record = this.mRecord;
        // reUploadItem != null
        boolean reUploadItemJavaLangObjectNull = false;
        // reUploadItem
        ReUploadViewModel reUploadItem = this.mReUploadItem;

        reUploadItemJavaLangObjectNull = (reUploadItem) != (null);
        if (reUploadItemJavaLangObjectNull) {
            // The record may be null here; it is passed on unchecked.
            reUploadItem.uploadRecord(record);
        }
    }
}
