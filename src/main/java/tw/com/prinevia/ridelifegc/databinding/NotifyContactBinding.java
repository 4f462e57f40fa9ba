/*
 * Maps the notify-contact layout into three slots and exposes two of them as fields: the included
 * app bar binding from slot 1 and the contact RecyclerView from slot 2. Slot 0 holds the root
 * view. No variables are declared here.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;

/**
 * Binding for R.layout.activity_notify_contact: the title bar and the list of notify contacts.
 */
public class NotifyContactBinding extends AppBarScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = appBarIncluded(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 2 has to match the RecyclerView cast in the private constructor and lie within the
        // three slots passed to mapBindings.
        sViewsWithIds.put(R.id.contact_list, 2);
    }

    @NonNull
    public final AppBarContentBinding toolbarInclude;
    @NonNull
    public final RecyclerView contactList;

    public NotifyContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NotifyContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Slot 1 is the include, so it arrives already as an AppBarContentBinding rather than as a
        // plain view.
        this.toolbarInclude = (AppBarContentBinding) bindings[1];
        this.contactList = (RecyclerView) bindings[2];
        // bound runs only after both fields are assigned.
        bound(root);
    }
}
