/*
 * Binds a one-view list item whose whole LinearLayout acts as an add-image button. A click goes
 * through a ClickBinder to handleClick, which asks the current NewsDetailViewModel to add an
 * image. The view model is read at click time, so setting it needs no view update. Dirty bit 0x1
 * marks the view model as set and 0x2 marks a full rebind, which is the only case that attaches
 * the listener.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel;

public class ItemNewsAddImageBindingImpl extends ItemNewsAddImageBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image view lands at index 1 of the mapped array; the root is index 0.
        sViewsWithIds.put(R.id.news_image_list_image, 1);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemNewsAddImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of that array: the root plus the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemNewsAddImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingFields) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindingFields[1]
        );
        this.mboundView0 = (LinearLayout) bindingFields[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickBinder(this, 1);
        // Sets only the full-rebind bit and schedules the first executeBindings, which attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (localFieldCount 0), so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made while views are being
            // updated sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setNewsImage alone gives dirtyFlags 0x1, so nothing here runs, and the listener
        // set on the first pass stays in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 93 is the same id that setNewsImage reports through notifyPropertyChanged.
        if (93 == variableId) {
            setNewsImage((NewsDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsImage(@Nullable NewsDetailViewModel newsImage) {
        this.mNewsImage = newsImage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // newsImage
        NewsDetailViewModel newsImage = this.mNewsImage;

        boolean newsImageJavaLangObjectNull = false;

        newsImageJavaLangObjectNull = (newsImage) != (null);
        // A click before any view model is set does nothing.
        if (newsImageJavaLangObjectNull) {
            newsImage.requestAddImage();
        }
    }
}
