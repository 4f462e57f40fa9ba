/*
 * Wraps the fragment_ebike_detail layout and feeds it a BikeDetail. The static inflate and bind
 * factories turn a LayoutInflater or an already inflated view into an instance, and the
 * constructor keeps a final reference to each child view the layout exposes. Callers get an
 * instance from a factory and then hand it a BikeDetail through the abstract setBikeDetail. The
 * included image header is registered as a child binding, so it rebinds together with this one.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail;
import tw.com.prinevia.ridelifegc.widget.ListItemHeaderView;
import tw.com.prinevia.ridelifegc.widget.ListItemTextView;

/**
 * Abstract because setBikeDetail has no body here; each instance returned by the factories is a
 * subclass that supplies it.
 */
public abstract class FragmentEbikeDetailBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once by the constructor from the inflated hierarchy, so
     * callers can use them without null checks.
     */
    @NonNull
    public final ListItemTextView itemText1;

    @NonNull
    public final ListItemTextView itemText2;

    @NonNull
    public final ListItemTextView itemText3;

    @NonNull
    public final ListItemTextView itemText4;

    @NonNull
    public final ListItemTextView itemText5;

    @NonNull
    public final ListItemTextView itemText6;

    @NonNull
    public final ListItemTextView itemText7;

    @NonNull
    public final ListItemTextView itemText8;

    @NonNull
    public final ListItemHeaderView ebikeDetailedConfiguration;

    @NonNull
    public final View divider;

    @NonNull
    public final ListItemTextView itemText9;

    @NonNull
    public final ListItemTextView itemText10;

    @NonNull
    public final ListItemTextView itemText11;

    @NonNull
    public final ListItemTextView itemText12;

    /**
     * This is a nested binding for an included layout, not a view; its own views are reached
     * through its fields.
     */
    @NonNull
    public final BikeImageBinding includedHeader;

    @NonNull
    public final ListItemHeaderView ebikeInformation;

    @NonNull
    public final ListItemTextView itemText13;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ListItemTextView itemText14;

    @NonNull
    public final ListItemTextView itemText15;

    @NonNull
    public final ListItemTextView itemText16;

    @NonNull
    public final ListItemTextView itemText17;

    @NonNull
    public final ListItemTextView itemText18;

    @NonNull
    public final ListItemTextView itemText19;

    @NonNull
    public final ListItemTextView itemText20;

    @NonNull
    public final ListItemTextView itemText21;

    @NonNull
    public final ListItemTextView itemText22;

    /**
     * Space takes up layout room but draws nothing.
     */
    @NonNull
    public final Space spacer;

    @NonNull
    public final ListItemTextView itemText23;

    @NonNull
    public final ListItemTextView itemText24;

    @NonNull
    public final ListItemTextView itemText25;

    @NonNull
    public final ListItemTextView itemText26;

    /**
     * The getter only returns this field, so assigning it directly bypasses whatever setBikeDetail
     * does to refresh the views.
     */
    @Bindable
    protected BikeDetail bikeDetail;

    /**
     * Arguments are positional and each is stored in the field of the same name, so their order
     * must match the field list exactly; _localFieldCount goes to ViewDataBinding, which sizes its
     * table of observed fields from it.
     */
    protected FragmentEbikeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ListItemTextView itemText1, ListItemTextView itemText2, ListItemTextView itemText3, ListItemTextView itemText4, ListItemTextView itemText5, ListItemTextView itemText6, ListItemTextView itemText7, ListItemTextView itemText8, ListItemHeaderView ebikeDetailedConfiguration,
                                         View divider, ListItemTextView itemText9, ListItemTextView itemText10, ListItemTextView itemText11, ListItemTextView itemText12, BikeImageBinding includedHeader,
                                         ListItemHeaderView ebikeInformation, ListItemTextView itemText13, FrameLayout frameContainer, ListItemTextView itemText14, ListItemTextView itemText15, ListItemTextView itemText16, ListItemTextView itemText17, ListItemTextView itemText18, ListItemTextView itemText19, ListItemTextView itemText20,
                                         ListItemTextView itemText21, ListItemTextView itemText22, Space spacer, ListItemTextView itemText23, ListItemTextView itemText24, ListItemTextView itemText25,
                                         ListItemTextView itemText26) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemText1 = itemText1;
        this.itemText2 = itemText2;
        this.itemText3 = itemText3;
        this.itemText4 = itemText4;
        this.itemText5 = itemText5;
        this.itemText6 = itemText6;
        this.itemText7 = itemText7;
        this.itemText8 = itemText8;
        this.ebikeDetailedConfiguration = ebikeDetailedConfiguration;
        this.divider = divider;
        this.itemText9 = itemText9;
        this.itemText10 = itemText10;
        this.itemText11 = itemText11;
        this.itemText12 = itemText12;
        this.includedHeader = includedHeader;
        // Registers the header as a contained binding, so its rebind requests are forwarded to
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.includedHeader);
        this.ebikeInformation = ebikeInformation;
        this.itemText13 = itemText13;
        this.frameContainer = frameContainer;
        this.itemText14 = itemText14;
        this.itemText15 = itemText15;
        this.itemText16 = itemText16;
        this.itemText17 = itemText17;
        this.itemText18 = itemText18;
        this.itemText19 = itemText19;
        this.itemText20 = itemText20;
        this.itemText21 = itemText21;
        this.itemText22 = itemText22;
        this.spacer = spacer;
        this.itemText23 = itemText23;
        this.itemText24 = itemText24;
        this.itemText25 = itemText25;
        this.itemText26 = itemText26;
    }

    @NonNull
    public static FragmentEbikeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; as with LayoutInflater, attachToRoot only
        // takes effect when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEbikeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout parameters are not resolved until
        // the view is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEbikeDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_ebike_detail instead of inflating a new
        // hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BikeDetail getBikeDetail() {
        return bikeDetail;
    }

    @Deprecated
    @NonNull
    public static FragmentEbikeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here; inflateInternal inflates
        // R.layout.fragment_ebike_detail and returns a ViewDataBinding, hence the cast.
        return (FragmentEbikeDetailBinding)inflateInternal(inflater, R.layout.fragment_ebike_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentEbikeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentEbikeDetailBinding)inflateInternal(inflater, R.layout.fragment_ebike_detail, null, false, component);
    }

    @Deprecated
    public static FragmentEbikeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Note the argument order of the inherited bind: component first, then the view, then the
        // layout id it is checked against.
        return (FragmentEbikeDetailBinding)bind(component, view, R.layout.fragment_ebike_detail);
    }

    /**
     * Left to the subclass, which decides how the BikeDetail reaches the item views; null is
     * accepted.
     */
    public abstract void setBikeDetail(@Nullable BikeDetail bikeDetail);
}
