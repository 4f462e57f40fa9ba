/*
 * Binds a BikeFrameViewModel to a frame-number edit field and a submit button, and hands the app
 * bar work to an included binding. setBikeFrame and invalidateAll set dirty bits under a lock.
 * executeBindings snapshots and clears those bits, writes the frame number into the field, and
 * attaches the watcher and click listener only on a full rebind. Typing flows back through
 * frameNumberWatcher into setFrameNumber, and a click calls submitFrameNumber.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeFrameViewModel;

/**
 * Binding of activity_bike_frame: the text typed in editText is the view model's frameNumber, and
 * the submit button asks it to look the frame number up.
 */
public class ActivityBikeFrameBindingImpl extends ActivityBikeFrameBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 the included app bar, 2 and 3 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under root slot 0, and its binding fills slot 1, which the constructor
        // passes on as the app bar binding.
        sIncludes.setIncludes(0, new String[]{"app_bar_content"}, new int[]{1}, new int[]{R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.submit_button, 3);
    }

    /**
     * There is only one click listener, and handleClick ignores the id 1 it carries.
     */
    private final View.OnClickListener submitClickListener = new ClickBinder(this, 1);

    private final InverseBindingListener frameNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The field is read when the text changes, so a view model set later still receives
            // edits. With none set, the typed text stays only in the view.
            BikeFrameViewModel bikeFrame = ActivityBikeFrameBindingImpl.this.bikeFrame;
            if (bikeFrame != null) {
                bikeFrame.setFrameNumber(TextViewBindingAdapter.getTextString(editText));
            }
        }
    };

    // dirty flag: 0x1 bikeFrame, 0x2 full rebind
    private long dirtyFlags = -1;

    public ActivityBikeFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBikeFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatEditText) bindings[2], (AppCompatButton) bindings[3],
                (AppBarContentBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after super, which receives the app bar binding, so invalidateAll can reach
        // toolbarBinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 is enough, because 0x2 passes both masks in executeBindings, so the
            // listeners and the text are all set.
            dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts, so executing this binding flushes it
        // too.
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setBikeFrame(@Nullable BikeFrameViewModel bikeFrame) {
        this.bikeFrame = bikeFrame;
        synchronized (this) {
            // Bit 0x1 refreshes only the text. The watcher and the listener from the last full
            // rebind stay, since they read bikeFrame when they fire.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        BikeFrameViewModel bikeFrame = this.bikeFrame;
        if (bikeFrame != null) {
            bikeFrame.submitFrameNumber();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so changes that arrive mid-pass set fresh
        // bits for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BikeFrameViewModel bikeFrame = this.bikeFrame;
        // For example, after invalidateAll the flags are 0x2, which passes both checks. After
        // setBikeFrame alone they are 0x1, which passes only the 0x3 check.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, frameNumberWatcher);
            submitButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model clears the field.
            TextViewBindingAdapter.setText(editText, bikeFrame != null ? bikeFrame.getFrameNumber() : null);
        }
        // This runs on every pass, whatever the flags are.
        executeBindingsOn(toolbarBinding);
    }
}
