/*
 * Declares handles for an expandable offline-map row: an expand icon plus title and summary text
 * views, paired with bindable title, summary and expanded values. The static inflate and bind
 * helpers pass R.layout.item_offline_map_expand to ViewDataBinding. The setters are abstract, so
 * an implementing class decides how a value change is reflected in the views; the getters only
 * return the stored fields.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class ItemOfflineMapExpandBinding extends ViewDataBinding {

	/**
	 * A primitive, so it reads false until setExpanded is called.
	 */
	@Bindable
	protected boolean expanded;

	@NonNull
	public final AppCompatImageView expandIcon;

	/**
	 * Each text value stays null until its setter runs.
	 */
	@Bindable
	protected String summary;

	@NonNull
	public final AppCompatTextView summaryView;

	@Bindable
	protected String title;

	@NonNull
	public final AppCompatTextView titleView;

	/**
	 * The three view references are fixed at construction and never reassigned.
	 */
	protected ItemOfflineMapExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
		AppCompatImageView expandIcon, AppCompatTextView titleView, AppCompatTextView summaryView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.expandIcon = expandIcon;
		this.titleView = titleView;
		this.summaryView = summaryView;
	}

	@NonNull
	public static ItemOfflineMapExpandBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default DataBindingComponent from DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Binds an existing view that holds this layout.
	 */
	public static ItemOfflineMapExpandBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Returns the last value passed to setExpanded, not a state read from the icon.
	 */
	public boolean isExpanded() {
		return this.expanded;
	}

	public abstract void setExpanded(boolean expanded);

	@Nullable
	public String getSummary() {
		return this.summary;
	}

	public abstract void setSummary(@Nullable String summary);

	@Nullable
	public String getTitle() {
		return this.title;
	}

	public abstract void setTitle(@Nullable String title);

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@NonNull
	@Deprecated
	public static ItemOfflineMapExpandBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// The parent and attach flag go straight through to inflateInternal.
		return (ItemOfflineMapExpandBinding) ViewDataBinding
			.inflateInternal(inflater, R.layout.item_offline_map_expand, parent, attachToParent,
				component);
	}

	@NonNull
	public static ItemOfflineMapExpandBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static ItemOfflineMapExpandBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// No parent is given, so the caller must attach the returned root.
		return (ItemOfflineMapExpandBinding) ViewDataBinding
			.inflateInternal(inflater, R.layout.item_offline_map_expand, null, false, component);
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	public static ItemOfflineMapExpandBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The view must come from item_offline_map_expand, since the result is cast to this type.
		return (ItemOfflineMapExpandBinding) ViewDataBinding
			.bind(component, view, R.layout.item_offline_map_expand);
	}
}
