/*
 * Binds one row for picking a tire: a TireList entry supplies the ETRTO text, tire size, wheel
 * size and checked state, and a clickable view passes the entry to
 * TireSelectionViewModel.selectTire. setTireList and setHandler mark bits 0x1 and 0x2 and request
 * a rebind. executeBindings refreshes the views only when the tire bit or the full-invalidate bit
 * 0x4 is set. The click listener is attached once, on the first full bind, and reads the current
 * handler and tire entry when tapped.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.model.tire.TireList;
import tw.com.prinevia.ridelifegc.ui.favoritebike.TireSelectionViewModel;

public class TireSpecificationBindingImpl extends TireSpecificationBinding implements ClickBinder.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline has an id but no expressions, so it fills slot 6 of the seven views that
        // mapBindings collects.
        sViewsWithIds.put(R.id.guideline, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView4;
    @androidx.annotation.NonNull
    private final android.view.View mboundView5;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mOnToggleClickListener;

    public TireSpecificationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TireSpecificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields means TireList values are read only during a rebind; changes inside
        // an existing TireList show up only after setTireList or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        // listeners
        mOnToggleClickListener = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested in executeBindings, so a full invalidate
                // refreshes the texts and the check box and attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 51 sets the tire entry and id 93 sets the handler; any other id returns false.
        if (51 == variableId) {
            setTireList((tw.com.prinevia.ridelifegc.model.tire.TireList) variable);
        }
        else if (93 == variableId) {
            setHandler((tw.com.prinevia.ridelifegc.ui.favoritebike.TireSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTireList(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.model.tire.TireList TireList) {
        this.mTireList = TireList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setHandler(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.favoritebike.TireSelectionViewModel Handler) {
        // The handler is used only on click, and bit 0x2 is outside both masks 0x5 and 0x4, so
        // this rebind leaves every view unchanged.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TireList tireList = mTireList;
        int tireListGetWheelSize = 0;
        String tireListGetTireSize = null;
        boolean tireListIsChecked = false;
        String tireListGetEtrto = null;
        String wheelSizeText = null;

        // 0x5 is the tire bit plus full invalidate. With a null tireList the texts are null and
        // the box is unchecked, but the wheel size stays 0, so unitText shows "0"; a wheel size of
        // 29 shows "29".
        if ((dirtyFlags & 0x5L) != 0) {
            if (tireList != null) {
                tireListGetTireSize = tireList.getTireSize();
                tireListGetWheelSize = tireList.getWheelSize();
                tireListIsChecked = tireList.isChecked();
                tireListGetEtrto = tireList.getEtrto();
            }
            wheelSizeText = String.valueOf(tireListGetWheelSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, tireListGetEtrto);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, tireListIsChecked);
            TextViewBindingAdapter.setText(this.valueText, tireListGetTireSize);
            TextViewBindingAdapter.setText(this.unitText, wheelSizeText);
        }
        // The listener is attached only on a full invalidate because the listener object never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView5.setOnClickListener(mOnToggleClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View view) {
        // handler
        TireSelectionViewModel handler = mHandler;
        // tireList
        TireList tireList = mTireList;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // A null handler makes the tap do nothing. tireList is passed as it is, so a null entry
        // reaches selectTire when no tire has been set.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.selectTire(tireList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tireList
        flag 1 (0x2L): handler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
