/*
 * Connects an IntegralHistoryViewModel to the points history layout and its included app bar. The
 * constructor sorts the layout's views into ten slots, then invalidateAll asks for a first pass.
 * Each setViewModel call or field change also requests a rebind, and executeBindings then
 * re-registers the four fields, rewrites every bound view and runs the app bar's own bindings. No
 * dirty flags are kept, so each pass redoes all the work.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.integral.IntegralHistoryViewModel;

/**
 * Binds the points history page: the year's points under the list, the empty message while the
 * history has no rows, and the refresh spinner while it loads, each following the view model's
 * observable fields (local fields 0 to 3).
 */
public class IntegralHistoryBindingImpl extends IntegralHistoryBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0 holds the app bar include in slot 1, and slots 2 to 9 come from
        // the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            0, new String[] {"app_bar_content"}, new int[] {1}, new int[] {R.layout.app_bar_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 2);
        sViewsWithIds.put(R.id.end_guideline, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
        sViewsWithIds.put(R.id.history_list, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.top_divider, 7);
        sViewsWithIds.put(R.id.bottom_divider, 8);
        sViewsWithIds.put(R.id.year_text, 9);
    }

    /**
     * The year text is the only slot the superclass constructor does not take, so this class keeps
     * its own reference.
     */
    private final TextView yearText;

    public IntegralHistoryBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IntegralHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, which executeBindings registers as ids 0
        // to 3.
        super(bindingComponent, root, 4, (AppBarContentBinding) bindings[1], (Guideline) bindings[2],
            (Guideline) bindings[3], (AppCompatTextView) bindings[4], (RecyclerView) bindings[5],
            (SwipeRefreshLayout) bindings[6], (View) bindings[7], (View) bindings[8]);
        yearText = (TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable IntegralHistoryViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // The included app bar has its own binding, so it is invalidated along with this one.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (variable instanceof IntegralHistoryViewModel) {
            setViewModel((IntegralHistoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any of the four fields rebinds every view, since neither the field id nor
        // the object is checked.
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        IntegralHistoryViewModel model = mViewModel;
        // With no view model, no field is registered and the views keep their last values.
        if (model != null) {
            // Registering again on each pass moves the listener to a new field object if the model
            // now returns a different one.
            updateRegistration(0, model.getYearIntegral());
            updateRegistration(1, model.getToastMessage());
            updateRegistration(2, model.getHasData());
            updateRegistration(3, model.getLoading());
            yearText.setText(getRoot().getContext().getString(R.string.integralHistoryYear, model.getYearIntegral().get()));
            emptyText.setText(model.getToastMessage().get());
            // Example: hasData false gives VISIBLE, so the message is shown, while true hides it.
            emptyText.setVisibility(model.getHasData().get() ? View.GONE : View.VISIBLE);
            refreshLayout.setRefreshing(model.getLoading().get());
        }
        // This runs outside the null check, so the app bar still updates when there is no view
        // model.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
