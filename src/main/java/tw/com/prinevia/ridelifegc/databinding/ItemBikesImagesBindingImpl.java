/*
 * Binds one favorite-bike row: an image view showing a filled or outline heart, plus an included
 * bike_image layout that receives an image URL. setBike and setPresenter store their values and
 * set dirty bits. executeBindings derives the heart from Bike.isDefault and the URL from the
 * bike's picture. It then pushes the URL into the included binding and runs that binding's pending
 * work. Tapping the image reaches handleClick, which asks the presenter to set this bike as the
 * default.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.model.favoritebike.Bike;
import tw.com.prinevia.ridelifegc.ui.favoritebike.FavoriteBikeViewModel;

public class ItemBikesImagesBindingImpl extends ItemBikesImagesBinding implements ClickBinder.ClickCallback {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
  @androidx.annotation.Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    // The root in slot 0 includes bike_image at slot 2. Slot 1 is the tagged heart image view.
    INCLUDES.setIncludes(0, new String[]{"bike_image"}, new int[]{2}, new int[]{R.layout.bike_image});
    VIEWS_WITH_IDS = null;
  }

  @androidx.annotation.Nullable
  private final android.view.View.OnClickListener mCallback1;

  /**
   * Bits: 0x1 bike, 0x2 presenter, 0x4 full rebind. 0x8 and 0x10 record the heart branch, and 0x20
   * and 0x40 record whether the picture is non-empty or empty.
   */
  private long dirtyFlags = -1L;
  @androidx.annotation.NonNull
  private final ConstraintLayout root;
  @androidx.annotation.Nullable
  private final tw.com.prinevia.ridelifegc.databinding.BikeImageBinding bikeImage;
  public ItemBikesImagesBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (111 == variableId) {
      setBike((Bike) variable);
    }
    else if (93 == variableId) {
      setPresenter((FavoriteBikeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        java.lang.String urlJavaLangObjectNull = null;
        Bike value_1 = mBike;
        boolean isDefault_1any = false;
        boolean isEmptyValueGetPicture0 = false;
        Drawable heartDrawable = null;
        java.lang.String value = null;

    // Mask 0x5 reruns the bike-derived values when the bike changes or on a full rebind. A
    // presenter change alone does not, since only the click handler reads the presenter.
    if ((dirtyFlags & 0x5L) != 0) {

        // A null bike counts as not default and as having no picture.
        if (value_1 != null) {
          isDefault_1any = value_1.isDefault();
          value = value_1.getPicture();
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(isDefault_1any) {
              dirtyFlags |= 0x10L;
          }
          else {
              dirtyFlags |= 0x8L;
          }
        }

          heartDrawable = isDefault_1any ? ViewDataBinding.getDrawableFromResource(this.imageView, R.drawable.heart_filled) : ViewDataBinding.getDrawableFromResource(this.imageView, R.drawable.heart_outline);
          isEmptyValueGetPicture0 = TextUtils.isEmpty(value);
        // 0x20 marks a non-empty picture, and it is the bit that gates building the URL string
        // just below.
        if((dirtyFlags & 0x5L) != 0) {
          if(isEmptyValueGetPicture0) {
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x20L;
          }
        }
    }
    // the image URL is only built when the bike has a picture
    java.lang.String urlJavaLangObjectNull1 = (dirtyFlags & 0x20L) != 0
        ? getRoot().getResources().getString(R.string.image_api, tw.com.prinevia.ridelifegc.api.ApiUrl.apiBaseUrl("https://app.example/apis/"), value) : null;
    // An empty or null picture yields "" instead of a URL. A non-empty picture such as "abc" uses
    // the string built from image_api, the API base URL and "abc".
    if ((dirtyFlags & 0x5L) != 0) {
          urlJavaLangObjectNull = isEmptyValueGetPicture0 ? "" : urlJavaLangObjectNull1;
    }
    // The listener is attached only on a full rebind (0x4), so the same ClickBinder serves the row
    // from then on.
    if ((dirtyFlags & 0x4L) != 0) {
        this.imageView.setOnClickListener(this.mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.imageView, heartDrawable);
        this.bikeImage.setImageUrl(urlJavaLangObjectNull);
    }
        // This runs outside the masks, so the included binding flushes on every pass, including
        // the URL set just above.
        ViewDataBinding.executeBindingsOn(this.bikeImage);
  }
  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
    FavoriteBikeViewModel presenter = mPresenter;
    Bike bike = mBike;

    // Without a presenter a tap does nothing. With one, the current bike is passed on, even if it
    // is null.
    boolean presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {
        presenter.setDefaultBike(bike);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (bikeImage.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 4;
    }
    // Also invalidates the included binding, so both rebind fully.
    bikeImage.invalidateAll();
    requestRebind();
  }

  private ItemBikesImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        );
    this.imageView.setTag(null);
    this.bikeImage = (tw.com.prinevia.ridelifegc.databinding.BikeImageBinding) bindings[2];
    // Registers the included binding as a child of this one.
    setContainedBinding(this.bikeImage);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    mCallback1 = new ClickBinder(this, 1);
    invalidateAll();
  }

  @Override
  public void setBike(@androidx.annotation.Nullable Bike Bike) {
    this.mBike = Bike;
    synchronized(this) {
            dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@androidx.annotation.Nullable FavoriteBikeViewModel Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
            dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included image binding shares this lifecycle owner.
    bikeImage.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
