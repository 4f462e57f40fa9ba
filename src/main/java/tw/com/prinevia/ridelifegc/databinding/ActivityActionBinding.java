package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

/**
 * Binding for R.layout.activity_action: the included title bar, the page's progress bar, the
 * error text and the WebView. No variables.
 */
public abstract class ActivityActionBinding extends ViewDataBinding {
    @NonNull
    public final AppBarContentBinding toolbarLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView errorLayout;

    @NonNull
    public final WebView webView;

    protected ActivityActionBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarContentBinding toolbarLayout, ProgressBar progressBar, AppCompatTextView errorLayout, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.progressBar = progressBar;
        this.errorLayout = errorLayout;
        this.webView = webView;
    }

    @NonNull
    public static ActivityActionBinding bind(@NonNull View view) {
        return (ActivityActionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_action);
    }
}
