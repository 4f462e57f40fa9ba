/*
 * Binds the item_offline_map_head layout to two values, a checked flag and a label. It holds no
 * view references, because the constructor passes only the root view to ViewDataBinding. The
 * fields carry an m prefix, while the getters and setters use the names checked and label. The
 * short inflate and bind overloads add DataBindingUtil's default component, and the longer ones
 * pass the layout id to ViewDataBinding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ItemOfflineMapHeadBinding extends ViewDataBinding {

    /**
     * Starts as false until a value is stored.
     */
    @androidx.databinding.Bindable
    protected boolean mChecked;
    /**
     * Nullable; getLabel returns it unchanged, including null.
     */
    @androidx.databinding.Bindable
    protected String mLabel;

    /**
     * No view parameters, so views in this layout are reached through getRoot().
     */
    protected ItemOfflineMapHeadBinding(Object _bindingComponent, android.view.View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @androidx.annotation.NonNull
    public static ItemOfflineMapHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot true adds the header view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemOfflineMapHeadBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public boolean getChecked() {
        return this.mChecked;
    }

    @androidx.annotation.Nullable
    public String getLabel() {
        return this.mLabel;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemOfflineMapHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ItemOfflineMapHeadBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.item_offline_map_head, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ItemOfflineMapHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false via the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemOfflineMapHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ItemOfflineMapHeadBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.item_offline_map_head, null, false, component);
    }

    @Deprecated
    public static ItemOfflineMapHeadBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast assumes the view came from item_offline_map_head.
        return (ItemOfflineMapHeadBinding) ViewDataBinding.bind(component, view, tw.com.prinevia.ridelifegc.R.layout.item_offline_map_head);
    }

    public abstract void setChecked(boolean checked);

    public abstract void setLabel(@androidx.annotation.Nullable String label);
}
