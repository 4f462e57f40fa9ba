package androidx.databinding;

import com.zaldemex.giant.R;

import tw.com.prinevia.ridelifegc.BR;
import tw.com.prinevia.ridelifegc.databinding.AppBarContentBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.CountdownBinding2;
import tw.com.prinevia.ridelifegc.databinding.DialogButtonsBinding;
import tw.com.prinevia.ridelifegc.databinding.DialogInputBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.DialogListNonImageItemBinding;
import tw.com.prinevia.ridelifegc.databinding.DialogSingleInputBinding;
import tw.com.prinevia.ridelifegc.databinding.DialogSingleInputBinding3;
import tw.com.prinevia.ridelifegc.databinding.DividerHeaderBinding;
import tw.com.prinevia.ridelifegc.databinding.GoalHonorBinding2;
import tw.com.prinevia.ridelifegc.databinding.GradientBinding;
import tw.com.prinevia.ridelifegc.databinding.IntroBinding;
import tw.com.prinevia.ridelifegc.databinding.LoadMoreBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.LoadingBinding;
import tw.com.prinevia.ridelifegc.databinding.NewsSearchBinding;
import tw.com.prinevia.ridelifegc.databinding.NumberPickerBinding;
import tw.com.prinevia.ridelifegc.databinding.NumberPickerBinding2;
import tw.com.prinevia.ridelifegc.databinding.NumberPickerDialogBinding2;
import tw.com.prinevia.ridelifegc.databinding.PhotoTitleBinding;
import tw.com.prinevia.ridelifegc.databinding.ProgressBinding;
import tw.com.prinevia.ridelifegc.databinding.ProgressBinding2;
import tw.com.prinevia.ridelifegc.databinding.RouteBookItemBinding2;
import tw.com.prinevia.ridelifegc.databinding.ToggleVisibilityBinding;
import tw.com.prinevia.ridelifegc.databinding.WelcomeBinding;

/**
 * Maps layout ids and layout tags to their generated bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;
  public DataBinderMapperImpl() {
  }
  /**
   * Maps a binding id back to its name in InnerBrLookup.sKeys.
   */
  @Override
  public String convertBrIdToString(int id) {
    // An id with no name gives null, and callers must handle null for an unknown id.
    return InnerBrLookup.sKeys.get(id);
  }
  /**
   * Returns the binding for a layout with a single root view, passing bindingComponent on to it.
   * The concrete type returned is the binding class paired with layoutId in the switch below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // The binding class is chosen from layoutId alone and the view is not inspected, so the id
    // must be the one the view was inflated from. Case labels must be compile-time constants, so
    // every R.layout value used here has to be a constant field. Two layouts sharing an id would
    // give a duplicate label that fails to compile. The cases are sorted by layout name only to
    // make them easy to scan; their order has no effect.
    switch(layoutId) {
                case R.layout.activity_introduction:
                    return new IntroBinding(bindingComponent, view);
                case R.layout.app_bar_content:
                    return new AppBarContentBindingImpl(bindingComponent, view);
                case R.layout.bike_image:
                    return new GradientBinding(bindingComponent, view);
                case R.layout.countdown:
                    return new CountdownBinding2(bindingComponent, view);
                case R.layout.dialog_input:
                    return new DialogInputBindingImpl(bindingComponent, view);
                case R.layout.dialog_list_non_image_option_item:
                    return new DialogListNonImageItemBinding(bindingComponent, view);
                case R.layout.dialog_multi_number_picker:
                    return new DialogButtonsBinding(bindingComponent, view);
                case R.layout.dialog_number_picker:
                    return new NumberPickerBinding(bindingComponent, view);
                case R.layout.dialog_single_edittext:
                    return new DialogSingleInputBinding(bindingComponent, view);
                case R.layout.dialog_single_input:
                    return new DialogSingleInputBinding3(bindingComponent, view);
                case R.layout.dialog_single_number_picker:
                    return new NumberPickerDialogBinding2(bindingComponent, view);
                case R.layout.dialog_wheel:
                    return new NumberPickerBinding2(bindingComponent, view);
                case R.layout.fragment_horizontal_progress_dialog:
                    return new ProgressBinding(bindingComponent, view);
                case R.layout.fragment_introduction:
                    return new WelcomeBinding(bindingComponent, view);
                case R.layout.fragment_photo_dialog:
                    return new PhotoTitleBinding(bindingComponent, view);
                case R.layout.fragment_progress_dialog:
                    return new ProgressBinding2(bindingComponent, view);
                case R.layout.goal_honor:
                    return new GoalHonorBinding2(bindingComponent, view);
                case R.layout.item_header:
                    return new DividerHeaderBinding(bindingComponent, view);
                case R.layout.item_textview:
                    return new RouteBookItemBinding2(bindingComponent, view);
                case R.layout.load_more:
                    return new LoadingBinding(bindingComponent, view);
                case R.layout.load_more_complete:
                    return new ToggleVisibilityBinding(bindingComponent, view);
                case R.layout.load_more_fail:
                    return new LoadMoreBindingImpl(bindingComponent, view);
                case R.layout.news_comment_layout:
                    return new NewsSearchBinding(bindingComponent, view);
        }
        // Any layout id without a case ends here with null rather than an exception. This includes
        // 0 from getLayoutId, since Android resource ids are never 0.
        return null;
  }
  /**
   * This overload, for a layout spread over several root views, returns null for every layoutId.
   * Callers going through it must treat null as no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    return null;
  }
  /**
   * Translates a view tag into the layout resource id it names. Each layout handled in
   * getDataBinder has a matching tag here, and both switches list the same layouts. A new bindable
   * layout needs a case in both switches plus its binding import, or tag lookups and binding
   * lookups will disagree.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException, so this check is what turns a missing
    // tag into the 0 result instead of a crash.
    if (tag == null) {
      return 0;
    }
    // A String switch matches with equals, so the tag must equal one of these literals exactly,
    // including case, the "layout/" prefix and the "_0" suffix. For example,
    // "layout/activity_login_0" yields R.layout.activity_login. "layout/activity_login",
    // "Layout/activity_login_0" and a tag with trailing spaces all fall through to 0. Case order
    // here carries no meaning, and a repeated literal would not compile.
    switch((tag)) {
      // Each literal is "layout/" plus a layout file name plus "_0", and maps to the R.layout
      // field with that same name.
      case "layout/activity_introduction_0": {
        return R.layout.activity_introduction;
      }
      case "layout/app_bar_content_0": {
        return R.layout.app_bar_content;
      }
      case "layout/bike_image_0": {
        return R.layout.bike_image;
      }
      case "layout/countdown_0": {
        return R.layout.countdown;
      }
      case "layout/dialog_input_0": {
        return R.layout.dialog_input;
      }
      case "layout/dialog_list_non_image_option_item_0": {
        return R.layout.dialog_list_non_image_option_item;
      }
      case "layout/dialog_multi_number_picker_0": {
        return R.layout.dialog_multi_number_picker;
      }
      case "layout/dialog_number_picker_0": {
        return R.layout.dialog_number_picker;
      }
      case "layout/dialog_single_edittext_0": {
        return R.layout.dialog_single_edittext;
      }
      case "layout/dialog_single_input_0": {
        return R.layout.dialog_single_input;
      }
      case "layout/dialog_single_number_picker_0": {
        return R.layout.dialog_single_number_picker;
      }
      case "layout/dialog_wheel_0": {
        return R.layout.dialog_wheel;
      }
      case "layout/fragment_horizontal_progress_dialog_0": {
        return R.layout.fragment_horizontal_progress_dialog;
      }
      case "layout/fragment_introduction_0": {
        return R.layout.fragment_introduction;
      }
      case "layout/fragment_photo_dialog_0": {
        return R.layout.fragment_photo_dialog;
      }
      case "layout/fragment_progress_dialog_0": {
        return R.layout.fragment_progress_dialog;
      }
      case "layout/goal_honor_0": {
        return R.layout.goal_honor;
      }
      case "layout/item_header_0": {
        return R.layout.item_header;
      }
      case "layout/item_textview_0": {
        return R.layout.item_textview;
      }
      case "layout/load_more_0": {
        return R.layout.load_more;
      }
      case "layout/load_more_complete_0": {
        return R.layout.load_more_complete;
      }
      case "layout/load_more_fail_0": {
        return R.layout.load_more_fail;
      }
      case "layout/news_comment_layout_0": {
        return R.layout.news_comment_layout;
      }
    }
    // Any tag not listed above also gets 0, the same value returned for a null tag, so callers
    // cannot tell an unknown tag from a missing one by the result alone.
    return 0;
  }
  /**
   * Because the names sit in a nested static class, Java builds the table only when this class is
   * first touched. That happens on the first call to convertBrIdToString, not when
   * DataBinderMapperImpl is loaded or constructed.
   */
  private static class InnerBrLookup {
    /**
     * Binding id to name, one entry for each field of BR.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>();

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.areaId, "areaId");
      sKeys.put(BR.birthday, "birthday");
      sKeys.put(BR.email, "email");
      sKeys.put(BR.expanded, "expanded");
      sKeys.put(BR.gender, "gender");
      sKeys.put(BR.height, "height");
      sKeys.put(BR.imageUri, "imageUri");
      sKeys.put(BR.nickname, "nickname");
      sKeys.put(BR.phone, "phone");
      sKeys.put(BR.pictureOrEmpty, "pictureOrEmpty");
      sKeys.put(BR.storeName, "storeName");
      sKeys.put(BR.weight, "weight");
    }
  }
}
