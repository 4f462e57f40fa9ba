/*
 * Binds the introduction screen's views (a pager, a dots indicator, register and login buttons,
 * and a layout holding three image buttons) to public fields, with no data expressions at all.
 * With no variables, includes or observed fields, the single dirty flag only records that a first
 * pass is due, and executeBindings just clears it. The binding therefore serves purely as a holder
 * of view references.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewpager.widget.ViewPager;

import com.solnolix.dotsview.DotsView;

import tw.com.prinevia.ridelifegc.R;

public class IntroductionBindingImpl extends IntroductionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; all nine slots come from the root (slot 0) and the ids mapped
        // below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.intro_pager, 1);
        sViewsWithIds.put(R.id.intro_dots, 2);
        sViewsWithIds.put(R.id.intro_register_btn, 3);
        sViewsWithIds.put(R.id.intro_login_btn, 4);
        sViewsWithIds.put(R.id.intro_other_login_layout, 5);
        sViewsWithIds.put(R.id.intro_weibo, 6);
        sViewsWithIds.put(R.id.intro_wechat, 7);
        sViewsWithIds.put(R.id.intro_qq, 8);
    }
    /**
     * The root is kept here because the base constructor receives only the eight views with ids.
     */
    @NonNull
    private final PercentRelativeLayout rootLayout;

    public IntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; onFieldChange below accordingly handles none.
        super(bindingComponent, root, 0
            , (DotsView) bindings[2]
            , (AppCompatButton) bindings[4]
            , (PercentRelativeLayout) bindings[5]
            , (ViewPager) bindings[1]
            , (AppCompatImageButton) bindings[8]
            , (AppCompatButton) bindings[3]
            , (AppCompatImageButton) bindings[7]
            , (AppCompatImageButton) bindings[6]
            );
        this.rootLayout = (PercentRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single flag, so hasPendingBindings stays true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flag is all a pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
