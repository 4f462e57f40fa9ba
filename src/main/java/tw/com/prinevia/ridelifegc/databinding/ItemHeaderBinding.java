/*
 * Holds the view handles for the item_header layout: a header text view and dividers above and
 * below it. It declares no bindable variables, so callers set the text on header directly.
 * Instances come from the static inflate and bind helpers, which pass R.layout.item_header to
 * ViewDataBinding.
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

public abstract class ItemHeaderBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatTextView header;

	/**
	 * Plain View handles, so the dividers carry no text; only their properties, such as
	 * visibility, can be set.
	 */
	@NonNull
	public final View topDivider;

	@NonNull
	public final View bottomDivider;

	/**
	 * The constructor takes the views in the order bottom divider, header, top divider, unlike the
	 * order of the field declarations.
	 */
	protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
		View bottomDivider, AppCompatTextView header, View topDivider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bottomDivider = bottomDivider;
		this.header = header;
		this.topDivider = topDivider;
	}

	@NonNull
	public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default DataBindingComponent from DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Wraps a view that already holds this layout instead of inflating one.
	 */
	public static ItemHeaderBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@NonNull
	@Deprecated
	public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// The parent and attach flag pass through unchanged.
		return (ItemHeaderBinding) ViewDataBinding
			.inflateInternal(inflater, R.layout.item_header, parent, attachToParent, component);
	}

	@NonNull
	public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Passes a null parent and false, so the caller must attach the returned root.
		return (ItemHeaderBinding) ViewDataBinding
			.inflateInternal(inflater, R.layout.item_header, null, false, component);
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	public static ItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must come from item_header; the result is cast to this type.
		return (ItemHeaderBinding) ViewDataBinding.bind(component, view, R.layout.item_header);
	}
}
