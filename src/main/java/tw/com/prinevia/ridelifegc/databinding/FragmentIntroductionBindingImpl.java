/*
 * Binds three String variables to three text views of an introduction page; a fourth view, an
 * image, is not bound. Each setter stores its string, sets its own dirty bit and requests a
 * rebind. executeBindings then writes only the strings whose bits, or the full-rebind bit, are
 * set. Nothing is observed, so changes reach the views only through the setters.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class FragmentIntroductionBindingImpl extends FragmentIntroductionBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only welcome_img is located by id, in slot 4; slots 0 to 3 are the root and the three tagged
     * text views.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
            sViewsWithIds.put(R.id.welcome_img, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final AppCompatTextView line1Text;
    @androidx.annotation.NonNull
    private final AppCompatTextView titleText3;
    @androidx.annotation.NonNull
    private final AppCompatTextView subtitleText;
    // Dirty flag
    private long dirtyFlags = -1;

    /**
     * Asks for 5 slots, indexes 0 to 4.
     */
    public FragmentIntroductionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; only the image in slot 4 goes to the base class, and the text views
        // are kept here.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.line1Text = (AppCompatTextView) bindings[1];
        this.line1Text.setTag(null);
        this.titleText3 = (AppCompatTextView) bindings[2];
        this.titleText3.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[3];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 0x1 contentText, 0x2 titleText, 0x4 footerText, 0x8 everything. The 0x8 bit is part of
     * all three masks, so the first pass sets all three texts.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes ids 52, 50 and 2 to the three string setters and returns false for any other id; a
     * value that is not a String would fail the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            setContentText((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setFooterText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContentText(@androidx.annotation.Nullable java.lang.String contentText) {
        this.contentText = contentText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@androidx.annotation.Nullable java.lang.String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setFooterText(@androidx.annotation.Nullable java.lang.String footerText) {
        this.footerText = footerText;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observables are registered, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleText = this.titleText;
        java.lang.String contentText = this.contentText;
        java.lang.String footerText = this.footerText;

        // The strings go into views with different names. footerText goes into line1Text (mask
        // 0xc), contentText into titleText3 (0x9) and titleText into subtitleText (0xa). For
        // example, setTitleText sets 0x2, and only 0xa & 0x2 is non-zero, so only subtitleText is
        // updated.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.line1Text, footerText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText3, contentText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, titleText);
        }
    }
}
