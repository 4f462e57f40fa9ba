/*
 * Binds one image list row: a root LinearLayout holding an image view whose tap goes through a
 * ClickBinder to handleClick, which asks the bound NewsDetailViewModel to add an image.
 * setNewsItem stores the model and raises dirty bit 0x1, while invalidateAll raises bit 0x2.
 * executeBindings takes and clears the flags under the object lock, and it reattaches the click
 * listener only when 0x2 is set. The model is read when the image is tapped, not during a binding
 * pass, so replacing it takes effect on the next tap without any view update.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BikingNewsImageListItemBindingImpl extends BikingNewsImageListItemBinding implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;

    public BikingNewsImageListItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 2-slot array: slot 0 is the root layout and slot 1 the image view.
        // No ids or includes are registered, so both views are found through the tags in the
        // layout, and the private constructor then clears those tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BikingNewsImageListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        // Raises the invalidate-all bit so that the first executeBindings pass attaches the click
        // listener to the image.
        invalidateAll();
    }

    /**
     * @param variableId id of the variable
     * @param variable variable value
     * @return true if the variable is set, false if id was not valid
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Id 93 is the only variable this row accepts. Any other id leaves the stored model
            // unchanged and returns false.
            if (93 == variableId) {
                setNewsItem((tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void setNewsItem(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel NewsItem) {
        this.newsItem = NewsItem;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new model requests a rebind but
            // changes no view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only invalidateAll raises 0x2, so the listener is attached once per full invalidation
        // and not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceIndex, android.view.View __internal_mCallbackView) {
        // localize variables for thread safety
        // newsItem != null
        boolean newsItemJavaLangObjectNull = false;
        // newsItem
        tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel newsItem = this.newsItem;



        // With no model bound, a tap on the image does nothing.
        newsItemJavaLangObjectNull = (newsItem) != (null);
        if (newsItemJavaLangObjectNull) {


            newsItem.requestAddImage();
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItem
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
