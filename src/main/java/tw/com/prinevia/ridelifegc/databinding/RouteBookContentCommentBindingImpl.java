/*
 * Binds one comment row of online route-book content by reading, for a given view model and row
 * position, the comment text, formatted time, gender icon, avatar picture with gender, and
 * nickname into the row's views. Setting either variable marks a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears those bits under the lock, then reads every value
 * from the view model and writes all five views together. A change reported by the view model with
 * field id 0 also marks the row dirty.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

public class RouteBookContentCommentBindingImpl extends RouteBookContentCommentBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The separator line is the only view found by id rather than by binding tag, and it lands in
     * slot 6 of the bindings array.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.routebook_content_comment_line, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public RouteBookContentCommentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the layout once and fills a seven-slot array: slot 0 is the root,
        // slots 1 to 5 are the tagged views, and slot 6 is the separator line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RouteBookContentCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setViewModel uses at index 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (tw.com.prinevia.ridelifegc.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find views, and setRootTag
        // then tags the root with this binding so a later bind on it finds this object.
        this.root.setTag(null);
        this.commentText.setTag(null);
        this.timeText.setTag(null);
        this.icon.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the force-all bit, and every check in executeBindings tests 0x7, so this
                // alone makes the next pass refresh all five views.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value)  {
        boolean variableSet = true;
        // 17 and 96 are the binding ids of the viewModel and position variables; any other id
        // returns false so the caller knows this layout lacks that variable.
        if (17 == variableId) {
            setViewModel((tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel) value);
        }
        else if (96 == variableId) {
            // The cast unboxes, so value must be a non-null Integer.
            setPosition((int) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel ViewModel) {
        // Registering at slot 0 stops listening to any previous view model and sends the new one's
        // change callbacks to onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOnlineContent((tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnlineContent(tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel OnlineContent, int fieldId) {
        // Only field id 0, meaning the whole object changed, dirties the row; specific property
        // ids return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock keeps bits set by another thread during this
            // pass for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetCommentText = null;
        java.lang.String viewModelFormatCommentTimeViewModelInt0 = null;
        java.lang.String viewModelGetCommentUserGender = null;
        java.lang.String viewModelGetCommentUserPicture = null;
        android.graphics.drawable.Drawable viewModelGetGenderIconViewModelIntViewGetContext2 = null;
        tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel viewModel = this.viewModel;
        int position = this.position;
        java.lang.String viewModelGetCommentUserNickname = null;

        // All three dirty bits fall inside the 0x7 mask, so any change reloads every value; for
        // example, setPosition(3) sets 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {


            // With a null view model every value stays null, so the views receive null text and a
            // null drawable.
            if(viewModel != null) {
                viewModelGetCommentText = viewModel.getCommentText(position);
                viewModelGetCommentUserGender = viewModel.getCommentUserGender(position);
                viewModelFormatCommentTimeViewModelInt0 = viewModel.formatCommentTime(position);
                viewModelGetGenderIconViewModelIntViewGetContext2 = viewModel.getGenderIcon(position, getRoot().getContext());
                viewModelGetCommentUserPicture = viewModel.getCommentUserPicture(position);
                viewModelGetCommentUserNickname = viewModel.getCommentUserNickname(position);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, viewModelGetCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelFormatCommentTimeViewModelInt0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelGetGenderIconViewModelIntViewGetContext2);
            // The avatar adapter takes picture and gender together, so both are read for the same
            // position.
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.bindAvatarIdAndGender(this.avatar, viewModelGetCommentUserPicture, viewModelGetCommentUserGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelGetCommentUserNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
