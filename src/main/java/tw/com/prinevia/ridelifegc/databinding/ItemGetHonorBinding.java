/*
 * Abstract data binding for item_get_honor exposing a title and a subtitle text view, an icon
 * image view and a ConstraintLayout container, plus one bindable Honor variable. getHonor returns
 * the stored honor field, while setHonor is abstract, so a concrete subclass decides how a new
 * Honor reaches the views. All inflate and bind overloads end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.item_get_honor. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.honor.Honor;

public abstract class ItemGetHonorBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatTextView title;

    @androidx.annotation.NonNull
    public final AppCompatImageView icon;

    @androidx.annotation.NonNull
    public final ConstraintLayout container;

    @androidx.annotation.NonNull
    public final AppCompatTextView subtitle;

    /**
     * Null until setHonor runs; getHonor returns whatever the subclass last stored here.
     */
    @androidx.databinding.Bindable
    protected Honor honor;

    protected ItemGetHonorBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView title, AppCompatImageView icon,
            ConstraintLayout container, AppCompatTextView subtitle
    ) {
        // The four views are assigned once and are final, so holders can keep these references for
        // the binding's lifetime.
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.icon = icon;
        this.container = container;
        this.subtitle = subtitle;
    }

    @androidx.annotation.NonNull
    public static ItemGetHonorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only lends layout params, and the returned binding's
        // root is not yet inside root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGetHonorBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public Honor getHonor() {
        return honor;
    }

    /**
     * Abstract, so storing the value into honor is up to the subclass; getHonor sees a new value
     * only if the subclass writes the field.
     */
    public abstract void setHonor(@androidx.annotation.Nullable Honor honor);

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemGetHonorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component
    ) {
        return (ItemGetHonorBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.item_get_honor, root, attachToRoot,
                        component);
    }

    @androidx.annotation.NonNull
    public static ItemGetHonorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemGetHonorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component
    ) {
        // Detached inflation with no parent and no layout params.
        return (ItemGetHonorBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.item_get_honor, null, false,
                        component);
    }

    @Deprecated
    public static ItemGetHonorBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component
    ) {
        return (ItemGetHonorBinding) bind(component, view, R.layout.item_get_honor);
    }
}
