/*
 * Fills a bike detail screen's rows from one BikeDetail and passes its picture URL to the included
 * image binding, held in the toolbar field. setBikeDetail marks bit 0x1 and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock, and when 0x1 or the full-rebind
 * bit 0x2 is set it rewrites every row. The include is invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this binding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail;
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeInfo;
import tw.com.prinevia.ridelifegc.widget.ListItemHeaderView;
import tw.com.prinevia.ridelifegc.widget.ListItemTextView;

/**
 * Binding of fragment_giant_bike_detail: a brand bike's name, frame number, specification and
 * warranty terms, and its picture in the included bike_image.
 */
public class GiantBikeDetailFragmentBindingImpl extends GiantBikeDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root scroll view, 20 the layout of the rows inside it, 1 the bike image
        // included in that layout, 2 to 19 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The bike_image include sits inside the layout at slot 20 and gets slot 1.
        sIncludes.setIncludes(20, new String[]{"bike_image"}, new int[]{1}, new int[]{R.layout.bike_image});
        sViewsWithIds = new SparseIntArray();
        int[] ids = {R.id.title_item, R.id.name_item, R.id.type_item, R.id.model_item, R.id.spec_header,
                R.id.spec_divider, R.id.weight_item, R.id.wheel_item, R.id.brake_item, R.id.gear_item,
                R.id.price_header, R.id.image_container, R.id.price_item, R.id.size_item, R.id.color_item,
                R.id.year_item, R.id.bottom_space, R.id.note_item};
        for (int i = 0; i < ids.length; i++) {
            // Array order decides the slot: title_item is 2 and note_item is 19, so reordering the
            // array changes which view each constructor argument receives.
            sViewsWithIds.put(ids[i], i + 2);
        }
    }

    // dirty flag: 0x1 bikeDetail, 0x2 full rebind
    private long dirtyFlags = -1;

    public GiantBikeDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 must match the IncludedLayouts size and the highest slot, 20, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private GiantBikeDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count for the include. Arguments follow the superclass parameter
        // order, so the include (bindings[1]) comes between bindings[11] and bindings[12].
        super(bindingComponent, root, 1, (ListItemTextView) bindings[2], (ListItemTextView) bindings[3],
                (ListItemTextView) bindings[4], (ListItemTextView) bindings[5], (ListItemHeaderView) bindings[6],
                (View) bindings[7], (ListItemTextView) bindings[8], (ListItemTextView) bindings[9],
                (ListItemTextView) bindings[10], (ListItemTextView) bindings[11], (BikeImageBinding) bindings[1],
                (ListItemHeaderView) bindings[12], (FrameLayout) bindings[13], (ListItemTextView) bindings[14],
                (ListItemTextView) bindings[15], (ListItemTextView) bindings[16], (ListItemTextView) bindings[17],
                (Space) bindings[18], (ListItemTextView) bindings[19]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[20]).setTag(null);
        // Slots 0 and 20 have no id entry, so they were found by tag, and their tags were cleared
        // just above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set. The include marks itself dirty through its own
            // invalidateAll.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked after this lock is released, so the two monitors are never held
        // together here.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is rejected, so the detail can only arrive through setBikeDetail.
        return false;
    }

    @Override
    public void setBikeDetail(@Nullable BikeDetail bikeDetail) {
        this.bikeDetail = bikeDetail;
        synchronized (this) {
            // Repeated calls before a pass set the same bit, so they lead to one rewrite.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock keeps a bit that a setter sets during the pass for the next
            // pass.
            this.dirtyFlags = 0;
        }
        BikeDetail bikeDetail = this.bikeDetail;
        // 0x3 covers a new detail (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null detail or a null info falls back to a new BikeInfo, so the info getters below
            // need no null checks. Values read from the detail itself become null instead.
            BikeInfo info = bikeDetail != null && bikeDetail.getBikeInfo() != null ? bikeDetail.getBikeInfo() : new BikeInfo();
            titleItem.setDescription(bikeDetail != null ? bikeDetail.getName() : null);
            nameItem.setDescription(bikeDetail != null ? bikeDetail.getFrameNumber() : null);
            typeItem.setDescription(info.getUse());
            modelItem.setDescription(info.getFrameByGiantBike());
            weightItem.setDescription(info.getWeight());
            wheelItem.setDescription(info.getTire());
            brakeItem.setDescription(info.getBrake());
            gearItem.setDescription(info.getDriver());
            priceItem.setDescription(info.getComponentWarranty());
            sizeItem.setDescription(bikeDetail != null ? bikeDetail.getSize() : null);
            colorItem.setDescription(bikeDetail != null ? bikeDetail.getColor() : null);
            yearItem.setDescription(info.getFrameSize());
            noteItem.setDescription(info.getHandlebar());
            toolbar.setImageUrl(bikeDetail != null ? bikeDetail.getPicture() : null);
        }
        // The include runs on every pass, even when this binding's own flags were 0.
        executeBindingsOn(toolbar);
    }
}
