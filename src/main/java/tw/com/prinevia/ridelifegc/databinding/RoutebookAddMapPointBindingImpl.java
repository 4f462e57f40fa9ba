/*
 * Binds one point row of the route editor from a RoutebookMakeViewModel.Point. setPoint and
 * setViewModel store their value, set a dirty bit under the lock and request a rebind, while
 * onFieldChange turns changes in the point's observed title and info fields into bits.
 * executeBindings takes and clears the flags, and when any point-related bit is set it
 * re-registers on the point's current fields and writes the title, info text, icon and title
 * colour in one pass.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookMakeViewModel;

/**
 * Binds one point row of the route editor: title, info text, icon and the state colour of the
 * title. Dirty bits: 0x1 point, 0x2 view model, 0x4 full rebind, 0x8 the point's title text, 0x10
 * its info text.
 */
public class RoutebookAddMapPointBindingImpl extends RoutebookAddMapPointBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots 1 to 4, and the count of 5 passed to
        // mapBindings covers them all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    /**
     * This starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public RoutebookAddMapPointBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoutebookAddMapPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 the point's title text, 1 its info text.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (View) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone passes the 0x1d test in executeBindings, so a full invalidate rewrites all
            // four views.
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
        // Only id 93 is accepted here. The point has no id in this method, so it reaches the
        // binding only through setPoint.
        if (93 == variableId) {
            setViewModel((RoutebookMakeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPoint(@androidx.annotation.Nullable RoutebookMakeViewModel.Point point) {
        this.mPoint = point;
        // The bit is merged under the lock so that a concurrent executeBindings snapshot cannot
        // drop it. requestRebind then schedules the pass that reads it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable RoutebookMakeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePointTitleText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePointInfoText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointTitleText(ObservableField<String> PointTitleText, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Any other id marks
        // nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointInfoText(ObservableField<String> PointInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // the pass sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoutebookMakeViewModel.Point point = mPoint;
        // 0x1d is 0x10, 0x8, 0x4 and 0x1 together. A title change alone sets 0x8, and 0x8 & 0x1d
        // is nonzero, so the info text, icon and colour are rewritten along with the title.
        if ((dirtyFlags & 0x1dL) != 0) {
            ObservableField<String> title = point != null ? point.getTitleText() : null;
            ObservableField<String> info = point != null ? point.getInfoText() : null;
            // Re-registering on each pass follows the current point's fields; null unregisters.
            updateRegistration(0, title);
            updateRegistration(1, info);
            // With a null point, both texts become null and the icon and colour fall back to 0.
            Integer iconRes = point != null ? point.getIconRes() : null;
            Integer state = point != null ? point.getColorRes() : null;
            TextViewBindingAdapter.setText(this.titleText, title != null ? title.get() : null);
            TextViewBindingAdapter.setText(this.subtitleText, info != null ? info.get() : null);
            BindingAdapters.bindImageDrawable(this.iconImage, iconRes != null ? iconRes : 0);
            RoutebookMakeViewModel.setStateTextColor(this.titleText, state != null ? state : 0);
        }
    }
}
