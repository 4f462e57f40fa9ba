/*
 * Maps an add-friend screen's views into a three-slot bindings array and exposes slot 1 as the app
 * bar binding and slot 2 as the RecyclerView.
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
 * Binding for R.layout.activity_add_friend: the title bar and the list of suggested riders.
 */
public class ActivityAddFriendBinding extends AppBarScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = appBarIncluded(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView, found by id, takes slot 2. Slot 0 is the root, and the constructor
        // reads slot 1 as the app bar binding.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    @NonNull
    public final AppBarContentBinding toolbarLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityAddFriendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must exceed every slot index read in the private constructor, or bindings[2]
        // would be out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAddFriendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // A view of the wrong type in a slot fails here with a ClassCastException during
        // construction.
        this.toolbarLayout = (AppBarContentBinding) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        bound(root);
    }
}
