/*
 * Binds a news feed layout: an empty-state text view shows a formatted message built from the feed
 * controller's Integer LiveData, is shown or hidden by whether that count is above zero, and
 * passes clicks to the controller's emitEvent. setFeedController and the LiveData observer set
 * dirty bits and request rebinds. executeBindings snapshots and clears the bits, rereads the count
 * and updates the text view. The tab layout and frame are only mapped by id and are not bound in
 * this class.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.home.NewsFeedViewModel;

@SuppressWarnings("unchecked")
public class NewsFeedBindingImpl extends NewsFeedBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The tab and frame go to slots 2 and 3; emptyText has no id entry and is found by its
        // binding tag in slot 1.
        sViewsWithIds.put(R.id.news_feed_tab, 2);
        sViewsWithIds.put(R.id.news_feed_frame, 3);
    }

    // views
            @NonNull
                    private final LinearLayout rootLayout;
    /**
     * Created once in the constructor with id 1; ClickBinder sends its clicks back to handleClick.
     */
    @Nullable
            private final View.OnClickListener callback;
    // bit 0: count LiveData, bit 1: feedController, bit 2: everything
    private long mDirtyFlags = -1L;

    public NewsFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Only id 93 is accepted, routed to setFeedController; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (93 == variableId) {
            setFeedController((tw.com.prinevia.ridelifegc.ui.home.NewsFeedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The controller is read at click time, so a null controller makes the click a no-op.
     */
    @Override
    public final void handleClick(int viewId, View view) {
        NewsFeedViewModel controller = this.feedController;
        boolean feedControllerJavaLangObjectNull;


        feedControllerJavaLangObjectNull = (controller) != (null);
        if (feedControllerJavaLangObjectNull) {


            controller.emitEvent();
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

    /**
     * 4 is bit 2, contained in both 0x7 and 0x4, so a full pass attaches the listener and
     * refreshes visibility and text.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    private NewsFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the count LiveData handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        this.callback = new ClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public void setFeedController(@Nullable NewsFeedViewModel feedController) {
        this.feedController = feedController;
        synchronized (this) {
            // Bit 1 (2) is inside 0x7 but not 0x4, so the count is reread from the new controller
            // without reattaching the listener.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a whole-value change, marks bit 0 and asks for a rebind.
     */
    private boolean onChangeViewModelLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock lets changes during this pass set bits for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLiveData = null;
        java.lang.String javaLangStringFormatEmptyTextResourcesGetStringR_string_reUploadMessageCount = null;
        tw.com.prinevia.ridelifegc.ui.home.NewsFeedViewModel feedController = this.feedController;
        int countUnbox = 0;
        boolean viewModelValueGt0 = false;

        // Mask 0x7 covers a count change, a new controller or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {


                if (feedController != null) {
                    // read feedController.count
                    viewModelLiveData = feedController.getCount();
                }
            // Also called with null so an observer on a previous controller's LiveData is dropped.
            updateLiveDataRegistration(0, viewModelLiveData);


            if (viewModelLiveData != null) {
                // read feedController.count.getValue()
                count = viewModelLiveData.getValue();
            }


            // A null count (no controller, no LiveData or no value yet) unboxes to 0, so the
            // positive test below fails.
            countUnbox = ViewDataBinding.safeUnbox(count);


            // Example: count 3 gives countUnbox 3 and true; a null count gives 0 and false. The
            // message below receives the boxed count, so a null count reaches String.format as
            // null rather than 0.
            viewModelValueGt0 = countUnbox > 0;
            // read String.format(emptyText.getResources().getString(R.string.reUploadMessage), count)
            javaLangStringFormatEmptyTextResourcesGetStringR_string_reUploadMessageCount = java.lang.String.format(emptyText.getResources().getString(R.string.reUploadMessage), count);
        }
        // The listener is attached only on a full invalidate since callback is final.
        if ((dirtyFlags & 0x4L) != 0) {

            this.emptyText.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility and text are refreshed together on any of the three bits.
            BindingAdapters.setGoneUnless(this.emptyText, viewModelValueGt0);
            TextViewBindingAdapter.setText(this.emptyText, javaLangStringFormatEmptyTextResourcesGetStringR_string_reUploadMessageCount);
        }
    }
}
