/*
 * Binds one row of a friend list from a FriendInfo: avatar, nickname with a gender icon, area
 * name, medal count and distance. Three setters store the friend, a long-press selection mapper or
 * a click callback, and each sets its own dirty bit and schedules a rebind. executeBindings then
 * reads the friend once and writes every derived text and drawable. Taps and long presses on the
 * row pass through ClickBinder and LongClickBinder back into handleClick and handleLongClick.
 * Those handlers read the current callback and friend at the time of the event.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.listener.LongClickBinder;
import tw.com.prinevia.ridelifegc.model.friend.FriendInfo;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.util.ViewAdapters;
import tw.com.prinevia.ridelifegc.presentation.Mapper;
import tw.com.prinevia.ridelifegc.presentation.ValueCallback;
import tw.com.prinevia.ridelifegc.util2.RoundingKt;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public class FriendSearchMyFriendItemBindingImpl extends FriendSearchMyFriendItemBinding implements LongClickBinder.LongClickCallback, ClickBinder.ClickCallback {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
  @androidx.annotation.Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = null;
    VIEWS_WITH_IDS = new SparseIntArray();
    // Slots 6 and 7 are found by id. Slots 0 to 5 are tagged views: 0 is the row root, 1 the
    // avatar, 2 the nickname, 3 the area text, 4 the distance and 5 the medal count.
    VIEWS_WITH_IDS.put(R.id.friend_list_nickname, 6);
    VIEWS_WITH_IDS.put(R.id.view1, 7);
  }

  @androidx.annotation.NonNull
  private final AppCompatTextView mboundView2;

  @androidx.annotation.Nullable
  private final android.view.View.OnLongClickListener mCallback3;
  @androidx.annotation.Nullable
  private final android.view.View.OnClickListener mCallback4;

  /**
   * Bits: 0x1 friend, 0x2 selection mapper, 0x4 click callback, 0x8 full rebind. 0x20 records the
   * male branch and 0x10 the other branch.
   */
  private long dirtyFlags = -1L;
  public FriendSearchMyFriendItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // An id that matches none of the three setters leaves the binding untouched and returns false.
    if (13 == variableId) {
      setFriend((FriendInfo) variable);
    }
    else if (39 == variableId) {
      setSelectionCallback((Mapper<FriendInfo, java.lang.Boolean>) variable);
    }
    else if (88 == variableId) {
      setCallback((ValueCallback) variable);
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
        double doubleValueImpl0 = 0;
        FriendInfo value = this.friend;
        java.lang.String stringGetResourcesGetStringR_stringFriendListDistanceStringFormat_x = null;
        java.lang.String areaIdFromView = null;
        java.lang.String gender = null;
        java.lang.String nickname = null;
        java.lang.String picture = null;
        java.lang.String stringValueOfInt0 = null;
        boolean equalsMStringId0 = false;
        Drawable genderDrawable = null;

    // Mask 0x9 means the friend changed or a full rebind is due. A change to only the two
    // callbacks skips this block, because the handlers read the callbacks at event time.
    if ((dirtyFlags & 0x9L) != 0) {
        int medalCount = 0;

        // With a null friend every text stays null and medalCount stays 0, so the medal text shows
        // "0".
        if (value != null) {
          areaIdFromView = value.getAreaId();
          gender = value.getGender();
          nickname = value.getNickname();
          medalCount = value.getMedalCount();
          doubleValueImpl0 = value.getDistances();
          picture = value.getPicture();
        }

        // gender "0" is shown as male
        equalsMStringId0 = "0".equals(gender);
        stringValueOfInt0 = String.valueOf(medalCount);
        if((dirtyFlags & 0x9L) != 0) {
          if(equalsMStringId0) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }

          // Any gender other than "0", including null, gets the female icon.
          genderDrawable = equalsMStringId0 ? ViewDataBinding.getDrawableFromResource(mboundView2, R.drawable.icon_gender_male) : ViewDataBinding.getDrawableFromResource(mboundView2, R.drawable.icon_gender_female);
        // distance is stored in meters and shown in kilometers
          java.lang.String formattedDistance = String.format("%.2f", RoundingKt.ceilToDigits(doubleValueImpl0 / 1000d, 2));
        // Example: 1234 meters becomes 1.234 before ceilToDigits is applied with 2 digits. "%.2f"
        // then formats the result in the default locale, and that string fills the
        // friendListDistance resource.
        stringGetResourcesGetStringR_stringFriendListDistanceStringFormat_x = distanceText.getResources().getString(R.string.friendListDistance, formattedDistance);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        ViewAdapters.convertAreaId(this.nameText, areaIdFromView);
        TextViewBindingAdapter.setText(this.subtitleText, stringValueOfInt0);
        TextViewBindingAdapter.setText(this.distanceText, stringGetResourcesGetStringR_stringFriendListDistanceStringFormat_x);
        BindingAdapters.bindAvatarIdAndGender(this.avatar, picture, gender);
        TextViewBindingAdapter.setDrawableEnd(this.mboundView2, genderDrawable);
        TextViewBindingAdapter.setText(this.mboundView2, nickname);
    }
    // Bit 0x8 is set only by invalidateAll, so the listeners are attached on a full pass and are
    // not re-set when only the friend or callbacks change.
    if ((dirtyFlags & 0x8L) != 0) {
        this.rootLayout.setOnClickListener(this.mCallback4);
        this.rootLayout.setOnLongClickListener(this.mCallback3);
    }
  }

  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
    ValueCallback callback = this.callback;
    FriendInfo friend = this.friend;

    // With no callback set, a tap does nothing. When a callback is set, it is called even if
    // friend is null.
    boolean callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {
        callback.accept(friend);
    }
  }
  @Override
  public final boolean handleLongClick(int sourceId , android.view.View callbackArg_0) {
    java.lang.Boolean callbackInvokeFriend = null;
    Mapper<FriendInfo, java.lang.Boolean> callback = selectionCallback;
    FriendInfo friend = this.friend;

    boolean callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {
        callbackInvokeFriend = callback.apply(friend);
    }
    // The press counts as handled only when a mapper exists and returns Boolean.TRUE. A missing
    // mapper or a null result returns false.
    return callbackInvokeFriend != null && callbackInvokeFriend;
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 8;
    }
    requestRebind();
  }

  private FriendSearchMyFriendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (CircleImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (RelativeLayout) bindings[6]
        , (android.view.View) bindings[7]
        );
    this.nameText.setTag(null);
    this.subtitleText.setTag(null);
    this.distanceText.setTag(null);
    this.avatar.setTag(null);
    this.rootLayout.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // The ints are source ids passed back to the handlers. The handlers ignore them because each
    // one serves a single view.
    mCallback3 = new LongClickBinder(this, 2);
    mCallback4 = new ClickBinder(this, 1);
    invalidateAll();
  }

  @Override
  public void setFriend(@androidx.annotation.Nullable FriendInfo Friend) {
    this.friend = Friend;
    synchronized(this) {
            dirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs observers of this binding about the new value. requestRebind
    // only schedules the pass rather than running it now.
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setSelectionCallback(@androidx.annotation.Nullable Mapper<FriendInfo, java.lang.Boolean> SelectionCallback) {
    this.selectionCallback = SelectionCallback;
    synchronized(this) {
            dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  @Override
  public void setCallback(@androidx.annotation.Nullable ValueCallback Callback) {
    this.callback = Callback;
    synchronized(this) {
            dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
