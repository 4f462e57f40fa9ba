/*
 * Fills a row of three honors, each with an unread marker, a new-record count and a time text. The
 * honors own dirty bits 0x1, 0x2 and 0x4, and executeBindings tests each one together with
 * invalidate-all bit 0x8, so changing one honor rewrites only its own four view properties. An
 * honor's marker is VISIBLE when isUnread() is true and GONE otherwise. Its count is VISIBLE only
 * when the honor is read and getNumberOfNewRecord() is above zero; otherwise the count is
 * INVISIBLE. The time text is written by HonorViewModel.setHonorTime.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.honor.Honor;
import tw.com.prinevia.ridelifegc.ui.honor.HonorViewModel;

public class ItemHonorNormalBindingImpl extends ItemHonorNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The layout-only views get fixed slots 10 through 17, so mapBindings can collect them for
        // the superclass. These are the plain view, the four guidelines and the three images.
        // Slots 0 through 9 hold the root and the nine text views.
        sViewsWithIds.put(R.id.view6, 10);
        sViewsWithIds.put(R.id.start_guideline, 11);
        sViewsWithIds.put(R.id.left_guideline, 12);
        sViewsWithIds.put(R.id.right_guideline, 13);
        sViewsWithIds.put(R.id.end_guideline, 14);
        sViewsWithIds.put(R.id.item_honor_left_image, 15);
        sViewsWithIds.put(R.id.item_honor_center_image, 16);
        sViewsWithIds.put(R.id.item_honor_right_image, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;

    public ItemHonorNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots, indexed 0 through 17.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemHonorNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.view.View) bindings[10]
            );
        // These six are the superclass text views that this class writes to: the three counts and
        // the three time texts.
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.subText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, so the first pass fills all three honors even when none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in each of the masks 0x9, 0xa and 0xc, so this one bit refreshes every
                // honor.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 32, 80 and 73 select honorTwo, honorOne and honorThree. Any other id returns false.
        if (32 == variableId) {
            setHonorTwo((Honor) variable);
        }
        else if (80 == variableId) {
            setHonorOne((Honor) variable);
        }
        else if (73 == variableId) {
            setHonorThree((Honor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHonorTwo(@Nullable Honor HonorTwo) {
        this.honorTwo = HonorTwo;
        synchronized(this) {
            // Bit 0x2 is tested by mask 0xa, so only honorTwo's views are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setHonorThree(@Nullable Honor HonorThree) {
        this.honorThree = HonorThree;
        synchronized(this) {
            // Bit 0x4 is tested by mask 0xc, so only honorThree's views are rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setHonorOne(@Nullable Honor HonorOne) {
        this.honorOne = HonorOne;
        synchronized(this) {
            // Bit 0x1 is tested by mask 0x9, so only honorOne's views are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock. The extra bits ORed in below go only into
            // this local copy.
            mDirtyFlags = 0;
        }
        // honorOne
        Honor honorOne = this.honorOne;
        // honorTwo
        Honor honorTwo = this.honorTwo;
        // honorThree
        Honor honorThree = this.honorThree;
        // honorOne.isUnread()
        boolean honorOneIsUnread = false;
        // !honorOne.isUnread()
        boolean honorOneIsRead = false;
        // honorOne.getNumberOfNewRecord()
        int honorOneNumberOfNewRecord = 0;
        // String.valueOf(honorOne.getNumberOfNewRecord())
        java.lang.String honorOneNumberOfNewRecordText = null;
        // honorOne.isUnread() ? View.VISIBLE : View.GONE
        int honorOneIsUnreadViewVISIBLEViewGONE = 0;
        // !honorOne.isUnread() && honorOne.getNumberOfNewRecord() > 0
        boolean honorOneHasNewRecord = false;
        // honorOneHasNewRecord ? View.VISIBLE : View.INVISIBLE
        int honorOneNewRecordVisibility = 0;
        // honorTwo.isUnread()
        boolean honorTwoIsUnread = false;
        // !honorTwo.isUnread()
        boolean honorTwoIsRead = false;
        // honorTwo.getNumberOfNewRecord()
        int honorTwoNumberOfNewRecord = 0;
        // String.valueOf(honorTwo.getNumberOfNewRecord())
        java.lang.String honorTwoNumberOfNewRecordText = null;
        // honorTwo.isUnread() ? View.VISIBLE : View.GONE
        int honorTwoIsUnreadViewVISIBLEViewGONE = 0;
        // !honorTwo.isUnread() && honorTwo.getNumberOfNewRecord() > 0
        boolean honorTwoHasNewRecord = false;
        // honorTwoHasNewRecord ? View.VISIBLE : View.INVISIBLE
        int honorTwoNewRecordVisibility = 0;
        // honorThree.isUnread()
        boolean honorThreeIsUnread = false;
        // !honorThree.isUnread()
        boolean honorThreeIsRead = false;
        // honorThree.getNumberOfNewRecord()
        int honorThreeNumberOfNewRecord = 0;
        // String.valueOf(honorThree.getNumberOfNewRecord())
        java.lang.String honorThreeNumberOfNewRecordText = null;
        // honorThree.isUnread() ? View.VISIBLE : View.GONE
        int honorThreeIsUnreadViewVISIBLEViewGONE = 0;
        // !honorThree.isUnread() && honorThree.getNumberOfNewRecord() > 0
        boolean honorThreeHasNewRecord = false;
        // honorThreeHasNewRecord ? View.VISIBLE : View.INVISIBLE
        int honorThreeNewRecordVisibility = 0;


        // When honorOne is null, isUnread stays false and the count stays 0, so it is handled as a
        // read honor with no new records: the marker is GONE and the count shows "0" but is
        // INVISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {

                if (honorOne != null) {
                    // 	honorOne.isUnread()
                    honorOneIsUnread = honorOne.isUnread();
                    // 	honorOne.getNumberOfNewRecord()
                    honorOneNumberOfNewRecord = honorOne.getNumberOfNewRecord();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(honorOneIsUnread) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // 	honorOne.isUnread() ? View.VISIBLE : View.GONE
                honorOneIsUnreadViewVISIBLEViewGONE = ((honorOneIsUnread) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // 	!honorOne.isUnread()
                honorOneIsRead = !honorOneIsUnread;
                // 	String.valueOf(honorOne.getNumberOfNewRecord())
                honorOneNumberOfNewRecordText = java.lang.String.valueOf(honorOneNumberOfNewRecord);
            if((dirtyFlags & 0x9L) != 0) {
                if(honorOneIsRead) {
                        // Setting 0x80 for a read honorOne lets the count comparison further down
                        // run. For an unread one the comparison is skipped and
                        // honorOneHasNewRecord stays false.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (honorTwo != null) {
                    // 	honorTwo.isUnread()
                    honorTwoIsUnread = honorTwo.isUnread();
                    // 	honorTwo.getNumberOfNewRecord()
                    honorTwoNumberOfNewRecord = honorTwo.getNumberOfNewRecord();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(honorTwoIsUnread) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // 	honorTwo.isUnread() ? View.VISIBLE : View.GONE
                honorTwoIsUnreadViewVISIBLEViewGONE = ((honorTwoIsUnread) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // 	!honorTwo.isUnread()
                honorTwoIsRead = !honorTwoIsUnread;
                // 	String.valueOf(honorTwo.getNumberOfNewRecord())
                honorTwoNumberOfNewRecordText = java.lang.String.valueOf(honorTwoNumberOfNewRecord);
            if((dirtyFlags & 0xaL) != 0) {
                if(honorTwoIsRead) {
                        // Same as for honorOne: 0x800 marks honorTwo as read, so its count is
                        // compared below.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (honorThree != null) {
                    // 	honorThree.getNumberOfNewRecord()
                    honorThreeNumberOfNewRecord = honorThree.getNumberOfNewRecord();
                    // 	honorThree.isUnread()
                    honorThreeIsUnread = honorThree.isUnread();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(honorThreeIsUnread) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // 	String.valueOf(honorThree.getNumberOfNewRecord())
                honorThreeNumberOfNewRecordText = java.lang.String.valueOf(honorThreeNumberOfNewRecord);
                // 	honorThree.isUnread() ? View.VISIBLE : View.GONE
                honorThreeIsUnreadViewVISIBLEViewGONE = ((honorThreeIsUnread) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // 	!honorThree.isUnread()
                honorThreeIsRead = !honorThreeIsUnread;
            if((dirtyFlags & 0xcL) != 0) {
                if(honorThreeIsRead) {
                        // 0x20000 marks honorThree as read, so its count is compared below.
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        // Example: honorThree is read and has 3 new records. 0x20000 is set above, this comparison
        // gives true, and thirdText shows "3" as VISIBLE.
        if ((dirtyFlags & 0x20000L) != 0) {

                    // 	honorThree.getNumberOfNewRecord() > 0
                    honorThreeHasNewRecord = (honorThreeNumberOfNewRecord) > (0);
        }
        // A count of 0 or below gives false here, so the count view becomes INVISIBLE even for a
        // read honor.
        if ((dirtyFlags & 0x80L) != 0) {

                    // 	honorOne.getNumberOfNewRecord() > 0
                    honorOneHasNewRecord = (honorOneNumberOfNewRecord) > (0);
        }
        if ((dirtyFlags & 0x800L) != 0) {

                    // 	honorTwo.getNumberOfNewRecord() > 0
                    honorTwoHasNewRecord = (honorTwoNumberOfNewRecord) > (0);
        }


        // Forces the flag false for an unread honor, so its count never shows. Example: unread
        // with 5 records gives a VISIBLE marker, and subText holds "5" but is INVISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            if(!honorOneIsRead) {
                    honorOneHasNewRecord = false;
            }
            if((dirtyFlags & 0x9L) != 0) {
                // The branch bits ORed in here are not read again in this pass. The visibility
                // that follows depends only on honorOneHasNewRecord.
                if(honorOneHasNewRecord) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // 	honorOneHasNewRecord ? View.VISIBLE : View.INVISIBLE
                honorOneNewRecordVisibility = ((honorOneHasNewRecord) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Same rule for honorTwo: the count is shown only when it is read and its count is above
        // zero.
        if ((dirtyFlags & 0xaL) != 0) {
            if(!honorTwoIsRead) {
                    honorTwoHasNewRecord = false;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(honorTwoHasNewRecord) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // 	honorTwoHasNewRecord ? View.VISIBLE : View.INVISIBLE
                honorTwoNewRecordVisibility = ((honorTwoHasNewRecord) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Same rule for honorThree.
        if ((dirtyFlags & 0xcL) != 0) {
            if(!honorThreeIsRead) {
                    honorThreeHasNewRecord = false;
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(honorThreeHasNewRecord) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // 	honorThreeHasNewRecord ? View.VISIBLE : View.INVISIBLE
                honorThreeNewRecordVisibility = ((honorThreeHasNewRecord) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished

        if ((dirtyFlags & 0xaL) != 0) {

            // honorTwo drives titleText, valueText and mboundView2. INVISIBLE keeps the count's
            // space in the layout, whereas the GONE marker releases its space.
            this.titleText.setVisibility(honorTwoNewRecordVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, honorTwoNumberOfNewRecordText);
            // setHonorTime receives the honor object itself, which may be null.
            HonorViewModel.setHonorTime(this.valueText, honorTwo);
            this.mboundView2.setVisibility(honorTwoIsUnreadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // honorOne drives subText, secondText and mboundView1.
            this.subText.setVisibility(honorOneNewRecordVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subText, honorOneNumberOfNewRecordText);
            HonorViewModel.setHonorTime(this.secondText, honorOne);
            this.mboundView1.setVisibility(honorOneIsUnreadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // honorThree drives thirdText, fourthText and mboundView3.
            this.thirdText.setVisibility(honorThreeNewRecordVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, honorThreeNumberOfNewRecordText);
            HonorViewModel.setHonorTime(this.fourthText, honorThree);
            this.mboundView3.setVisibility(honorThreeIsUnreadViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): honorOne
        flag 1 (0x2L): honorTwo
        flag 2 (0x4L): honorThree
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
