/*
 * Binds a route-book content screen built on a coordinator layout. It holds two included child
 * bindings, a news comment layout and a route-book content map layout, plus views found by id such
 * as a Baidu MapView, an app bar and a bottom RecyclerView. Its only variable is a
 * RoutebookOnlineContentViewModel, registered under local field id 0. executeBindings forwards
 * that view model to includedHeader and then executes both included bindings on every pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into both included bindings,
 * so the children stay in step with this binding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel;

public class RouteBookContentBindingImpl extends RouteBookContentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final CoordinatorLayout mboundView0;

    static {
        // Twelve slots: 0–2 hold the root and the tagged views, 3 and 4 the two included bindings,
        // and 5–11 the views found by id. Layout index 1 (the coordinator) includes the comment
        // layout into slot 4, and index 2 (the collapsing toolbar) includes the map layout into
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1
            , new String[] {"news_comment_layout"}
            , new int[] {4}
            , new int[] {R.layout.news_comment_layout});
        sIncludes.setIncludes(2, new String[]{"routebook_content_map"}, new int[]{3}, new int[]{R.layout.routebook_content_map});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.routebook_detail_map_layout, 5);
        sViewsWithIds.put(R.id.routebook_detail_map_line, 6);
        sViewsWithIds.put(R.id.routebook_detail_map_line2, 7);
        sViewsWithIds.put(R.id.routebook_detail_map, 8);
        sViewsWithIds.put(R.id.routebook_detail_app_bar, 9);
        sViewsWithIds.put(R.id.routebook_detail_bottom_recycler, 10);
        sViewsWithIds.put(com.zaldemex.giant.R.id.toolbar, 11);
    }
    /**
     * Bits: 0x1 is the view model, 0x2 and 0x4 are the two included bindings' change reports, and
     * 0x8 is a full rebind.
     */
    private long mDirtyFlags = -1;

    public RouteBookContentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RouteBookContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        // 3 is the count of local observable field ids, matching cases 0–2 in onFieldChange.
        super(bindingComponent, root, 3
            , (NewsCommentBinding) boundViews[4]
            , (AppBarLayout) boundViews[9]
            , (RecyclerView) boundViews[10]
            , (CollapsingToolbarLayout) boundViews[2]
            , (MapView) boundViews[8]
            , (RoutebookContentMapBinding) boundViews[3]
            , (ConstraintLayout) boundViews[5]
            , (Guideline) boundViews[6]
            , (Guideline) boundViews[7]
            , (CoordinatorLayout) boundViews[1]
            , (Toolbar) boundViews[11]
            );
        this.mboundView0 = (CoordinatorLayout) boundViews[0];
        this.mboundView0.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 comes from updateRegistration in setViewModel. Each handler marks its bit
        // only when fieldId is 0, and then returns true to report the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RoutebookOnlineContentViewModel) object, fieldId);
            case 1 :
                return onChangeRouteBookContentMap((RoutebookContentMapBinding) object, fieldId);
            case 2 :
                return onChangeNewsComment((NewsCommentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RoutebookOnlineContentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRouteBookContentMap(RoutebookContentMapBinding RouteBookContentMap, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsComment(NewsCommentBinding NewsComment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            if (17 == variableId) {
                setViewModel((RoutebookOnlineContentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable RoutebookOnlineContentViewModel ViewModel) {
        // Registers the new view model under local id 0 before storing it, so the changes it
        // reports arrive through onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.routeContent = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.includedAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoutebookOnlineContentViewModel viewModel = this.routeContent;

        // pass the view model on to the included map layout
        if ((dirtyFlags & 0x9L) != 0) {
            this.includedHeader.setViewModel(viewModel);
        }
        // Both included bindings run on every pass, whichever bits were dirty. For example, 0x1 &
        // 0x9 is non-zero, so a new view model is forwarded, while 0x4 alone forwards nothing and
        // only causes this pass.
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedAppBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. Only the full-rebind bit remains,
            // and it alone satisfies the 0x9 test in executeBindings.
            mDirtyFlags = 0x8L;
        }
        includedHeader.invalidateAll();
        includedAppBar.invalidateAll();
        super.requestRebind();
    }

}
