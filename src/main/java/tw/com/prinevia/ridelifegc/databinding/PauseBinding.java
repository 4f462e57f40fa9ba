/*
 * Binds the fragment_pause layout. It holds the layout's pause and resume icons, title and
 * subtitle text, a stop button and a GridLayout of values, plus an IndoorCyclingViewModel
 * property. The static inflate overloads create the view tree from R.layout.fragment_pause, and
 * bind wraps an existing one. Each path ends in a deprecated overload, backed by the base class's
 * inflateInternal or bind methods. The view model reaches the layout through the abstract
 * setViewModel and is read back through getViewModel.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import tw.com.prinevia.ridelifegc.R;

public abstract class PauseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView pauseIcon;

    @NonNull
    public final AppCompatImageView resumeIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageButton stopButton;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Typed as the androidx GridLayout rather than the platform one, so the view declared in the
     * layout has to be the androidx widget for this field type to match.
     */
    @NonNull
    public final GridLayout pauseValueLayout;

    /**
     * Null until assigned; getViewModel simply returns the field.
     */
    @Bindable
    protected tw.com.prinevia.ridelifegc.ui.cycling.IndoorCyclingViewModel viewModel;

    protected PauseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView pauseIcon
        , AppCompatImageView resumeIcon
        , AppCompatTextView titleText
        , AppCompatImageButton stopButton
        , AppCompatTextView subtitleText
        , GridLayout pauseValueLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pauseIcon = pauseIcon;
        this.resumeIcon = resumeIcon;
        this.titleText = titleText;
        this.stopButton = stopButton;
        this.subtitleText = subtitleText;
        this.pauseValueLayout = pauseValueLayout;
    }

    @NonNull
    public static PauseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to bindWith with the default component. The view has to come from fragment_pause,
     * since that is the id bindWith passes on.
     */
    public static PauseBinding bind(@NonNull View view) {
        return bindWith (view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public tw.com.prinevia.ridelifegc.ui.cycling.IndoorCyclingViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract; the concrete subclass decides how the view model is stored and the layout
     * refreshed.
     */
    public abstract void setViewModel(@Nullable tw.com.prinevia.ridelifegc.ui.cycling.IndoorCyclingViewModel viewModel);

    @Deprecated
    @NonNull
    public static PauseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PauseBinding)inflateInternal(
            inflater,
            R.layout.fragment_pause,
            root,
            attachToRoot,
            bindingComponent
        );
    }

    @NonNull
    public static PauseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PauseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (PauseBinding)inflateInternal(
            inflater,
            R.layout.fragment_pause,
            null,
            false,
            bindingComponent
        );
    }

    @Deprecated
    public static PauseBinding bindWith(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (PauseBinding)bind(
            bindingComponent,
            view,
            R.layout.fragment_pause
        );
    }
}
