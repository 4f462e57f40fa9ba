/*
 * Wraps the fragment_my layout and connects it to a MyViewModel. The static factories either
 * inflate R.layout.fragment_my or wrap a view inflated from it, and the constructor stores a final
 * reference to each child view: text views, image views, image buttons, layouts, guidelines and
 * dividers. Once an instance exists, the caller passes a MyViewModel through the abstract
 * setMyViewModel, and the subclass behind that setter decides how the model's data reaches these
 * views. getMyViewModel returns whatever model was last stored.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.home.MyViewModel;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

/**
 * Abstract because setMyViewModel has no body here; the factories always return a subclass
 * instance cast to this type.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {

    /**
     * All view fields are final and non-null, set exactly once in the constructor; there are no
     * setters for them.
     */
    @NonNull
    public final AppCompatImageView imageView1;

    @NonNull
    public final AppCompatTextView textView1;

    @NonNull
    public final AppCompatTextView textView2;

    @NonNull
    public final AppCompatTextView textView3;

    @NonNull
    public final RelativeLayout layout1;

    @NonNull
    public final AppCompatTextView textView4;

    @NonNull
    public final AppCompatTextView textView5;

    @NonNull
    public final AppCompatTextView textView6;

    @NonNull
    public final RelativeLayout layout2;

    @NonNull
    public final RelativeLayout layout3;

    /**
     * A CircleImageView from the app's own widget package, kept separately from the plain
     * AppCompat image views.
     */
    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final AppCompatImageView imageView2;

    @NonNull
    public final AppCompatImageView imageView3;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final AppCompatTextView textView7;

    @NonNull
    public final AppCompatTextView textView8;

    /**
     * Image buttons are clickable views; this class registers no listeners, so any click handling
     * is attached elsewhere.
     */
    @NonNull
    public final AppCompatImageButton imageButton1;

    @NonNull
    public final AppCompatTextView textView9;

    @NonNull
    public final AppCompatTextView textView10;

    @NonNull
    public final AppCompatTextView textView11;

    @NonNull
    public final RelativeLayout layout4;

    @NonNull
    public final AppCompatTextView textView12;

    @NonNull
    public final AppCompatTextView textView13;

    @NonNull
    public final AppCompatImageButton imageButton2;

    @NonNull
    public final AppCompatTextView textView14;

    /**
     * Guidelines are ConstraintLayout helpers that are never drawn; they exist only as anchors
     * that other views are constrained to.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final Guideline guideline6;

    @NonNull
    public final Guideline guideline7;

    @NonNull
    public final Guideline guideline8;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    /**
     * Dividers are typed as plain View, so only View methods are available on them without a cast.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final View divider5;

    @Bindable
    protected MyViewModel myViewModel;

    /**
     * The 41 view parameters are positional and must line up one-for-one with the fields they are
     * stored in; a swapped pair of the same type would compile but point a field at the wrong
     * view.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView1,
                                AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, RelativeLayout layout1, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, RelativeLayout layout2, RelativeLayout layout3, CircleImageView avatarImage,
                                AppCompatImageView imageView2, AppCompatImageView imageView3, LinearLayout linearLayout1, LinearLayout linearLayout2, AppCompatTextView textView7, AppCompatTextView textView8, AppCompatImageButton imageButton1, AppCompatTextView textView9,
                                AppCompatTextView textView10, AppCompatTextView textView11, RelativeLayout layout4, AppCompatTextView textView12, AppCompatTextView textView13, AppCompatImageButton imageButton2, AppCompatTextView textView14, Guideline guideline1, Guideline guideline2, Guideline guideline3,
                                Guideline guideline4, Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8, LinearLayout linearLayout3, LinearLayout linearLayout4, View divider1, View divider2, View divider3, View divider4,
                                View divider5) {
        // _localFieldCount is handed to ViewDataBinding, which allocates one observer slot per
        // observed local field.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.layout1 = layout1;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.avatarImage = avatarImage;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.imageButton1 = imageButton1;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.layout4 = layout4;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.imageButton2 = imageButton2;
        this.textView14 = textView14;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; root may be null, in which case
        // attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the result is detached and its
        // root has no parent-derived layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyBinding bind(@NonNull View view) {
        // Wraps an existing view that was inflated from fragment_my rather than creating new
        // views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MyViewModel getMyViewModel() {
        // Null until a model is stored in the field.
        return myViewModel;
    }

    @Deprecated
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared endpoint of the inflate overloads: inflateInternal inflates R.layout.fragment_my
        // and the result is cast from ViewDataBinding.
        return (FragmentMyBinding)inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same as the four-argument form with root fixed to null and attachToRoot to false.
        return (FragmentMyBinding)inflateInternal(inflater, R.layout.fragment_my, null, false, component);
    }

    @Deprecated
    public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind takes the component first and the layout id last.
        return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
    }

    /**
     * Implemented by the subclass; accepts null.
     */
    public abstract void setMyViewModel(@Nullable MyViewModel myViewModel);
}
