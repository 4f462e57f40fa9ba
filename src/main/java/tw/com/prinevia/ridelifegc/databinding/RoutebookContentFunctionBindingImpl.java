/*
 * Binds a routebook function bar to a RoutebookOnlineContentViewModel. Two views get click
 * handlers that call downloadRoutebook or onStartBikingClicked with the root's Context. A third
 * view gets a ContentClickListener that forwards to onBookmarkClicked. The remaining views show
 * the downloaded state, the bookmark state and icon, and the download and bookmark counts. The
 * view model and five of its observables are registered in six slots. onFieldChange turns a change
 * in a slot into a dirty bit, and executeBindings reads and re-registers the observables, then
 * writes only the views whose bits are set.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel;

public class RoutebookContentFunctionBindingImpl extends RoutebookContentFunctionBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 8 to 12 hold the guidelines and lines that have ids; indices 1 to 7 have no
        // entry here and are found by binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.routebook_detail_guideline1, 8);
        sViewsWithIds.put(R.id.routebook_detail_guideline2, 9);
        sViewsWithIds.put(R.id.routebook_detail_function_horizontal_line1, 10);
        sViewsWithIds.put(R.id.routebook_detail_function_vertical_line1, 11);
        sViewsWithIds.put(R.id.routebook_detail_function_vertical_line2, 12);
    }

    /**
     * Bits 0x1 to 0x20 follow the observable slots 0 to 5 used in updateRegistration: content,
     * downloadedState, bookmarkedState, bookmarkState, bookmarkCount, downloadCount. 0x40 is the
     * full rebind. 0x80/0x100 and 0x200/0x400 are set only inside executeBindings to pick one of
     * two results.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final AppCompatImageView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatImageView mboundView6;
    @NonNull
    private final AppCompatTextView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Holds one ContentClickListener across passes, so a new content reuses it instead of
     * allocating another.
     */
    private ContentClickListener oldContentClickListener;

    public RoutebookContentFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the mapped array size, covering indices 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RoutebookContentFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingFields) {
        // 6 is the number of observable slots, 0 to 5.
        super(bindingComponent, root, 6
                , (View) bindingFields[10]
                , (View) bindingFields[11]
                , (View) bindingFields[12]
                , (Guideline) bindingFields[8]
                , (Guideline) bindingFields[9]
        );
        this.mboundView0 = (ConstraintLayout) bindingFields[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindingFields[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindingFields[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindingFields[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindingFields[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindingFields[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatImageView) bindingFields[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindingFields[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickBinder(this, 2);
        mCallback1 = new ClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the full-rebind bit; the constructor's call replaces the -1 start value
            // with it.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument given to updateRegistration, and each cast holds
        // only because that slot is always registered with that type.
        switch (localFieldId) {
        case 0: {
            return onChangeContent((RoutebookOnlineContentViewModel) object, fieldId);
        }
        case 1: {
            return onChangeContentVisible((ObservableBoolean) object, fieldId);
        }
        case 2: {
            return onChangeSelected((ObservableBoolean) object, fieldId);
        }
        case 3: {
            return onChangeIsFavorite((ObservableBoolean) object, fieldId);
        }
        case 4: {
            return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        case 5: {
            return onChangeDescription((ObservableField<String>) object, fieldId);
        }
        }
        // Slots outside 0 to 5 are never registered; returning false schedules no rebind.
        return false;
    }

    private boolean onChangeContent(RoutebookOnlineContentViewModel Content, int fieldId) {
        // Field id 0 is the data binding id for all properties, which ObservableBoolean and
        // ObservableField send on set; a notification for a single property id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContentVisible(ObservableBoolean ContentVisible, int fieldId) {
        // Slot 1 is registered with content.downloadedState, so a change there sets 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        // Slot 2 is registered with content.bookmarkedState.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsFavorite(ObservableBoolean IsFavorite, int fieldId) {
        // Slot 3 is registered with content.bookmarkState.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // Slot 4 is registered with content.bookmarkCount.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription(ObservableField<String> Description, int fieldId) {
        // Slot 5 is registered with content.downloadCount.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every view written in this pass sees the same content.
        RoutebookOnlineContentViewModel content = this.mContent;
        ContentClickListener contentBookmarkClickListener;
        boolean contentDownloadedState1Get1;
        boolean contentBookmarkStatusGet;
        Drawable contentIsFavoriteGetBookmarkStateBikingApplicationH;
        String contentBookmarkCountA;

        // 0x7f is any of the seven bits 0x1 to 0x40; bits 0x80 and up are only added later in this
        // method.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Reuses the cached listener and rebinds it to the current content; without content
            // the bookmark view gets a null listener.
            if ((dirtyFlags & 0x41L) != 0 && content != null) {
                // reuse the cached bookmark click listener
                ContentClickListener listener = this.oldContentClickListener;
                if (listener == null) {
                    listener = new ContentClickListener();
                    this.oldContentClickListener = listener;
                }
                // bindContent returns the listener itself here, since content is non-null.
                contentBookmarkClickListener = listener.bindContent(content);
            } else {
                contentBookmarkClickListener = null;
            }

            // 0x63 covers content, downloadedState, downloadCount and a full rebind, which are
            // every input of the download text.
            if ((dirtyFlags & 0x63L) != 0) {
                ObservableBoolean contentDownloadedState1;
                if (content != null) {
                    // read content.downloadedState
                    contentDownloadedState1 = content.getDownloadedState();
                } else {
                    contentDownloadedState1 = null;
                }
                // Points slot 1 at the current observable and replaces any earlier one, so
                // switching content stops tracking the old view model's state; null just clears
                // the slot.
                updateRegistration(1, contentDownloadedState1);

                if (contentDownloadedState1 != null) {
                    // read content.downloadedState.get()
                    contentDownloadedState1Get1 = contentDownloadedState1.get();
                } else {
                    contentDownloadedState1Get1 = false;
                }
                // Sets exactly one of 0x80 (not downloaded) or 0x100 (downloaded), which later
                // decides which download string is formatted.
                if ((dirtyFlags & 0x63L) != 0) {
                    if (contentDownloadedState1Get1) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                contentDownloadedState1Get1 = false;
            }

            // 0x45 means content, bookmarkedState or a full rebind.
            if ((dirtyFlags & 0x45L) != 0) {
                ObservableBoolean contentBookmarkStatus1;
                if (content != null) {
                    // read content.bookmarkedState
                    contentBookmarkStatus1 = content.getBookmarkedState();
                } else {
                    contentBookmarkStatus1 = null;
                }
                // Slot 2 feeds only the activated state of mboundView6.
                updateRegistration(2, contentBookmarkStatus1);

                if (contentBookmarkStatus1 != null) {
                    // read content.bookmarkedState.get()
                    contentBookmarkStatusGet = contentBookmarkStatus1.get();
                } else {
                    contentBookmarkStatusGet = false;
                }
            } else {
                contentBookmarkStatusGet = false;
            }

            // 0x49 covers content, bookmarkState and a full rebind.
            if ((dirtyFlags & 0x49L) != 0) {
                ObservableBoolean contentBookmarkState;
                if (content != null) {
                    // read content.bookmarkState
                    contentBookmarkState = content.getBookmarkState();
                } else {
                    contentBookmarkState = null;
                }
                updateRegistration(3, contentBookmarkState);

                boolean contentBookmarkStateGet;
                if (contentBookmarkState != null) {
                    // read content.bookmarkState.get()
                    contentBookmarkStateGet = contentBookmarkState.get();
                } else {
                    contentBookmarkStateGet = false;
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (contentBookmarkStateGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // bookmarkState true picks icon_roadbookok_favorite_white; false, including the
                // case with no content, picks icon_roadbook_favorite_white.
                if (contentBookmarkStateGet) {
                    // read R.drawable.icon_roadbookok_favorite_white
                    contentIsFavoriteGetBookmarkStateBikingApplicationH = ViewDataBinding.getDrawableFromResource(mboundView6, R.drawable.icon_roadbookok_favorite_white);
                } else {
                    // read R.drawable.icon_roadbook_favorite_white
                    contentIsFavoriteGetBookmarkStateBikingApplicationH = ViewDataBinding.getDrawableFromResource(mboundView6, R.drawable.icon_roadbook_favorite_white);
                }
            } else {
                contentIsFavoriteGetBookmarkStateBikingApplicationH = null;
            }

            // 0x51 covers content, bookmarkCount and a full rebind.
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableField<String> contentBookmarkCount1;
                if (content != null) {
                    // read content.bookmarkCount
                    contentBookmarkCount1 = content.getBookmarkCount();
                } else {
                    contentBookmarkCount1 = null;
                }
                // Slot 4 feeds only the text of mboundView7.
                updateRegistration(4, contentBookmarkCount1);

                if (contentBookmarkCount1 != null) {
                    // read content.bookmarkCount.get()
                    contentBookmarkCountA = contentBookmarkCount1.get();
                } else {
                    contentBookmarkCountA = null;
                }
            } else {
                contentBookmarkCountA = null;
            }
        } else {
            contentBookmarkClickListener = null;
            contentIsFavoriteGetBookmarkStateBikingApplicationH = null;
            contentBookmarkCountA = null;
            contentBookmarkStatusGet = false;
            contentDownloadedState1Get1 = false;
        }

        String contentDownloadCountValueRoutebookDetailDownload;
        String contentDownloadCountValueRoutebookDetailDownloaded;
        // 0x180 is set exactly when the 0x63 block ran, so the count is read whenever the download
        // text may change; only one of the two strings is formatted and the other stays null.
        // Example: if only downloadCount changes, dirtyFlags is 0x20; the 0x63 block reads
        // downloadedState, say false, and adds 0x80; this block then formats
        // routebookDetailDownload with the new count, and mboundView5 shows it.
        if ((dirtyFlags & 0x180L) != 0) {
            ObservableField<String> contentDownloadCount1;
            if (content != null) {
                // read content.downloadCount
                contentDownloadCount1 = content.getDownloadCount();
            } else {
                contentDownloadCount1 = null;
            }
            // Slot 5 is registered only here, once the 0x63 block has run, so the download count
            // is tracked from the first pass that builds the download text.
            updateRegistration(5, contentDownloadCount1);

            String contentDownloadCountA;
            if (contentDownloadCount1 != null) {
                // read content.downloadCount.get()
                contentDownloadCountA = contentDownloadCount1.get();
            } else {
                contentDownloadCountA = null;
            }

            // read @strings/routebookDetailDownload
            contentDownloadCountValueRoutebookDetailDownload = (dirtyFlags & 0x80L) != 0
                    ? mboundView5.getResources().getString(R.string.routebookDetailDownload, contentDownloadCountA) : null;
            // read @strings/routebookDetailDownloaded
            contentDownloadCountValueRoutebookDetailDownloaded = (dirtyFlags & 0x100L) != 0
                    ? mboundView5.getResources().getString(R.string.routebookDetailDownloaded, contentDownloadCountA) : null;
        } else {
            contentDownloadCountValueRoutebookDetailDownloaded = null;
            contentDownloadCountValueRoutebookDetailDownload = null;
        }

        String contentDownloadCountValueRoutebookDetailDownloadedRoot = null;
        // Picks the string formatted for the current downloaded state; the other one is null.
        if ((dirtyFlags & 0x63L) != 0) {
            if (contentDownloadedState1Get1) {
                contentDownloadCountValueRoutebookDetailDownloadedRoot = contentDownloadCountValueRoutebookDetailDownloaded;
            } else {
                contentDownloadCountValueRoutebookDetailDownloadedRoot = contentDownloadCountValueRoutebookDetailDownload;
            }
        }

        // Only a full rebind attaches the two click callbacks, since they read mContent at click
        // time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Null when there is no content, which removes the bookmark handler from the view.
            this.mboundView3.setOnClickListener(contentBookmarkClickListener);
        }
        // 0x43 leaves out 0x20, so a count change does not touch the activated state.
        if ((dirtyFlags & 0x43L) != 0) {
            // setActivated exists from API level 11.
            if (getBuildSdkInt() >= 11) {
                this.mboundView4.setActivated(contentDownloadedState1Get1);
            }
        }
        if ((dirtyFlags & 0x63L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, contentDownloadCountValueRoutebookDetailDownloadedRoot);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            if (getBuildSdkInt() >= 11) {
                // The activated state follows bookmarkedState, while the drawable set below follows
                // bookmarkState. The two are separate observables.
                this.mboundView6.setActivated(contentBookmarkStatusGet);
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, contentIsFavoriteGetBookmarkStateBikingApplicationH);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, contentBookmarkCountA);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 matches the id that setContent reports through notifyPropertyChanged.
        if (17 == variableId) {
            setContent((RoutebookOnlineContentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable RoutebookOnlineContentViewModel Content) {
        // Registers the view model in slot 0 before storing it, so its notifyChange calls set bit
        // 0x1.
        updateRegistration(0, Content);
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
            // 1 is the first view's callback and 2 the second's, as assigned in the constructor.
            switch(sourceId) {
                case 1 :
                    // var_handleItem
                    final RoutebookOnlineContentViewModel var_handleItem = this.mContent;
                    // var_handleItem != null
                    boolean var_handleItem_ItemJavaLangObjectNull = false;

                    var_handleItem_ItemJavaLangObjectNull = (var_handleItem) != (null);
                    if (var_handleItem_ItemJavaLangObjectNull) {
                        // The Context is taken from the bound root view at click time.
                        Context callbackContextThis = getRoot().getContext();
                        var_handleItem.downloadRoutebook(callbackContextThis);
                    }

                    break;
                case 2 :
                    // var_handleItem
                    final RoutebookOnlineContentViewModel var_handleItem1 = this.mContent;
                    // var_handleItem != null
                    boolean var_handleItem_ItemJavaLangObjectNull1 = false;

                    var_handleItem_ItemJavaLangObjectNull1 = (var_handleItem1) != (null);
                    if (var_handleItem_ItemJavaLangObjectNull1) {
                        Context callbackContextThis1 = getRoot().getContext();
                        var_handleItem1.onStartBikingClicked(callbackContextThis1);
                    }

                    break;
            }
        }
    /**
     * Forwards a click on the bookmark view to the view model it was last bound to;
     * executeBindings keeps one instance and rebinds it on each content change.
     */
    public static class ContentClickListener implements View.OnClickListener{
        private RoutebookOnlineContentViewModel content;
        public ContentClickListener bindContent(RoutebookOnlineContentViewModel content) {
            this.content = content;
            // Returning null for null content lets the caller clear the view's listener in one
            // step.
            return content == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // In this file bindContent is only called with non-null content, so content is set
            // before the listener reaches a view.
            content.onBookmarkClicked(arg0);
        }
    }
}
