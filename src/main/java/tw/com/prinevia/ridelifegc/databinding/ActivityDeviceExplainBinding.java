/*
 * Builds the binding for the activity_device_explain layout, whose only exposed member is the
 * included app bar's binding. The public constructor maps the root view into two binding slots and
 * passes the array to the private constructor. The private constructor reads the toolbar from slot
 * 1 and then passes the root to bound.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

/**
 * Binding for R.layout.activity_device_explain: the title bar above a fixed text.
 */
public class ActivityDeviceExplainBinding extends AppBarScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = appBarIncluded(2);
    /**
     * This map stays empty because no view outside the include is mapped by id, so only the root
     * and the included layout fill slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }

    @NonNull
    public final AppBarContentBinding toolbarLayout;

    public ActivityDeviceExplainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceExplainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Slot 1 is the only slot besides 0 in the two that mapBindings creates, so the included
        // app bar must land here for this cast to hold.
        this.toolbarLayout = (AppBarContentBinding) bindings[1];
        bound(root);
    }
}
