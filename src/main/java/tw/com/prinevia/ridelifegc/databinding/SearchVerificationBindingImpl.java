/*
 * Binds an activation screen to an ActivationViewModel: text in searchInput flows both ways, and
 * the submit button triggers an action. setViewModel marks bit 0x1 and requests a rebind.
 * executeBindings attaches the text watcher and the click listener only on a full rebind. On
 * either bit it pushes the activation code, the frame number and the image URL from the view model
 * and its bike detail. Typing calls back into the view model through activationCodeWatcher. A
 * click goes through ClickBinder to handleClick, which calls activate. The two included bindings
 * share invalidation, pending state and the lifecycle owner, and are bound at the end of every
 * pass.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail;
import tw.com.prinevia.ridelifegc.ui.favoritebike.ActivationViewModel;
import tw.com.prinevia.ridelifegc.widget.ListItemTextView;

/**
 * Binding of activity_search_verification: shows the bike's picture and frame number, the text
 * typed in searchInput is the view model's activationCode, and the submit button asks for the
 * verification code.
 */
public class SearchVerificationBindingImpl extends SearchVerificationBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 the app bar, 2 the bike image, 3 to 5 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"app_bar_content", "bike_image"}, new int[]{1, 2},
                new int[]{R.layout.app_bar_content, R.layout.bike_image});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_input, 3);
        sViewsWithIds.put(R.id.verify_code_item, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
    }

    /**
     * Source id 1 is the only one created. handleClick ignores the id and treats any click as a
     * submit.
     */
    private final View.OnClickListener submitClickListener = new ClickBinder(this, 1);

    private final InverseBindingListener activationCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model is read on each change, so replacing it needs no new watcher. While
            // none is set, typed text is not stored anywhere.
            ActivationViewModel viewModel = SearchVerificationBindingImpl.this.viewModel;
            if (viewModel != null) {
                // getTextString turns the EditText's current text into a String for the view
                // model.
                viewModel.setActivationCode(TextViewBindingAdapter.getTextString(searchInput));
            }
        }
    };

    // dirty flag: 0x1 viewModel, 0x2 full rebind
    private long dirtyFlags = -1;

    public SearchVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // onFieldChange returns false for every field, so changes in the two included bindings set
        // no bits here.
        super(bindingComponent, root, 2, (AppCompatEditText) bindings[3], (ListItemTextView) bindings[4],
                (BikeImageBinding) bindings[2], (AppCompatButton) bindings[5], (AppBarContentBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts the first pass with the full-rebind bit, so the watcher and the click listener
        // get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        searchItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, because this binding runs their passes.
        return toolbarLayout.hasPendingBindings() || searchItem.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the view model can be set only through setViewModel, not
        // by variable id.
        return false;
    }

    @Override
    public void setViewModel(@Nullable ActivationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Sends no property-change notification, so observers of this binding are not told of the
        // new view model.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        searchItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        ActivationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.activate();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActivationViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            // Passing null for the before, on and after callbacks leaves only the inverse
            // listener, which fires on each text change.
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, activationCodeWatcher);
            submitButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BikeDetail bikeDetail = viewModel != null ? viewModel.getBikeDetail() : null;
            // TextViewBindingAdapter.setText skips the call when the text already matches, so
            // writing back the code the user just typed does not restart the watcher loop.
            TextViewBindingAdapter.setText(searchInput, viewModel != null ? viewModel.getActivationCode() : null);
            verifyCodeItem.setDescription(bikeDetail != null ? bikeDetail.getFrameNumber() : null);
            String picture = bikeDetail != null ? bikeDetail.getPicture() : null;
            // A missing or empty picture name gives an empty URL. Otherwise the base URL and the
            // picture name fill the image_api format string.
            searchItem.setImageUrl(picture == null || picture.isEmpty() ? "" : getRoot().getResources().getString(
                    R.string.image_api, tw.com.prinevia.ridelifegc.api.ApiUrl.apiBaseUrl("https://app.example/apis/"), picture));
        }
        // Both included bindings run on every pass, whatever the flags.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(searchItem);
    }
}
