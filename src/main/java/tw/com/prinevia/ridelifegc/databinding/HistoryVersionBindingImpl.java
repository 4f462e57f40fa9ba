/*
 * Binds the version-history layout: mapBindings fills a three-slot array from the include table
 * and the id table, and the constructor passes the included title bar and the web view to the
 * superclass. It keeps no dirty flags of its own, so invalidation, pending state and rebinding all
 * go through the included title bar.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

/**
 * Binds the version history page: root in slot 0, included title bar in slot 1, web view in slot 2.
 */
public class HistoryVersionBindingImpl extends HistoryVersionBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include belongs to the root layout (index 0); its view lands in slot 1 and is
        // inflated as app_bar_content.
        sIncludes.setIncludes(
            0, new String[] {"app_bar_content"}, new int[] {1}, new int[] {R.layout.app_bar_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public HistoryVersionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HistoryVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarContentBinding) bindings[1], (WebView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Nothing of its own is bound: only the included title bar has bindings to run.

    @Override
    public void invalidateAll() {
        // Invalidates the title bar first, then schedules this binding so the next pass reaches
        // it.
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no local flags, this is true only while the title bar has work.
        return includedTitleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        ViewDataBinding.executeBindingsOn(includedTitleBar);
    }
}
