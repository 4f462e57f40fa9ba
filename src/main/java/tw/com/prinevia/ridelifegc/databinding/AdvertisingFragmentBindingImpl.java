/*
 * Drives one image view from a LaunchViewModel and an ad index. setState and setPosition store
 * their value, mark a dirty bit, notify ids 93 and 96 and request a rebind. executeBindings takes
 * and clears the bits, then passes the ad image at the position and whether any ads exist to
 * LaunchViewModel.bindAdImage.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import tw.com.prinevia.ridelifegc.ui.LaunchViewModel;

/**
 * Binding for fragment_advertising: the root image shows the launch ad at the bound position, or
 * the bundled background when there are no ads.
 */
public class AdvertisingFragmentBindingImpl extends AdvertisingFragmentBinding {

    /**
     * 0x1 a replaced state, 0x2 a replaced position, 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public AdvertisingFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There is one slot: the root itself is the advertising image, with no includes or id
        // lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private AdvertisingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[0]);
        this.advertisingImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other id returns false. A null value for id 96 throws on unboxing into setPosition's
        // int.
        if (93 == variableId) {
            setState((LaunchViewModel) variable);
        } else if (96 == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setState(@androidx.annotation.Nullable LaunchViewModel state) {
        this.state = state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The clear happens inside the lock, so a setter running during this pass re-marks its
            // bit for the next one.
            mDirtyFlags = 0;
        }
        LaunchViewModel state = this.state;
        // 0x7 is any bit. With a null state nothing is bound and the image keeps what it last
        // showed. A position change alone re-fetches: 0x2 from setPosition(1) binds what
        // getAdvertisementImage(1) returns.
        if ((dirtyFlags & 0x7L) != 0 && state != null) {
            LaunchViewModel.bindAdImage(this.advertisingImage, state.getAdvertisementImage(position), state.hasAdvertisements());
        }
    }
}
