/*
 * Fills one offline routebook row from a LocalRoutebookContent and routes taps on three of its
 * views to a RoutebookOfflineViewModel. Setters OR bits into a dirty mask and request a rebind.
 * executeBindings reads the content's distance, number, title, cover bytes and update flag into
 * the views. The update flag also decides whether the download and options buttons are shown.
 * Three ClickBinder listeners with source ids 1, 2 and 3 share one handleClick, which switches on
 * the id and reads the presenter and content fields at tap time.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookContent;

public class ItemRoutebookDownloadBinding extends RoutebookDownloadItemBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static { 
        sViewsWithIds.put(R.id.item_routebook_download_vertical_line1, 9);
        sViewsWithIds.put(R.id.item_routebook_download_distance_unit, 10);
        sViewsWithIds.put(R.id.item_routebook_download_distance_img, 11);
        sViewsWithIds.put(R.id.item_routebook_download_top_line, 12);
        sViewsWithIds.put(R.id.item_routebook_download_bottom_line, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final AppCompatImageView routebookWebImg;

    @NonNull
    private final View routebookDownloadCtrl;

    @NonNull
    private final AppCompatTextView routebookReviseBt;

    @NonNull
    private final AppCompatImageButton routebookOptionsBt;

    /**
     * Dirty bits: 0x1 is content, 0x2 is presenter, 0x4 is full rebind. The initial -1 is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private final android.view.View.OnClickListener secondaryClickListener;
    /**
     * The listener fields differ only by source id. Secondary is 2, tertiary 3 and primary 1, and
     * handleClick relies on these exact numbers.
     */
    @Nullable
    private final android.view.View.OnClickListener tertiaryClickListener;
    @Nullable
    private final android.view.View.OnClickListener primaryClickListener;
    
    public ItemRoutebookDownloadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps into 14 slots, indexes 0 to 13. The constructor below reads fixed
        // indexes out of that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemRoutebookDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass views come from slots 13, 11, 10, 6, 4, 5, 12, 9 and 7, in that argument
        // order. The views only this class keeps come from slots 0, 1, 2, 3 and 8 below.
        super(bindingComponent, root, 0
            , (View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (View) bindings[12]
            , (View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            );
        this.distanceText.setTag(null);
        this.sizeText.setTag(null);
        this.dateText.setTag(null);
        this.downloadButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.routebookWebImg = (AppCompatImageView) bindings[1];
        this.routebookWebImg.setTag(null);
        this.routebookDownloadCtrl = (View) bindings[2];
        this.routebookDownloadCtrl.setTag(null);
        this.routebookReviseBt = (AppCompatTextView) bindings[3];
        this.routebookReviseBt.setTag(null);
        this.routebookOptionsBt = (AppCompatImageButton) bindings[8];
        this.routebookOptionsBt.setTag(null);
        // After the tags are cleared, the root is tagged with this binding so a later bind on the
        // same view can find it.
        setRootTag(root);
        // listeners
        this.secondaryClickListener = new ClickBinder(this, 2);
        this.tertiaryClickListener = new ClickBinder(this, 3);
        this.primaryClickListener = new ClickBinder(this, 1);
        // A full invalidation is required here so that the first executeBindings also attaches the
        // three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright. It passes both the 0x5 and the 0x4 checks, so one pass
                // sets the listeners and the content views.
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
        if (90 == variableId) {
            setContent((LocalRoutebookContent) variable);
        }
        else if (93 == variableId) {
            setPresenter((tw.com.prinevia.ridelifegc.ui.routebook.RoutebookOfflineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable LocalRoutebookContent Content) {
        this.content = Content;
        synchronized(this) {
            // Bit 0x1 is in the 0x5 mask, so new content refreshes the texts, cover and button
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tw.com.prinevia.ridelifegc.ui.routebook.RoutebookOfflineViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is not in any mask checked by executeBindings, so a new presenter changes no
            // views. The click handlers read the presenter field when a tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them under the lock, so a setter that runs during
            // the pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentDistance = null;
        byte[] contentCoverBinary = null;
        tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookContent content = this.content;
        boolean contentShouldUpdate = false;
        java.lang.String contentRoutebookNumber = null;
        java.lang.String contentTitle = null;
        // Holds View.VISIBLE or View.GONE once computed; the same value is applied to two buttons.
        int viewContentShouldUpdateViewVISIBLEViewGONE = 0;

        // 0x5 covers content changes and full rebinds.
        if ((dirtyFlags & 0x5L) != 0) {



                // Null content leaves every value null and the update flag false, so the row's
                // texts and cover are bound with nulls and both buttons are hidden.
                if (content != null) {
                    // read content.distance
                    contentDistance = content.getDistance();
                    // read content.shouldUpdate
                    contentShouldUpdate = content.getShouldUpdate();
                    // read content.routebookNumber
                    contentRoutebookNumber = content.getRoutebookNumber();
                    // read content.coverBinary
                    contentCoverBinary = content.getCoverBinary();
                    // read content.title
                    contentTitle = content.getTitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(contentShouldUpdate) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read content.shouldUpdate ? View.VISIBLE : View.GONE
                viewContentShouldUpdateViewVISIBLEViewGONE = contentShouldUpdate ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are attached only on a full rebind, because they never depend on content or
        // presenter values.
        if ((dirtyFlags & 0x4L) != 0) {

            // Source ids reach handleClick as follows: downloadButton uses 3, the download control
            // uses 1 and the revise text uses 2.
            this.downloadButton.setOnClickListener(tertiaryClickListener);
            this.routebookDownloadCtrl.setOnClickListener(primaryClickListener);
            this.routebookReviseBt.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, contentDistance);
            // sizeText shows the routebook number and dateText shows the title, as the code
            // assigns them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, contentRoutebookNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, contentTitle);
            this.downloadButton.setVisibility(viewContentShouldUpdateViewVISIBLEViewGONE);
            // Passes the raw cover bytes, possibly null, and -1 as the third argument to the
            // shared image adapter.
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.bindImageBinary(this.routebookWebImg, contentCoverBinary, -1);
            // The options button follows the download button's visibility, so both appear or
            // disappear together.
            this.routebookOptionsBt.setVisibility(viewContentShouldUpdateViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View view) {
        // Unknown source ids match no case and the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                tw.com.prinevia.ridelifegc.ui.routebook.RoutebookOfflineViewModel Presenter = presenter;
                // content
                tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookContent Content = content;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Without a presenter the tap does nothing. The content may still be null and is
                // passed on as is.
                presenterJavaLangObjectNull = (Presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // presenter.requestOpenContent(content)
                    Presenter.requestOpenContent(Content);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                tw.com.prinevia.ridelifegc.ui.routebook.RoutebookOfflineViewModel Presenter = presenter;
                // content
                tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookContent Content = content;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The presenter is copied into a local first, so the null check and the call use
                // the same instance.
                presenterJavaLangObjectNull = (Presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // presenter.requestStartBiking(content)
                    Presenter.requestStartBiking(Content);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                tw.com.prinevia.ridelifegc.ui.routebook.RoutebookOfflineViewModel Presenter = presenter;
                // content
                tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookContent Content = content;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (Presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // presenter.downloadRoutebook(content)
                    Presenter.downloadRoutebook(Content);
                }
                break;
            }
        }
    }
}
