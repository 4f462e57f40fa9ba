/*
 * Binds one image tile of a news item: the Image's photo id is loaded into an image view through
 * BindingAdapters.bindImageId with a default drawable, and a click on that view asks the
 * NewsDetailViewModel to preview the same image. Three dirty bits are tracked: 0x1 for the image,
 * 0x2 for the view model and 0x4 for the listener setup requested by invalidateAll. The view model
 * is only read inside handleClick, so its bit is not tested during binding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.model.news.Image;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel;

public class ItemNewsImagesBindingImpl extends ItemNewsImagesBinding implements ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views outside the bound ones carry ids, so no extra slots are mapped.
        sViewsWithIds = null;
    }

    @androidx.annotation.NonNull

    private final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull

    private final AppCompatImageView photoImageView;

    @androidx.annotation.Nullable

    private final View.OnClickListener imageClickListener;


    private long mDirtyFlags = -1L;

    public ItemNewsImagesBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 78 takes the Image and id 93 the NewsDetailViewModel; anything else returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (78 == variableId) {
            setImage((Image) variable);
        }
        else if (93 == variableId) {
            setNewsViewModel((NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Ignores the source id because only one ClickBinder exists. Both fields are read when the
     * click happens, so the preview uses the image bound at that moment; with no view model the
     * click does nothing, while a null image is still passed on.
     */
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // image
        Image image = this.image;
        // newsViewModel != null
        boolean newsViewModelJavaLangObjectNull = false;
        // newsViewModel
        NewsDetailViewModel newsViewModel = this.newsViewModel;


        newsViewModelJavaLangObjectNull = (newsViewModel) != (null);
        if (newsViewModelJavaLangObjectNull) {



            newsViewModel.previewImage(image);
        }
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
            // Bit 0x4 alone also meets the 0x5 mask in executeBindings, so invalidation both
            // attaches the click listener and reloads the picture.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    private ItemNewsImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoImageView = (AppCompatImageView) bindings[1];
        this.photoImageView.setTag(null);
        setRootTag(root);
        // listeners
        this.imageClickListener = new ClickBinder(this, 1);
        // Comes last so the listener created just above exists before the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void setImage(@androidx.annotation.Nullable Image image) {
        this.image = image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setNewsViewModel(@androidx.annotation.Nullable NewsDetailViewModel newsViewModel) {
        this.newsViewModel = newsViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, so the pass scheduled here changes no
            // view; the new model takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imagePhotoId = null;
        // image
        Image image = this.image;
        // image != null
        boolean imageJavaLangObjectNull = false;



        imageJavaLangObjectNull = (image) != (null);
        // With flags 0x1 from setImage, 0x1 & 0x5 is nonzero so the photo id is read; a null image
        // leaves it null, and bindImageId then receives null along with the default drawable.
        if ((dirtyFlags & 0x5L) != 0 && imageJavaLangObjectNull) {


            imagePhotoId = image.getPhotoId();
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.photoImageView.setOnClickListener(this.imageClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.bindImageId(this.photoImageView, imagePhotoId, R.drawable.img_news_default);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
/* flag mapping
    flag 0 (0x1L): image
    flag 1 (0x2L): newsViewModel
    flag 2 (0x4L): null
flag mapping end*/
