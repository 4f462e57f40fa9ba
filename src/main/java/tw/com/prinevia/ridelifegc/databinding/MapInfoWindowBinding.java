/*
 * Holds the single text view of the map_info_window layout and declares no bindable variables, so
 * callers set its text directly. Instances come from the static inflate and bind helpers, which
 * pass R.layout.map_info_window to ViewDataBinding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class MapInfoWindowBinding extends ViewDataBinding {

	/**
	 * The only view handle; it is fixed at construction.
	 */
	@NonNull
	public final AppCompatTextView mapInfoWindowText;

	protected MapInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
		AppCompatTextView mapInfoWindowText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.mapInfoWindowText = mapInfoWindowText;
	}

	@NonNull
	public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default DataBindingComponent from DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Wraps a view that already holds this layout instead of inflating one.
	 */
	public static MapInfoWindowBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@NonNull
	@Deprecated
	public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// The parent and attach flag go straight through to inflateInternal.
		return (MapInfoWindowBinding) ViewDataBinding
			.inflateInternal(inflater, R.layout.map_info_window, parent, attachToParent, component);
	}

	@NonNull
	public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
		// Takes the parentless path below, so the result is detached.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Passes a null parent and false, so the caller must place the returned root, for example
		// as a map marker window.
		return (MapInfoWindowBinding) ViewDataBinding
			.inflateInternal(inflater, R.layout.map_info_window, null, false, component);
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	public static MapInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must come from map_info_window, since the result is cast to this type.
		return (MapInfoWindowBinding) ViewDataBinding.bind(component, view, R.layout.map_info_window);
	}
}
