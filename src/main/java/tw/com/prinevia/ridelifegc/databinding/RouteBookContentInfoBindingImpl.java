/*
 * Binds a RoutebookOnlineContentViewModel to a route book info layout. It fills a rating from the
 * level, a gender icon, an avatar and four text views, and it collapses or expands one of those
 * texts. setContentHandler registers the model as the only observed field and sets a dirty bit.
 * Change events from the model arrive through onFieldChange and set further bits, and
 * executeBindings turns the bits into updates of only the affected views. horizontalLine gets a
 * ClickBinder listener built with this callback, and handleClick toggles the model's expanded
 * state.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public class RouteBookContentInfoBindingImpl extends RouteBookContentInfoBinding implements ClickBinder.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here carry an id but no binding expression. This one goes into slot 10,
        // which is passed as the third view to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.routebook_detail_function_horizontal_line2, 10);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout container;
    @androidx.annotation.NonNull
    private final AppCompatRatingBar ratingBar;
    @androidx.annotation.NonNull
    private final AppCompatImageView genderIcon;
    @androidx.annotation.NonNull
    private final View horizontalLine;
    /**
     * Listener created once in the constructor and attached to horizontalLine only on a pass where
     * bit 0x4 is set.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback11;

    public RouteBookContentInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects the 11 views of the layout into an array indexed by the slots used
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RouteBookContentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the content handler, registered at slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.container.setTag(null);
        this.ratingBar = (androidx.appcompat.widget.AppCompatRatingBar) bindings[3];
        this.ratingBar.setTag(null);
        this.genderIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.genderIcon.setTag(null);
        this.horizontalLine = (android.view.View) bindings[7];
        this.horizontalLine.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.avatarView.setTag(null);
        this.actionText.setTag(null);
        // Tags the root so a later bind call on the same view finds this binding.
        setRootTag(root);
        // listeners
        mCallback11 = new ClickBinder(this, 1);
        // Sets bit 0x4, so the first executeBindings updates every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone passes every mask in executeBindings. For example, 0x4 & 0x5 = 0x4 and
                // 0x4 & 0x7 = 0x4, so all views update and the listener is attached.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Ignores both arguments. It reads mContentHandler once into a local, so the null check and
     * the toggleExpanded call use the same object, and it does nothing when no handler is set.
     */
    @Override
    public final void handleClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // contentHandler
        RoutebookOnlineContentViewModel contentHandler = mContentHandler;
        // contentHandler != null
        boolean contentHandlerJavaLangObjectNull = false;



        contentHandlerJavaLangObjectNull = (contentHandler) != (null);
        if (contentHandlerJavaLangObjectNull) {




            contentHandler.toggleExpanded();
        }
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // 17 is the only variable this binding accepts. Any other id leaves the binding
            // unchanged and returns false to report that the id was not handled.
            if (17 == variableId) {
                setContentHandler((RoutebookOnlineContentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setContentHandler(@androidx.annotation.Nullable RoutebookOnlineContentViewModel ContentHandler) {
        // Moves the change listener from the previous handler to the new one at slot 0, so its
        // events reach onFieldChange case 0.
        updateRegistration(0, ContentHandler);
        this.mContentHandler = ContentHandler;
        synchronized(this) {
            // 0x1 falls inside both the 0x5 and 0x7 masks, so the next pass rereads every handler
            // value.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 17 changed, before the rebind is
        // requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((RoutebookOnlineContentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the data binding id for a change to all properties, so it dirties everything.
     * Field id 8 sets only 0x2, which is inside 0x7 but not 0x5. For example, after a field 8
     * event the flags are 0x2, and 0x2 & 0x5 = 0, so only the line limit and the activated state
     * are rebound.
     */
    private boolean onItemChanged(RoutebookOnlineContentViewModel ContentHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false, so no rebind is scheduled for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets new bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RoutebookOnlineContentViewModel contentHandler = mContentHandler;
        // contentHandler.title
        String contentHandlerTitle = null;
        // contentHandler.description
        String contentHandlerDescription = null;
        // contentHandler.userNickname
        String contentHandlerAuthorNickname = null;
        // contentHandler.level
        int contentHandlerLevel = 0;
        // contentHandler.numberText
        String contentHandlerNumberText = null;
        // contentHandler.userGender
        String contentHandlerUserGender = null;
        // contentHandler.userPictureId
        String contentHandlerUserPictureId = null;
        // contentHandler.userGender.equals("0")
        boolean contentHandlerUserGenderEquals0 = false;
        // gender icon drawable
        Drawable genderIconDrawable = null;
        // contentHandler.expanded
        boolean contentHandlerExpanded = false;
        // expanded ? Integer.MAX_VALUE : 2
        int expandedIntegerMAXVALUE2 = 0;

        // Values are read only when some bit in 0x7 is set. Without a handler they keep their
        // defaults of null, 0 and false.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                    if (contentHandler != null) {
                        contentHandlerTitle = contentHandler.getTitle();
                        contentHandlerDescription = contentHandler.getDescription();
                        contentHandlerAuthorNickname = contentHandler.getUserNickname();
                        contentHandlerLevel = contentHandler.getLevel();
                        contentHandlerNumberText = contentHandler.getNumberText();
                        contentHandlerUserGender = contentHandler.getUserGender();
                        contentHandlerUserPictureId = contentHandler.getUserPictureId();
                    }

                    // A null gender leaves the test false.
                    if (contentHandlerUserGender != null) {
                        contentHandlerUserGenderEquals0 = contentHandlerUserGender.equals("0");
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(contentHandlerUserGenderEquals0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // "0" selects icon_gender_male, and every other value, null included, selects
                    // icon_gender_female.
                    genderIconDrawable = ViewDataBinding.getDrawableFromResource(genderIcon, ((contentHandlerUserGenderEquals0) ? (R.drawable.icon_gender_male) : (R.drawable.icon_gender_female)));
            }
                // expanded is read for 0x5 changes as well as 0x2 changes, since the 0x7 mask
                // covers both.
                if (contentHandler != null) {
                    // read contentHandler.expanded
                    contentHandlerExpanded = contentHandler.getExpanded();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(contentHandlerExpanded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read expanded ? Integer.MAX_VALUE : 2
                expandedIntegerMAXVALUE2 = ((contentHandlerExpanded) ? (java.lang.Integer.MAX_VALUE) : (2));
        }

        // Handler-wide updates: the rating from level, the gender drawable, the text views, and
        // the avatar from picture id and gender.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, contentHandlerLevel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, contentHandlerDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, contentHandlerAuthorNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, contentHandlerNumberText);
            BindingAdapters.bindAvatarIdAndGender(this.avatarView, contentHandlerUserPictureId, contentHandlerUserGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, contentHandlerTitle);
        }
        // Only invalidateAll sets 0x4, so the listener is attached once and not on every change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.horizontalLine.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The limit is 2 lines when collapsed and Integer.MAX_VALUE, which removes the limit,
            // when expanded. For example, a five-line text shows 2 lines until it is toggled.
            this.titleText.setMaxLines(expandedIntegerMAXVALUE2);
            // setActivated requires API 11, hence the guard. The activated state of iconImage
            // follows expanded.
            if(getBuildSdkInt() >= 11) {
                this.iconImage.setActivated(contentHandlerExpanded);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
