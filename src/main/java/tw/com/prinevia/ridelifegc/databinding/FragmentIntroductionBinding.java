package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

/**
 * Binding class for the {@link R.layout#fragment_introduction} layout.
 * <p> Binds the introduction text and icon.
 */
public abstract class FragmentIntroductionBinding extends ViewDataBinding {

    /**
     * @param inflater The layout inflater.
     * @return The inflated binding object.
     */
    @NonNull
    public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the component set through DataBindingUtil.setDefaultComponent, if any.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater         The layout inflater.
     * @param bindingComponent Binding component
     * @return The inflated binding object.
     */
    @Deprecated
    @NonNull
    public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        // No parent and no attach, so the root comes back detached and the caller must place it.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_introduction,
                null,
                false,
                bindingComponent);
    }

    /**
     * @param inflater     The layout inflater.
     * @param parent       The parent view.
     * @param attachToRoot Whether attach to the root or not.
     * @return The inflated binding object.
     */
    @NonNull
    public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater         The layout inflater.
     * @param parent           The parent view.
     * @param attachToRoot     Whether attach to the root or not.
     * @param bindingComponent Binding component
     * @return The inflated binding object.
     */
    @Deprecated
    @NonNull
    public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_introduction,
                parent,
                attachToRoot,
                bindingComponent);
    }

    /**
     * @param view The view.
     * @return The binding object.
     */
    public static FragmentIntroductionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view             The view.
     * @param bindingComponent Binding component
     * @return The binding object.
     */
    @Deprecated
    public static FragmentIntroductionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds if view is the root of fragment_introduction inflated through data
        // binding.
        return (FragmentIntroductionBinding) ViewDataBinding.bind(bindingComponent,
                view, R.layout.fragment_introduction);
    }

    /**
     * icon is the only view exposed. The title, content and footer are variables, so the layout
     * reaches their views, not callers.
     */
    @NonNull
    public final AppCompatImageView icon;
    /**
     * titleText, contentText and footerText reach the layout only through their abstract setters.
     * Assigning a field directly skips the subclass.
     */
    @Bindable
    protected String titleText;

    @Bindable
    protected String contentText;

    @Bindable
    protected String footerText;

    protected FragmentIntroductionBinding(Object bindingComponent,
                                   View root,
                                   int localFieldCount,
                                   AppCompatImageView icon) {
        // localFieldCount must match the observable values the subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }

    /**
     * @return The content text.
     */
    @Nullable
    public String getContentText() {
        // Null until setContentText runs, and null again if it is passed null.
        return contentText;
    }

    /**
     * @return The footer text.
     */
    @Nullable
    public String getFooterText() {
        // Null until setFooterText runs.
        return footerText;
    }

    /**
     * @return The title text.
     */
    @Nullable
    public String getTitleText() {
        // Null until setTitleText runs.
        return titleText;
    }

    /**
     * @param contentText The content text.
     */
    public abstract void setContentText(@Nullable String contentText);

    /**
     * @param footerText The footer text.
     */
    public abstract void setFooterText(@Nullable String footerText);

    /**
     * @param titleText The title text.
     */
    public abstract void setTitleText(@Nullable String titleText);
}
