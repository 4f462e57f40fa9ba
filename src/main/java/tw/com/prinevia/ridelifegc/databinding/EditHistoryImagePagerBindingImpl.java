/*
 * Binds one Image to three views: its photo id loads into a ScaleImageView with a default
 * drawable, its cover flag drives a Switch, and its description fills an editable caption. Data
 * moves both ways. setImage marks bit 0x1 and requests a rebind that pushes the image's fields
 * into the views, while caption edits write back through an inverse listener and switch toggles
 * reach the handler through accept. setHandler marks 0x2, but no view reads the handler; it is
 * consulted only when the switch changes. Listeners are attached only on a full rebind (bit 0x4),
 * which invalidateAll sets during construction.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.CheckedChangeBinder;
import tw.com.prinevia.ridelifegc.model.news.Image;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.news.ImagesEditViewModel;
import tw.com.prinevia.ridelifegc.widget.ScaleImageView;

public class EditHistoryImagePagerBindingImpl extends EditHistoryImagePagerBinding implements CheckedChangeBinder.CheckedChangeCallback  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.text1, 6);
    }
    // writes the edited caption back into the bound image
    private androidx.databinding.InverseBindingListener captionInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterGetTextString0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(EditHistoryImagePagerBindingImpl.this.captionInput);
            final Image image = EditHistoryImagePagerBindingImpl.this.image;
            boolean imageJavaLangObjectNull = (image) != (null);
            if (imageJavaLangObjectNull) {
                image.setDescription(androidxDatabindingAdaptersTextViewBindingAdapterGetTextString0);
            }
        }
    };

    /**
     * Bits: 0x1 is the image, 0x2 the handler and 0x4 a full rebind. The value stays at all bits
     * set only until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    @androidx.annotation.Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCheckedListener;

    public EditHistoryImagePagerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // Ids 78 and 93 are the only variables. Any other id returns false to tell the caller
            // it was not applied.
            if (78 == variableId) {
                setImage((Image) variable);
            }
            else if (93 == variableId) {
                setHandler((ImagesEditViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setImage(@androidx.annotation.Nullable Image Image) {

        // The image is not registered for observation, and onFieldChange returns false. Changes
        // made elsewhere to the image's fields therefore show only after setImage runs again or
        // the bindings are invalidated.
        this.image = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setHandler(@androidx.annotation.Nullable ImagesEditViewModel Handler) {

        // Only bit 0x2 is set, and no branch of executeBindings tests it, so a new handler changes
        // no view. accept reads the handler at toggle time.
        this.handler = Handler;
        synchronized(this) {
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
        Image image = this.image;
        java.lang.String imageDescription = null;
        boolean imageCover = false;
        java.lang.String imagePhotoId = null;

        // 0x5 covers a new image (0x1) or a full rebind (0x4). For example, setImage alone gives
        // 0x1, so the views refresh but the listeners are not attached again; the first pass after
        // construction carries 0x4 and does both.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null image the views receive a null photo id, a null description and an
                // unchecked switch.
                if (image != null) {
                    // read image.photoId
                    imagePhotoId = image.getPhotoId();
                    // read image.description
                    imageDescription = image.getDescription();
                    // read image.cover
                    imageCover = image.isCover();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.bindImageId(this.imageView, imagePhotoId, R.drawable.img_news_default);
            // On the first pass this runs before setListeners, so the initial checked state does
            // not reach the handler. On later image changes the listener is already attached, and
            // a changed state calls accept.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, imageCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionInput, imageDescription);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle, mCheckedListener, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captionInput, null, null, null, captionInputandroidTextAttrChanged);
        }
    }

    @Override
    public final void accept(int index, android.widget.CompoundButton view, boolean checked) {
        // The image is read when the toggle happens, so updateCover receives whichever image is
        // bound at that moment, possibly null. The index argument is ignored.
        Image image = this.image;
        ImagesEditViewModel handler = this.handler;
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.updateCover(checked, image);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private EditHistoryImagePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        super(bindingComponent, root, 0
            , (ScaleImageView) boundViews[3]
            , (Switch) boundViews[1]
            , (AppCompatEditText) boundViews[2]
            , (AppCompatTextView) boundViews[6]
            , (android.view.View) boundViews[4]
            , (android.view.View) boundViews[5]
            );
        // Clears the binding tags of the tag-located views in slots 1–3 and of the root; slots 4–6
        // were found by id.
        this.imageView.setTag(null);
        this.toggle.setTag(null);
        this.captionInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) boundViews[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCheckedListener = new CheckedChangeBinder(this, 1);
        invalidateAll();
    }

}
