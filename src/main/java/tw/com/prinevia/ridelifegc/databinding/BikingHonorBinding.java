/*
 * Holds typed references to every view of the activity_biking_honor layout: a confirm button, two
 * guidelines, six badge images, a set of decorative images, a badge container, title and
 * description text and a divider. It also carries a bindable list of Honor objects. A concrete
 * subclass supplies setHonors, while getHonors here reads the stored field back. Instances come
 * from the static inflate and bind overloads; the ones without a component use DataBindingUtil's
 * default and forward to the deprecated overloads that inflate or bind activity_biking_honor.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.honor.Honor;

public abstract class BikingHonorBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton bikingGetHonorYes;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    /**
     * The six badge images are separate fields rather than a collection, so code that fills badges
     * from the honor list has to address each view by name.
     */
    @NonNull
    public final AppCompatImageView honorBadge1;

    @NonNull
    public final AppCompatImageView honorBadge2;

    @NonNull
    public final AppCompatImageView honorBadge3;

    @NonNull
    public final AppCompatImageView honorBadge4;

    @NonNull
    public final AppCompatImageView honorBadge5;

    @NonNull
    public final AppCompatImageView honorBadge6;

    @NonNull
    public final AppCompatImageView bikingGetHonorBackground;

    @NonNull
    public final AppCompatImageView bikingGetHonorMainImage;

    @NonNull
    public final AppCompatImageView honorImage3;

    @NonNull
    public final AppCompatImageView honorImage4;

    @NonNull
    public final AppCompatImageView honorImage5;

    @NonNull
    public final AppCompatImageView bikingGetHonorMinEndImage;

    @NonNull
    public final AppCompatImageView bikingGetHonorMinStartImage;

    /**
     * Parent view for the badges, held alongside the individual badge fields.
     */
    @NonNull
    public final LinearLayout honorContainer;

    @NonNull
    public final AppCompatTextView honorDescription;

    @NonNull
    public final AppCompatTextView honorTitle;

    /**
     * Backing value for getHonors; it stays null until a subclass's setHonors stores a list.
     */
    @Bindable
    protected List<Honor> honors;

    @NonNull
    public final View divider;

    /**
     * The parameter order differs from the field order: the images and the title come first and
     * the button and guidelines after them. Callers must follow this parameter order. Many
     * parameters share the type AppCompatImageView, so a swapped argument compiles and silently
     * puts a view in the wrong field.
     */
    protected BikingHonorBinding(Object _bindingComponent,
                                 View _root,
                                 int _localFieldCount,
                                 AppCompatImageView bikingGetHonorBackground,
                                 AppCompatImageView bikingGetHonorMainImage,
                                 AppCompatImageView honorImage3,
                                 AppCompatImageView honorImage4,
                                 AppCompatImageView honorImage5,
                                 AppCompatImageView bikingGetHonorMinEndImage,
                                 AppCompatImageView bikingGetHonorMinStartImage,
                                 AppCompatTextView honorTitle,
                                 AppCompatButton bikingGetHonorYes,
                                 Guideline guidelineEnd,
                                 Guideline guidelineStart,
                                 AppCompatImageView honorBadge1,
                                 AppCompatImageView honorBadge2,
                                 AppCompatImageView honorBadge3,
                                 AppCompatImageView honorBadge4,
                                 AppCompatImageView honorBadge5,
                                 AppCompatImageView honorBadge6,
                                 LinearLayout honorContainer,
                                 AppCompatTextView honorDescription,
                                 View divider) {
        // The base class has to be set up before any field is assigned, because Java requires
        // super to run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.bikingGetHonorYes = bikingGetHonorYes;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.honorBadge1 = honorBadge1;
        this.honorBadge2 = honorBadge2;
        this.honorBadge3 = honorBadge3;
        this.honorBadge4 = honorBadge4;
        this.honorBadge5 = honorBadge5;
        this.honorBadge6 = honorBadge6;
        this.bikingGetHonorBackground = bikingGetHonorBackground;
        this.bikingGetHonorMainImage = bikingGetHonorMainImage;
        this.honorImage3 = honorImage3;
        this.honorImage4 = honorImage4;
        this.honorImage5 = honorImage5;
        this.bikingGetHonorMinEndImage = bikingGetHonorMinEndImage;
        this.bikingGetHonorMinStartImage = bikingGetHonorMinStartImage;
        this.honorContainer = honorContainer;
        this.honorDescription = honorDescription;
        this.honorTitle = honorTitle;
        // The divider is the last parameter even though its field is declared after honors, so
        // nothing between them is taken from the arguments.
        this.divider = divider;
    }

    /**
     * Abstract, so refreshing the views after the list changes is left to the subclass.
     */
    public abstract void setHonors(@Nullable List<Honor> honors);

    @Nullable
    public List<Honor> getHonors() {
        // Returns the field as stored, or null when no list has been set.
        return honors;
    }

    @NonNull
    public static BikingHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BikingHonorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BikingHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate overload produces this same layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_biking_honor, root, attachToRoot, component);
    }

    @NonNull
    public static BikingHonorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BikingHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is not attached and has no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_biking_honor, null, false, component);
    }

    @Deprecated
    public static BikingHonorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the library maps this layout id to a subclass of this type.
        return (BikingHonorBinding) ViewDataBinding.bind(component, view, R.layout.activity_biking_honor);
    }
}
