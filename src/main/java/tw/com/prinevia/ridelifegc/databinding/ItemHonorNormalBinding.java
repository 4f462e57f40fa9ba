/*
 * Binds the item_honor_normal layout to three Honor values, honorOne, honorTwo and honorThree. It
 * also exposes the layout's views: four guidelines, a divider, three images (left, center, right)
 * and six text views. Each Honor slot is nullable and has its own abstract setter, so a row can be
 * bound with fewer than three values. The getters return the stored fields directly. Instances
 * come from the inflate and bind overloads, whose short forms add DataBindingUtil's default
 * component before the layout id reaches ViewDataBinding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.model.honor.Honor;

public abstract class ItemHonorNormalBinding extends ViewDataBinding {

    /**
     * The three slots share a type and are separate fields; nothing here orders, compares or
     * deduplicates them.
     */
    @androidx.databinding.Bindable
    protected Honor honorOne;
    @androidx.databinding.Bindable
    protected Honor honorTwo;
    @androidx.databinding.Bindable
    protected Honor honorThree;
    /**
     * The four guidelines (start, left, right, end) are ConstraintLayout anchors. They hold no
     * bound data.
     */
    @androidx.annotation.NonNull
    public final Guideline endGuideline;
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;
    /**
     * Views follow constructor order rather than screen position: the center image comes before
     * the left and right ones.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemHonorCenterImage;
    @androidx.annotation.NonNull
    public final AppCompatTextView valueText;
    @androidx.annotation.NonNull
    public final AppCompatTextView subText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemHonorLeftImage;
    @androidx.annotation.NonNull
    public final AppCompatTextView secondText;
    @androidx.annotation.NonNull
    public final AppCompatTextView thirdText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemHonorRightImage;
    @androidx.annotation.NonNull
    public final AppCompatTextView fourthText;
    @androidx.annotation.NonNull
    public final Guideline leftGuideline;
    @androidx.annotation.NonNull
    public final Guideline rightGuideline;
    @androidx.annotation.NonNull
    public final Guideline startGuideline;
    @androidx.annotation.NonNull
    public final View divider;

    /**
     * Fourteen positional view parameters, with six AppCompatTextView, four Guideline and three
     * AppCompatImageView; same-typed parameters are interchangeable to the compiler, so the
     * argument order must match these assignments or views land in the wrong fields.
     */
    protected ItemHonorNormalBinding(Object _bindingComponent, android.view.View _root,
        int _localFieldCount, Guideline endGuideline, AppCompatTextView titleText,
        androidx.appcompat.widget.AppCompatImageView itemHonorCenterImage, AppCompatTextView valueText,
        AppCompatTextView subText, androidx.appcompat.widget.AppCompatImageView itemHonorLeftImage,
        AppCompatTextView secondText, AppCompatTextView thirdText,
        androidx.appcompat.widget.AppCompatImageView itemHonorRightImage, AppCompatTextView fourthText,
        Guideline leftGuideline, Guideline rightGuideline, Guideline startGuideline, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endGuideline = endGuideline;
        this.titleText = titleText;
        this.itemHonorCenterImage = itemHonorCenterImage;
        this.valueText = valueText;
        this.subText = subText;
        this.itemHonorLeftImage = itemHonorLeftImage;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.itemHonorRightImage = itemHonorRightImage;
        this.fourthText = fourthText;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.startGuideline = startGuideline;
        this.divider = divider;
    }

    /**
     * Forwards with the default component; root supplies layout params, and attachToRoot true also
     * adds the view to it.
     */
    @androidx.annotation.NonNull
    public static ItemHonorNormalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from item_honor_normal.
     */
    public static ItemHonorNormalBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Getters are declared in the order two, one, three; each returns its own field, so the order
     * has no effect.
     */
    @androidx.annotation.Nullable
    public Honor getHonorTwo() {
        return this.honorTwo;
    }

    @androidx.annotation.Nullable
    public Honor getHonorOne() {
        return this.honorOne;
    }

    @androidx.annotation.Nullable
    public Honor getHonorThree() {
        return this.honorThree;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemHonorNormalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ItemHonorNormalBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.item_honor_normal, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ItemHonorNormalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, via the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemHonorNormalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Without a parent, the XML root's layout params are not applied until the view is placed
        // in a container.
        return ViewDataBinding.<ItemHonorNormalBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.item_honor_normal, null, false, component);
    }

    @Deprecated
    public static ItemHonorNormalBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast depends on the view belonging to item_honor_normal.
        return (ItemHonorNormalBinding) ViewDataBinding.bind(component, view, tw.com.prinevia.ridelifegc.R.layout.item_honor_normal);
    }

    public abstract void setHonorOne(@androidx.annotation.Nullable Honor honorOne);

    public abstract void setHonorTwo(@androidx.annotation.Nullable Honor honorTwo);

    public abstract void setHonorThree(@androidx.annotation.Nullable Honor honorThree);
}
