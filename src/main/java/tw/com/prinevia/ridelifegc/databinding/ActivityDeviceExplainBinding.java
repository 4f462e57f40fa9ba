package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_device_explain: the included title bar above a fixed text. No
 * variables.
 */
public abstract class ActivityDeviceExplainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarContentBinding toolbarLayout;

    protected ActivityDeviceExplainBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarContentBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
    }
}
