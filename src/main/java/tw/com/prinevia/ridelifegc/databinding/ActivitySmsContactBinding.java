/*
 * Maps the SMS contact screen's views. mapBindings fills four slots, then the constructor casts
 * slot 1 to the included toolbar and slots 2 and 3 to the list and button, which are found by id,
 * and then calls bound(root). No data variables are declared, so the list and button are driven
 * from code through these fields.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;

/**
 * Binding for R.layout.activity_sms_contact: the title bar, the list of SMS contacts and the bar
 * that ends delete mode.
 */
public class ActivitySmsContactBinding extends AppBarScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = appBarIncluded(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the bindings[] indices cast in the private constructor.
        sViewsWithIds.put(R.id.contact_list, 2);
        sViewsWithIds.put(R.id.delete_button, 3);
    }

    @NonNull
    public final AppBarContentBinding toolbarLayout;
    @NonNull
    public final RecyclerView contactList;
    @NonNull
    public final AppCompatButton deleteButton;

    public ActivitySmsContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySmsContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.toolbarLayout = (AppBarContentBinding) bindings[1];
        this.contactList = (RecyclerView) bindings[2];
        this.deleteButton = (AppCompatButton) bindings[3];
        bound(root);
    }
}
