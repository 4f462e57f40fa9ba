/*
 * Drives four text views of the offline map download manager from four ObservableBoolean
 * variables, through the usual data binding cycle. Each setter registers its observable in a slot,
 * raises a dirty bit and requests a rebind. A later change inside a registered observable comes
 * back through onFieldChange, which raises the same bit. executeBindings then snapshots and clears
 * the flags and updates only the views whose bits are set. The value from setDownloading reaches
 * titleText, setPaused reaches statusText and setPending reaches sizeText, each as alpha and
 * clickable state. The value from setFailed sets titleText2 visibility.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

/**
 * Four ObservableBoolean variables sit in registration slots 0 to 3. A change to one sets bits
 * 0x1, 0x2, 0x4 or 0x8, and 0x10 is the full refresh.
 */
public class FragmentOfflineMapDownloadManagerBindingImpl extends FragmentOfflineMapDownloadManagerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler and the two line views are found by id into slots 5 to 7. The private
        // constructor passes these slots to the superclass.
        sViewsWithIds.put(R.id.offline_map_download_manager_recycler, 5);
        sViewsWithIds.put(R.id.offline_map_download_manager_line1, 6);
        sViewsWithIds.put(R.id.offline_map_download_manager_line2, 7);
    }

    /**
     * Starting with every bit set marks everything dirty. The constructor's invalidateAll replaces
     * this with 16 before the first pass.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText2;

    public FragmentOfflineMapDownloadManagerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Slots 0 to 4 come from tagged views and slots 5 to 7 from the ids in sViewsWithIds, so 8
        // slots are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings indexes must follow the superclass parameter order. Each cast must match the
     * view type in that slot.
     */
    private FragmentOfflineMapDownloadManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of registration slots that updateRegistration uses below (0 to 3).
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        // mapBindings located these views by their tags. Clearing the tags leaves them free for
        // other use.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText2.setTag(null);
        this.titleText.setTag(null);
        this.sizeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // This comes last because the pass it schedules touches every view field assigned above.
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
            // 16 is 0x10, which every mask in executeBindings includes (0x11, 0x12, 0x14, 0x18).
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // These are the same ids each setter passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing, and a value of the wrong type fails at the cast.
        if (123 == variableId) {
            setDownloading((androidx.databinding.ObservableBoolean) variable);
        } else if (105 == variableId) {
            setPaused((androidx.databinding.ObservableBoolean) variable);
        } else if (21 == variableId) {
            setFailed((androidx.databinding.ObservableBoolean) variable);
        } else if (1 == variableId) {
            setPending((androidx.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDownloading(@androidx.annotation.Nullable androidx.databinding.ObservableBoolean Downloading) {
        // Slot 0 routes change events from this observable to onFieldChange case 0, which raises
        // bit 0x1. The slot number must agree with that switch.
        updateRegistration(0, Downloading);
        // The value is held in the pending field, which executeBindings reads for titleText under
        // mask 0x11.
        this.pending = Downloading;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setPaused(@androidx.annotation.Nullable androidx.databinding.ObservableBoolean Paused) {
        updateRegistration(1, Paused);
        // The value is held in the downloading field, which executeBindings reads for statusText
        // under mask 0x12.
        this.downloading = Paused;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setFailed(@androidx.annotation.Nullable androidx.databinding.ObservableBoolean Failed) {
        updateRegistration(2, Failed);
        // executeBindings reads this field under mask 0x14 to set titleText2 visibility.
        this.failed = Failed;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPending(@androidx.annotation.Nullable androidx.databinding.ObservableBoolean Pending) {
        updateRegistration(3, Pending);
        // The value is held in the paused field, which executeBindings reads for sizeText under
        // mask 0x18.
        this.paused = Pending;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * ObservableBoolean signals a value change with field id 0. Any other id leaves the flags
     * alone and returns false.
     */
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean pending, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRunningChanged(androidx.databinding.ObservableBoolean downloading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPausedChanged(androidx.databinding.ObservableBoolean failed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onReadyChanged(androidx.databinding.ObservableBoolean paused, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // An unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            // Each case number must equal the slot its setter passes to updateRegistration: 0
            // setDownloading, 1 setPaused, 2 setFailed, 3 setPending.
            case 0 :
                result = onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
                break;
            case 1 :
                result = onRunningChanged((androidx.databinding.ObservableBoolean) object, fieldId);
                break;
            case 2 :
                result = onPausedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
                break;
            case 3 :
                result = onReadyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
                break;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a change that arrives mid-pass raises its bit for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals gives the whole pass one set of observables, even if a
        // setter replaces a field while the pass runs.
        androidx.databinding.ObservableBoolean pending = this.pending;
        androidx.databinding.ObservableBoolean downloading = this.downloading;
        androidx.databinding.ObservableBoolean failed = this.failed;
        androidx.databinding.ObservableBoolean paused = this.paused;
        // A default here is used only when its block is skipped. The view update guarded by the
        // same mask is skipped too, so no default ever reaches a view.
        float pausedAlpha = 0.0f;
        boolean pausedGet = false;
        boolean pendingGet = false;
        float pendingAlpha = 0.0f;
        boolean downloadingGet = false;
        float downloadingAlpha = 0.0f;
        int failedVisibility = 0;

        // A null observable counts as false: the view is dimmed and not clickable.
        if ((dirtyFlags & 0x11L) != 0) {
            if (pending != null) {
                pendingGet = pending.get();
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (pendingGet) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // True gives full opacity (1.0); false gives half (0.5).
            pendingAlpha = pendingGet ? 1.0f : 0.5f;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            if (downloading != null) {
                downloadingGet = downloading.get();
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (downloadingGet) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            downloadingAlpha = downloadingGet ? 1.0f : 0.5f;
        }

        // For example, after setFailed alone the flags are 0x4. Only the 0x14 blocks run, so
        // titleText2 changes and the other three views are left untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            boolean failedGet = false;
            if (failed != null) {
                failedGet = failed.get();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (failedGet) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // titleText2 shows only while the failed observable is true. False or null removes it
            // from the layout with GONE.
            failedVisibility = failedGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            if (paused != null) {
                pausedGet = paused.get();
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (pausedGet) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            pausedAlpha = pausedGet ? 1.0f : 0.5f;
        }
        // This uses the same mask as the read above, so failedVisibility always holds a freshly
        // computed value when it is applied.
        if ((dirtyFlags & 0x14L) != 0) {
            this.titleText2.setVisibility(failedVisibility);
        }
        // Bit 0x1 drives titleText, 0x8 drives sizeText and 0x2 drives statusText. Each view's
        // alpha and clickable state follow the same value.
        if ((dirtyFlags & 0x11L) != 0) {
            // View.setAlpha exists from API level 11, so on older builds only the clickable state
            // is applied.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.titleText.setAlpha(pendingAlpha);
            }
            this.titleText.setClickable(pendingGet);
        }
        // For example, setPending with an observable holding true gives flags 0x8. This block then
        // sets sizeText alpha to 1.0 and makes it clickable. Null or false gives 0.5 and not
        // clickable.
        if ((dirtyFlags & 0x18L) != 0) {
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.sizeText.setAlpha(pausedAlpha);
            }
            this.sizeText.setClickable(pausedGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.statusText.setAlpha(downloadingAlpha);
            }
            this.statusText.setClickable(downloadingGet);
        }
    }
}
