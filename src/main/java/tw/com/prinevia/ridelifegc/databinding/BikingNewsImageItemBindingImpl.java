/*
 * Binds a news image item: the ScaleImageView photo is only mapped into a field, while the title
 * text comes from the bound Image's description. setImage stores the image, sets bit 1 and
 * requests a rebind, and invalidateAll sets bit 2. executeBindings takes and clears both bits
 * under the object's lock and rewrites the title whenever either bit is set.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.news.Image;
import tw.com.prinevia.ridelifegc.widget.ScaleImageView;

public class BikingNewsImageItemBindingImpl extends BikingNewsImageItemBinding {


    /*
    Included layouts
    view with ids
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    // Root layout for items
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    // Bit flags of the bindings that still have to be executed
    private long pendingFlags = -1L;

    static {
        // For including layouts
        includedLayouts = null;
        // The photo is found by id into slot 2. The title occupies slot 1 and the root slot 0 of
        // the three-slot array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.biking_news_image_photo, 2);
    }


    public BikingNewsImageItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a three-element array that the private constructor casts into the
        // title and photo fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    // Private constructor
    private BikingNewsImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange is never given real work.
        super(bindingComponent, root, 0,(AppCompatTextView) bindings[1],(ScaleImageView) bindings[2]);
        this.title.setTag(null);
        // rootLayout for bindings
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // set initial view
        setRootTag(root);
        // Causes the first pass to set the title even if setImage is never called; with no image
        // the title becomes "".
        invalidateAll();
    }

    // Sets a variable of this layout
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 78 is handled; other ids return false.
        if (78 == variableId) {
            setImage((Image) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so only this object's own flags decide the answer.
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with bit 2, which lies inside mask 3 and so forces the title
            // to be set.
            pendingFlags = 2;
        }
        requestRebind();
    }

    // Set image
    @Override
    public void setImage(@androidx.annotation.Nullable Image image) {
        this.image = image;
        synchronized (this) {
            // Bit 1 marks the image as dirty, under the same lock executeBindings uses to clear
            // the flags.
            pendingFlags |= 1;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String titleImageHasDescriptionImageGetDescriptionImageEmptyString = null;
        boolean imageHasDescription = false;
        String imageGetDescription = null;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Set the title text from the image description
        Image image = this.image;
        // Mask 3 is bit 1 (setImage) or bit 2 (invalidateAll).
        if ((dirtyFlags & 3) != 0) {
            // This only tests that image is non-null, so a non-null Image whose getDescription()
            // returns null gives a null title text.
            imageHasDescription = (image != null);
            if ((dirtyFlags & 3) != 0) {
                if (imageHasDescription) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }

            // Bit 8 is set just above exactly when image is non-null, so the description is read
            // only for a real image.
            if ((dirtyFlags & 8) != 0 && image != null) {
                // read image.getDescription()
                imageGetDescription = image.getDescription();
            }
            // Without an image the title is empty
            titleImageHasDescriptionImageGetDescriptionImageEmptyString = imageHasDescription ? imageGetDescription : "";
        }
        // For example, setImage(null) gives dirtyFlags 1, bit 4 is chosen, and the title is set to
        // "".
        if ((dirtyFlags & 3) != 0) {
            // Set the title with items information
            TextViewBindingAdapter.setText(this.title, titleImageHasDescriptionImageGetDescriptionImageEmptyString);
        }
    }

    // This layout observes no fields
    @Override
    protected boolean onFieldChange(int filedSet, Object objectData, int fieldId) {
        // The superclass was given zero observed fields, so no field change can mark this binding
        // dirty.
        return false;
    }
}
