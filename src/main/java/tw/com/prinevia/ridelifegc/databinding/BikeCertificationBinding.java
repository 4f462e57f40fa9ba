package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.favoritebike.Certification;
import tw.com.prinevia.ridelifegc.widget.ListItemHeaderView;
import tw.com.prinevia.ridelifegc.widget.ListItemTextView;

/**
 * Binding class for the {@link R.layout#activity_bike_certification} layout.
 * <p> For binding the certification information.
 */
public abstract class BikeCertificationBinding extends ViewDataBinding {

    /**
     * @param inflater The layout inflater.
     * @return The inflated binding object.
     */
    @NonNull
    public static BikeCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component from DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater         The layout inflater.
     * @param bindingComponent Binding component
     * @return The inflated binding object.
     */
    @Deprecated
    @NonNull
    public static BikeCertificationBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // The root is detached on return, so the caller must add it to a container.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_bike_certification,
                null,
                false,
                bindingComponent);
    }

    /**
     * @param inflater     The layout inflater.
     * @param parent       The parent view.
     * @param attachToRoot Whether attach to the root or not.
     * @return The inflated binding object.
     */
    @NonNull
    public static BikeCertificationBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater         The layout inflater.
     * @param parent           The parent view.
     * @param attachToRoot     Whether attach to the root or not.
     * @param bindingComponent Binding component
     * @return The inflated binding object.
     */
    @Deprecated
    @NonNull
    public static BikeCertificationBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_bike_certification,
                parent,
                attachToRoot,
                bindingComponent);
    }

    /**
     * @param view The view.
     * @return The binding object.
     */
    public static BikeCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view             The view.
     * @param bindingComponent Binding component
     * @return The binding object.
     */
    @Deprecated
    public static BikeCertificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds if view is the root of activity_bike_certification inflated through
        // data binding.
        return (BikeCertificationBinding) ViewDataBinding.bind(bindingComponent,
                view, R.layout.activity_bike_certification);
    }

    @NonNull
    public final ListItemTextView issueDate;
    @NonNull
    public final ListItemTextView ownerName;
    @NonNull
    public final ListItemTextView issuer;
    /**
     * statusPanel is a nested binding for an included layout, not a view. Its root is
     * statusPanel.getRoot().
     */
    @NonNull
    public final AppBarContentBinding statusPanel;
    @NonNull
    public final ListItemTextView phoneNumber;
    @NonNull
    public final ListItemTextView bikeBrand;
    @NonNull
    public final ListItemTextView idNumber;
    @NonNull
    public final ListItemTextView address;
    @NonNull
    public final ListItemHeaderView certificationInformation;
    @NonNull
    public final ListItemTextView remark;
    @NonNull
    public final ListItemTextView birthDate;
    @NonNull
    public final AppCompatImageView certificationQs;
    @NonNull
    public final ListItemTextView gender;
    @NonNull
    public final ListItemTextView nationality;
    @NonNull
    public final ListItemTextView serialNumber;
    @NonNull
    public final AppCompatImageView certificationCcc;
    @NonNull
    public final ListItemTextView bikeModel;
    @NonNull
    public final ListItemTextView email;
    @NonNull
    public final ListItemTextView registrationDate;
    @NonNull
    public final ListItemTextView expiryDate;
    @NonNull
    public final ListItemTextView issuePlace;
    @NonNull
    public final ListItemTextView licenseNumber;
    /**
     * certification reaches the views only through the abstract setCertification. Until it is
     * called, getCertification returns null.
     */
    @Bindable
    protected Certification certification;

    /**
     * Nineteen parameters are ListItemTextView, so any reordering still compiles and silently
     * shows values in the wrong rows. certificationCcc and certificationQs are both AppCompatImageView. This
     * order is fixed by the subclass's super call, not by the field order.
     */
    protected BikeCertificationBinding(Object bindingComponent,
                                       View root,
                                       int localFieldCount,
                                       ListItemTextView bikeBrand,
                                       ListItemTextView bikeModel,
                                       ListItemTextView serialNumber,
                                       ListItemTextView registrationDate,
                                       AppCompatImageView certificationCcc,
                                       ListItemTextView ownerName,
                                       ListItemTextView phoneNumber,
                                       ListItemTextView address,
                                       ListItemTextView email,
                                       ListItemHeaderView certificationInformation,
                                       ListItemTextView remark,
                                       ListItemTextView idNumber,
                                       ListItemTextView licenseNumber,
                                       ListItemTextView issueDate,
                                       ListItemTextView expiryDate,
                                       ListItemTextView issuer,
                                       ListItemTextView issuePlace,
                                       ListItemTextView nationality,
                                       AppCompatImageView certificationQs,
                                       ListItemTextView birthDate,
                                       AppBarContentBinding statusPanel,
                                       ListItemTextView gender) {
        // localFieldCount must match the observable values the subclass watches, including any
        // coming through the included statusPanel.
        super(bindingComponent, root, localFieldCount);
        this.bikeBrand = bikeBrand;
        this.bikeModel = bikeModel;
        this.serialNumber = serialNumber;
        this.registrationDate = registrationDate;
        this.certificationCcc = certificationCcc;
        this.ownerName = ownerName;
        this.phoneNumber = phoneNumber;
        this.address = address;
        this.email = email;
        this.certificationInformation = certificationInformation;
        this.remark = remark;
        this.idNumber = idNumber;
        this.licenseNumber = licenseNumber;
        this.issueDate = issueDate;
        this.expiryDate = expiryDate;
        this.issuer = issuer;
        this.issuePlace = issuePlace;
        this.nationality = nationality;
        this.certificationQs = certificationQs;
        this.birthDate = birthDate;
        // This assignment must come before setContainedBinding below, which reads the field.
        // Moving that call earlier would register null instead of the nested binding.
        this.statusPanel = statusPanel;
        // The included layout's binding is owned by this binding.
        setContainedBinding(this.statusPanel);
        // This is assigned after the contained binding is registered. Only statusPanel depends on
        // that order; gender does not.
        this.gender = gender;
    }

    /**
     * @return The certification.
     */
    @Nullable
    public Certification getCertification() {
        // Returns the stored field directly, so it is null before setCertification and after
        // setCertification(null).
        return certification;
    }

    /**
     * @param certification The certification.
     */
    public abstract void setCertification(@Nullable Certification certification);
}
