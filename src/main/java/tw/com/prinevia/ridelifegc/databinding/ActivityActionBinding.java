/*
 * Turns a mapped view tree into typed fields. The public constructor has mapBindings fill a
 * five-slot array. The private one hands that array to the shared app-bar base, then casts slots 1
 * to 4 into the fields before calling bound.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

/**
 * Binding for R.layout.activity_action, and for activity_carnival and activity_store, which hold the
 * same views: the title bar, the page's progress bar, the error text and the WebView.
 */
public class ActivityActionBinding extends AppBarScreenBinding {

    /**
     * Built with the same slot count of 5 that mapBindings receives, so the two counts agree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = appBarIncluded(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 2 because slot 1 holds the toolbar binding that the constructor casts.
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.error_layout, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }

    @NonNull
    public final AppBarContentBinding toolbarLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView errorLayout;
    @NonNull
    public final WebView webView;

    public ActivityActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must stay above the highest slot, 4, so adding a view means raising it here and in
        // appBarIncluded's argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.toolbarLayout = (AppBarContentBinding) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.errorLayout = (AppCompatTextView) bindings[3];
        this.webView = (WebView) bindings[4];
        bound(root);
    }
}
