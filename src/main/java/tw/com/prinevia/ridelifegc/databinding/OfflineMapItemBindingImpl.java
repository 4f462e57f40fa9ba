/*
 * Binds one offline map list row. Seven variables (item, progress, position, max, title, subtitle
 * and selected) feed a progress bar, an icon, three text views and the row's root layout. Progress
 * and max are ObservableInt and subtitle is an ObservableField; each is registered in a slot so
 * its changes reach onFieldChange, while the plain values are seen only when their setter runs.
 * Every setter and callback ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings then snapshots the bits, reads only the inputs each mask needs, and pushes the
 * results through view setters and OfflineBindingAdapters. The value of max alone decides which of
 * the title, icon and progress bar are shown, and it is passed to three adapters.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.widget.GCProgressBar;

public class OfflineMapItemBindingImpl extends OfflineMapItemBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only offline_map_item_line is located by id, at slot 6; it gets no setTag call and no
     * binding in this class.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.offline_map_item_line,6);
    }

    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mRoot;

    /**
     * Bits: 0x1 progress, 0x2 max, 0x4 subtitle, 0x8 item, 0x10 position, 0x20 title, 0x40
     * selected, 0x80 full rebind; the higher bits are set only inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * 7 slots: the root at 0, the five bound views at 1 to 5, and the divider line at 6.
     */
    public OfflineMapItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent, root, 7,
                sIncludes, sViewsWithIds
            )
        );
    }

    private OfflineMapItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: 0 for progress, 1 for max and 2 for subtitle, matching the
        // updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (View) bindings[6]
            , (GCProgressBar) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // The root is kept in its own field because setManagerState is applied to the
        // ConstraintLayout itself.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.progressBar.setTag(null);
        this.sizeText.setTag(null);
        this.percentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask executeBindings tests (0x9a, 0x82, 0x81, 0x84, 0xa0,
                // 0xc0), so this one bit recomputes and rebinds the whole row.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged, and unknown ids
        // return false. The position and selected branches unbox the argument, so a null value for
        // those ids throws NullPointerException.
        boolean variableSet = true;
        if (17 == variableId) {
            setItem((tw.com.prinevia.ridelifegc.ui.setting.offlinemap.OfflineMapViewModel) variable);
        } else if (61 == variableId) {
            setProgress((androidx.databinding.ObservableInt) variable);
        } else if (5 == variableId) {
            setPosition((int) variable);
        } else if (18 == variableId) {
            setMax((androidx.databinding.ObservableInt) variable);
        } else if (106 == variableId) {
            setTitle((String) variable);
        } else if (33 == variableId) {
            setSubtitle((androidx.databinding.ObservableField<String>) variable);
        } else if (30 == variableId) {
            setSelected((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.setting.offlinemap.OfflineMapViewModel item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setProgress(@androidx.annotation.Nullable ObservableInt progress) {
        // updateRegistration runs first so observation moves from any earlier ObservableInt to
        // this one; with null it only drops the old observer, and progress then reads as 0.
        updateRegistration(0, progress);
        this.mProgress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        // position has no observer; it reaches setManagerState only in a pass that matches 0x9a,
        // and its bit 0x10 is part of that mask.
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setMax(@androidx.annotation.Nullable ObservableInt max) {
        // Slot 1 observes max, whose changes feed managerState and the visibility choice.
        updateRegistration(1, max);
        this.mMax = max;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable String title) {
        // Bit 0x20 is tested only by mask 0xa0, which writes the title into percentText.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@androidx.annotation.Nullable androidx.databinding.ObservableField<String> subtitle) {
        // Slot 2 observes subtitle, whose text goes into sizeText.
        updateRegistration(2, subtitle);
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        // Bit 0x40 chooses the text size and left margin of percentText.
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each callback sets the same bit as the matching setter, so a value changed inside an
        // observable is handled like a call to its setter.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDownloadState((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeName((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressState(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1; any other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDownloadState(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<String> subtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are snapshotted and cleared under the lock, so changes arriving mid-pass set new
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once; the derived values start at 0, false or null and keep
        // those defaults when their source is null or their mask is not matched.
        tw.com.prinevia.ridelifegc.ui.setting.offlinemap.OfflineMapViewModel item = mItem;
        androidx.databinding.ObservableInt progressState = mProgress;
        int offlineMapsItemPosition = mPosition;
        androidx.databinding.ObservableInt max = mMax;
        java.lang.String title = mTitle;
        androidx.databinding.ObservableField<String> subtitle = mSubtitle;
        boolean selected = mSelected;
        int managerState = 0;
        int itemInt = 0;
        int progressBarVisibility = 0;
        int titleTextVisibility = 0;
        int progressStateGet = 0;
        java.lang.String subtitleGet = null;
        int offlineMapStateUtilsGetMapTitleSize = 0;
        float offlineMapStateUtilsGetTitleMargin = 0;
        boolean downloadedState = false;


        // 0x9a combines full 0x80, item 0x8, position 0x10 and max 0x2, because setManagerState
        // needs max's current value whenever any of them changes; a null max gives managerState 0.
        if ((dirtyFlags & 0x9aL) != 0) {



                if (max != null) {
                    // read max.get()
                    managerState = max.get();
                }


                // The visibilities depend only on max, so they are computed only under 0x82.
                if (((dirtyFlags & 0x82L) != 0)) {

                        // read max.get() == 4
                        downloadedState = (managerState) == (4);
                    if((dirtyFlags & 0x82L) != 0) {
                        if(downloadedState) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read max.get() == 4 ? View.INVISIBLE : View.VISIBLE
                        itemInt = ((downloadedState) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                        // read max.get() == 4 ? View.GONE : View.VISIBLE
                        progressBarVisibility = ((downloadedState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read max.get() == 4 ? View.VISIBLE : View.GONE
                        titleTextVisibility = ((downloadedState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x81L) != 0) {



                // A null progress leaves 0, so the bar is set to 0.
                if (progressState != null) {
                    // read progress.get()
                    progressStateGet = progressState.get();
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {



                // A null subtitle leaves null text for sizeText.
                if (subtitle != null) {
                    // read subtitle.get()
                    subtitleGet = subtitle.get();
                }
        }
        // 0xc0 is full or selected. Both values are read from resources through percentText;
        // selected picks the expand variants.
        if ((dirtyFlags & 0xc0L) != 0) {



                if((dirtyFlags & 0xc0L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                    // read selected ? @integer/offline_map_expand_title_size : @integer/offline_map_title_size
                    offlineMapStateUtilsGetMapTitleSize = selected ? (percentText.getResources().getInteger(R.integer.offline_map_expand_title_size)) : (percentText.getResources().getInteger(R.integer.offline_map_title_size));
                    // read selected ? @dimen/offline_map_expand_left_margin : @dimen/offline_map_left_margin
                    offlineMapStateUtilsGetTitleMargin = selected ? (percentText.getResources().getDimension(R.dimen.offline_map_expand_left_margin)) : (percentText.getResources().getDimension(R.dimen.offline_map_left_margin));
        }

        if ((dirtyFlags & 0x9aL) != 0) {

            // Receives managerState, position and item together, so a change to any one of them
            // reapplies all three.
            tw.com.prinevia.ridelifegc.ui.setting.offlinemap.OfflineBindingAdapters.setManagerState(this.mRoot, managerState, offlineMapsItemPosition, item);
        }
        // The visibilities go out together with two adapters that also take managerState. When
        // 0x82 and 0x84 match in the same pass, setDownloadTextState acts on sizeText before its
        // subtitle text is set below.
        if ((dirtyFlags & 0x82L) != 0) {

            this.titleText.setVisibility(titleTextVisibility);
            this.iconImage.setVisibility(itemInt);
            tw.com.prinevia.ridelifegc.ui.setting.offlinemap.OfflineBindingAdapters.setDownloadImageState(this.iconImage, managerState);
            this.progressBar.setVisibility(progressBarVisibility);
            tw.com.prinevia.ridelifegc.ui.setting.offlinemap.OfflineBindingAdapters.setDownloadTextState(this.sizeText, managerState);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Uses progressStateGet, which is 0 when progress is null.
            this.progressBar.setProgress(progressStateGet);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, subtitleGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // percentText shows title, while the subtitle goes into sizeText above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, title);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The margin and size chosen from selected are applied to percentText through
            // adapters, margin first.
            tw.com.prinevia.ridelifegc.ui.setting.offlinemap.OfflineBindingAdapters.setExpandLeftMargin(this.percentText, offlineMapStateUtilsGetTitleMargin);
            tw.com.prinevia.ridelifegc.ui.setting.offlinemap.OfflineBindingAdapters.setTitleSize(this.percentText, offlineMapStateUtilsGetMapTitleSize);
        }
    }
}
