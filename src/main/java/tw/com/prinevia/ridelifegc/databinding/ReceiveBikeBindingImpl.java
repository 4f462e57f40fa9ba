/*
 * Binds the receive bike screen to a ReceiveBikeViewModel, with two-way binding of the SMS code
 * field, and includes an app_bar_content layout. The input shows bike.getSmsCode() after a bike
 * change or full refresh, and textWatcher writes user edits back through setSmsCode. The submit
 * button's ClickBinder leads to handleClick, which calls requestSmsCode. Dirty bits are 0x1 for an
 * included layout change, 0x2 for bike and 0x4 for a full refresh, and lifecycle owner,
 * invalidation, pending state and binding are all passed on to the included layout.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.favoritebike.ReceiveBikeViewModel;

public class ReceiveBikeBindingImpl extends
        ReceiveBikeBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The included app bar takes slot 3 under the root at index 0; slots 1 and 2 are the input
        // and submit button and slot 4 the description found by id, 5 in all.
        sIncludes.setIncludes(0, new String[]{"app_bar_content"}, new int[]{3}, new int[]{R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.receive_bike_description, 4);
    }

    /**
     * Inverse listener that runs when the input text changes and copies it into the current bike;
     * with no bike set, the edit is dropped.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String _textStringInput = TextViewBindingAdapter.getTextString(input);
            ReceiveBikeViewModel localBike = mBike;
            boolean localBikeJavaLangObjectNull = false;

            localBikeJavaLangObjectNull = (localBike) != (null);

            if (localBikeJavaLangObjectNull) {
                localBike.setSmsCode(_textStringInput);
            }
        }
    };
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ReceiveBikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReceiveBikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: field 0 is the included layout, observed through
        // onFieldChange.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[4]
                , (AppCompatEditText) bindings[1]
                , (AppBarContentBinding) bindings[3]
                , (AppCompatButton) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.input.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 93 is the variable id for bike; any other id is rejected with false.
        if (93 == variableId) {
            setBike((ReceiveBikeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBike(@Nullable ReceiveBikeViewModel Bike) {
        this.mBike = Bike;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its LiveData observers follow the same
        // lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void handleClick(int position, View callbackArg_0) {

        // There is only one listener, so position is not checked; a click with no bike set does
        // nothing.
        boolean bikeJavaLangObjectNull = false;

        ReceiveBikeViewModel bike = this.mBike;

        bikeJavaLangObjectNull = (bike) != (null);
        if (bikeJavaLangObjectNull) {
            bike.requestSmsCode();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the included app bar count as pending for this binding too.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated together with this binding so a full refresh also reaches the
        // app bar.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((AppBarContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLayout(AppBarContentBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bikeSmsCode = null;
        ReceiveBikeViewModel bike = this.mBike;

        if ((dirtyFlags & 0x6L) != 0) {
            if (bike != null) {
                // read bike.smsCode
                bikeSmsCode = bike.getSmsCode();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, which stops
            // a loop where writing the text fires textWatcher and setSmsCode again.
            TextViewBindingAdapter.setText(this.input, bikeSmsCode);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher and click listener are attached only on a full refresh, after the first
            // text has been set above, so the initial value does not flow back through setSmsCode.
            TextViewBindingAdapter.setTextWatcher(this.input, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textWatcher);
            this.submitButton.setOnClickListener(mCallback1);
        }
        // The included layout is bound last, within the same pass.
        executeBindingsOn(includedLayout);
    }

}
