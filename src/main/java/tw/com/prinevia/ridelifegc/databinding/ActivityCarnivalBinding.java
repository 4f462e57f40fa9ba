/*
 * Reuses the activity_action binding unchanged for the carnival screen, and the constructor only
 * forwards the component and root view.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.activity_carnival, whose views are those of activity_action.
 */
public class ActivityCarnivalBinding extends ActivityActionBinding {

    public ActivityCarnivalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
