/*
 * Maps the contact-picker layout's six view slots onto public fields and drives their visibility
 * from one boolean. setHasContacts marks bit 0x1 and asks for a rebind. executeBindings then reads
 * the flags, toggles the three views and defers to AppBarScreenBinding.executeBindings, which
 * zeroes the shared mDirtyFlags and rebinds the included app bar.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.widget.SectionIndexer;

/**
 * Binding for R.layout.activity_add_notify_contact: the title bar, the search field, the text shown
 * when there are no friends, the friend list and its index. Variable hasContacts: the text shows
 * only without contacts, the list and index only with them. Dirty bits: 0x1 hasContacts, 0x2 a
 * full rebind.
 */
public class AddNotifyContactBinding extends AppBarScreenBinding {

    /**
     * Slot 1 holds the included app_bar_content layout, which the superclass casts to
     * AppBarContentBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = appBarIncluded(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 3, the no-contacts text, has no id entry, so it is found through its binding tag,
        // which the constructor then clears.
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.contact_list, 4);
        sViewsWithIds.put(R.id.index_scroller, 5);
    }

    @NonNull
    public final AppBarContentBinding toolbarInclude;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final AppCompatTextView noContactsText;
    @NonNull
    public final RecyclerView contactList;
    @NonNull
    public final SectionIndexer indexScroller;
    private boolean mHasContacts;

    public AddNotifyContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AddNotifyContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.toolbarInclude = (AppBarContentBinding) bindings[1];
        this.searchView = (SearchView) bindings[2];
        this.noContactsText = (AppCompatTextView) bindings[3];
        this.noContactsText.setTag(null);
        this.contactList = (RecyclerView) bindings[4];
        this.indexScroller = (SectionIndexer) bindings[5];
        // bound comes last, so the first full rebind (bit 0x2) sees every field already assigned.
        bound(root);
    }

    /**
     * Each call marks 0x1 and requests a rebind, even when the value is unchanged.
     */
    public void setHasContacts(boolean hasContacts) {
        this.mHasContacts = hasContacts;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
        }
        // Mask 0x3 is either bit. The flags are not cleared here; the super call below zeroes them
        // only after these views are set.
        if ((dirtyFlags & 0x3L) != 0) {
            noContactsText.setVisibility(mHasContacts ? View.GONE : View.VISIBLE);
            contactList.setVisibility(mHasContacts ? View.VISIBLE : View.GONE);
            indexScroller.setVisibility(mHasContacts ? View.VISIBLE : View.GONE);
        }
        super.executeBindings();
    }
}
