/*
 * Binds the activity_introduction layout: a ViewPager with a DotsView, login and register buttons,
 * and image buttons inside a PercentRelativeLayout of other login options. No data variables and
 * no included bindings are declared, so an instance just exposes the views found in the inflated
 * tree. The static overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate or bind the layout through ViewDataBinding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewpager.widget.ViewPager;

import com.solnolix.dotsview.DotsView;

import tw.com.prinevia.ridelifegc.R;

public abstract class IntroductionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton introLoginBtn;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final AppCompatButton introRegisterBtn;
    @NonNull
    public final AppCompatImageButton introWeibo;
    @NonNull
    public final AppCompatImageButton introQq;
    @NonNull
    public final DotsView dotsView;
    @NonNull
    public final PercentRelativeLayout introOtherLoginLayout;
    @NonNull
    public final AppCompatImageButton introWechat;

    /**
     * Parameters follow this order, not the field order: dots, login button, other-login layout,
     * pager, QQ, register, WeChat, Weibo. A subclass passing views in another order would assign
     * them to the wrong fields, and the compiler cannot catch it for views of the same type.
     */
    protected IntroductionBinding(Object bindingComponent, View root, int localFieldCount,
                                  DotsView dotsView, AppCompatButton introLoginBtn, PercentRelativeLayout introOtherLoginLayout,
                                  ViewPager viewPager, AppCompatImageButton introQq, AppCompatButton introRegisterBtn,
                                  AppCompatImageButton introWechat, AppCompatImageButton introWeibo) {
        // No setContainedBinding call follows, because this layout holds no included binding.
        super(bindingComponent, root, localFieldCount);
        this.dotsView = dotsView;
        this.introLoginBtn = introLoginBtn;
        this.introOtherLoginLayout = introOtherLoginLayout;
        this.viewPager = viewPager;
        this.introQq = introQq;
        this.introRegisterBtn = introRegisterBtn;
        this.introWechat = introWechat;
        this.introWeibo = introWeibo;
    }

    @NonNull
    public static IntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IntroductionBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_introduction; attachToRoot decides whether the new tree is
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_introduction, root, attachToRoot, component);
    }

    @NonNull
    public static IntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_introduction, null, false, component);
    }

    @Deprecated
    public static IntroductionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_introduction.
        return (IntroductionBinding) bind(component, view, R.layout.activity_introduction);
    }
}
