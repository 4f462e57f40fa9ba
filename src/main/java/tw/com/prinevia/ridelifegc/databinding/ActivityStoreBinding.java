/*
 * Reuses the activity_action binding for the store screen and adds no fields or logic of its own.
 * Construction passes the component and root straight to ActivityActionBinding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.activity_store, whose views are those of activity_action.
 */
public class ActivityStoreBinding extends ActivityActionBinding {

    public ActivityStoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
