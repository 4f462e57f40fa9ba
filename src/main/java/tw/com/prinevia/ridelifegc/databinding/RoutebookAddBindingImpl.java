/*
 * Binds a route-book editing layout to a RoutebookMakeViewModel. Its observables (a boolean from
 * getDirty, an int icon, a boolean from getEditable, a double distance in meters) and its loading
 * state drive the visibility and content of a cover image, a text view, a description and a point
 * list. Each observable is registered at its own slot during executeBindings, so a change reaches
 * onFieldChange, sets a dirty bit and schedules a rebind. Bits are 0x1 toolbar, 0x2 getDirty, 0x4
 * icon, 0x8 editable, 0x10 meters, 0x20 the view model or any change on it, 0x40 view-model field
 * id 4 and 0x80 a full rebind.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookMakeViewModel;
import tw.com.prinevia.ridelifegc.widget.GCSearchBar;

public class RoutebookAddBindingImpl extends RoutebookAddBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0 includes app_bar_content at slot 5, while the search bar, map
        // view and zoom button are found by id into slots 6 to 8 and get no binding expression.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_content"},
            new int[] {5},
            new int[] {R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.routebook_add_search_bar, 6);
        sViewsWithIds.put(R.id.routebook_add_mapview, 7);
        sViewsWithIds.put(R.id.routebook_add_zomm_out, 8);
    }
    // dirty bits of the views and variables that still need binding
    private long mDirtyFlags = -1L;

    public RoutebookAddBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RoutebookAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local fields: toolbar (0), the four view-model observables (1 to 4) and the
        // view model itself (5).
        super(bindingComponent, root, 6
            , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (MapView) bindings[7]
            , (RecyclerView) bindings[4]
            , (GCSearchBar) bindings[6]
            , (AppCompatImageButton) bindings[8]
            );
        // Clears the lookup tags on the views that have bindings.
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.pointList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask used in executeBindings, so a full rebind recomputes and
                // writes every view.
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        boolean variableSet = true;
        // Accepts only variable id 93, the view model; any other id returns false.
        if (93 == variableId) {
            setViewModel((RoutebookMakeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable RoutebookMakeViewModel viewModel) {
        // Registering at slot 5 before storing makes the view model's own notifications reach
        // onChangeViewModel; passing null drops the earlier registration.
        updateRegistration(5, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the updateRegistration call that observes it, so the bit set
        // below depends on which slot reported the change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRouteFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIcon((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelVisibleFlag((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDistance((ObservableDouble) object, fieldId);
            case 5 :
                return onChangeViewModel((RoutebookMakeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRouteFlag(ObservableBoolean ViewModelRouteFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableInt ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleFlag(ObservableBoolean ViewModelVisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(ObservableDouble ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x20, which every value mask contains, so all values are recomputed; fieldId
     * 4 sets only 0x40, which appears only in mask 0xe0, so just the loading-driven visibility is
     * refreshed.
     */
    private boolean onChangeViewModel(RoutebookMakeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoutebookMakeViewModel viewModel = mViewModel;
        java.lang.String distanceText = null;
        int listVisibility;
        int nameVisibility;
        int icon;
        int coverVisibility;

        // 0xfe is every bit except the toolbar's; when only the toolbar changed, the else branch
        // fills defaults that no write uses, since no write mask below contains 0x1.
        if ((dirtyFlags & 0xfeL) != 0) {
            // The cover starts hidden and becomes VISIBLE only when the editable flag is read as
            // true, so a null view model or observable hides it.
            coverVisibility = View.GONE;

            long loadingFlags = dirtyFlags & 0xe0L;
            // A null view model counts as not loading and gives VISIBLE; a loading view model
            // hides the description and the list.
            if (loadingFlags != 0) {
                boolean notLoading = !(viewModel != null ? viewModel.isLoading() : false);
                if (loadingFlags != 0) {
                    dirtyFlags |= notLoading ? 0x800L : 0x400L;
                }
                if (!notLoading) {
                    listVisibility = View.GONE;
                }
                else {
                    listVisibility = View.VISIBLE;
                }
            }
            else {
                listVisibility = View.VISIBLE;
            }

            // Example: if getDirty holds true, nameText becomes VISIBLE; false or a null
            // observable gives GONE.
            long dirtyStateFlags = dirtyFlags & 0xa2L;
            if (dirtyStateFlags != 0) {
                ObservableBoolean viewModelDirty;
                if (viewModel != null) {
                    viewModelDirty = viewModel.getDirty();
                }
                else {
                    viewModelDirty = null;
                }
                // Registering on each pass follows whichever observable the view model returns
                // now, so a replaced ObservableBoolean is observed instead of the old one.
                updateRegistration(1, viewModelDirty);
                boolean dirty;
                if (viewModelDirty != null) {
                    dirty = viewModelDirty.get();
                }
                else {
                    dirty = false;
                }
                if (dirtyStateFlags != 0) {
                    dirtyFlags |= dirty ? 0x2000L : 0x1000L;
                }
                if (!dirty) {
                    nameVisibility = View.GONE;
                }
                else {
                    nameVisibility = View.VISIBLE;
                }
            }
            else {
                nameVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableInt viewModelIcon;
                if (viewModel != null) {
                    viewModelIcon = viewModel.getIcon();
                }
                else {
                    viewModelIcon = null;
                }
                // A null icon observable gives 0, which is still handed to
                // BindingAdapters.bindImageDrawable.
                updateRegistration(2, viewModelIcon);
                if (viewModelIcon != null) {
                    icon = viewModelIcon.get();
                }
                else {
                    icon = 0;
                }
            }
            else {
                icon = 0;
            }

            long editableFlags = dirtyFlags & 0xa8L;
            if (editableFlags != 0) {
                ObservableBoolean viewModelEditable;
                if (viewModel != null) {
                    viewModelEditable = viewModel.getEditable();
                }
                else {
                    viewModelEditable = null;
                }
                updateRegistration(3, viewModelEditable);
                boolean editable;
                if (viewModelEditable != null) {
                    editable = viewModelEditable.get();
                }
                else {
                    editable = false;
                }
                if (editableFlags != 0) {
                    dirtyFlags |= editable ? 0x200L : 0x100L;
                }
                if (editable) {
                    coverVisibility = View.VISIBLE;
                }
            }
            else {
                coverVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0xb0L) != 0) {
                // Example: 12345 meters gives 12.345 km and then "12.3 km"; a null view model or
                // observable gives "0.0 km". String.format uses the default locale, so some
                // locales print a comma as the decimal mark.
                ObservableDouble viewModelDistance = viewModel != null ? viewModel.getMeters() : null;
                updateRegistration(4, viewModelDistance);
                // meters shown as kilometres
                double kilometers = (viewModelDistance != null ? viewModelDistance.get() : 0.0) / 1000.0;
                distanceText = java.lang.String.format("%.1f km", java.lang.Double.valueOf(kilometers));
            }
        }
        else {
            distanceText = null;
            coverVisibility = View.VISIBLE;
            listVisibility = View.VISIBLE;
            nameVisibility = View.VISIBLE;
            icon = 0;
        }

        // Each view is written only when its own mask matches, so defaults left in skipped
        // branches never reach the views.
        if ((dirtyFlags & 0xa8L) != 0) {
            this.coverImage.setVisibility(coverVisibility);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            BindingAdapters.bindImageDrawable(this.coverImage, icon);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // nameText shows the distance string, while its visibility follows the getDirty flag.
            TextViewBindingAdapter.setText(this.nameText, distanceText);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.nameText.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The description and the point list share the same loading-driven visibility.
            this.descriptionText.setVisibility(listVisibility);
            this.pointList.setVisibility(listVisibility);
        }
        // The toolbar include runs after this binding's own views.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

}
