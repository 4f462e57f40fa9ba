/*
 * Binds the activity_qrcode_scanner layout: a DecoratedBarcodeView, several text views for title,
 * hint, flashlight, result, status, help and cancel, a spacer and the included toolbar binding. It
 * also carries a QRCodeScannerViewModel variable, set through the abstract setViewModel that a
 * concrete subclass implements. The toolbar binding is registered as a child so it is rebound with
 * this one. The overloads with no component use DataBindingUtil's default component and forward to
 * the deprecated overloads that inflate or bind the layout.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeScannerViewModel;

public abstract class QrcodeScannerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView hintView;
    @NonNull
    public final DecoratedBarcodeView barcodeView;
    @NonNull
    public final AppCompatTextView flashlightText;
    @NonNull
    public final AppCompatTextView resultText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final Space spacer;
    @NonNull
    public final AppCompatTextView helpText;
    @NonNull
    public final AppBarContentBinding toolbarBinding;
    @NonNull
    public final AppCompatTextView cancelText;
    /**
     * Holds the view model last given to setViewModel; it is null until then.
     */
    @Bindable
    protected QRCodeScannerViewModel viewModel;

    /**
     * Subclasses pass views in this order; the snake_case parameters map to the camelCase fields,
     * for example title_text to titleView and hint_text to hintView. Seven parameters share the
     * AppCompatTextView type, so a wrong order would compile but swap views.
     */
    protected QrcodeScannerBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView title_text
            , AppCompatTextView hint_text
            , DecoratedBarcodeView barcode_view
            , AppCompatTextView flashlight_text
            , AppCompatTextView result_text
            , AppCompatTextView status_text
            , Space spacer
            , AppCompatTextView help_text
            , AppBarContentBinding toolbar_binding
            , AppCompatTextView cancel_text
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = title_text;
        this.hintView = hint_text;
        this.barcodeView = barcode_view;
        this.flashlightText = flashlight_text;
        this.resultText = result_text;
        this.statusText = status_text;
        this.spacer = spacer;
        this.helpText = help_text;

        this.toolbarBinding = toolbar_binding;
        // Runs after toolbarBinding is assigned, because it registers the stored field as a child
        // binding.
        setContainedBinding(this.toolbarBinding);

        this.cancelText = cancel_text;
    }

    @NonNull
    public static QrcodeScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static QrcodeScannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null until setViewModel has stored a model.
     */
    @Nullable
    public QRCodeScannerViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract so the concrete subclass can store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable QRCodeScannerViewModel viewModel);

    @Deprecated
    @NonNull
    public static QrcodeScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_qrcode_scanner; with attachToRoot false the parent, if given,
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qrcode_scanner, root, attachToRoot, component);
    }

    @NonNull
    public static QrcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QrcodeScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qrcode_scanner
                , null, false, component);
    }

    @Deprecated
    public static QrcodeScannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view from activity_qrcode_scanner.
        return (QrcodeScannerBinding) bind(component, view, R.layout.activity_qrcode_scanner);
    }
}
