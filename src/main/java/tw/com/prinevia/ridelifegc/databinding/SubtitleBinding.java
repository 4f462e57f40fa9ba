package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Shows a single text in subtitleText, with null displayed as an empty string.
 */
public class SubtitleBinding extends ItemHonorRecordBinding  {

    @androidx.annotation.i0
    private static final ViewDataBinding.j_2 sIncludes = null;
    @androidx.annotation.i0
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    
    @androidx.annotation.h0
    private final ConstraintLayout mboundView0;

    public SubtitleBinding(@androidx.annotation.i0 androidx.databinding.l_2 bindingComponent, @androidx.annotation.h0 View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SubtitleBinding(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.subtitleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        a(root);
        // j() leaves only 0x2 pending, so the first pass writes the text.
        j();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        k();
    }

    @Override
    public boolean a(int variableId, @androidx.annotation.i0 Object variable)  {
        boolean variableSet = true;
        // 128 is the only accepted id. Any other id returns false with nothing changed.
        if (128 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@androidx.annotation.i0 String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.k();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void a() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;
        boolean textNull = false;
        String textIsNull = null;
    
        // Runs on a text change (0x1) or a full rebind (0x2). Text is set even when null, as "".
        if ((dirtyFlags & 0x3L) != 0) {
            // read text == null
            textNull = (text) == (null);


            if((dirtyFlags & 0x3L) != 0) {
                // 0x4 and 0x8 are local branch markers that are never stored back.
                if(textNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


        // read (text == null) ? "" : text
        textIsNull = (textNull) ? "" : text;
        
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.f0.f0.d(subtitleText, textIsNull);
        }
    }
}
