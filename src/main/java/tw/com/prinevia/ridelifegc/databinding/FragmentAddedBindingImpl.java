/*
 * Binds a RankingTab presenter and a User onto a fragment layout with a ranking list and a block
 * of user details. Setters only record what changed in mDirtyFlags and request a rebind: value 1
 * is the presenter, 2 is the user and 4 is everything. executeBindings later takes those bits,
 * works out the display values, and writes only the view groups whose inputs changed. User fields
 * fill the texts, avatar, background and gender icon, while the presenter supplies the empty-list
 * text resource and, together with the user, the action text.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.friend.RankingTab;
import tw.com.prinevia.ridelifegc.util.ViewAdapters;

public class FragmentAddedBindingImpl extends FragmentAddedBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These are views that have an id but no binding expression. Each gets a fixed slot from
        // 10 to 21 in the array filled by mapBindings. Slots below 10 belong to the views whose
        // tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.friend_home_appbar_layout, 10);
        sViewsWithIds.put(R.id.friend_home_collapse, 11);
        sViewsWithIds.put(R.id.fragment_added_score, 12);
        sViewsWithIds.put(R.id.fragment_added_delete, 13);
        sViewsWithIds.put(R.id.friend_home_place_icon, 14);
        sViewsWithIds.put(R.id.view1, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.view3, 17);
        sViewsWithIds.put(R.id.fragment_added_toolbar, 18);
        sViewsWithIds.put(R.id.fragment_added_refresh, 19);
        sViewsWithIds.put(R.id.fragment_added_recycler, 20);
        sViewsWithIds.put(R.id.news_list_empty_view, 21);
    }

    /**
     * Starts at -1, so every bit counts as pending until the constructor's invalidateAll narrows
     * it to 4.
     */
    private long mDirtyFlags = -1L;
    /**
     * These are the root and two views bound here but not exposed by FragmentAddedBinding. The
     * constraint layout receives the gender background and the image view the gender icon.
     */
    @androidx.annotation.NonNull
    private final CoordinatorLayout coordinatorLayout;
    @androidx.annotation.NonNull
    private final ConstraintLayout constraintLayout;
    @androidx.annotation.NonNull
    private final AppCompatImageView imageView;

    public FragmentAddedBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root once and returns 22 slots, which the private constructor then
        // casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentAddedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order in this call must follow the parameter order of FragmentAddedBinding's
        // constructor. A wrong index either throws ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (com.google.android.material.appbar.AppBarLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
                , (tw.com.prinevia.ridelifegc.widget.CircleImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[17]
        );
        // The binding tags were needed only to find these views during mapBindings, so they are
        // cleared once the slots are read.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.emptyText.setTag(null);
        this.actionText.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[3];
        this.imageView.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Sets the all-changed value 4, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 falls inside the 0x5, 0x6 and 0x7 masks tested in executeBindings, so every
            // view group is rewritten, not only those of one variable.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken. Ids 19 and 129 are the same ids each setter reports through
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (19 == variableId) {
            // A variable of the wrong type for its id throws ClassCastException at this cast.
            setPresenter((tw.com.prinevia.ridelifegc.ui.friend.RankingTab) variable);
        } else if (129 == variableId) {
            setUser((tw.com.prinevia.ridelifegc.model.auth.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.friend.RankingTab Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Only marks the presenter bit. The views are written later in executeBindings, not
            // during this call.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setUser(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.model.auth.User User) {
        this.user = User;
        synchronized (this) {
            // Bit 2 makes the next executeBindings recompute every user-derived view and the
            // action text, because that text also takes the user.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside an existing User or
        // RankingTab are never picked up; the setter must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a setter called during binding
            // schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankingTab presenter = this.presenter;
        User user = this.user;
        // Starts true and is then cleared by the club-count and null-user checks further down.
        boolean hasClubPositive = true;
        boolean isMale = false;
        int userYearIntegral;
        boolean userNotNull;
        boolean yearIntegralPositive;
        int presenterTextRes;
        String userAreaId;
        String userPicture;
        String presenterText;
        String userGender;
        if ((dirtyFlags & 0x7L) != 0) {
            // The title resource is read only when the presenter or everything changed (mask 0x5).
            // Otherwise it stays 0 and emptyText is not written.
            if ((dirtyFlags & 0x5L) != 0 && presenter != null) {
                presenterTextRes = presenter.getRankingTitle();
            } else {
                presenterTextRes = 0;
            }
            long userDirty = dirtyFlags & 0x6L;
            if (userDirty != 0) {
                if (user != null) {
                    userAreaId = user.getAreaId();
                    userPicture = user.getPicture();
                    userYearIntegral = user.getYearIntegral();
                    userGender = user.getGender();
                } else {
                    userAreaId = null;
                    userPicture = null;
                    userGender = null;
                    userYearIntegral = 0;
                }
                userNotNull = user != null;
                if (userDirty != 0) {
                    if (userNotNull) {
                        // With a user present, bits 0x100, 0x4000 and 0x10000 mark that the
                        // nickname, club count and gender-empty reads must run. With no user, the
                        // other set of bits is marked instead, so those reads are skipped below.
                        dirtyFlags |= 0x100L | 0x4000L | 0x10000L;
                    } else {
                        dirtyFlags |= 0x80L | 0x2000L | 0x8000L;
                    }
                }
                // Example: a yearIntegral of 1234 sets 0x40000, and the title later shows "1234".
                // A value of 0 or below sets 0x20000, and the title shows "--".
                yearIntegralPositive = userYearIntegral > 0;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (yearIntegralPositive) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                userAreaId = null;
                userPicture = null;
                userGender = null;
                yearIntegralPositive = false;
                userYearIntegral = 0;
                userNotNull = false;
            }
            // The rank text is recomputed whenever any input changed, and the user is passed to it
            // even when the user is null.
            presenterText = presenter != null ? presenter.getRankText(user) : null;
        } else {
            userGender = null;
            userAreaId = null;
            userPicture = null;
            presenterText = null;
            yearIntegralPositive = false;
            userYearIntegral = 0;
            userNotNull = false;
            presenterTextRes = 0;
        }
        boolean genderNotEmpty;
        if ((dirtyFlags & 0x10000L) != 0) {
            // Only evaluated when a user exists. A null or empty gender leaves isMale false
            // further down.
            genderNotEmpty = !TextUtils.isEmpty(userGender);
        } else {
            genderNotEmpty = false;
        }
        int userHasClub;
        if ((dirtyFlags & 0x4000L) != 0) {
            userHasClub = user != null ? user.getHasClub() : 0;
            // A club count of 0 or below clears hasClubPositive, so countText shows "--". A count
            // of 3 stays positive.
            if (userHasClub <= 0) {
                hasClubPositive = false;
            }
        } else {
            userHasClub = 0;
            hasClubPositive = false;
        }
        String yearIntegralText = (dirtyFlags & 0x40000L) != 0 ? String.valueOf(userYearIntegral) : null;
        String userNickname = (dirtyFlags & 0x100L) != 0 && user != null ? user.getNickname() : null;
        long displayDirty = dirtyFlags & 0x6L;
        String yearIntegralDisplay;
        if (displayDirty != 0) {
            // With no user, the nickname becomes an empty string so nameText is blanked, and the
            // club and gender flags are forced false.
            if (!userNotNull) {
                userNickname = "";
            }
            if (!userNotNull) {
                hasClubPositive = false;
            }
            if (!userNotNull) {
                genderNotEmpty = false;
            }
            yearIntegralDisplay = yearIntegralPositive ? yearIntegralText : "--";
            if (displayDirty != 0) {
                if (hasClubPositive) {
                    // Bit 0x10 requests the numeric club text computed below; 0x8 leads to the
                    // "--" branch.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (genderNotEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            yearIntegralDisplay = null;
            userNickname = null;
            genderNotEmpty = false;
            hasClubPositive = false;
        }
        // gender "0" selects the male background and icon
        boolean genderIsZero = (dirtyFlags & 0x40L) != 0 && userGender != null ? userGender.equals("0") : false;
        // Re-reads getHasClub from the user; the local userHasClub value is used only when the
        // user is null.
        String hasClubText = (dirtyFlags & 0x10L) != 0 ? String.valueOf(user != null ? user.getHasClub() : userHasClub) : null;
        long drawableDirty = dirtyFlags & 0x6L;
        Drawable genderIcon;
        Drawable background;
        String hasClubDisplay;
        if (drawableDirty != 0) {
            // Example: a user whose getHasClub returns 2 shows "2", while a null user or a count
            // of 0 shows "--".
            hasClubDisplay = !hasClubPositive ? "--" : hasClubText;
            if (genderNotEmpty) {
                // isMale stays false unless the gender is non-empty and equals "0". Null, empty or
                // any other gender string therefore selects the female drawables.
                isMale = genderIsZero;
            }
            if (drawableDirty != 0) {
                if (isMale) {
                    dirtyFlags |= 0x400L | 0x1000L;
                } else {
                    dirtyFlags |= 0x200L | 0x800L;
                }
            }
            // Both drawables are loaded through the target views' resources on each user change or
            // invalidateAll.
            background = ViewDataBinding.getDrawableFromResource(this.constraintLayout, isMale ? R.drawable.img_background_male : R.drawable.img_background_female);
            genderIcon = ViewDataBinding.getDrawableFromResource(this.imageView, isMale ? R.drawable.icon_gender_male : R.drawable.icon_gender_female);
        } else {
            hasClubDisplay = null;
            background = null;
            genderIcon = null;
        }
        // Mask 0x6 covers a user change or invalidateAll. A change to the presenter alone leaves
        // these views untouched.
        if ((0x6L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, yearIntegralDisplay);
            ViewAdapters.convertAreaId(this.subtitleText, userAreaId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, hasClubDisplay);
            BindingAdapters.bindAvatarIdAndGender(this.avatar, userPicture, userGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userNickname);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constraintLayout, background);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, genderIcon);
        }
        if ((0x5L & dirtyFlags) != 0) {
            // Runs on a presenter change or invalidateAll. With no presenter, the resource id
            // passed here is 0.
            this.emptyText.setText(presenterTextRes);
        }
        if ((0x7L & dirtyFlags) != 0) {
            // This text depends on both the presenter and the user, so a change to either one
            // (mask 0x7) rewrites it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, presenterText);
        }
    }


}
