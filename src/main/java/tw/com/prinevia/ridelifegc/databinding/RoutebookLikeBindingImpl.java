/*
 * Binds one row of a like list. The row reads a user's area, gender icon, avatar and nickname from
 * a LikeListModel at a given position, and a click on the row asks the model to open that user's
 * profile. Two variables feed it: position (dirty bit 0x1) and onlineContentHandler (0x2), with
 * 0x4 marking a full refresh from invalidateAll. executeBindings rereads every per-position value
 * from the model whenever any bit is set, so setting position and handler in either order gives a
 * consistent row once the pass runs. Clicks go through a ClickBinder built with this object as
 * callback and id 1.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class RoutebookLikeBindingImpl extends RoutebookLikeBinding implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view1 is placed in slot 5 through its id; the constructor passes it to the superclass as
        // a plain View, and no binding writes to it.
        sViewsWithIds.put(R.id.view1, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;

    public RoutebookLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, four bound views at 1 to 4 and view1 at 5; the four are passed
        // to the superclass in the order 4, 3, 1, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RoutebookLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (tw.com.prinevia.ridelifegc.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // -1L marks every bit dirty until invalidateAll below narrows it to 0x4.
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.likeIcon.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the mask 0x7, so all four views are rewritten and the click
                // listener is attached again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 96: position, 93: onlineContentHandler
        if (96 == variableId) {
            // Casting to int unboxes, so the variable must be a non-null Integer.
            setPosition((int) variable);
        }
        else if (93 == variableId) {
            setOnlineContentHandler((tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.LikeListModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            // Setting 0x1 alone is enough, because every view depends on the mask 0x7, so a new
            // position rereads all values from the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setOnlineContentHandler(@Nullable tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.LikeListModel OnlineContentHandler) {
        this.onlineContentHandler = OnlineContentHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a setter running during this pass schedules
            // another one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // position
        int position = this.position;
        // onlineContentHandler
        tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.LikeListModel onlineContentHandler = this.onlineContentHandler;
        // onlineContentHandler.getUserPictureAt(position)
        java.lang.String onlineContentHandlerGetAvatarIdPosition = null;
        // onlineContentHandler.getUserAreaAt(position)
        java.lang.String onlineContentHandlerGetAreaIdPosition = null;
        // onlineContentHandler.getUserGenderAt(position)
        java.lang.String onlineContentHandlerGetGenderPosition = null;
        // onlineContentHandler.getGenderIcon(position, getRoot().getContext())
        android.graphics.drawable.Drawable onlineContentHandlerGetLikeIconPositionGetRootGetContext = null;
        // onlineContentHandler.getUserNicknameAt(position)
        java.lang.String onlineContentHandlerGetNamePosition = null;
        // onlineContentHandler != null
        boolean onlineContentHandlerJavaLangObjectNull = false;
        // onlineContentHandler != null ? onlineContentHandler.getGenderIcon(position, getRoot().getContext()) : null
        android.graphics.drawable.Drawable onlineContentHandlerGetLikeIconPositionGetRootGetContextJavaLangObjectNull = null;

        // Example: with a handler set and position 3, the model is asked for the gender, picture,
        // nickname and area at 3, and for the gender icon at 3 with the root view's context; with
        // no handler every value stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                // read onlineContentHandler != null
                onlineContentHandlerJavaLangObjectNull = (onlineContentHandler) != (null);
            if (onlineContentHandlerJavaLangObjectNull) {


                    // read onlineContentHandler.getUserGenderAt(position)
                    onlineContentHandlerGetGenderPosition = onlineContentHandler.getUserGenderAt(position);
                    // read onlineContentHandler.getUserPictureAt(position)
                    onlineContentHandlerGetAvatarIdPosition = onlineContentHandler.getUserPictureAt(position);
                    // read onlineContentHandler.getUserNicknameAt(position)
                    onlineContentHandlerGetNamePosition = onlineContentHandler.getUserNicknameAt(position);
                    // read onlineContentHandler.getUserAreaAt(position)
                    onlineContentHandlerGetAreaIdPosition = onlineContentHandler.getUserAreaAt(position);
                    // read onlineContentHandler.getGenderIcon(position, getRoot().getContext())
                    onlineContentHandlerGetLikeIconPositionGetRootGetContext = onlineContentHandler.getGenderIcon(position, getRoot().getContext());
            }


                // read onlineContentHandler != null ? onlineContentHandler.getGenderIcon(position, getRoot().getContext()) : null
                onlineContentHandlerGetLikeIconPositionGetRootGetContextJavaLangObjectNull = (onlineContentHandlerJavaLangObjectNull) ? (onlineContentHandlerGetLikeIconPositionGetRootGetContext) : (null);
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the first pass after construction or after invalidateAll; setting
            // position or handler alone does not reattach it.
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Area, icon, avatar and name are written together on any dirty bit; the avatar
            // adapter receives picture and gender in one call, so both come from the same
            // position.
            tw.com.prinevia.ridelifegc.util.ViewAdapters.convertAreaId(this.countText, onlineContentHandlerGetAreaIdPosition);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIcon, onlineContentHandlerGetLikeIconPositionGetRootGetContextJavaLangObjectNull);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.bindAvatarIdAndGender(this.avatar, onlineContentHandlerGetAvatarIdPosition, onlineContentHandlerGetGenderPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, onlineContentHandlerGetNamePosition);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int level, android.view.View view) {
        // localize variables for thread safety
        // onlineContentHandler
        tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.LikeListModel onlineContentHandler = this.onlineContentHandler;
        // position
        int position = this.position;
        // onlineContentHandler != null
        boolean onlineContentHandlerJavaLangObjectNull = false;



        // Handler and position are read at click time, and setPosition assigns the field at once,
        // so a click before the next rebind already uses the new position.
        onlineContentHandlerJavaLangObjectNull = (onlineContentHandler) != (null);
        if (onlineContentHandlerJavaLangObjectNull) {

            // The clicked view is passed along with the position; with no handler the click does
            // nothing.
            onlineContentHandler.openUserProfile(view, position);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }
}
