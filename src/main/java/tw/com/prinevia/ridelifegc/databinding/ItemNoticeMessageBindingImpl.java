/*
 * Binds a NoticeMessage and a NoticeMessageViewModel handler into a notice row of title, content,
 * time and status texts, and routes row clicks back to the handler. Setters record the changed
 * variable as a dirty bit (0x1 handler, 0x2 notice) and request a rebind, and invalidateAll sets
 * 0x4. executeBindings reads the notice's fields, asks the handler to format the creation time,
 * and writes each view only when a bit it depends on is set. The row's listener is a ClickBinder
 * built with this object as its callback and id 1, and handleClick forwards the current notice to
 * the handler's markRead.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNoticeMessageBindingImpl extends ItemNoticeMessageBinding implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;

    public ItemNoticeMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and four text views, which the private constructor passes to
        // the superclass in the order 4, 3, 1, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNoticeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // -1L marks every bit dirty until invalidateAll below narrows it to 0x4.
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x6 and 0x7, so every text is rewritten, and it is
                // the only bit that re-attaches the click listener.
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
        // 93: handler, 117: notice
        if (93 == variableId) {
            setHandler((tw.com.prinevia.ridelifegc.ui.notice.NoticeMessageViewModel) variable);
        }
        else if (117 == variableId) {
            setNotice((tw.com.prinevia.ridelifegc.model.notice.NoticeMessage) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable tw.com.prinevia.ridelifegc.ui.notice.NoticeMessageViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only 0x1 is set, so a new handler rewrites the time text (mask 0x7) but not title,
            // content or status (mask 0x6).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setNotice(@Nullable tw.com.prinevia.ridelifegc.model.notice.NoticeMessage Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            // 0x2 falls under both masks, so a new notice refreshes all four texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that a setter called during the pass schedules
            // another one instead of being dropped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // notice
        tw.com.prinevia.ridelifegc.model.notice.NoticeMessage notice = mNotice;
        // handler
        tw.com.prinevia.ridelifegc.ui.notice.NoticeMessageViewModel handler = mHandler;
        // notice.content
        java.lang.String noticeContent = null;
        // notice.isRead()
        boolean noticeIsRead = false;
        // handler.formatRelativeTime(notice.createdAt)
        java.lang.String handlerFormatRelativeTimeCreatorTimestamp = null;
        // notice.title
        java.lang.String noticeTitle = null;
        // notice.createdAt
        long noticeCreatedAt = 0;
        // notice != null
        boolean noticeJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {



            // Title, content and read state are read only when the notice or a full refresh is
            // dirty; with a null notice they stay null, null and false.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read notice

                // read notice != null
                noticeJavaLangObjectNull = (notice) != (null);
                if (noticeJavaLangObjectNull) {




                    noticeContent = notice.getContent();
                    noticeIsRead = notice.isRead();
                    noticeTitle = notice.getTitle();
                }
            }

                // This runs for any dirty bit, including a handler-only change, because the time
                // text depends on both variables. Example: notice null and a handler set gives
                // noticeCreatedAt 0, so formatRelativeTime(0) is shown; with no handler the time
                // text is set to null.
                if (notice != null) {
                    // read notice.createdAt
                    noticeCreatedAt = notice.getCreatedAt();
                }

                if (handler != null) {
                    // read handler.formatRelativeTime(notice.createdAt)
                    handlerFormatRelativeTimeCreatorTimestamp = handler.formatRelativeTime(noticeCreatedAt);
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a pass that includes 0x4, that is the first binding after
            // construction or a later invalidateAll.
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, noticeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, noticeContent);
            // statusText receives noticeIsRead, which is false both for an unread notice and when
            // no notice is set.
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setVisibleUnless(this.statusText, noticeIsRead);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, handlerFormatRelativeTimeCreatorTimestamp);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int level, android.view.View view) {
        // localize variables for thread safety
        // handler
        tw.com.prinevia.ridelifegc.ui.notice.NoticeMessageViewModel handler = mHandler;
        // notice
        tw.com.prinevia.ridelifegc.model.notice.NoticeMessage notice = mNotice;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            // The notice is read at click time and passed as is, so a click before setNotice hands
            // markRead a null notice.
            handler.markRead(notice);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
}
