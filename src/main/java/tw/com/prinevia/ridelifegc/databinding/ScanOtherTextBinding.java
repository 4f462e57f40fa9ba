/*
 * Abstract data binding for scan_other_text that exposes a single text view, scanOtherMessage, and
 * declares no layout variables. The inflate overloads lead to ViewDataBinding.inflateInternal and
 * the bind overloads to ViewDataBinding.bind, both with R.layout.scan_other_text. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * finds the text view in the inflated tree and hands it to the protected constructor.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class ScanOtherTextBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatTextView scanOtherMessage;

    protected ScanOtherTextBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView scanOtherMessage
    ) {
        super(bindingComponent, root, localFieldCount);
        // With no layout variables, nothing in this class writes to the view; its content is left
        // to whoever holds the field.
        this.scanOtherMessage = scanOtherMessage;
    }

    @androidx.annotation.NonNull
    public static ScanOtherTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the caller attaches the
        // returned root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ScanOtherTextBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ScanOtherTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component
    ) {
        return (ScanOtherTextBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.scan_other_text, root, attachToRoot,
                        component);
    }

    @androidx.annotation.NonNull
    public static ScanOtherTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ScanOtherTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component
    ) {
        // No parent and attachToRoot false: the tree is built unattached.
        return (ScanOtherTextBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.scan_other_text, null, false,
                        component);
    }

    @Deprecated
    public static ScanOtherTextBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component
    ) {
        return (ScanOtherTextBinding) bind(component, view, R.layout.scan_other_text);
    }
}
