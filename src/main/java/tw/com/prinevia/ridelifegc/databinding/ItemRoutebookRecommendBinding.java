/*
 * Declares handles for a route book recommendation row: a title, a distance unit label, an action
 * label, an image, a CircleImageView avatar, left and right layouts, a container, a guideline and
 * two dividers. It pairs these with two bindable values, an int index and a RoutebookListModel.
 * The static inflate and bind helpers pass R.layout.item_routebook_recommend to ViewDataBinding.
 * The setters are abstract, so an implementing class decides how a new index or item is shown; the
 * getters only return the stored fields.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.routebook.RoutebookListModel;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public abstract class ItemRoutebookRecommendBinding extends ViewDataBinding {

	/**
	 * A primitive, so it reads 0 until setIndex is called.
	 */
	@Bindable
	protected int index;

	@NonNull
	public final AppCompatTextView action;

	@NonNull
	public final CircleImageView avatar;

	@NonNull
	public final View bottomDivider;

	@NonNull
	public final LinearLayout container;

	/**
	 * A Guideline is a layout helper with no content; it is kept only as a handle.
	 */
	@NonNull
	public final Guideline guideline;

	@NonNull
	public final AppCompatImageView image;

	@NonNull
	public final LinearLayout leftLayout;

	/**
	 * Stays null until setRecommendItem is called.
	 */
	@Bindable
	protected RoutebookListModel recommendItem;

	@NonNull
	public final LinearLayout rightLayout;

	@NonNull
	public final AppCompatTextView routebookRecommendItemDistanceUnit;

	@NonNull
	public final AppCompatTextView title;

	@NonNull
	public final View topDivider;

	/**
	 * The constructor takes the views in the order guideline, top divider, container, title, unit,
	 * left, right, image, avatar, action, bottom divider; a subclass must pass them in this order
	 * or the fields will hold the wrong views.
	 */
	protected ItemRoutebookRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
		Guideline guideline, View topDivider, LinearLayout container, AppCompatTextView title,
		AppCompatTextView routebookRecommendItemDistanceUnit, LinearLayout leftLayout, LinearLayout rightLayout,
		AppCompatImageView image, CircleImageView avatar, AppCompatTextView action,
		View bottomDivider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.guideline = guideline;
		this.topDivider = topDivider;
		this.container = container;
		this.title = title;
		this.routebookRecommendItemDistanceUnit = routebookRecommendItemDistanceUnit;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.image = image;
		this.avatar = avatar;
		this.action = action;
		this.bottomDivider = bottomDivider;
	}

	@NonNull
	public static ItemRoutebookRecommendBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default DataBindingComponent from DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Wraps a view already inflated from this layout.
	 */
	public static ItemRoutebookRecommendBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public int getIndex() {
		return this.index;
	}

	public abstract void setIndex(int index);

	@Nullable
	public RoutebookListModel getRecommendItem() {
		return this.recommendItem;
	}

	public abstract void setRecommendItem(@Nullable RoutebookListModel recommendItem);

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@NonNull
	@Deprecated
	public static ItemRoutebookRecommendBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// The parent and attach flag pass through unchanged.
		return (ItemRoutebookRecommendBinding) ViewDataBinding
			.inflateInternal(inflater, R.layout.item_routebook_recommend, parent, attachToParent, component);
	}

	@NonNull
	public static ItemRoutebookRecommendBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	@NonNull
	public static ItemRoutebookRecommendBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// No parent is given, so the row comes back detached for the caller to add, for example
		// from an adapter.
		return (ItemRoutebookRecommendBinding) ViewDataBinding
			.inflateInternal(inflater, R.layout.item_routebook_recommend, null, false, component);
	}

	/**
	 * This method receives DataBindingComponent instance as type Object instead of
	 * type DataBindingComponent.
	 */
	@Deprecated
	public static ItemRoutebookRecommendBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must come from item_routebook_recommend; the result is cast to this type.
		return (ItemRoutebookRecommendBinding) ViewDataBinding
			.bind(component, view, R.layout.item_routebook_recommend);
	}
}
