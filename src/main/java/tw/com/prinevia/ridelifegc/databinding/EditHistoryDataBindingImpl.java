/*
 * Binds the edit-history form: a switch and a text field two-way bound to a NewsEdit, an included
 * app bar content binding, and a recycler view. setNews stores the item and marks it dirty, and
 * executeBindings later copies its title and public flag into the views. The two inverse listeners
 * copy user edits back into whichever item is bound when the edit happens. Listeners are attached
 * only on a full invalidation, while a new item only refreshes view values. Every pass ends by
 * running the toolbar binding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.BR;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.news.NewsEdit;

public class EditHistoryDataBindingImpl extends EditHistoryDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, switch 1, text field 2, the included toolbar 3, and the views with
        // ids at 4 to 8; the private constructor's casts rely on exactly these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[] {"app_bar_content"},
            new int[] {3}, new int[] {R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.text2, 7);
        sViewsWithIds.put(R.id.edit_history_data_recycler, 8);
    }
    // Writes the switch state back into the bound news
    private InverseBindingListener publicListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The item is read fresh on each change, so after setNews a toggle writes into the new
            // item, not the one shown when the listener was attached.
            boolean publicNews = switchView.isChecked();
            NewsEdit amendment = news;
            boolean amendmentJavaLangObjectNull = false;
            // With no bound item the toggle is discarded; nothing keeps it for a later setNews.
            amendmentJavaLangObjectNull = (amendment) != (null);
            if (amendmentJavaLangObjectNull) {
                amendment.setPublic(((boolean) (publicNews)));
            }
        }
    };
    // Writes the edited title back into the bound news
    private InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of the field, so the item's title follows every edit as it
            // is typed.
            String titleEditTextGetValue = TextViewBindingAdapter.getTextString(editText);
            NewsEdit amendment = news;
            boolean amendmentJavaLangObjectNull = false;
            // As with the switch, a null item means the typed text is not stored.
            amendmentJavaLangObjectNull = (amendment) != (null);
            if (amendmentJavaLangObjectNull) {
                amendment.setTitle(((String) (titleEditTextGetValue)));
            }
        }
    };

    public EditHistoryDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included toolbar binding uses the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    private EditHistoryDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 makes the toolbar binding observed field 0. Arguments follow the base
        // constructor's order, not slot order: the toolbar from slot 3 comes first.
        super(bindingComponent, root, 1
            , (AppBarContentBinding) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[8]
            , (Switch) bindings[1]
            , (AppCompatEditText) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (View) bindings[4]
            , (View) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these three views.
        this.rootLayout.setTag(null);
        this.switchView.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit, so the first executeBindings both fills the views and attaches the
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x4 is the bit that attaches listeners, each full invalidation registers
                // them again.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the same id that setNews reports through notifyPropertyChanged; any other id is
        // refused with false.
        if (37 == variableId) {
            setNews((NewsEdit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable NewsEdit News) {
        // Views are not touched here; the 0x2 bit and requestRebind defer the copy to
        // executeBindings, so the views change only when that pass runs.
        this.news = News;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRefreshChanged((AppBarContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRefreshChanged(AppBarContentBinding ToolbarBinding, int fieldId) {
        // Only a whole-object toolbar change sets 0x1; that bit drives no view update here and
        // matters only to hasPendingBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setNews racing this pass sets a new bit
            // for the next pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsTitle = null;
        boolean newsPublicNews = false;
        NewsEdit news = this.news;

        // 0x6 covers both a new item (0x2) and a full invalidation (0x4). Example: after only
        // setNews the flags are 0x2, so values are read and pushed while the listener block below
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the defaults stay, so the switch ends unchecked and the text
                // field receives null.
                if (news != null) {
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.isPublic
                    newsPublicNews = news.isPublic();
                }
        }
        // Views are filled before the listener block, so on the first pass the initial values are
        // written while no inverse listener is yet attached.
        if ((dirtyFlags & 0x6L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchView, newsPublicNews);
            TextViewBindingAdapter.setText(this.editText, newsTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Null callbacks in the other slots leave publicListener and titleListener as the only
            // handlers set here.
            CompoundButtonBindingAdapter.setListeners(this.switchView, (CompoundButton.OnCheckedChangeListener)null, publicListener);
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleListener);
        }
        // Runs on every pass regardless of flags, letting the toolbar binding do its own pending
        // work.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): news
        flag 2 (0x4L): null
    flag mapping end*/
}
