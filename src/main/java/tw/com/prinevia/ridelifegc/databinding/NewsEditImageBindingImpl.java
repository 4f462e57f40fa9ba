/*
 * Binds one Image of a post under edit to a caption view and a photo view, and passes photo taps
 * to the view model. setImage and setViewModel store their values and set dirty bits 0x1 and 0x2,
 * and invalidateAll sets bit 0x4. executeBindings takes and clears the flags under the lock,
 * redraws caption and photo when 0x1 or 0x4 is set, and attaches the click listener only on 0x4.
 * No LiveData is observed, so onFieldChange always returns false.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.news.Image;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.news.NewsEditViewModel;

/**
 * Shows one image of the post being edited with its caption; a tap on the photo hands the image
 * to NewsEditViewModel.selectImage.
 */
public class NewsEditImageBindingImpl extends NewsEditImageBinding
    implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 of the mapped array are found by id. Slot 0 holds the root LinearLayout
        // taken in the constructor.
        sViewsWithIds.put(R.id.caption_text, 1);
        sViewsWithIds.put(R.id.photo_image, 2);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;

    public NewsEditImageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is the size of the mapped array, indexes 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsEditImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields, matching onFieldChange having no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass attaches a non-null listener. handleClick
        // never reads the id 1.
        clickListener = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with only the full bit. Mask 0x5 in
            // executeBindings includes it, so the first pass also sets caption and photo.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setImage(@androidx.annotation.Nullable Image Image) {
        // A new image redraws caption and photo through bit 0x1. The listener stays as it is,
        // because handleClick reads mImage at click time.
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable NewsEditViewModel ViewModel) {
        // The model is read at click time in handleClick, so storing it changes no view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 78 and 93 match the ids passed to notifyPropertyChanged in setImage and setViewModel.
        // Other ids return false.
        if (78 == variableId) {
            setImage((Image) variable);
        }
        else if (93 == variableId) {
            setViewModel((NewsEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Image image = mImage;
        String imageDescription = null;
        String imagePhotoId = null;

        // 0x5 is image or full. A null image leaves both values null, so the caption is set to
        // null and bindImageId gets a null photo id with img_news_default as its third argument.
        if ((dirtyFlags & 0x5L) != 0) {
            if (image != null) {
                // read image.description
                imageDescription = image.getDescription();
                // read image.photoId
                imagePhotoId = image.getPhotoId();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, imageDescription);
            BindingAdapters.bindImageId(this.photoImage, imagePhotoId, R.drawable.img_news_default);
        }
        // The photo gets the listener only on a full invalidation, which is the first bind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.photoImage.setOnClickListener(this.clickListener);
        }
    }

    /**
     * A click while no view model or image is set does nothing.
     */
    @Override
    public final void handleClick(int flag, android.view.View view) {
        // Each field is read once, so the null check and the call use the same references even if
        // a setter runs in between.
        NewsEditViewModel viewModel = mViewModel;
        Image image = mImage;
        if (viewModel != null && image != null) {
            viewModel.selectImage(image);
        }
    }
    // bit mask of the bindings that still have to be evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
