/*
 * Fills one news list row from a NewsListViewModel and a row position and routes taps on the row
 * back to that model. Setters record which inputs changed in a bit mask and request a rebind.
 * executeBindings then reads the presenter at the stored position and pushes the texts and images
 * into the views. A single ClickBinder with source id 1 calls handleClick, which opens the post's
 * URL through the presenter. The presenter and position fields are shared between the bind pass
 * and the click handler.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.model.news.News;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public class ItemNewsOfficialBinding extends NewsOfficialItemBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three layout ids to binding slots 8, 9 and 10. mapBindings finds these views by id; the
     * other slots are reached through the layout's tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static { 
        sViewsWithIds.put(R.id.news_official_top_line, 8);
        sViewsWithIds.put(R.id.news_official_bottom_line, 9);
        sViewsWithIds.put(R.id.news_official_place_image, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final View clickableView;

    /**
     * Bit mask of pending work: 0x1 means the presenter changed, 0x2 the position changed and 0x8
     * a full rebind. It starts as -1, which the constructor's invalidateAll overwrites.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private final View.OnClickListener clickListener;
    
    public ItemNewsOfficialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps into 11 slots, indexes 0 to 10. The private constructor below picks
        // views out of that array by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemNewsOfficialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes are fixed by the layout. For example, slot 3 becomes clickableView and slot
        // 0 becomes rootLayout, so changing the layout means changing these indexes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (View) bindings[9]
            , (AppCompatImageView) bindings[2]
            , (CircleImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (View) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableView = (View) bindings[3];
        this.clickableView.setTag(null);
        this.subtitleText.setTag(null);
        this.avatarImage.setTag(null);
        this.avatarView.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        // The tags are cleared once mapping is done, and the root is tagged with this binding so
        // that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        this.clickListener = new ClickBinder(this, 1);
        // Marks everything dirty so the first executeBindings also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 replaces any earlier bits. 0x8 passes both the 0xb
                // mask and the 0x8 check in executeBindings, so a full rebind needs no other bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass is still owed; executeBindings clears the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setPresenter((tw.com.prinevia.ridelifegc.ui.news.NewsListViewModel) variable);
        }
        else if (96 == variableId) {
            // The variable is unboxed into an int, so passing null for id 96 throws a
            // NullPointerException.
            setPosition((Integer) variable);
        }
        else if (72 == variableId) {
            setPost((News.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tw.com.prinevia.ridelifegc.ui.news.NewsListViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Flag 0x1 is inside the 0xb mask, so a new presenter refreshes every text and image
            // in the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            // Flag 0x2 is also in 0xb. A new position re-reads all presenter values for that row,
            // e.g. position 3 reads getTitleAt(3) and posts.get(3).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setPost(@Nullable News.Post Post) {
        // Only stores the value; no dirty bit is set and no rebind is requested here.
        this.post = Post;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the mask to 0 under the lock so changes made during this pass mark a new pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.prinevia.ridelifegc.ui.news.NewsListViewModel Presenter = presenter;
        java.lang.String presenterGetLocationAtPosition = null;
        java.lang.String presenterGetTitleAtPosition = null;
        java.util.List<tw.com.prinevia.ridelifegc.model.news.News.Post> presenterGetPosts = null;
        int position = this.position;
        tw.com.prinevia.ridelifegc.model.news.News.Post post = null;
        java.lang.String userPicture = null;
        java.lang.String presenterGetDateTextAtPosition = null;
        java.lang.String presenterGetUserNameAtPosition = null;

        // 0xb is 0x1, 0x2 and 0x8 combined. Either a changed presenter or position, or a full
        // invalidation, triggers the reads below.
        if ((dirtyFlags & 0xbL) != 0) {



                // With a null presenter, every string and the post stay null and the views are
                // bound with nulls.
                if (Presenter != null) {
                    // read presenter.posts
                    presenterGetPosts = Presenter.getPosts();
                    // read presenter.getUserNameAt(position)
                    presenterGetUserNameAtPosition = Presenter.getUserNameAt(position);
                    // read presenter.getTitleAt(position)
                    presenterGetTitleAtPosition = Presenter.getTitleAt(position);
                    // read presenter.getDateTextAt(position)
                    presenterGetDateTextAtPosition = Presenter.getDateTextAt(position);
                    // read presenter.getLocationAt(position)
                    presenterGetLocationAtPosition = Presenter.getLocationAt(position);
                }


                // The position must be a valid index into this list whenever the list is non-null,
                // or get throws.
                if (presenterGetPosts != null) {
                    // read presenter.posts[position]
                    post = presenterGetPosts.get(position);
                }


                if (post != null) {
                    // read presenter.posts[position].userPicture
                    userPicture = post.getUserPicture();
                }
        }
        // The listener only needs setting once, so it is attached on a full invalidation and not
        // on each presenter or position change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clickableView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, presenterGetLocationAtPosition);
            // Reads the presenter field directly rather than the local copy and passes the row
            // position for the avatar background.
            tw.com.prinevia.ridelifegc.ui.news.NewsListViewModel.bindBackground(this.avatarImage, presenter, position);
            // Passes the post's user picture, which may be null, together with
            // R.drawable.icon_newslogo_blue to the shared image adapter.
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.bindImageId(this.avatarView, userPicture, R.drawable.icon_newslogo_blue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, presenterGetDateTextAtPosition);
            // titleText shows the user name, and contentText shows the presenter's title for the
            // row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, presenterGetUserNameAtPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, presenterGetTitleAtPosition);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // presenter
        tw.com.prinevia.ridelifegc.ui.news.NewsListViewModel Presenter = presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // position
        int position = this.position;
        // presenter != null
        presenterJavaLangObjectNull = (Presenter) != (null);

        // Presenter and position are copied into locals first, so the null check and the call use
        // the same presenter. When there is no presenter, the tap does nothing.
        if (presenterJavaLangObjectNull) {



            // presenter.openPostUrl(view, position)

            Presenter.openPostUrl(view, position);
        }
    }
}
