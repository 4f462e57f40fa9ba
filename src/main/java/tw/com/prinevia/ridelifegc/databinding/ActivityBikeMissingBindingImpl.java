/*
 * Connects a missing-bike report screen's three text inputs and submit button to a
 * MissingBikeViewModel in both directions, and drives an included app bar binding held as toolbar.
 * Setting the item marks a dirty bit and requests a rebind. executeBindings then copies the
 * model's user name, phone and identity number into the inputs. On a full pass it also installs
 * watchers that write edits back to the model and a click listener that calls confirmReport.
 * Pending work is kept as bits in one long guarded by synchronized(this): 1 for app bar changes, 2
 * for a new item, 4 for a full rebind.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.favoritebike.MissingBikeViewModel;

public class ActivityBikeMissingBindingImpl extends ActivityBikeMissingBinding implements ClickBinder.ClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	private static final SparseIntArray SPARSE_INCLUDES;

	static {
		// The size 6 matches the six view slots mapBindings fills; slot 0, the root layout,
		// includes app_bar_content, which lands at bindings index 5.
		INCLUDES = new ViewDataBinding.IncludedLayouts(6);
		INCLUDES.setIncludes(0, new String[]{"app_bar_content"},
				new int[]{5},
				new int[]{R.layout.app_bar_content});
		SPARSE_INCLUDES = null;
	}

	/**
	 * Reads the current text of nameInput and pushes it to setUserName; when no item is set the
	 * edit is dropped, so typing before setItem is never stored.
	 */
	private InverseBindingListener firstWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			String text = TextViewBindingAdapter.getTextString(nameInput);
			MissingBikeViewModel viewModel = mItem;
			if (viewModel != null) {
				viewModel.setUserName(text);
			}
		}
	};

	@NonNull
	private final ConstraintLayout rootLayout;

	private InverseBindingListener secondWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			String text = TextViewBindingAdapter.getTextString(phoneInput);
			MissingBikeViewModel viewModel = mItem;
			if (viewModel != null) {
				viewModel.setPhone(text);
			}
		}
	};

	/**
	 * The remark field feeds setIdentityNumber, the same pairing executeBindings uses when it
	 * fills remarkInput from getIdentityNumber.
	 */
	private InverseBindingListener thirdWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			String text = TextViewBindingAdapter.getTextString(remarkInput);
			MissingBikeViewModel viewModel = mItem;
			if (viewModel != null) {
				viewModel.setIdentityNumber(text);
			}
		}
	};

	@Nullable
	private final View.OnClickListener clickCallback;
	/**
	 * Starts with every bit set, so the binding counts as pending until the constructor's
	 * invalidateAll narrows it to 4.
	 */
	private long dirtyFlags = -1L;

	public ActivityBikeMissingBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_INCLUDES));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet;
		// 93 is the same id setItem passes to notifyPropertyChanged; any other id returns false so
		// the caller knows the variable was not taken.
		if (93 == variableId) {
			setItem((MissingBikeViewModel) variable);
			variableSet = true;
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void handleClick(int index, View view) {
		MissingBikeViewModel viewModel = mItem;
		if (viewModel != null) {
			viewModel.confirmReport();
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so only bit 4 is left. Traced: after this, flags=4, 4&6 is
			// nonzero so the texts are set, and 4&4 is nonzero so the listeners are attached.
			// After setItem alone, flags=2, the texts refresh but the listeners are not attached
			// again.
			dirtyFlags = 4L;
		}
		toolbar.invalidateAll();
		requestRebind();
	}

	private ActivityBikeMissingBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Local field count 1 is the toolbar, watched as local id 0 in onFieldChange. Each cast
		// must match the layout's slot order, or construction throws ClassCastException.
		super(bindingComponent, root, 1, (AppCompatEditText) bindings[3],
				(AppCompatEditText) bindings[2],
				(AppCompatButton) bindings[4],
				(AppBarContentBinding) bindings[5],
				(AppCompatEditText) bindings[1]
		);

		// Clears the tags mapBindings used to find these views.
		nameInput.setTag(null);
		phoneInput.setTag(null);
		submitButton.setTag(null);
		remarkInput.setTag(null);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);
		// One listener instance serves the button; its index 1 comes back to handleClick.
		clickCallback = new ClickBinder(this, 1);
		// Forces the first full bind through bit 4.
		invalidateAll();
	}

	@Override
	public void setItem(@Nullable MissingBikeViewModel item) {
		// The field is written before the dirty bit, so the next executeBindings reads the new
		// item.
		this.mItem = item;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(93);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the same owner on, so the included binding observes with it too.
		toolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only local field 0, the toolbar, is observed; any other id returns false and causes no
		// rebind.
		if (localFieldId != 0) {
			return false;
		}
		return onChangeAppBarContent((AppBarContentBinding) object, fieldId);
	}

	private boolean onChangeAppBarContent(AppBarContentBinding AppBarContent, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void executeBindings() {
		long flags;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a change arriving mid-bind sets
			// fresh bits for the next pass instead of being lost.
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		MissingBikeViewModel viewModel = mItem;
		String name = null;
		String phone = null;
		String remark = null;

		long viewModelFlag = 6L & flags;
		// The getters are read only when the item or full bit is set; with a null item all three
		// strings stay null and the inputs are set to null text.
		if ((flags & 6L) != 0L) {
			if (viewModel != null) {
				name = viewModel.getUserName();
				remark = viewModel.getIdentityNumber();
				phone = viewModel.getPhone();
			}
		}
		if (viewModelFlag != 0L) {
			TextViewBindingAdapter.setText(nameInput, name);
			TextViewBindingAdapter.setText(phoneInput, phone);
			TextViewBindingAdapter.setText(remarkInput, remark);
		}
		// The watchers and the click listener read mItem at event time, so they are attached only
		// on a full rebind, not on each item swap.
		if ((flags & 4L) != 0L) {
			TextViewBindingAdapter.setTextWatcher(nameInput, null, null,
					null, firstWatcher);
			TextViewBindingAdapter.setTextWatcher(phoneInput, null, null,
					null, secondWatcher);
			submitButton.setOnClickListener(clickCallback);
			TextViewBindingAdapter.setTextWatcher(remarkInput, null, null,
					null, thirdWatcher);
		}
		// The toolbar is rebound on every pass, whichever bits were set.
		ViewDataBinding.executeBindingsOn(toolbar);
	}
}
