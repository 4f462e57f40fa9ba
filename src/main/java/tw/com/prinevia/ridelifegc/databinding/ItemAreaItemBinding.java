/*
 * Declares the root handle and four bindable values, an area name, a StoreCity, a StoreEntity and
 * a selected flag, for the item_area_item layout. The static inflate and bind helpers pass
 * R.layout.item_area_item to ViewDataBinding. Each setter is abstract, so an implementing class
 * decides how a new value is shown; the getters only return the stored fields.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.area.StoreCity;
import tw.com.prinevia.ridelifegc.model.store.StoreEntity;

public abstract class ItemAreaItemBinding extends ViewDataBinding {

	@Bindable
	protected String areaName;

	@Bindable
	protected StoreCity city;

	/**
	 * A primitive, so it reads false until setSelected is called.
	 */
	@Bindable
	protected boolean selected;

	@Bindable
	protected StoreEntity store;

	/**
	 * This field is named root but holds the ConstraintLayout passed as parent; it is not the root
	 * parameter of the inflate helpers.
	 */
	@NonNull
	public final ConstraintLayout root;

	protected ItemAreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
		ConstraintLayout parent) {
		super(_bindingComponent, _root, _localFieldCount);
		this.root = parent;
	}

	@NonNull
	public static ItemAreaItemBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default DataBindingComponent from DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ItemAreaItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The getters return the stored fields, null or false until their setters run.
	 */
	@Nullable
	public StoreCity getCity() {
		return this.city;
	}

	public boolean isSelected() {
		return this.selected;
	}

	@Nullable
	public StoreEntity getStore() {
		return this.store;
	}

	@Nullable
	public String getAreaName() {
		return this.areaName;
	}

	public abstract void setAreaName(@Nullable String areaName);

	public abstract void setCity(@Nullable StoreCity city);

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@NonNull
	@Deprecated
	public static ItemAreaItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// Here the parent and attach flag go straight through to inflateInternal.
		return (ItemAreaItemBinding) ViewDataBinding
			.inflateInternal(inflater, R.layout.item_area_item, parent, attachToParent, component);
	}

	@NonNull
	public static ItemAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static ItemAreaItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// No parent is given, so the row comes back detached for the caller, for example an
		// adapter, to place.
		return (ItemAreaItemBinding) ViewDataBinding
			.inflateInternal(inflater, R.layout.item_area_item, null, false, component);
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	public static ItemAreaItemBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must come from item_area_item, since the result is cast to this type.
		return (ItemAreaItemBinding) ViewDataBinding.bind(component, view, R.layout.item_area_item);
	}

	public abstract void setSelected(boolean selected);

	public abstract void setStore(@Nullable StoreEntity store);
}
