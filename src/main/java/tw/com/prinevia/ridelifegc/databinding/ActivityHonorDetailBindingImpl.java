/*
 * Binds the honor detail screen to a single Honor object. Its name and description go into two
 * text views, and a null description is shown as an empty string. The included app_bar_content
 * layout (toolbar) is rebound after them. Nothing here observes LiveData, so the honor is re-read
 * only when setHonor or invalidateAll marks it dirty. executeBindings takes and clears dirtyFlags
 * and rewrites both texts when 0x2 (honor replaced) or 0x4 (full refresh) is set; 0x1 marks
 * toolbar changes.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.honor.Honor;

public class ActivityHonorDetailBindingImpl extends ActivityHonorDetailBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 slots: the root is 0, the two bound text views are 1 and 2, the toolbar include is 3,
        // and the views looked up only by id are 4 to 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_content"},
            new int[] {3},
            new int[] {R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_honor_detail_image, 4);
        sViewsWithIds.put(R.id.imageView8, 5);
        sViewsWithIds.put(R.id.view11, 6);
        sViewsWithIds.put(R.id.view8, 7);
        sViewsWithIds.put(R.id.view9, 8);
        sViewsWithIds.put(R.id.view10, 9);
        sViewsWithIds.put(R.id.view13, 10);
        sViewsWithIds.put(R.id.view12, 11);
        sViewsWithIds.put(R.id.view14, 12);
        sViewsWithIds.put(R.id.guideline10, 13);
        sViewsWithIds.put(R.id.guideline11, 14);
        sViewsWithIds.put(R.id.imageView9, 15);
        sViewsWithIds.put(R.id.imageView10, 16);
        sViewsWithIds.put(R.id.imageView11, 17);
        sViewsWithIds.put(R.id.imageView12, 18);
        sViewsWithIds.put(R.id.imageView, 19);
        sViewsWithIds.put(R.id.imageView13, 20);
        sViewsWithIds.put(R.id.honor_detail_bottom_sheet, 21);
        sViewsWithIds.put(R.id.honor_records_title, 22);
        sViewsWithIds.put(R.id.honor_detail_recycler, 23);
        sViewsWithIds.put(R.id.space3, 24);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    /**
     * Handles local field 0, the toolbar. Bit 0x1 is outside the 0x6 mask, so it leaves the text
     * views alone and only keeps hasPendingBindings true until the next pass.
     */
    private boolean onIncludedBarChange(AppBarContentBinding includedBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public ActivityHonorDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityHonorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (AppBarContentBinding) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (Guideline) bindings[13]
            , (Guideline) bindings[14]
            , (ConstraintLayout) bindings[21]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[23]
            , (AppCompatTextView) bindings[22]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[15]
            , (Space) bindings[24]
            , (View) bindings[9]
            , (View) bindings[6]
            , (View) bindings[11]
            , (View) bindings[10]
            , (View) bindings[12]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        // Tags are cleared only for the two bound text views and the root.
        this.honorDescription.setTag(null);
        this.honorName.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x6 mask, so the next pass rewrites both texts even if no honor
                // was ever set; in that case the description becomes "" and the name null.
                dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any id other than the honor id returns false, so the caller knows the variable was not
        // taken.
        boolean variableSet = true;
        // 66 is the id of the honor variable
        if (66 == variableId) {
            setHonor((Honor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHonor(@androidx.annotation.Nullable Honor Honor) {
        this.mHonor = Honor;
        synchronized(this) {
            // 0x2 makes the next pass read name and description from the new honor; a null honor
            // leaves both null.
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's honor property, then schedules executeBindings.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar shares this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedBarChange((AppBarContentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setHonor during the pass causes
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Honor honor = this.mHonor;
        java.lang.String honorDescription = null;
        java.lang.String honorName = null;
        boolean honorDescriptionJavaLangObjectNull = false;

        // 0x6 = 0x2 | 0x4. For example, an honor with a name and a null description gives
        // honorName that name and sets honorDescriptionJavaLangObjectNull to true.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (honor != null) {
                        // read honor.description
                        honorDescription = honor.getDescription();
                        // read honor.name
                        honorName = honor.getName();
                    }


                    // read honor.description == null
                    honorDescriptionJavaLangObjectNull = (honorDescription) == (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(honorDescriptionJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }


        java.lang.String honorDescriptionJavaLangObjectNullHonorDescription = null;

        // A null description is swapped for "" before it reaches the view; honorName gets no such
        // substitution and may be null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read honor.description == null ? "" : honor.description
                honorDescriptionJavaLangObjectNullHonorDescription = ((honorDescriptionJavaLangObjectNull) ? ("") : (honorDescription));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.honorDescription, honorDescriptionJavaLangObjectNullHonorDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.honorName, honorName);
        }
        // Runs the toolbar's own pending bindings after the two texts.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
