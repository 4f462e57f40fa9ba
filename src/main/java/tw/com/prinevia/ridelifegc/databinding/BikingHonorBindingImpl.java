/*
 * Binds a list of honors to a fixed set of badge images and layouts, turning only the list's size
 * into show or hide states. setHonors stores the list, marks it dirty and asks for a rebind. The
 * library later calls executeBindings, which counts the list and sets the visibility of seven
 * views in one pass. mDirtyFlags is shared between the setters and that pass and is only read or
 * written under the object's lock. The constructor's call to invalidateAll queues the first pass,
 * so the views are hidden or shown even if no list is ever set.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.honor.Honor;

public class BikingHonorBindingImpl extends BikingHonorBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; these views fill slots 8 to 22,
        // while the lower slots hold the root and the tagged views the constructor takes next.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.biking_get_honor_background, 8);
        sViewsWithIds.put(R.id.view7, 9);
        sViewsWithIds.put(R.id.biking_get_honor_title, 10);
        sViewsWithIds.put(R.id.imageView2, 11);
        sViewsWithIds.put(R.id.imageView3, 12);
        sViewsWithIds.put(R.id.imageView4, 13);
        sViewsWithIds.put(R.id.imageView5, 14);
        sViewsWithIds.put(R.id.imageView6, 15);
        sViewsWithIds.put(R.id.imageView7, 16);
        sViewsWithIds.put(R.id.biking_get_honor_min_start_image, 17);
        sViewsWithIds.put(R.id.biking_get_honor_min_end_image, 18);
        sViewsWithIds.put(R.id.biking_get_honor_main_image, 19);
        sViewsWithIds.put(R.id.guideline, 20);
        sViewsWithIds.put(R.id.guideline9, 21);
        sViewsWithIds.put(R.id.biking_get_honor_yes, 22);
    }
    /**
     * Bit 0x1 means the honors list changed and 0x2 means a full rebind; executeBindings tests
     * both together with the mask 0x3, and the higher bits are only set during a pass.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final LinearLayout firstHonorLayout;
    @androidx.annotation.NonNull
    private final LinearLayout secondHonorLayout;

    public BikingHonorBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 23 is the length of the slot array, one more than the highest index 22 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private BikingHonorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, so only setHonors or
        // invalidateAll can start a rebind.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[17]
            , (AppCompatTextView) bindings[10]
            , (AppCompatButton) bindings[22]
            , (Guideline) bindings[20]
            , (Guideline) bindings[21]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[16]
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (View) bindings[9]
            );
        // Tags are cleared after mapping so the views no longer carry binding tags once this
        // binding owns them.
        this.honorImage3.setTag(null);
        this.honorImage4.setTag(null);
        this.honorImage5.setTag(null);
        this.honorContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstHonorLayout = (LinearLayout) bindings[1];
        this.firstHonorLayout.setTag(null);
        this.secondHonorLayout = (LinearLayout) bindings[3];
        this.secondHonorLayout.setTag(null);
        this.honorDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the whole value, rather than OR-ing into it, leaves only the
                // full-rebind bit; that is enough because the pass uses 0x1 and 0x2 together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is from a setter or invalidateAll until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the same variable id that setHonors passes to notifyPropertyChanged; any other id
        // is refused with false.
        if (69 == variableId) {
            setHonors((java.util.List<Honor>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHonors(@androidx.annotation.Nullable java.util.List<Honor> Honors) {
        this.honors = Honors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setHonors call made during
            // this pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<Honor> honors = this.honors;
        int honorsCount;
        boolean atLeastThreeHonors;
        int firstHonorLayoutVisibility;
        int honorImage3Visibility;
        int honorDescriptionVisibility;
        int atLeastTwoHonorsVisibility;
        int honorImage5Visibility;

        if ((dirtyFlags & 0x3L) != 0) {
            if (honors != null) {
                // A null list is treated exactly like an empty one, giving a count of 0 and hiding
                // every counted view.
                honorsCount = honors.size();
            } else {
                honorsCount = 0;
            }
            boolean twoHonors = honorsCount == 2;
            atLeastThreeHonors = honorsCount >= 3;
            boolean atLeastFiveHonors = honorsCount >= 5;
            boolean atLeastTwoHonors = honorsCount >= 2;
            boolean atLeastFourHonors = honorsCount >= 4;
            // These branch bits record which side each test took; the 0x100 bit, set when there
            // are fewer than three honors, is what the container test below relies on.
            if((dirtyFlags & 0x3L) != 0) {
                if(twoHonors) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(atLeastThreeHonors) {
                        dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(atLeastFiveHonors) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(atLeastTwoHonors) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(atLeastFourHonors) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Each threshold maps to VISIBLE or GONE; for example a count of 2 shows
            // firstHonorLayout, honorImage4 and secondHonorLayout, but hides honorImage3,
            // honorImage5 and honorDescription.
            firstHonorLayoutVisibility = twoHonors ? View.VISIBLE : View.GONE;
            honorImage3Visibility = atLeastThreeHonors ? View.VISIBLE : View.GONE;
            honorDescriptionVisibility = atLeastFiveHonors ? View.VISIBLE : View.GONE;
            atLeastTwoHonorsVisibility = atLeastTwoHonors ? View.VISIBLE : View.GONE;
            honorImage5Visibility = atLeastFourHonors ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never applied to views, because the views are only written under
            // the same 0x3 test.
            honorsCount = 0;
            atLeastTwoHonorsVisibility = 0;
            firstHonorLayoutVisibility = 0;
            atLeastThreeHonors = false;
            honorImage5Visibility = 0;
            honorDescriptionVisibility = 0;
            honorImage3Visibility = 0;
        }

        // The container is shown for a single honor or for three and more
        boolean showHonorContainer = (dirtyFlags & 0x100L) != 0L && honorsCount == 1;
        int honorContainerVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            if (atLeastThreeHonors) {
                showHonorContainer = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showHonorContainer) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // With one honor the 0x100 bit is set and the count is 1, so the container shows; with
            // two, 0x100 is set but the count fails, so it is GONE; with zero or a null list it is
            // also GONE.
            honorContainerVisibility = showHonorContainer ? View.VISIBLE : View.GONE;
        } else {
            honorContainerVisibility = 0;
        }

        // Worked example with four honors: honorImage3, honorImage4, honorImage5, the container
        // and secondHonorLayout become VISIBLE, while firstHonorLayout and honorDescription are
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.honorImage3.setVisibility(honorImage3Visibility);
            this.honorImage4.setVisibility(atLeastTwoHonorsVisibility);
            this.honorImage5.setVisibility(honorImage5Visibility);
            this.honorContainer.setVisibility(honorContainerVisibility);
            this.firstHonorLayout.setVisibility(firstHonorLayoutVisibility);
            this.secondHonorLayout.setVisibility(atLeastTwoHonorsVisibility);
            this.honorDescription.setVisibility(honorDescriptionVisibility);
        }
    }
}
