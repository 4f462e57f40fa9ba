/*
 * Binds one list row for a Like.LikeListEntity against a User, showing avatar, gender badge, name,
 * area and an action button, and routes clicks to two callbacks. The four setters each store a
 * field, set a dirty bit and request a rebind. executeBindings then reads those bits and derives
 * each display value in stages, recording every branch it takes as a higher bit that later stages
 * test. Only views whose inputs changed are written. A click on the root passes the entity to the
 * presenter, and a click on imageButton passes the entity and the view to the view model; both
 * read the fields at click time.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.model.news.Like;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.util.ViewAdapters;
import tw.com.prinevia.ridelifegc.presentation.PairCallback;
import tw.com.prinevia.ridelifegc.presentation.ValueCallback;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public class GoodListItemBindingImpl extends GoodListItemBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click listener built with index 1. handleClick passes the current list entity to the
     * presenter. It is attached to the root layout.
     */
    @Nullable
    private final View.OnClickListener mInviteCallback;
    @NonNull
    private final AppCompatTextView mNameView;
    /**
     * Click listener built with index 2. handleClick passes the entity and the clicked view to the
     * view model. It is attached to imageButton.
     */
    @Nullable
    private final View.OnClickListener mLikeCallback;
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * invalidateAll in the constructor replaces the -1 with 0x10 before the first rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 are found by these ids. Slot 0 is the root and slots 1 to 5 hold the bound
        // views, giving the 9 slots passed to mapBindings.
        sViewsWithIds.put(R.id.good_area_icon, 6);
        sViewsWithIds.put(R.id.good_progress, 7);
        sViewsWithIds.put(R.id.view1, 8);
    }

    public GoodListItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 70, 88, 129 and 81 go to the view model, presenter, user and list entity setters;
        // any other id returns false.
        boolean result = true;
        if (70 == variableId) {
            setViewModel((PairCallback) variable);
        } else if (88 == variableId) {
            setPresenter((ValueCallback) variable);
        } else if (129 == variableId) {
            setUser((User) variable);
        } else if (81 == variableId) {
            setListEntity((Like.LikeListEntity) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void handleClick(int index, View view) {
        // Both cases read the callback and the entity at click time. A null callback makes the
        // click do nothing, while a null entity is still passed on.
        Object entity = null;
        boolean flag = false;
        switch (index) {
            case 1:
                @Nullable ValueCallback<Like.LikeListEntity> presenter = this.mPresenter;
                entity = this.mListEntity;
                flag = presenter != null;
                if (flag) {
                    presenter.accept((Like.LikeListEntity) entity);
                }
                break;
            case 2:
                @Nullable PairCallback<Like.LikeListEntity, View> viewModel = this.mViewModel;
                entity = this.mListEntity;
                flag = viewModel != null;
                if (flag) {
                        viewModel.accept((Like.LikeListEntity) entity, view);
                }
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the only bit that attaches mLikeCallback. It is also part of the 0x1c mask
            // that recomputes visibility and root clickability.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private GoodListItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has no cases.
        super(component, root, 0,
                (AppCompatImageView) bindings[6],
                (AppCompatImageButton) bindings[5],
                (AppCompatImageView) bindings[3],
                (CircleImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (ProgressBar) bindings[7],
                (View) bindings[8]
        );

        imageButton.setTag(null);
        badgeImage.setTag(null);
        avatarImage.setTag(null);
        nameText.setTag(null);

        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);

        // Slot 4 receives area text from ViewAdapters.convertAreaId, not the user name.
        mNameView = (AppCompatTextView) bindings[4];
        mNameView.setTag(null);

        setRootTag(root);
        mLikeCallback = new ClickBinder(this, 2);
        mInviteCallback = new ClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable PairCallback viewModel) {
        // No mask in executeBindings tests bit 0x1; a new callback takes effect because
        // handleClick reads mViewModel at click time.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ValueCallback presenter) {
        // As with setViewModel, bit 0x2 starts no view update, and handleClick reads mPresenter
        // when the view is clicked.
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User user) {
        // Bit 0x4 is in 0x1c but not in 0x18. A new user therefore recomputes button visibility
        // and root clickability but leaves the images and text as they are.
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setListEntity(@Nullable Like.LikeListEntity listEntity) {
        // Bit 0x8 is in both 0x18 and 0x1c, so a new entity refreshes images, texts, visibility
        // and clickability.
        this.mListEntity = listEntity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // Bits 0x4, 0x8 and 0x10 come from setUser, setListEntity and invalidateAll;
        // the higher bits record which branch each bound expression has taken.
        @Nullable User user = this.mUser;
        @Nullable Like.LikeListEntity listEntity = this.mListEntity;

        boolean hasUser;
        boolean hasEntity;
        String userPicture;
        String gender;
        // First stage: note whether the user and the entity are present, and record each choice as
        // a high bit that later stages test to decide what to read.
        if ((dirtyFlags & 0x1cL) != 0) {
            hasUser = user != null;
            hasEntity = listEntity != null;
            if ((dirtyFlags & 0x1cL) != 0) {
                if (hasUser) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (hasUser) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (hasEntity) {
                    // With an entity, these bits enable reading the area id, the gender check, the
                    // user name and the invited state. Without one, the paired lower bits are set
                    // instead and those reads are skipped.
                    dirtyFlags |= 0x100L | 0x1000000L | 0x400000000L | 0x4000000000L;
                } else {
                    dirtyFlags |= 0x80L | 0x800000L | 0x200000000L | 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (hasEntity) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            // Picture and gender are read only when the entity or a full rebind is dirty. A user
            // change alone leaves them null, and they are never written then, because the views
            // they feed are updated only under 0x18.
            if ((dirtyFlags & 0x18L) != 0 && listEntity != null) {
                userPicture = listEntity.getUserPicture();
                gender = listEntity.getGender();
            } else {
                userPicture = null;
                gender = null;
            }
        } else {
            hasUser = false;
            hasEntity = false;
            userPicture = null;
            gender = null;
        }

        boolean valid;
        String currentUserId;
        // valid is read only when the user was found present (0x4000); otherwise it stays false.
        if ((dirtyFlags & 0x404000L) != 0) {
            if ((dirtyFlags & 0x4000L) != 0 && user != null) {
                valid = user.isValid();
            } else {
                valid = false;
            }
            if ((dirtyFlags & 0x400000L) != 0 && user != null) {
                currentUserId = user.getId();
            } else {
                currentUserId = null;
            }
        } else {
            valid = false;
            currentUserId = null;
        }

        boolean hasGender;
        if ((dirtyFlags & 0x1000000L) != 0) {
            hasGender = !TextUtils.isEmpty(gender);
        } else {
            hasGender = false;
        }

        int isInvited;
        boolean invited;
        String areaId;
        String entityUserId;
        boolean isSelf;
        boolean notSelf;
        boolean notFriend;
        String userName;
        boolean hasUserName;
        if ((dirtyFlags & 0x5400400100L) != 0) {
            if ((dirtyFlags & 0x4000000000L) != 0) {
                isInvited = listEntity != null ? listEntity.getIsInvited() : 0;
                // Only an isInvited value of exactly 1 counts as invited; 0, 2 or any other value
                // gives false.
                invited = isInvited == 1;
            } else {
                isInvited = 0;
                invited = false;
            }
            areaId = (dirtyFlags & 0x100L) != 0 && listEntity != null ? listEntity.getAreaId() : null;
            if ((dirtyFlags & 0x400000L) != 0) {
                entityUserId = listEntity != null ? listEntity.getUserId() : null;
                isSelf = entityUserId != null ? entityUserId.equals(currentUserId) : false;
                notSelf = !isSelf;
            } else {
                entityUserId = null;
                isSelf = false;
                notSelf = false;
            }
            // notFriend is true when getIsFriend returns 0. For example, isFriend 1 gives false,
            // which later hides imageButton.
            notFriend = (dirtyFlags & 0x1000000000L) != 0
                    && (listEntity != null ? listEntity.getIsFriend() : 0) == 0;
            if ((dirtyFlags & 0x400000000L) != 0) {
                userName = listEntity != null ? listEntity.getUserName() : null;
                hasUserName = !TextUtils.isEmpty(userName);
            } else {
                userName = null;
                hasUserName = false;
            }
        } else {
            areaId = null;
            entityUserId = null;
            userName = null;
            isInvited = 0;
            invited = false;
            isSelf = false;
            notSelf = false;
            notFriend = false;
            hasUserName = false;
        }

        Drawable imageButtonDrawable;
        if ((dirtyFlags & 0x18L) != 0) {
            // With no entity, the area becomes the empty string and gender and name are treated as
            // absent, so the name text ends up empty.
            if (!hasEntity) {
                areaId = "";
                hasGender = false;
                hasUserName = false;
            }
            boolean showInvited = hasEntity && invited;
            if ((dirtyFlags & 0x18L) != 0) {
                if (hasGender) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (hasUserName) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (showInvited) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // For example, isInvited 1 with an entity shows icon_friendjoin_green; isInvited 0, or
            // no entity, shows icon_friendcancel_green.
            imageButtonDrawable = showInvited
                    ? getDrawableFromResource(imageButton, R.drawable.icon_friendjoin_green)
                    : getDrawableFromResource(imageButton, R.drawable.icon_friendcancel_green);
        } else {
            imageButtonDrawable = null;
            areaId = null;
            hasGender = false;
            hasUserName = false;
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // A missing user cannot be valid and a missing entity cannot be a non-friend, whatever
            // the earlier reads left behind.
            if (!hasUser) {
                valid = false;
            }
            if (!hasEntity) {
                notFriend = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (valid) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (notFriend) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            valid = false;
            notFriend = false;
        }

        boolean validUserAndEntity;
        if ((dirtyFlags & 0x1cL) != 0) {
            // The row's user id is checked only when an entity exists and the user reports valid.
            validUserAndEntity = hasEntity && valid;
            if ((dirtyFlags & 0x1cL) != 0) {
                if (validUserAndEntity) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            validUserAndEntity = false;
        }

        // Gender "0" shows the male icon
        boolean isMale;
        if ((dirtyFlags & 0x40000000L) != 0 && gender != null) {
            isMale = gender.equals("0");
        } else {
            isMale = false;
        }
        if ((dirtyFlags & 0x40L) != 0 && listEntity != null) {
            userName = listEntity.getUserName();
        }

        Drawable badgeImageDrawable;
        String displayName;
        if ((dirtyFlags & 0x18L) != 0) {
            // An empty or missing name is shown as an empty string rather than null.
            displayName = hasUserName ? userName : "";
            // Any gender other than "0", including an empty or missing one, shows
            // icon_gender_female.
            if (!hasGender) {
                isMale = false;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (isMale) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            badgeImageDrawable = getDrawableFromResource(badgeImage,
                    isMale ? R.drawable.icon_gender_male : R.drawable.icon_gender_female);
        } else {
            badgeImageDrawable = null;
            displayName = null;
        }

        boolean hasEntityUserId;
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (listEntity != null) {
                entityUserId = listEntity.getUserId();
            }
            // hasEntityUserId needs a non-empty user id on the entity. It is forced false below
            // unless validUserAndEntity holds.
            hasEntityUserId = !TextUtils.isEmpty(entityUserId);
        } else {
            hasEntityUserId = false;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (!validUserAndEntity) {
                hasEntityUserId = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (hasEntityUserId) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            hasEntityUserId = false;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            if (user != null) {
                currentUserId = user.getId();
            }
            if (listEntity != null) {
                entityUserId = listEntity.getUserId();
            }
            // Compares the entity's user id to user.getId(). With ids u2 and u1, notSelf is true;
            // with equal ids it is false. A null entity id falls back to the negation of isSelf.
            notSelf = !(entityUserId != null ? entityUserId.equals(currentUserId) : isSelf);
        }
        // The row opens only for a valid user, an entity with a user id and someone other than oneself
        boolean flag_canFriend = (dirtyFlags & 0x1cL) != 0 && hasEntityUserId && notSelf;

        // Without a user, notSelf is cleared, so the button's visibility falls to the invited
        // check below.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (!hasUser) {
                notSelf = false;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (notSelf) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            notSelf = false;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // For the row that matches oneself (0x800), invited is read again from the entity so
            // it can decide visibility.
            int invitedState = listEntity != null ? listEntity.getIsInvited() : isInvited;
            invited = invitedState == 1;
        }
        boolean showInviteButton = true;

        int selfVisibility;
        // Worked case: valid user u1, entity user u2, isFriend 0. notFriend sets 0x4000000,
        // notSelf stays true, showInviteButton stays true and the button is VISIBLE. With matching
        // ids, the button is VISIBLE only if isInvited is 1.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (!notSelf) {
                showInviteButton = invited;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (showInviteButton) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            selfVisibility = showInviteButton ? View.VISIBLE : View.GONE;
        } else {
            selfVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // When notFriend is false (isFriend not 0, or no entity), the button is GONE whatever
            // the steps above decided.
            if (!notFriend) {
                selfVisibility = View.GONE;
            }
        } else {
            selfVisibility = View.VISIBLE;
        }

        // Images, avatar, name and area are written only when the entity or a full rebind is
        // dirty.
        if ((dirtyFlags & 0x18L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(imageButton, imageButtonDrawable);
            ImageViewBindingAdapter.setImageDrawable(badgeImage, badgeImageDrawable);
            BindingAdapters.bindAvatarIdAndGender(avatarImage, userPicture, gender);
            TextViewBindingAdapter.setText(nameText, displayName);
            ViewAdapters.convertAreaId(mNameView, areaId);
        }

        // mLikeCallback never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            imageButton.setOnClickListener(mLikeCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            imageButton.setVisibility(selfVisibility);
            // flag_canFriend is passed as the clickable state, so the root reacts to clicks only
            // when it is true.
            ViewBindingAdapter.setOnClick(mRootLayout, mInviteCallback, flag_canFriend);
        }
    }
}
