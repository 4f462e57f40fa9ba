package android.databinding;

import com.zaldemex.giant.R;

import tw.com.prinevia.ridelifegc.databinding.ActivityActionBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityFriendManageBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityGetBackPwdBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityGoalBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityGoodBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityHomeBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityHonorDetailBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityInputFrameNumBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityIntroductionBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityLoginBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityMyNotifySettingBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityMyRideSettingBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityMySettingBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityMyStoreBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityPersonalInfoBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityPersonalScoreBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityRegisterBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityScanFriendQrCodeBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityScanQrcodeBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivitySelectBrandBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityServicesBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivitySettingOptionBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityShowQrcodeBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityStoreBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityTireSpecBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityTireSpecExplanationBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityUserProfileBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityAddFavoriteBikeBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityWarrantyBinding;
import tw.com.prinevia.ridelifegc.databinding.AddFriendItemBinding;
import tw.com.prinevia.ridelifegc.databinding.AddFriendListHeaderBinding;
import tw.com.prinevia.ridelifegc.databinding.AddFriendListItemBinding;
import tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding;
import tw.com.prinevia.ridelifegc.databinding.BikingGetHonorBinding;
import tw.com.prinevia.ridelifegc.databinding.BikingNewsBottomAreaBinding;
import tw.com.prinevia.ridelifegc.databinding.BikingNewsCommentBinding;
import tw.com.prinevia.ridelifegc.databinding.BikingNewsImageItemBinding;
import tw.com.prinevia.ridelifegc.databinding.BikingNewsImageListItemBinding;
import tw.com.prinevia.ridelifegc.databinding.BikingNewsMapAreaBinding;
import tw.com.prinevia.ridelifegc.databinding.BikingNewsShareItemBinding;
import tw.com.prinevia.ridelifegc.databinding.BrandFooterItemBinding;
import tw.com.prinevia.ridelifegc.databinding.BrandHeaderItemBinding;
import tw.com.prinevia.ridelifegc.databinding.BrandNormalItemBinding;
import tw.com.prinevia.ridelifegc.databinding.CountdownBinding;
import tw.com.prinevia.ridelifegc.databinding.DevicesManagerHeadItemBinding;
import tw.com.prinevia.ridelifegc.databinding.DevicesManagerNormalItemBinding;
import tw.com.prinevia.ridelifegc.databinding.DialogImageBinding;
import tw.com.prinevia.ridelifegc.databinding.DialogInputBinding;
import tw.com.prinevia.ridelifegc.databinding.DialogListOptionItemBinding;
import tw.com.prinevia.ridelifegc.databinding.DialogNumberPickerBinding;
import tw.com.prinevia.ridelifegc.databinding.DialogSingleInputBinding;
import tw.com.prinevia.ridelifegc.databinding.DialogWheelBinding;
import tw.com.prinevia.ridelifegc.databinding.EditHistoryDataItemBinding;
import tw.com.prinevia.ridelifegc.databinding.EditHistoryImagePagerBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityAddFriend2Binding;
import tw.com.prinevia.ridelifegc.databinding.FavoriteBikeItemBinding;
import tw.com.prinevia.ridelifegc.databinding.FindPagerImageBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentAddFriendClassificationBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentAddFriendListBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentAddedBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentBikingBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentCustomTireSpecBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentDataShareBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentFindBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentFriendListBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentGetbackMailBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentGetbackPhoneBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentImageShareBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentIntroductionBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentMoreBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentMyBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentNewsFeedBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentNewsListBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentNotAddBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentPauseBikingBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentStartBikeBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentTireSpecBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentTireSpecItemBinding;
import tw.com.prinevia.ridelifegc.databinding.FriendCheckItemBinding;
import tw.com.prinevia.ridelifegc.databinding.FriendListHeaderBinding;
import tw.com.prinevia.ridelifegc.databinding.FriendListNormalBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityAddFriendBinding;
import tw.com.prinevia.ridelifegc.databinding.GoalHonorBinding;
import tw.com.prinevia.ridelifegc.databinding.GoalHonorTabContentBinding;
import tw.com.prinevia.ridelifegc.databinding.GoodListItemBinding;
import tw.com.prinevia.ridelifegc.databinding.ItemChildBikingHistoryBinding;
import tw.com.prinevia.ridelifegc.databinding.ItemChildBikingNewsHistoryDataBinding;
import tw.com.prinevia.ridelifegc.databinding.ItemGetHonorBinding;
import tw.com.prinevia.ridelifegc.databinding.ItemHeadBikingHistoryBinding;
import tw.com.prinevia.ridelifegc.databinding.ItemHeadBikingNewsHistoryDataBinding;
import tw.com.prinevia.ridelifegc.databinding.ItemHonorNormalBinding;
import tw.com.prinevia.ridelifegc.databinding.ItemHonorRecommendBinding;
import tw.com.prinevia.ridelifegc.databinding.ItemHonorRecordBinding;
import tw.com.prinevia.ridelifegc.databinding.ItemNewsBikingHistoryBinding;
import tw.com.prinevia.ridelifegc.databinding.ItemNewsOfficialBinding;
import tw.com.prinevia.ridelifegc.databinding.ListDialogBinding;
import tw.com.prinevia.ridelifegc.databinding.ListDialogItemBinding;
import tw.com.prinevia.ridelifegc.databinding.LoadMoreBinding;
import tw.com.prinevia.ridelifegc.databinding.LoadMoreFailBinding;
import tw.com.prinevia.ridelifegc.databinding.MapZoomBinding;
import tw.com.prinevia.ridelifegc.databinding.NewsCommentLayoutBinding;
import tw.com.prinevia.ridelifegc.databinding.TabContentBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityAddFriendListBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityBestRecordBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityBikeActivationBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityBikeBindBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityBikeInfoBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityBikingBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityBikingHistoryBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityBikingMapBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityBikingNewsBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityBikingNewsHistoryDataBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityBikingNewsHonorDetailBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityBikingNewsImageBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityBikingNewsShareBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityCarnivalBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityDeviceExplainBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityDevicesManagerBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityEditFavoriteBikeBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityEditHistoryDataBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityEditHistoryImageBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityFavoriteBikeBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityFriendCheckBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityFriendHomeBinding;

/**
 * Maps layout ids and layout tags to their generated bindings.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;
  public DataBinderMapper() {
  }
  /**
   * Maps a binding id back to its name in InnerBrLookup.sKeys, using the id directly as the array
   * index.
   */
  String convertBrIdToString(int id) {
    // Rejects ids outside the array instead of letting the index throw
    // ArrayIndexOutOfBoundsException. With 66 names the valid range is 0 to 65, so -1 and 66 both
    // return null, and callers must handle null for an unknown id.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Index 0 holds "_all", so id 0 yields that name rather than null.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Returns the binding for a layout with a single root view, passing bindingComponent on to it.
   * The concrete type returned is the binding class paired with layoutId in the switch below.
   */
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // The binding class is chosen from layoutId alone and the view is not inspected, so the id
    // must be the one the view was inflated from. Case labels must be compile-time constants, so
    // every R.layout value used here has to be a constant field. Two layouts sharing an id would
    // give a duplicate label that fails to compile. The cases are sorted by layout name only to
    // make them easy to scan; their order has no effect.
    switch(layoutId) {
                case R.layout.activity_action:
                    return ActivityActionBinding.bind(view, bindingComponent);
                case R.layout.activity_add_favorite_bike:
                    return ActivityAddFavoriteBikeBinding.bind(view, bindingComponent);
                case R.layout.activity_add_friend:
                    return ActivityAddFriendBinding.bind(view, bindingComponent);
                case R.layout.activity_add_friend2:
                    return ActivityAddFriend2Binding.bind(view, bindingComponent);
                case R.layout.activity_add_friend_list:
                    return ActivityAddFriendListBinding.bind(view, bindingComponent);
                case R.layout.activity_best_record:
                    return ActivityBestRecordBinding.bind(view, bindingComponent);
                case R.layout.activity_bike_activation:
                    return ActivityBikeActivationBinding.bind(view, bindingComponent);
                case R.layout.activity_bike_bind:
                    return ActivityBikeBindBinding.bind(view, bindingComponent);
                case R.layout.activity_bike_info:
                    return ActivityBikeInfoBinding.bind(view, bindingComponent);
                case R.layout.activity_biking:
                    return ActivityBikingBinding.bind(view, bindingComponent);
                case R.layout.activity_biking_history:
                    return ActivityBikingHistoryBinding.bind(view, bindingComponent);
                case R.layout.activity_biking_map:
                    return ActivityBikingMapBinding.bind(view, bindingComponent);
                case R.layout.activity_biking_news:
                    return ActivityBikingNewsBinding.bind(view, bindingComponent);
                case R.layout.activity_biking_news_history_data:
                    return ActivityBikingNewsHistoryDataBinding.bind(view, bindingComponent);
                case R.layout.activity_biking_news_honor_detail:
                    return ActivityBikingNewsHonorDetailBinding.bind(view, bindingComponent);
                case R.layout.activity_biking_news_image:
                    return ActivityBikingNewsImageBinding.bind(view, bindingComponent);
                case R.layout.activity_biking_news_share:
                    return ActivityBikingNewsShareBinding.bind(view, bindingComponent);
                case R.layout.activity_carnival:
                    return ActivityCarnivalBinding.bind(view, bindingComponent);
                case R.layout.activity_device_explain:
                    return ActivityDeviceExplainBinding.bind(view, bindingComponent);
                case R.layout.activity_devices_manager:
                    return ActivityDevicesManagerBinding.bind(view, bindingComponent);
                case R.layout.activity_edit_favorite_bike:
                    return ActivityEditFavoriteBikeBinding.bind(view, bindingComponent);
                case R.layout.activity_edit_history_data:
                    return ActivityEditHistoryDataBinding.bind(view, bindingComponent);
                case R.layout.activity_edit_history_image:
                    return ActivityEditHistoryImageBinding.bind(view, bindingComponent);
                case R.layout.activity_favorite_bike:
                    return ActivityFavoriteBikeBinding.bind(view, bindingComponent);
                case R.layout.activity_friend_check:
                    return ActivityFriendCheckBinding.bind(view, bindingComponent);
                case R.layout.activity_friend_home:
                    return ActivityFriendHomeBinding.bind(view, bindingComponent);
                case R.layout.activity_friend_manage:
                    return ActivityFriendManageBinding.bind(view, bindingComponent);
                case R.layout.activity_get_back_pwd:
                    return ActivityGetBackPwdBinding.bind(view, bindingComponent);
                case R.layout.activity_goal:
                    return ActivityGoalBinding.bind(view, bindingComponent);
                case R.layout.activity_good:
                    return ActivityGoodBinding.bind(view, bindingComponent);
                case R.layout.activity_home:
                    return ActivityHomeBinding.bind(view, bindingComponent);
                case R.layout.activity_honor_detail:
                    return ActivityHonorDetailBinding.bind(view, bindingComponent);
                case R.layout.activity_input_frame_num:
                    return ActivityInputFrameNumBinding.bind(view, bindingComponent);
                case R.layout.activity_introduction:
                    return ActivityIntroductionBinding.bind(view, bindingComponent);
                case R.layout.activity_login:
                    return ActivityLoginBinding.bind(view, bindingComponent);
                case R.layout.activity_my_notify_setting:
                    return ActivityMyNotifySettingBinding.bind(view, bindingComponent);
                case R.layout.activity_my_ride_setting:
                    return ActivityMyRideSettingBinding.bind(view, bindingComponent);
                case R.layout.activity_my_setting:
                    return ActivityMySettingBinding.bind(view, bindingComponent);
                case R.layout.activity_my_store:
                    return ActivityMyStoreBinding.bind(view, bindingComponent);
                case R.layout.activity_personal_info:
                    return ActivityPersonalInfoBinding.bind(view, bindingComponent);
                case R.layout.activity_personal_score:
                    return ActivityPersonalScoreBinding.bind(view, bindingComponent);
                case R.layout.activity_register:
                    return ActivityRegisterBinding.bind(view, bindingComponent);
                case R.layout.activity_scan_friend_qr_code:
                    return ActivityScanFriendQrCodeBinding.bind(view, bindingComponent);
                case R.layout.activity_scan_qrcode:
                    return ActivityScanQrcodeBinding.bind(view, bindingComponent);
                case R.layout.activity_select_brand:
                    return ActivitySelectBrandBinding.bind(view, bindingComponent);
                case R.layout.activity_services:
                    return ActivityServicesBinding.bind(view, bindingComponent);
                case R.layout.activity_setting_option:
                    return ActivitySettingOptionBinding.bind(view, bindingComponent);
                case R.layout.activity_show_qrcode:
                    return ActivityShowQrcodeBinding.bind(view, bindingComponent);
                case R.layout.activity_store:
                    return ActivityStoreBinding.bind(view, bindingComponent);
                case R.layout.activity_tire_spec:
                    return ActivityTireSpecBinding.bind(view, bindingComponent);
                case R.layout.activity_tire_spec_explanation:
                    return ActivityTireSpecExplanationBinding.bind(view, bindingComponent);
                case R.layout.activity_user_profile:
                    return ActivityUserProfileBinding.bind(view, bindingComponent);
                case R.layout.activity_warranty:
                    return ActivityWarrantyBinding.bind(view, bindingComponent);
                case R.layout.add_friend_item:
                    return AddFriendItemBinding.bind(view, bindingComponent);
                case R.layout.add_friend_list_header:
                    return AddFriendListHeaderBinding.bind(view, bindingComponent);
                case R.layout.add_friend_list_item:
                    return AddFriendListItemBinding.bind(view, bindingComponent);
                case R.layout.app_bar_content:
                    return AppBarContentBinding.bind(view, bindingComponent);
                case R.layout.biking_get_honor:
                    return BikingGetHonorBinding.bind(view, bindingComponent);
                case R.layout.biking_news_bottom_area:
                    return BikingNewsBottomAreaBinding.bind(view, bindingComponent);
                case R.layout.biking_news_comment:
                    return BikingNewsCommentBinding.bind(view, bindingComponent);
                case R.layout.biking_news_image_item:
                    return BikingNewsImageItemBinding.bind(view, bindingComponent);
                case R.layout.biking_news_image_list_item:
                    return BikingNewsImageListItemBinding.bind(view, bindingComponent);
                case R.layout.biking_news_map_area:
                    return BikingNewsMapAreaBinding.bind(view, bindingComponent);
                case R.layout.biking_news_share_item:
                    return BikingNewsShareItemBinding.bind(view, bindingComponent);
                case R.layout.brand_footer_item:
                    return BrandFooterItemBinding.bind(view, bindingComponent);
                case R.layout.brand_header_item:
                    return BrandHeaderItemBinding.bind(view, bindingComponent);
                case R.layout.brand_normal_item:
                    return BrandNormalItemBinding.bind(view, bindingComponent);
                case R.layout.countdown:
                    return CountdownBinding.bind(view, bindingComponent);
                case R.layout.devices_manager_head_item:
                    return DevicesManagerHeadItemBinding.bind(view, bindingComponent);
                case R.layout.devices_manager_normal_item:
                    return DevicesManagerNormalItemBinding.bind(view, bindingComponent);
                case R.layout.dialog_image:
                    return DialogImageBinding.bind(view, bindingComponent);
                case R.layout.dialog_input:
                    return DialogInputBinding.bind(view, bindingComponent);
                case R.layout.dialog_list_option_item:
                    return DialogListOptionItemBinding.bind(view, bindingComponent);
                case R.layout.dialog_number_picker:
                    return DialogNumberPickerBinding.bind(view, bindingComponent);
                case R.layout.dialog_single_input:
                    return DialogSingleInputBinding.bind(view, bindingComponent);
                case R.layout.dialog_wheel:
                    return DialogWheelBinding.bind(view, bindingComponent);
                case R.layout.edit_history_data_item:
                    return EditHistoryDataItemBinding.bind(view, bindingComponent);
                case R.layout.edit_history_image_pager:
                    return EditHistoryImagePagerBinding.bind(view, bindingComponent);
                case R.layout.favorite_bike_item:
                    return FavoriteBikeItemBinding.bind(view, bindingComponent);
                case R.layout.find_pager_image:
                    return FindPagerImageBinding.bind(view, bindingComponent);
                case R.layout.fragment_add_friend_classification:
                    return FragmentAddFriendClassificationBinding.bind(view, bindingComponent);
                case R.layout.fragment_add_friend_list:
                    return FragmentAddFriendListBinding.bind(view, bindingComponent);
                case R.layout.fragment_added:
                    return FragmentAddedBinding.bind(view, bindingComponent);
                case R.layout.fragment_biking:
                    return FragmentBikingBinding.bind(view, bindingComponent);
                case R.layout.fragment_custom_tire_spec:
                    return FragmentCustomTireSpecBinding.bind(view, bindingComponent);
                case R.layout.fragment_data_share:
                    return FragmentDataShareBinding.bind(view, bindingComponent);
                case R.layout.fragment_find:
                    return FragmentFindBinding.bind(view, bindingComponent);
                case R.layout.fragment_friend_list:
                    return FragmentFriendListBinding.bind(view, bindingComponent);
                case R.layout.fragment_getback_mail:
                    return FragmentGetbackMailBinding.bind(view, bindingComponent);
                case R.layout.fragment_getback_phone:
                    return FragmentGetbackPhoneBinding.bind(view, bindingComponent);
                case R.layout.fragment_image_share:
                    return FragmentImageShareBinding.bind(view, bindingComponent);
                case R.layout.fragment_introduction:
                    return FragmentIntroductionBinding.bind(view, bindingComponent);
                case R.layout.fragment_more:
                    return FragmentMoreBinding.bind(view, bindingComponent);
                case R.layout.fragment_my:
                    return FragmentMyBinding.bind(view, bindingComponent);
                case R.layout.fragment_news_feed:
                    return FragmentNewsFeedBinding.bind(view, bindingComponent);
                case R.layout.fragment_news_list:
                    return FragmentNewsListBinding.bind(view, bindingComponent);
                case R.layout.fragment_not_add:
                    return FragmentNotAddBinding.bind(view, bindingComponent);
                case R.layout.fragment_pause_biking:
                    return FragmentPauseBikingBinding.bind(view, bindingComponent);
                case R.layout.fragment_start_bike:
                    return FragmentStartBikeBinding.bind(view, bindingComponent);
                case R.layout.fragment_tire_spec:
                    return FragmentTireSpecBinding.bind(view, bindingComponent);
                case R.layout.fragment_tire_spec_item:
                    return FragmentTireSpecItemBinding.bind(view, bindingComponent);
                case R.layout.friend_check_item:
                    return FriendCheckItemBinding.bind(view, bindingComponent);
                case R.layout.friend_list_header:
                    return FriendListHeaderBinding.bind(view, bindingComponent);
                case R.layout.friend_list_normal:
                    return FriendListNormalBinding.bind(view, bindingComponent);
                case R.layout.goal_honor:
                    return GoalHonorBinding.bind(view, bindingComponent);
                case R.layout.goal_honor_tab_content:
                    return GoalHonorTabContentBinding.bind(view, bindingComponent);
                case R.layout.good_list_item:
                    return GoodListItemBinding.bind(view, bindingComponent);
                case R.layout.item_child_biking_history:
                    return ItemChildBikingHistoryBinding.bind(view, bindingComponent);
                case R.layout.item_child_biking_news_history_data:
                    return ItemChildBikingNewsHistoryDataBinding.bind(view, bindingComponent);
                case R.layout.item_get_honor:
                    return ItemGetHonorBinding.bind(view, bindingComponent);
                case R.layout.item_head_biking_history:
                    return ItemHeadBikingHistoryBinding.bind(view, bindingComponent);
                case R.layout.item_head_biking_news_history_data:
                    return ItemHeadBikingNewsHistoryDataBinding.bind(view, bindingComponent);
                case R.layout.item_honor_normal:
                    return ItemHonorNormalBinding.bind(view, bindingComponent);
                case R.layout.item_honor_recommend:
                    return ItemHonorRecommendBinding.bind(view, bindingComponent);
                case R.layout.item_honor_record:
                    return ItemHonorRecordBinding.bind(view, bindingComponent);
                case R.layout.item_news_biking_history:
                    return ItemNewsBikingHistoryBinding.bind(view, bindingComponent);
                case R.layout.item_news_official:
                    return ItemNewsOfficialBinding.bind(view, bindingComponent);
                case R.layout.list_dialog:
                    return ListDialogBinding.bind(view, bindingComponent);
                case R.layout.list_dialog_item:
                    return ListDialogItemBinding.bind(view, bindingComponent);
                case R.layout.load_more:
                    return LoadMoreBinding.bind(view, bindingComponent);
                case R.layout.load_more_fail:
                    return LoadMoreFailBinding.bind(view, bindingComponent);
                case R.layout.map_zoom:
                    return MapZoomBinding.bind(view, bindingComponent);
                case R.layout.news_comment_layout:
                    return NewsCommentLayoutBinding.bind(view, bindingComponent);
                case R.layout.tab_content:
                    return TabContentBinding.bind(view, bindingComponent);
        }
        // Any layout id without a case ends here with null rather than an exception. This includes
        // 0 from getLayoutId, since Android resource ids are never 0.
        return null;
  }
  /**
   * This overload, for a layout spread over several root views, returns null for every layoutId.
   * Callers going through it must treat null as no binding.
   */
  android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    return null;
  }
  /**
   * Translates a view tag into the layout resource id it names. Each layout handled in
   * getDataBinder has a matching tag here, and both switches list 124 layouts. A new bindable
   * layout needs a case in both switches plus its binding import, or tag lookups and binding
   * lookups will disagree.
   */
  int getLayoutId(String tag) {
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
      case "layout/activity_services_0": {
        return R.layout.activity_services;
      }
      case "layout/activity_my_setting_0": {
        return R.layout.activity_my_setting;
      }
      case "layout/activity_bike_info_0": {
        return R.layout.activity_bike_info;
      }
      case "layout/activity_user_profile_0": {
        return R.layout.activity_user_profile;
      }
      case "layout/fragment_getback_mail_0": {
        return R.layout.fragment_getback_mail;
      }
      case "layout/item_get_honor_0": {
        return R.layout.item_get_honor;
      }
      case "layout/fragment_pause_biking_0": {
        return R.layout.fragment_pause_biking;
      }
      case "layout/activity_my_ride_setting_0": {
        return R.layout.activity_my_ride_setting;
      }
      case "layout/fragment_biking_0": {
        return R.layout.fragment_biking;
      }
      case "layout/fragment_my_0": {
        return R.layout.fragment_my;
      }
      case "layout/edit_history_image_pager_0": {
        return R.layout.edit_history_image_pager;
      }
      case "layout/fragment_tire_spec_item_0": {
        return R.layout.fragment_tire_spec_item;
      }
      case "layout/activity_personal_info_0": {
        return R.layout.activity_personal_info;
      }
      case "layout/activity_show_qrcode_0": {
        return R.layout.activity_show_qrcode;
      }
      case "layout/activity_input_frame_num_0": {
        return R.layout.activity_input_frame_num;
      }
      case "layout/load_more_0": {
        return R.layout.load_more;
      }
      case "layout/item_news_official_0": {
        return R.layout.item_news_official;
      }
      case "layout/activity_friend_home_0": {
        return R.layout.activity_friend_home;
      }
      case "layout/item_honor_normal_0": {
        return R.layout.item_honor_normal;
      }
      case "layout/friend_list_normal_0": {
        return R.layout.friend_list_normal;
      }
      case "layout/favorite_bike_item_0": {
        return R.layout.favorite_bike_item;
      }
      case "layout/fragment_find_0": {
        return R.layout.fragment_find;
      }
      case "layout/friend_check_item_0": {
        return R.layout.friend_check_item;
      }
      case "layout/biking_get_honor_0": {
        return R.layout.biking_get_honor;
      }
      case "layout/goal_honor_tab_content_0": {
        return R.layout.goal_honor_tab_content;
      }
      case "layout/activity_get_back_pwd_0": {
        return R.layout.activity_get_back_pwd;
      }
      case "layout/activity_scan_qrcode_0": {
        return R.layout.activity_scan_qrcode;
      }
      case "layout/add_friend_item_0": {
        return R.layout.add_friend_item;
      }
      case "layout/fragment_more_0": {
        return R.layout.fragment_more;
      }
      case "layout/activity_edit_history_image_0": {
        return R.layout.activity_edit_history_image;
      }
      case "layout/activity_setting_option_0": {
        return R.layout.activity_setting_option;
      }
      case "layout/item_child_biking_history_0": {
        return R.layout.item_child_biking_history;
      }
      case "layout/add_friend_list_item_0": {
        return R.layout.add_friend_list_item;
      }
      case "layout/fragment_image_share_0": {
        return R.layout.fragment_image_share;
      }
      case "layout/item_head_biking_history_0": {
        return R.layout.item_head_biking_history;
      }
      case "layout/map_zoom_0": {
        return R.layout.map_zoom;
      }
      case "layout/fragment_getback_phone_0": {
        return R.layout.fragment_getback_phone;
      }
      case "layout/activity_biking_history_0": {
        return R.layout.activity_biking_history;
      }
      case "layout/fragment_start_bike_0": {
        return R.layout.fragment_start_bike;
      }
      case "layout/fragment_introduction_0": {
        return R.layout.fragment_introduction;
      }
      case "layout/activity_introduction_0": {
        return R.layout.activity_introduction;
      }
      case "layout/activity_edit_history_data_0": {
        return R.layout.activity_edit_history_data;
      }
      case "layout/activity_best_record_0": {
        return R.layout.activity_best_record;
      }
      case "layout/dialog_single_input_0": {
        return R.layout.dialog_single_input;
      }
      case "layout/activity_biking_news_0": {
        return R.layout.activity_biking_news;
      }
      case "layout/load_more_fail_0": {
        return R.layout.load_more_fail;
      }
      case "layout/find_pager_image_0": {
        return R.layout.find_pager_image;
      }
      case "layout/activity_login_0": {
        return R.layout.activity_login;
      }
      case "layout/edit_history_data_item_0": {
        return R.layout.edit_history_data_item;
      }
      case "layout/goal_honor_0": {
        return R.layout.goal_honor;
      }
      case "layout/activity_scan_friend_qr_code_0": {
        return R.layout.activity_scan_friend_qr_code;
      }
      case "layout/news_comment_layout_0": {
        return R.layout.news_comment_layout;
      }
      case "layout/biking_news_bottom_area_0": {
        return R.layout.biking_news_bottom_area;
      }
      case "layout/fragment_custom_tire_spec_0": {
        return R.layout.fragment_custom_tire_spec;
      }
      case "layout/activity_add_favorite_bike_0": {
        return R.layout.activity_add_favorite_bike;
      }
      case "layout/activity_biking_0": {
        return R.layout.activity_biking;
      }
      case "layout/activity_add_friend_0": {
        return R.layout.activity_add_friend;
      }
      case "layout/brand_normal_item_0": {
        return R.layout.brand_normal_item;
      }
      case "layout/item_child_biking_news_history_data_0": {
        return R.layout.item_child_biking_news_history_data;
      }
      case "layout/fragment_not_add_0": {
        return R.layout.fragment_not_add;
      }
      case "layout/activity_goal_0": {
        return R.layout.activity_goal;
      }
      case "layout/activity_good_0": {
        return R.layout.activity_good;
      }
      case "layout/fragment_friend_list_0": {
        return R.layout.fragment_friend_list;
      }
      case "layout/activity_add_friend2_0": {
        return R.layout.activity_add_friend2;
      }
      case "layout/activity_home_0": {
        return R.layout.activity_home;
      }
      case "layout/app_bar_content_0": {
        return R.layout.app_bar_content;
      }
      case "layout/biking_news_comment_0": {
        return R.layout.biking_news_comment;
      }
      case "layout/item_head_biking_news_history_data_0": {
        return R.layout.item_head_biking_news_history_data;
      }
      case "layout/friend_list_header_0": {
        return R.layout.friend_list_header;
      }
      case "layout/item_honor_recommend_0": {
        return R.layout.item_honor_recommend;
      }
      case "layout/activity_my_store_0": {
        return R.layout.activity_my_store;
      }
      case "layout/fragment_add_friend_classification_0": {
        return R.layout.fragment_add_friend_classification;
      }
      case "layout/biking_news_share_item_0": {
        return R.layout.biking_news_share_item;
      }
      case "layout/activity_device_explain_0": {
        return R.layout.activity_device_explain;
      }
      case "layout/activity_friend_check_0": {
        return R.layout.activity_friend_check;
      }
      case "layout/activity_tire_spec_0": {
        return R.layout.activity_tire_spec;
      }
      case "layout/activity_warranty_0": {
        return R.layout.activity_warranty;
      }
      case "layout/list_dialog_0": {
        return R.layout.list_dialog;
      }
      case "layout/dialog_number_picker_0": {
        return R.layout.dialog_number_picker;
      }
      case "layout/biking_news_image_list_item_0": {
        return R.layout.biking_news_image_list_item;
      }
      case "layout/item_honor_record_0": {
        return R.layout.item_honor_record;
      }
      case "layout/activity_biking_news_history_data_0": {
        return R.layout.activity_biking_news_history_data;
      }
      case "layout/devices_manager_normal_item_0": {
        return R.layout.devices_manager_normal_item;
      }
      case "layout/fragment_tire_spec_0": {
        return R.layout.fragment_tire_spec;
      }
      case "layout/activity_select_brand_0": {
        return R.layout.activity_select_brand;
      }
      case "layout/activity_edit_favorite_bike_0": {
        return R.layout.activity_edit_favorite_bike;
      }
      case "layout/activity_biking_news_image_0": {
        return R.layout.activity_biking_news_image;
      }
      case "layout/list_dialog_item_0": {
        return R.layout.list_dialog_item;
      }
      case "layout/good_list_item_0": {
        return R.layout.good_list_item;
      }
      case "layout/brand_footer_item_0": {
        return R.layout.brand_footer_item;
      }
      case "layout/activity_carnival_0": {
        return R.layout.activity_carnival;
      }
      case "layout/activity_biking_news_share_0": {
        return R.layout.activity_biking_news_share;
      }
      case "layout/activity_add_friend_list_0": {
        return R.layout.activity_add_friend_list;
      }
      case "layout/activity_favorite_bike_0": {
        return R.layout.activity_favorite_bike;
      }
      case "layout/activity_tire_spec_explanation_0": {
        return R.layout.activity_tire_spec_explanation;
      }
      case "layout/add_friend_list_header_0": {
        return R.layout.add_friend_list_header;
      }
      case "layout/fragment_data_share_0": {
        return R.layout.fragment_data_share;
      }
      case "layout/dialog_wheel_0": {
        return R.layout.dialog_wheel;
      }
      case "layout/item_news_biking_history_0": {
        return R.layout.item_news_biking_history;
      }
      case "layout/biking_news_image_item_0": {
        return R.layout.biking_news_image_item;
      }
      case "layout/countdown_0": {
        return R.layout.countdown;
      }
      case "layout/activity_friend_manage_0": {
        return R.layout.activity_friend_manage;
      }
      case "layout/activity_biking_map_0": {
        return R.layout.activity_biking_map;
      }
      case "layout/tab_content_0": {
        return R.layout.tab_content;
      }
      case "layout/activity_my_notify_setting_0": {
        return R.layout.activity_my_notify_setting;
      }
      case "layout/fragment_news_feed_0": {
        return R.layout.fragment_news_feed;
      }
      case "layout/activity_biking_news_honor_detail_0": {
        return R.layout.activity_biking_news_honor_detail;
      }
      case "layout/activity_devices_manager_0": {
        return R.layout.activity_devices_manager;
      }
      case "layout/fragment_add_friend_list_0": {
        return R.layout.fragment_add_friend_list;
      }
      case "layout/fragment_news_list_0": {
        return R.layout.fragment_news_list;
      }
      case "layout/activity_bike_activation_0": {
        return R.layout.activity_bike_activation;
      }
      case "layout/brand_header_item_0": {
        return R.layout.brand_header_item;
      }
      case "layout/fragment_added_0": {
        return R.layout.fragment_added;
      }
      case "layout/dialog_list_option_item_0": {
        return R.layout.dialog_list_option_item;
      }
      case "layout/activity_store_0": {
        return R.layout.activity_store;
      }
      case "layout/activity_action_0": {
        return R.layout.activity_action;
      }
      case "layout/devices_manager_head_item_0": {
        return R.layout.devices_manager_head_item;
      }
      case "layout/activity_personal_score_0": {
        return R.layout.activity_personal_score;
      }
      case "layout/dialog_image_0": {
        return R.layout.dialog_image;
      }
      case "layout/dialog_input_0": {
        return R.layout.dialog_input;
      }
      case "layout/activity_register_0": {
        return R.layout.activity_register;
      }
      case "layout/activity_bike_bind_0": {
        return R.layout.activity_bike_bind;
      }
      case "layout/activity_honor_detail_0": {
        return R.layout.activity_honor_detail;
      }
      case "layout/biking_news_map_area_0": {
        return R.layout.biking_news_map_area;
      }
    }
    // Any tag not listed above also gets 0, the same value returned for a null tag, so callers
    // cannot tell an unknown tag from a missing one by the result alone.
    return 0;
  }
  /**
   * Because the names sit in a nested static class, Java builds the array only when this class is
   * first touched. That happens on the first call to convertBrIdToString, not when
   * DataBinderMapper is loaded or constructed.
   */
  private static class InnerBrLookup {
    /**
     * Position in this array is the binding id. For example, convertBrIdToString(0) gives "_all"
     * and convertBrIdToString(5) gives "bike". Inserting, removing or reordering a name shifts the
     * id of every later entry, so the list must stay aligned with whatever ids callers pass in.
     * After "_all" at index 0, the names run in ascending character order with uppercase before
     * lowercase. That is why "checkEvent" precedes "checkedEvent" and "isLoadMoreGone" precedes
     * "isLoading".
     */
    static String[] sKeys = new String[]{
      "_all",
      "addEvent",
      "avgSpeed",
      "badgeCount",
      "bestStatistics",
      "bike",
      "brand",
      "cancelEvent",
      "centerData",
      "checkEvent",
      "checkedEvent",
      "child",
      "classification",
      "clickEvent",
      "commentCount",
      "count",
      "cscState",
      "determineEvent",
      "device",
      "friend",
      "goalMaxUnit",
      "goalMaxValue",
      "goalUnit",
      "goalValue",
      "head",
      "honor",
      "honorCount",
      "honorData",
      "honors",
      "hrState",
      "ids",
      "image",
      "imageEvent",
      "isHrTooHigh",
      "isLike",
      "isLoadMoreGone",
      "isLoading",
      "isOpen",
      "isRefresh",
      "isSelect",
      "isVisible",
      "leftData",
      "like",
      "longClickEvent",
      "model",
      "monthStatistics",
      "object",
      "position",
      "rightData",
      "sectionName",
      "sectionType",
      "statistics",
      "store",
      "time",
      "tireSpec",
      "title",
      "totalStatistics",
      "user",
      "userGoalValue",
      "value",
      "viewData",
      "warranty",
      "weekStatistics",
      "welcomeDes1",
      "welcomeDes2",
      "welcomeTitle"};
  }
}
