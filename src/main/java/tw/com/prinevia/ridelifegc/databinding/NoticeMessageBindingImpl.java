/*
 * Connects a notice view model to a pull-to-refresh layout and five category tabs, and passes
 * invalidation, the lifecycle owner and binding passes on to the included app bar binding. Setters
 * and LiveData changes only set dirty bits under the object lock and request a rebind.
 * executeBindings then copies and clears those bits and refreshes only the view groups whose masks
 * match. Listeners are rebuilt only when the model itself changes or on a full rebind, while the
 * spinner and tab selection also follow their observed LiveData.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.notice.NoticeMessageViewModel;

/**
 * Binds the notice view model (id 117, bit 0x1) to the pull-to-refresh: pulling refreshes the
 * notices, and its spinner follows notice.refreshingLiveData (local field 0, bit 0x2). The category
 * tabs (slots 14 to 18) select their category, and the tab of notice.selectedCategory (local field
 * 1, bit 0x4) shows selected. Bit 0x8 is a full rebind.
 */
public class NoticeMessageBindingImpl extends NoticeMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // slot 0 is the root, 1 the included app bar, 2 to 13 the views below, 14 to 18 the tabs
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The app_bar_content include sits under the root in slot 0 and lands in slot 1 as its own
        // binding.
        sIncludes.setIncludes(0, new String[] {"app_bar_content"}, new int[] {1},
                new int[] {R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_hint, 2);
        sViewsWithIds.put(R.id.error_hint, 3);
        sViewsWithIds.put(R.id.content_scroll, 4);
        sViewsWithIds.put(R.id.notice_body, 5);
        sViewsWithIds.put(R.id.notice_count, 6);
        sViewsWithIds.put(R.id.notice_date, 7);
        sViewsWithIds.put(R.id.notice_source, 8);
        sViewsWithIds.put(R.id.notice_tag, 9);
        sViewsWithIds.put(R.id.notice_time, 10);
        sViewsWithIds.put(R.id.notice_title, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.notice_list, 13);
    }

    /** The categories of the tabs in slots 14 to 18, as selectCategory takes them. */
    private static final String[] CATEGORIES = {"all", "system", "friend", "honor", "other"};

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final View[] categoryTabs = new View[CATEGORIES.length];
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public NoticeMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 19 must match sIncludes, or the casts in the private constructor read the
        // wrong entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private NoticeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // in the superclass order: title, date, app bar, body, scroll, list, time, source, count,
        // tag, refresh layout, empty hint, error hint
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (AppBarContentBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // CATEGORIES has 5 entries, so the tabs fill bindings[14] to bindings[18], the last slots
        // of the 19. Each slot must hold a view, or setTag throws.
        for (int i = 0; i < categoryTabs.length; i++) {
            categoryTabs[i] = (View) bindings[14 + i];
            categoryTabs[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x8 is part of every mask in executeBindings (0xb,
            // 0x9, 0xd), so one pass refreshes everything.
            mDirtyFlags = 0x8L;
        }
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the included bar counts.
        return includedTitleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, and a value of the wrong type throws ClassCastException.
        if (117 == variableId) {
            setNotice((NoticeMessageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNotice(@Nullable NoticeMessageViewModel notice) {
        this.notice = notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same owner so that its own LiveData bindings are observed as
        // well.
        includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (fieldId 0) counts. For example, localFieldId 1 with fieldId 0
        // sets 0x4, which re-runs only the tab-selection block and the full-mask blocks it shares.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= localFieldId == 0 ? 0x2L : 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits set by a setter or a LiveData change during this pass stay for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final NoticeMessageViewModel notice = this.notice;
        // 0xb is model, refreshing or full. A null model unregisters slot 0, and a null model or
        // null value stops the spinner.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<Boolean> refreshing = notice == null ? null : notice.getRefreshingLiveData();
            updateLiveDataRegistration(0, refreshing);
            Boolean isRefreshing = refreshing == null ? null : refreshing.getValue();
            refreshLayout.setRefreshing(Boolean.TRUE.equals(isRefreshing));
        }
        // 0x9 is model or full, so a refreshing or selection change alone leaves the listeners in
        // place. A null model clears every listener.
        if ((dirtyFlags & 0x9L) != 0) {
            refreshLayout.setOnRefreshListener(notice == null ? null : notice::refreshNotices);
            for (int i = 0; i < categoryTabs.length; i++) {
                // Each lambda captures its own category. The tab at i = 2 (slot 16) calls
                // selectCategory("friend").
                final String category = CATEGORIES[i];
                categoryTabs[i].setOnClickListener(notice == null ? null : view -> notice.selectCategory(category));
            }
        }
        // 0xd is model, selected or full. At most one tab is selected. A null or unknown category
        // selects none, and "honor" selects i = 3 (slot 17).
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<String> selected = notice == null ? null : notice.getSelectedCategory();
            updateLiveDataRegistration(1, selected);
            String selectedCategory = selected == null ? null : selected.getValue();
            for (int i = 0; i < categoryTabs.length; i++) {
                categoryTabs[i].setSelected(CATEGORIES[i].equals(selectedCategory));
            }
        }
        // The included bar is bound last, after this binding's own views.
        executeBindingsOn(includedTitleBar);
    }
}
