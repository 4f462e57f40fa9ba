/*
 * Binds a layout of twelve id-mapped views to a routebook view model and fills five of its text
 * views from the model's getters. Construction and setViewModel both go through invalidateAll,
 * which marks the binding dirty and asks the framework to rebind. executeBindings then clears the
 * mark and writes all five texts in one pass. The dirtyFlags field is the only state these methods
 * share, and it is guarded by the instance lock.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel;

/**
 * The header of the online routebook screen: the title, number, distance, author and description of
 * the view model's routebook, written when the view model is set.
 */
public class RoutebookContentMapBindingImpl extends RoutebookContentMapBinding {

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.icon_image, 1);
        viewsWithIds.put(R.id.title_text, 2);
        viewsWithIds.put(R.id.subtitle_text, 3);
        viewsWithIds.put(R.id.thumb_image, 4);
        viewsWithIds.put(R.id.distance_text, 5);
        viewsWithIds.put(R.id.time_text, 6);
        viewsWithIds.put(R.id.divider, 7);
        viewsWithIds.put(R.id.rating_text, 8);
        viewsWithIds.put(R.id.count_text, 9);
        viewsWithIds.put(R.id.avatar_image, 10);
        viewsWithIds.put(R.id.author_text, 11);
        viewsWithIds.put(R.id.description_text, 12);
    }

    /**
     * Starts nonzero so hasPendingBindings reports work before the first pass; any nonzero value
     * means a full rebind is due.
     */
    private long dirtyFlags = -1L;

    public RoutebookContentMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: slot 0 is the root and slots 1 to 12 are the ids mapped above, in the
        // order the superclass constructor takes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewsWithIds));
    }

    private RoutebookContentMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]
                , (View) bindings[7], (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[10]
                , (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable RoutebookOnlineContentViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns false, so the view model can be bound only through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false ignores every reported field change, so the texts refresh only when
        // setViewModel or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the view model is read, so a setViewModel racing with
            // this pass sets it again and triggers another pass.
            dirtyFlags = 0;
        }
        RoutebookOnlineContentViewModel viewModel = mViewModel;
        // A null view model writes null to all five texts, which clears them. The image views and
        // the time, rating and count texts are not written here.
        TextViewBindingAdapter.setText(titleText, viewModel == null ? null : viewModel.getTitle());
        TextViewBindingAdapter.setText(subtitleText, viewModel == null ? null : viewModel.getNumberText());
        TextViewBindingAdapter.setText(distanceText, viewModel == null ? null : viewModel.getDistanceText());
        TextViewBindingAdapter.setText(authorText, viewModel == null ? null : viewModel.getUserNickname());
        TextViewBindingAdapter.setText(descriptionText, viewModel == null ? null : viewModel.getDescription());
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
