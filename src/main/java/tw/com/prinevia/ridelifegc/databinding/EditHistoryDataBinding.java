/*
 * Binds the activity_edit_history_data layout and carries one data variable, a NewsEdit, for the
 * layout's expressions. Callers get an instance from inflate or bind, then set the NewsEdit
 * through setNews, which a concrete subclass implements. The included toolbar binding is
 * registered as a child, so it is rebound along with this one. The overloads with no component use
 * DataBindingUtil's default component and delegate to the deprecated overloads, which inflate or
 * bind this one layout.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.news.NewsEdit;

public abstract class EditHistoryDataBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppBarContentBinding toolbarBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Switch switchView;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;

    /**
     * Holds the NewsEdit last given to setNews; it stays null until a subclass's setNews stores a
     * value.
     */
    @Bindable
    protected NewsEdit news;

    /**
     * The toolbar binding comes first among the views, ahead of the root layout, so subclasses
     * must match this parameter order rather than the field order.
     */
    protected EditHistoryDataBinding(Object bindingComponent, View root, int localFieldCount,
                                     AppBarContentBinding toolbarBinding,
                                     ConstraintLayout rootLayout,
                                     RecyclerView recyclerView,
                                     Switch switchView,
                                     AppCompatEditText editText,
                                     AppCompatTextView titleView,
                                     AppCompatTextView subtitleView,
                                     View dividerTop,
                                     View dividerBottom
    ) {
        super(bindingComponent, root, localFieldCount);

        this.toolbarBinding = toolbarBinding;
        // Must follow the toolbarBinding assignment, since it hands the stored field over to be
        // rebound with this binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.switchView = switchView;
        this.editText = editText;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @NonNull
    public static EditHistoryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EditHistoryDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null until setNews has been called with a value.
     */
    @Nullable
    public NewsEdit getNews() {
        return news;
    }

    @Deprecated
    @NonNull
    public static EditHistoryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_edit_history_data; with attachToRoot false the parent, if
        // any, only provides layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_history_data, root, attachToRoot, component);
    }

    @NonNull
    public static EditHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditHistoryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root, so the caller has to add
        // it to a view tree or call setContentView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_history_data, null, false, component);
    }

    @Deprecated
    public static EditHistoryDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_edit_history_data.
        return (EditHistoryDataBinding) bind(component, view, R.layout.activity_edit_history_data);
    }

    /**
     * Abstract so the concrete subclass can store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setNews(@Nullable NewsEdit news);
}
