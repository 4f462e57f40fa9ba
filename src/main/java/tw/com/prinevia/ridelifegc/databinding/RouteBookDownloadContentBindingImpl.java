/*
 * Binds the offline routebook download layout to an OfflineRoutebookItem and to an included app
 * bar binding held in header. Clicks on the download image and text go through two ClickBinder
 * listeners into handleClick, which calls the current item. The item and the header each take an
 * observer slot, and a change to either only sets a dirty bit. executeBindings attaches listeners
 * on a full rebind, then runs the header's own bindings. Invalidation, pending checks and the
 * lifecycle owner are all passed on to the header.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mapapi.map.MapView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.routebook.offlinecontent.OfflineRoutebookItem;

public class RouteBookDownloadContentBindingImpl extends RouteBookDownloadContentBinding implements ClickBinder.ClickCallback {

    // views to include in the binding.
    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(7);
    static {
        // The root at index 0 includes one app_bar_content layout, whose binding is placed in slot
        // 3 of the mapped array and becomes the header field.
        includes.setIncludes(0, new String[]{"app_bar_content"},
                new int[]{3}, new int[]{R.layout.app_bar_content});
    }
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 6 hold the function area, its line and the map view, while slots 1 and 2 hold
        // the download image and text.
        viewsWithIds.put(R.id.routebook_download_content_function, 4);
        viewsWithIds.put(R.id.routebook_download_content_function_line, 5);
        viewsWithIds.put(R.id.routebook_download_content_map, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatImageView downloadImage;
    @NonNull
    private final AppCompatTextView downloadText;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    // 0x1: content changed, 0x2: header changed, 0x4: full rebind
    private long dirtyFlags = -1;

    public RouteBookDownloadContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the include at 3 and the ids up to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private RouteBookDownloadContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 observable slots: 0 for the content item and 1 for the header.
        super(bindingComponent, root, 2, (AppBarContentBinding) bindings[3], (View) bindings[4], (View) bindings[5],
                (MapView) bindings[6]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        downloadImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        downloadImage.setTag(null);
        downloadText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        downloadText.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 choose the branch taken in handleClick.
        firstClickListener = new ClickBinder(this, 1);
        secondClickListener = new ClickBinder(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted, and it is routed to setContent.
        if (17 == variableId) {
            setContent((OfflineRoutebookItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable OfflineRoutebookItem content) {
        // Re-registering slot 0 before storing the field moves the change observer from the
        // previous item to the new one; passing null just drops it.
        updateRegistration(0, content);
        this.content = content;
        synchronized (this) {
            // Bit 0x1 is set, but no view reads the item. The click handlers look up this.content
            // only when a click happens.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // With no item set, neither click does anything. Case 1, from the image, calls
                // downloadRoutebook with the root view's context; case 2, from the text, reads the
                // item's routebook id and passes it to confirmStartBiking.
                OfflineRoutebookItem content = this.content;
                // content != null
                boolean contentJavaLangObjectNull = false;



                contentJavaLangObjectNull = (content) != (null);
                if (contentJavaLangObjectNull) {


                    content.downloadRoutebook(getRoot().getContext());
                }
                break;
            }
            case 2: {
                OfflineRoutebookItem content = this.content;
                // content != null
                boolean contentJavaLangObjectNull = false;



                contentJavaLangObjectNull = (content) != (null);
                if (contentJavaLangObjectNull) {


                    java.lang.String contentRoutebookId = content.getRoutebookId();
                    content.confirmStartBiking(getRoot().getContext(), contentRoutebookId);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit 0x4 leads to view work here; bits 0x1 and 0x2 are just cleared.
        if ((dirtyFlags & 0x4L) != 0) {

            this.downloadImage.setOnClickListener(firstClickListener);
            this.downloadText.setOnClickListener(secondClickListener);
        }
        // Runs the header's pending bindings in this same pass, so the app bar is updated together
        // with this layout.
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The header is invalidated too, so a full rebind also redoes the included layout.
                dirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle as this one.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((OfflineRoutebookItem) object, fieldId);
            case 1 :
                return onChangeHeader((AppBarContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(OfflineRoutebookItem Content, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets a bit; a change reported for any other property id returns
            // false and is ignored.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeader(AppBarContentBinding Header, int fieldId) {
        switch (fieldId) {
            // Header changes set bit 0x2, which executeBindings clears without reading.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
