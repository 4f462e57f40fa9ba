/*
 * Drives a launch screen with an intro pager, dot indicator, skip text and an image from a
 * LaunchViewModel. setViewModel stores the model and asks for a rebind. executeBindings then reads
 * getLoggedIn and getCountdownText, and subscribes to both through updateRegistration. When either
 * observable later changes, onFieldChange sets its own dirty bit, so the next pass recomputes only
 * the views that depend on it. hasAdvertisements is read as a plain value, so a change to it alone
 * does not start a rebind.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solnolix.dotsview.DotsView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.LaunchViewModel;

public class LaunchBindingImpl extends LaunchBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close block is found by id, at slot 5; slots 0 to 4 are views the constructor
        // takes from tags.
        sViewsWithIds.put(R.id.main_close_block, 5);
    }
    /**
     * Bit 0x1 marks a getLoggedIn change, 0x2 a getCountdownText change, 0x4 a new view model and
     * 0x8 a full rebind.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final AppCompatImageView imageView;

    public LaunchBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LaunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 follows getLoggedIn and slot 1 follows
        // getCountdownText, matching the updateRegistration calls.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (View) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (DotsView) bindings[2]
            , (ViewPager) bindings[1]
            );
        this.container.setTag(null);
        this.skipText.setTag(null);
        this.dotsIndicator.setTag(null);
        this.introPager.setTag(null);
        this.imageView = (AppCompatImageView) bindings[4];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, since both masks used in executeBindings (0xd and
                // 0xe) include it.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (93 == variableId) {
            setViewModel((LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable LaunchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The 0x4 bit falls inside both masks, so a new model recomputes both the visibility
            // group and the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the first argument of the updateRegistration calls in
                // executeBindings.
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        // Field id 0 is what an ObservableBoolean sends on set, so a new getLoggedIn value marks
        // bit 0x1 for the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock; an observable change during the
            // pass marks new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        LaunchViewModel viewModel = this.viewModel;
        String viewModelTitleValue = null;
        int skipTextVisibility = 0;
        boolean hasAdvertisement;
        boolean isVisible;
        int countdownVisibility;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is 0x1, 0x4 and 0x8: the visibility group reruns on a getLoggedIn change, a
            // new model or a full rebind, but not on a text-only change.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean viewModelVisible;
                if (viewModel != null) {
                    viewModelVisible = viewModel.getLoggedIn();
                    hasAdvertisement = viewModel.hasAdvertisements();
                } else {
                    viewModelVisible = null;
                    hasAdvertisement = false;
                }
                // Re-registering slot 0 moves the listener to the current observable, or removes
                // it when the model or the observable is null.
                updateRegistration(0, viewModelVisible);
                if((dirtyFlags & 0xdL) != 0) {
                    if(hasAdvertisement) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if (viewModelVisible != null) {
                    isVisible = viewModelVisible.get();
                } else {
                    isVisible = false;
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(isVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // With a null model or a false getLoggedIn value, the dots and pager both end up
                // GONE.
                countdownVisibility = isVisible ? View.VISIBLE : View.GONE;
            } else {
                isVisible = false;
                hasAdvertisement = false;
                countdownVisibility = 0;
            }
            // Mask 0xe is 0x2, 0x4 and 0x8, so the text reruns on a getCountdownText change, a new
            // model or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getCountdownText();
                } else {
                    viewModelTitle = null;
                }
                // A null model or observable leaves the text null, and slot 1 is then
                // unregistered.
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.get();
                }
            }
        } else {
            isVisible = false;
            hasAdvertisement = false;
            countdownVisibility = 0;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The skip text is only shown while a visible countdown runs over advertisements
            boolean hasAdvertisementViewModelGetCountdownVisibleGetFalse = hasAdvertisement ? isVisible : false;
            if((dirtyFlags & 0xdL) != 0) {
                if(hasAdvertisementViewModelGetCountdownVisibleGetFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if (!hasAdvertisementViewModelGetCountdownVisibleGetFalse) {
                // skipTextVisibility starts at 0, which is View.VISIBLE, so it stays visible
                // unless it is forced to GONE here.
                skipTextVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // This runs only when the 0xe bits are set, so a change to getLoggedIn alone does not
            // rewrite the skip text.
            TextViewBindingAdapter.setText(this.skipText, viewModelTitleValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: if getLoggedIn is true and hasAdvertisements is true, the skip text, dots
            // and pager are all VISIBLE; if getLoggedIn is true without advertisements, the skip
            // text is GONE while the dots and pager stay VISIBLE.
            this.skipText.setVisibility(skipTextVisibility);
            this.dotsIndicator.setVisibility(countdownVisibility);
            this.introPager.setVisibility(countdownVisibility);
            BindingAdapters.setVisibleUnless(this.imageView, isVisible);
        }
    }
}
