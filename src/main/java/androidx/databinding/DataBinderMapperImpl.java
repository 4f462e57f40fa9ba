/*
 * Converts between three keys used to find bindings: a view's string tag, an R.layout int, and a
 * BR int. getLayoutId turns a tag such as "layout/fragment_my_0" into R.layout.fragment_my.
 * getDataBinder turns that int plus the inflated root view into a new object of the binding class
 * paired with it, here FragmentMyBindingImpl. convertBrIdToString turns a BR int back into its
 * field name through the static sKeys table in InnerBrLookup, which is filled once when first
 * used. The two switches have to list the same layouts, because an id known to only one of them
 * ends as 0 or null instead of a binding.
 */
package androidx.databinding;

import com.zaldemex.giant.R;

import tw.com.prinevia.ridelifegc.BR;
import tw.com.prinevia.ridelifegc.databinding.FragmentAccountMergeBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.AccountMergeBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.AccountMergeFailBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ActivityActionBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityAddFriendBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityAddSmsContactBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityBikeDetailBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ActivityBindMailBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ActivityCarnivalBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityCrashErrorBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ActivityDeviceExplainBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityMyNotifySettingBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivitySmsContactBinding;
import tw.com.prinevia.ridelifegc.databinding.ActivityStoreBinding;
import tw.com.prinevia.ridelifegc.databinding.AddBikeBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentAddFriendClassificationBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ActivityAddFriend2BindingImpl;
import tw.com.prinevia.ridelifegc.databinding.AddFriendListBinding;
import tw.com.prinevia.ridelifegc.databinding.AddFriendListHeaderBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.AddFriendListItemBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.AddNotifyContactBinding;
import tw.com.prinevia.ridelifegc.databinding.SituationalSimulationBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.TargetPowerBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.AdvertisingFragmentBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.AppBarContentBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ItemBikeComputerConnectContentBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentEbikeDetailBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ActivityBikeFrameBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.BikeEnableBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentGiantBikeBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ItemBikeTrainerConnectBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.BikingAppealsBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentCyclingBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.BikingHonorBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.BikingHistoryBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.BikingHistoryHeadBinding;
import tw.com.prinevia.ridelifegc.databinding.BikingHistoryItemBinding;
import tw.com.prinevia.ridelifegc.databinding.BikingNewsBottomAreaBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.BikingNewsMapAreaBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.BikingNewsCommentBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ActivityBikingNewsBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.BikingNewsHistoryDataBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.BikingNewsHonorDetailBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.BikingNewsImageItemBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.BikingNewsImageBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.BindPhoneBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.CaptchaImageBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.CertificationBinding;
import tw.com.prinevia.ridelifegc.databinding.ItemRankAreaItemBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ItemAreaExpandBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ActivityBikeComputerConnectBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.CountdownBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.BikeTrainerCyclingBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ActivityCyclingBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ActivityCyclingMapBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.MapZoomBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ItemBikeComputerConnectHeaderBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.DevicesManagerHeadItemBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.DevicesManagerNormalItemBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.DevicesManagerBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ConnectedContentBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ActivityBikeTrainerConnectBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ActivityBikeComputerConnectedBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentForceLogoutBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.DialogMultiNumberPickerBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.DialogInputBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.DialogListNonImageItemBinding;
import tw.com.prinevia.ridelifegc.databinding.DialogSingleEdittextBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.DialogSingleInputBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ItemHeaderBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.LaunchBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.EditBikeBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.EditHistoryImageBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.NewsEditAddImageBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.EmptyHonorBinding;
import tw.com.prinevia.ridelifegc.databinding.ItemRankAreaExpandBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ActivityBikeMissingBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ManualFragmentBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentNormalBikeBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ItemBikesImagesBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.EbikeFragmentBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentProductReviewBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentStoreReviewBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FavoriteBikesBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentAddFriendListBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentFriendSearchBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.UserProfileBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FriendCheckBinding;
import tw.com.prinevia.ridelifegc.databinding.FriendCheckItemBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentAddedBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentNotAddBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FriendListNormalBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FriendSearchMyFriendItemBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FriendListHeaderBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentFriendManagerListBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FriendManageBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FriendRankingBinding;
import tw.com.prinevia.ridelifegc.databinding.FriendSearchSystemUsersItemBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FullScreenDialogBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.GetBackPwdBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ActivityGoalBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.GoalHonorBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.GoodLayoutBinding;
import tw.com.prinevia.ridelifegc.databinding.GiantBikeDetailFragmentBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.BikeImageBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.HistoryVersionBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FindFragmentBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ActivityHomeBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentKilledCrossDayDialogBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentClubBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.GoalHonorTabContentBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.HonorFragmentationDetailBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ActivityHonorDetailBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.HonorFragmentationBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.MainHonorFragmentationItemBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ItemHonorRecommendBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ItemSubHonorFragmentationBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ItemGetHonorBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.IntegralHistoryBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.IntegralHistoryItemBinding;
import tw.com.prinevia.ridelifegc.databinding.IntroductionBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ItemOfflineMapExpandBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ItemNewsOfficialBinding;
import tw.com.prinevia.ridelifegc.databinding.ItemNoticeMessageBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ScanTypeMenuBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ItemRoutebookDownloadBinding;
import tw.com.prinevia.ridelifegc.databinding.GoodListItemBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ListDialogBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ListDialogItemBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.LoadMoreFailBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.LoadMoreBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentProgressTitleDialogBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.LoginBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ManualBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.MapInfoWindowBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentMyBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.MyStoreBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.EditHistoryDataBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.NewsEditImageBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.NewsFeedBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ItemNewsAddImageBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.BikingNewsImageListItemBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ItemNewsImagesBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.NoticeMessageBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.NewsListBinding;
import tw.com.prinevia.ridelifegc.databinding.EditHistoryImagePagerBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.NewsBikingHistoryItemBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.NewsCommentBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.NotifyContactBinding;
import tw.com.prinevia.ridelifegc.databinding.NumberPickerDialogBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.DialogWheelBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.DialogSingleNumberPickerBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentOfflineMapDownloadManagerBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.OfflineMapItemBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.OfflineMapListFragmentBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.OfflineMapBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.RoutebookLikeBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.PersonalScoreBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentPhotoDialogBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FriendHomeBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentHorizontalProgressDialogBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ProgressDialogFragmentBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentKilledNotCrossDayDialogBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentProductReviewedBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.QrCodeBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.PurchaseReviewBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.MyQrcodeBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.RankBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.RankListBinding;
import tw.com.prinevia.ridelifegc.databinding.RankingListItemBinding;
import tw.com.prinevia.ridelifegc.databinding.RankingNationalBinding;
import tw.com.prinevia.ridelifegc.databinding.RatingBinding;
import tw.com.prinevia.ridelifegc.databinding.ReUploadBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ReUploadItemBinding;
import tw.com.prinevia.ridelifegc.databinding.ReceiveBikeBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.RouteBookRecommendHeadBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ConnectedHeaderBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.SyncFailDetailBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ActivityBestRecordBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.RegisterBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentResistanceLevelBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.RetrievePasswordBinding;
import tw.com.prinevia.ridelifegc.databinding.PersonalInfoBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.PauseBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentRoutebookBookBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.RouteBookContentInfoBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.RouteBookContentCommentBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.RoutebookContentFunctionBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.RouteBookContentBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentRoutebookDownloadListBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.RouteBookDownloadContentBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.RouteBookHeadPageBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ItemTextviewBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ItemRoutebookCategoryBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ActivityRoutebookLikeBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.RouteBookListBinding;
import tw.com.prinevia.ridelifegc.databinding.RouteBookAddFooterBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.RouteBookRecommendItemBinding;
import tw.com.prinevia.ridelifegc.databinding.RoutebookAddBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.RoutebookAddMapHalfWayBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.RoutebookAddMapPointBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.RoutebookAddSettingBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.RoutebookContentLikeBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.RoutebookContentMapBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.RoutebookRecommendBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.RoutebookSearchBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.RoutebookServiceBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ScanOtherMessageBinding;
import tw.com.prinevia.ridelifegc.databinding.ScannerBinding;
import tw.com.prinevia.ridelifegc.databinding.ScreenActionBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.SearchVerificationBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.SettingOptionBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.MySettingBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.MyRideSettingBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.StartBikeBinding;
import tw.com.prinevia.ridelifegc.databinding.StoreCityBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentStoreBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.StoreInvitationBinding;
import tw.com.prinevia.ridelifegc.databinding.StoreItemBinding;
import tw.com.prinevia.ridelifegc.databinding.FragmentStoreReviewedBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.SelectStoreBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ActivityStoreAreaBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.TabContentBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.AreaHeadBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ItemHeadBikingNewsHistoryDataBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.TireSpecificationBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ActivityTireSpecificationBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.TitleRedPointBinding;
import tw.com.prinevia.ridelifegc.databinding.ItemRankAreaHeadBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ItemOfflineMapHeadBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.LoadMoreCompleteBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.TtsSettingBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ItemChildBikingNewsHistoryDataBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.WarrantyCardBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.WebBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentWebBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.FragmentIntroductionBindingImpl;
import tw.com.prinevia.ridelifegc.databinding.ItemStandardSpecificationBindingImpl;

/**
 * Maps layout ids and layout tags to their generated bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;
  /**
   * Takes no arguments and sets no fields, because the class has no instance state. Any two
   * instances therefore answer every call the same way, working only from the arguments and the
   * static sKeys table.
   */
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
                // This first case shows that a binding class cannot be read off its layout name.
                // activity_account_merge builds AccountMergeBindingImpl, while
                // fragment_account_merge further down builds FragmentAccountMergeBindingImpl.
                // Callers get back a plain ViewDataBinding and must cast it to the class paired
                // here. Casting it to any other binding class throws ClassCastException, so when a
                // layout or a binding class is renamed, the pairing in this switch is the first
                // thing to check.
                case R.layout.activity_account_merge:
                    // Each matching case builds a new object with new, so two calls with the same
                    // view and id return two separate bindings; nothing is cached or reused.
                    // bindingComponent is handed to the constructor as it is, null included, and
                    // this method never reads it.
                    return new AccountMergeBindingImpl(bindingComponent, view);
                // Classes with and without the Impl suffix are built the same way, from the
                // component and the root view. Every branch returns its object as a
                // ViewDataBinding, so each class named in this switch must be assignable to that
                // type or the method will not compile.
                case R.layout.activity_action:
                    return new ActivityActionBinding(bindingComponent, view);
                // activity_add_bike loses its activity_ prefix in AddBikeBindingImpl, while
                // activity_add_friend just below keeps it in ActivityAddFriendBinding. Layout
                // names built the same way can therefore lead to class names built differently,
                // and each has to be looked up here rather than guessed.
                case R.layout.activity_add_bike:
                    return new AddBikeBindingImpl(bindingComponent, view);
                case R.layout.activity_add_friend:
                    return new ActivityAddFriendBinding(bindingComponent, view);
                // activity_add_friend2 has its own id and its own case, separate from
                // activity_add_friend. The two build ActivityAddFriend2BindingImpl and
                // ActivityAddFriendBinding. If the two ids were swapped, each view would be paired
                // with the other layout's binding class.
                case R.layout.activity_add_friend2:
                    return new ActivityAddFriend2BindingImpl(bindingComponent, view);
                // activity_add_friend_list builds AddFriendListBinding, while
                // fragment_add_friend_list builds FragmentAddFriendListBindingImpl. Only the
                // activity_ or fragment_ prefix tells the two ids apart. A caller that passes the
                // wrong one of the pair gets a binding of the wrong class, not null, so the
                // mistake shows up only later, at a cast or when views are used.
                case R.layout.activity_add_friend_list:
                    return new AddFriendListBinding(bindingComponent, view);
                case R.layout.activity_add_notify_contact:
                    return new AddNotifyContactBinding(bindingComponent, view);
                case R.layout.activity_add_sms_contact:
                    return new ActivityAddSmsContactBinding(bindingComponent, view);
                case R.layout.activity_best_record:
                    return new ActivityBestRecordBindingImpl(bindingComponent, view);
                // activity_bike_certification maps to CertificationBinding, a name that keeps
                // neither the activity nor the bike part. Searching the binding package for words
                // from the layout name would not find the class, so this case is the one place
                // that links the two.
                case R.layout.activity_bike_certification:
                    return new CertificationBinding(bindingComponent, view);
                case R.layout.activity_bike_computer_connect:
                    return new ActivityBikeComputerConnectBindingImpl(bindingComponent, view);
                // activity_bike_computer_connect and activity_bike_computer_connected differ by
                // two letters and build ActivityBikeComputerConnectBindingImpl and
                // ActivityBikeComputerConnectedBindingImpl. The switch compares whole int values,
                // so similar names never clash at run time, but they are easy to mix up when a
                // case is added or moved by hand.
                case R.layout.activity_bike_computer_connected:
                    return new ActivityBikeComputerConnectedBindingImpl(bindingComponent, view);
                case R.layout.activity_bike_detail:
                    return new ActivityBikeDetailBindingImpl(bindingComponent, view);
                case R.layout.activity_bike_enable:
                    return new BikeEnableBindingImpl(bindingComponent, view);
                case R.layout.activity_bike_frame:
                    return new ActivityBikeFrameBindingImpl(bindingComponent, view);
                case R.layout.activity_bike_missing:
                    return new ActivityBikeMissingBindingImpl(bindingComponent, view);
                case R.layout.activity_bike_trainer_connect:
                    return new ActivityBikeTrainerConnectBindingImpl(bindingComponent, view);
                // activity_bikes builds FavoriteBikesBinding, whose name adds a word that the
                // layout name lacks. The tag "layout/activity_bikes_0" in getLayoutId leads to
                // this same id, so a view carrying that tag ends up as a FavoriteBikesBinding.
                case R.layout.activity_bikes:
                    return new FavoriteBikesBinding(bindingComponent, view);
                case R.layout.activity_biking_appeals:
                    return new BikingAppealsBindingImpl(bindingComponent, view);
                case R.layout.activity_biking_history:
                    return new BikingHistoryBindingImpl(bindingComponent, view);
                case R.layout.activity_biking_honor:
                    return new BikingHonorBindingImpl(bindingComponent, view);
                case R.layout.activity_biking_news:
                    return new ActivityBikingNewsBindingImpl(bindingComponent, view);
                // activity_biking_news_history_data builds BikingNewsHistoryDataBindingImpl.
                // item_head_biking_news_history_data and item_child_biking_news_history_data have
                // cases of their own further down, each with its own ItemHead or ItemChild class.
                // Each of the three ids needs its own case, and each view must be passed with the
                // id of the layout it came from.
                case R.layout.activity_biking_news_history_data:
                    return new BikingNewsHistoryDataBindingImpl(bindingComponent, view);
                case R.layout.activity_biking_news_honor_detail:
                    return new BikingNewsHonorDetailBindingImpl(bindingComponent, view);
                case R.layout.activity_biking_news_image:
                    return new BikingNewsImageBindingImpl(bindingComponent, view);
                case R.layout.activity_bind_mail:
                    return new ActivityBindMailBindingImpl(bindingComponent, view);
                case R.layout.activity_bind_phone:
                    return new BindPhoneBindingImpl(bindingComponent, view);
                case R.layout.activity_carnival:
                    return new ActivityCarnivalBinding(bindingComponent, view);
                case R.layout.activity_crash_error:
                    return new ActivityCrashErrorBindingImpl(bindingComponent, view);
                // activity_cycling and activity_cycling_map are separate ids with separate
                // classes, and fragment_cycling and fragment_bike_trainer_cycling add two more. A
                // view inflated from any one of them must come with that exact id. The switch has
                // no fallback to a similar name, so a wrong id in the family gives the wrong class
                // and an unknown id gives null.
                case R.layout.activity_cycling:
                    return new ActivityCyclingBindingImpl(bindingComponent, view);
                case R.layout.activity_cycling_map:
                    return new ActivityCyclingMapBindingImpl(bindingComponent, view);
                case R.layout.activity_device_explain:
                    return new ActivityDeviceExplainBinding(bindingComponent, view);
                // activity_devices_manager builds DevicesManagerBindingImpl.
                // devices_manager_head_item and devices_manager_normal_item have their own cases
                // below, so each row layout is looked up by its own id, never by the id of the
                // layout that holds it.
                case R.layout.activity_devices_manager:
                    return new DevicesManagerBindingImpl(bindingComponent, view);
                case R.layout.activity_edit_bike:
                    return new EditBikeBindingImpl(bindingComponent, view);
                case R.layout.activity_edit_history_data:
                    return new EditHistoryDataBindingImpl(bindingComponent, view);
                case R.layout.activity_edit_history_image:
                    return new EditHistoryImageBindingImpl(bindingComponent, view);
                // activity_friend_check builds FriendCheckBinding, with no Impl suffix, while
                // friend_check_item builds FriendCheckItemBindingImpl. The suffix changes only the
                // class name, not how the case works: both are built from the same two arguments
                // and returned as ViewDataBinding.
                case R.layout.activity_friend_check:
                    return new FriendCheckBinding(bindingComponent, view);
                case R.layout.activity_friend_home:
                    return new FriendHomeBindingImpl(bindingComponent, view);
                case R.layout.activity_friend_manage:
                    return new FriendManageBindingImpl(bindingComponent, view);
                case R.layout.activity_get_back_pwd:
                    return new GetBackPwdBindingImpl(bindingComponent, view);
                case R.layout.activity_goal:
                    return new ActivityGoalBindingImpl(bindingComponent, view);
                // activity_good builds GoodLayoutBinding, and good_list_item further down builds
                // GoodListItemBindingImpl. The word Layout appears in the class name here but in
                // no layout name, which is one more reason the pairing has to be read from this
                // switch.
                case R.layout.activity_good:
                    return new GoodLayoutBinding(bindingComponent, view);
                case R.layout.activity_history_version:
                    return new HistoryVersionBindingImpl(bindingComponent, view);
                case R.layout.activity_home:
                    return new ActivityHomeBindingImpl(bindingComponent, view);
                case R.layout.activity_honor_detail:
                    return new ActivityHonorDetailBindingImpl(bindingComponent, view);
                case R.layout.activity_honor_fragmentation_detail:
                    return new HonorFragmentationDetailBindingImpl(bindingComponent, view);
                case R.layout.activity_introduction:
                    return new IntroductionBindingImpl(bindingComponent, view);
                case R.layout.activity_launch:
                    return new LaunchBindingImpl(bindingComponent, view);
                case R.layout.activity_login:
                    return new LoginBindingImpl(bindingComponent, view);
                case R.layout.activity_manual:
                    return new ManualBindingImpl(bindingComponent, view);
                // Three settings layouts follow three naming styles: activity_my_notify_setting
                // builds ActivityMyNotifySettingBinding, activity_my_ride_setting builds
                // MyRideSettingBindingImpl, and activity_my_setting builds MySettingBindingImpl.
                // activity_setting_option, further down, builds SettingOptionBindingImpl.
                case R.layout.activity_my_notify_setting:
                    return new ActivityMyNotifySettingBinding(bindingComponent, view);
                case R.layout.activity_my_qrcode:
                    return new MyQrcodeBindingImpl(bindingComponent, view);
                case R.layout.activity_my_ride_setting:
                    return new MyRideSettingBindingImpl(bindingComponent, view);
                case R.layout.activity_my_setting:
                    return new MySettingBindingImpl(bindingComponent, view);
                case R.layout.activity_my_store:
                    return new MyStoreBindingImpl(bindingComponent, view);
                case R.layout.activity_notice_message:
                    return new NoticeMessageBindingImpl(bindingComponent, view);
                // activity_notify_contact builds NotifyContactBinding, and
                // activity_add_notify_contact above builds AddNotifyContactBinding. Both drop the
                // activity_ prefix and both lack the Impl suffix, so the pair stays consistent
                // with each other but not with most of the other activity_ cases.
                case R.layout.activity_notify_contact:
                    return new NotifyContactBinding(bindingComponent, view);
                case R.layout.activity_offline_map:
                    return new OfflineMapBindingImpl(bindingComponent, view);
                case R.layout.activity_personal_info:
                    return new PersonalInfoBindingImpl(bindingComponent, view);
                case R.layout.activity_personal_score:
                    return new PersonalScoreBindingImpl(bindingComponent, view);
                case R.layout.activity_purchase_review:
                    return new PurchaseReviewBindingImpl(bindingComponent, view);
                // activity_qrcode_scanner builds ScannerBinding. The other layouts with qrcode in
                // the name map elsewhere: activity_my_qrcode to MyQrcodeBindingImpl and
                // fragment_qrcode to QrCodeBindingImpl, the second spelt with a capital C. Java
                // class names are case-sensitive, so code naming one of these classes must match
                // the exact spelling.
                case R.layout.activity_qrcode_scanner:
                    return new ScannerBinding(bindingComponent, view);
                // activity_rank builds RankBindingImpl. fragment_rank_list builds RankListBinding
                // and rank_list_item builds RankingListItemBinding, so three layouts with rank in
                // the name give three classes with no shared prefix.
                case R.layout.activity_rank:
                    return new RankBindingImpl(bindingComponent, view);
                // activity_re_upload builds ReUploadBindingImpl, and item_re_upload further down
                // builds ReUploadItemBinding, where Item moves to the end of the class name and
                // the Impl suffix is dropped.
                case R.layout.activity_re_upload:
                    return new ReUploadBindingImpl(bindingComponent, view);
                case R.layout.activity_receive_bike:
                    return new ReceiveBikeBindingImpl(bindingComponent, view);
                case R.layout.activity_register:
                    return new RegisterBindingImpl(bindingComponent, view);
                case R.layout.activity_routebook_add:
                    return new RoutebookAddBindingImpl(bindingComponent, view);
                case R.layout.activity_routebook_add_setting:
                    return new RoutebookAddSettingBindingImpl(bindingComponent, view);
                // The routebook cases mix RouteBook and Routebook in their class names:
                // activity_routebook_content builds RouteBookContentBindingImpl, while
                // activity_routebook_add builds RoutebookAddBindingImpl. Both spellings resolve
                // only because each import above matches its own case exactly. A class written
                // with the other casing would not resolve.
                case R.layout.activity_routebook_content:
                    return new RouteBookContentBindingImpl(bindingComponent, view);
                case R.layout.activity_routebook_download_content:
                    return new RouteBookDownloadContentBindingImpl(bindingComponent, view);
                case R.layout.activity_routebook_like:
                    return new ActivityRoutebookLikeBindingImpl(bindingComponent, view);
                case R.layout.activity_routebook_recommend:
                    return new RoutebookRecommendBindingImpl(bindingComponent, view);
                case R.layout.activity_routebook_search:
                    return new RoutebookSearchBindingImpl(bindingComponent, view);
                case R.layout.activity_routebook_service:
                    return new RoutebookServiceBindingImpl(bindingComponent, view);
                case R.layout.activity_screen_action:
                    return new ScreenActionBindingImpl(bindingComponent, view);
                case R.layout.activity_search_verification:
                    return new SearchVerificationBindingImpl(bindingComponent, view);
                case R.layout.activity_select_store:
                    return new SelectStoreBindingImpl(bindingComponent, view);
                case R.layout.activity_setting_option:
                    return new SettingOptionBindingImpl(bindingComponent, view);
                case R.layout.activity_sms_contact:
                    return new ActivitySmsContactBinding(bindingComponent, view);
                // The store layouts map without a common pattern. activity_store builds
                // ActivityStoreBinding, activity_store_area builds ActivityStoreAreaBindingImpl,
                // activity_my_store builds MyStoreBindingImpl, fragment_store builds
                // FragmentStoreBindingImpl and item_store builds StoreItemBinding. Each has its
                // own case and its own tag in getLayoutId.
                case R.layout.activity_store:
                    return new ActivityStoreBinding(bindingComponent, view);
                case R.layout.activity_store_area:
                    return new ActivityStoreAreaBindingImpl(bindingComponent, view);
                case R.layout.activity_sync_fail_detail:
                    return new SyncFailDetailBindingImpl(bindingComponent, view);
                case R.layout.activity_tire_specification:
                    return new ActivityTireSpecificationBindingImpl(bindingComponent, view);
                case R.layout.activity_tts_setting:
                    return new TtsSettingBindingImpl(bindingComponent, view);
                case R.layout.activity_user_profile:
                    return new UserProfileBindingImpl(bindingComponent, view);
                case R.layout.activity_warranty_card:
                    return new WarrantyCardBindingImpl(bindingComponent, view);
                case R.layout.activity_web:
                    return new WebBindingImpl(bindingComponent, view);
                // add_friend_list_header and add_friend_list_item are separate ids, building
                // AddFriendListHeaderBindingImpl and AddFriendListItemBindingImpl. They are looked
                // up the same way as the activity_ layouts above: a layout name without a prefix
                // needs no different handling in either switch.
                case R.layout.add_friend_list_header:
                    return new AddFriendListHeaderBindingImpl(bindingComponent, view);
                case R.layout.add_friend_list_item:
                    return new AddFriendListItemBindingImpl(bindingComponent, view);
                case R.layout.app_bar_content:
                    return new AppBarContentBindingImpl(bindingComponent, view);
                case R.layout.bike_image:
                    return new BikeImageBindingImpl(bindingComponent, view);
                case R.layout.biking_news_bottom_area:
                    return new BikingNewsBottomAreaBindingImpl(bindingComponent, view);
                case R.layout.biking_news_comment:
                    return new BikingNewsCommentBindingImpl(bindingComponent, view);
                case R.layout.biking_news_image_item:
                    return new BikingNewsImageItemBindingImpl(bindingComponent, view);
                case R.layout.biking_news_image_list_item:
                    return new BikingNewsImageListItemBindingImpl(bindingComponent, view);
                case R.layout.biking_news_map_area:
                    return new BikingNewsMapAreaBindingImpl(bindingComponent, view);
                // countdown has no prefix at all and builds CountdownBindingImpl. Its tag in
                // getLayoutId is "layout/countdown_0", which follows the same pattern as the
                // longer names, so a short name needs no special case.
                case R.layout.countdown:
                    return new CountdownBindingImpl(bindingComponent, view);
                case R.layout.devices_manager_head_item:
                    return new DevicesManagerHeadItemBindingImpl(bindingComponent, view);
                case R.layout.devices_manager_normal_item:
                    return new DevicesManagerNormalItemBindingImpl(bindingComponent, view);
                // dialog_binding_store builds StoreInvitationBinding. Apart from "Binding", the
                // two names share only the word store. A maintainer who starts from the class has
                // to search this switch for StoreInvitationBinding to find the layout it serves.
                case R.layout.dialog_binding_store:
                    return new StoreInvitationBinding(bindingComponent, view);
                case R.layout.dialog_input:
                    return new DialogInputBindingImpl(bindingComponent, view);
                // dialog_list_non_image_option_item builds DialogListNonImageItemBinding, dropping
                // the word option. Removing a word from the layout name would need a matching
                // change in the R.layout name used here and in the tag literal in getLayoutId, but
                // not necessarily in the class name.
                case R.layout.dialog_list_non_image_option_item:
                    return new DialogListNonImageItemBinding(bindingComponent, view);
                case R.layout.dialog_multi_number_picker:
                    return new DialogMultiNumberPickerBindingImpl(bindingComponent, view);
                // dialog_number_picker builds NumberPickerDialogBindingImpl, with Dialog moved to
                // the end. Its neighbours dialog_multi_number_picker and
                // dialog_single_number_picker keep Dialog in front. Three picker layouts therefore
                // give three classes, and only this switch shows which is which.
                case R.layout.dialog_number_picker:
                    return new NumberPickerDialogBindingImpl(bindingComponent, view);
                case R.layout.dialog_single_edittext:
                    return new DialogSingleEdittextBindingImpl(bindingComponent, view);
                case R.layout.dialog_single_input:
                    return new DialogSingleInputBindingImpl(bindingComponent, view);
                case R.layout.dialog_single_number_picker:
                    return new DialogSingleNumberPickerBindingImpl(bindingComponent, view);
                case R.layout.dialog_wheel:
                    return new DialogWheelBindingImpl(bindingComponent, view);
                case R.layout.edit_history_image_pager:
                    return new EditHistoryImagePagerBindingImpl(bindingComponent, view);
                case R.layout.fragment_account_merge:
                    return new FragmentAccountMergeBindingImpl(bindingComponent, view);
                // fragment_account_merge_fail builds AccountMergeFailBindingImpl, without the
                // Fragment word that fragment_account_merge keeps in
                // FragmentAccountMergeBindingImpl just above. Two layouts that differ only by a
                // _fail ending have class names that differ by more than that.
                case R.layout.fragment_account_merge_fail:
                    return new AccountMergeFailBindingImpl(bindingComponent, view);
                case R.layout.fragment_add_friend_classification:
                    return new FragmentAddFriendClassificationBindingImpl(bindingComponent, view);
                case R.layout.fragment_add_friend_list:
                    return new FragmentAddFriendListBindingImpl(bindingComponent, view);
                case R.layout.fragment_added:
                    return new FragmentAddedBindingImpl(bindingComponent, view);
                // fragment_advertising builds AdvertisingFragmentBindingImpl, with Fragment moved
                // to the end. fragment_ebike, fragment_find and fragment_manual follow the same
                // pattern, unlike most other fragment_ layouts, which keep Fragment at the start
                // of the class name.
                case R.layout.fragment_advertising:
                    return new AdvertisingFragmentBindingImpl(bindingComponent, view);
                case R.layout.fragment_bike_trainer_cycling:
                    return new BikeTrainerCyclingBindingImpl(bindingComponent, view);
                case R.layout.fragment_captcha_image:
                    return new CaptchaImageBindingImpl(bindingComponent, view);
                case R.layout.fragment_club:
                    return new FragmentClubBindingImpl(bindingComponent, view);
                case R.layout.fragment_cycling:
                    return new FragmentCyclingBindingImpl(bindingComponent, view);
                case R.layout.fragment_ebike:
                    return new EbikeFragmentBindingImpl(bindingComponent, view);
                case R.layout.fragment_ebike_detail:
                    return new FragmentEbikeDetailBindingImpl(bindingComponent, view);
                case R.layout.fragment_find:
                    return new FindFragmentBindingImpl(bindingComponent, view);
                case R.layout.fragment_force_logout:
                    return new FragmentForceLogoutBindingImpl(bindingComponent, view);
                case R.layout.fragment_friend_manager_list:
                    return new FragmentFriendManagerListBindingImpl(bindingComponent, view);
                // fragment_friend_rank builds FriendRankingBinding, and fragment_national_rank
                // further down builds RankingNationalBinding. Rank in the layout name becomes
                // Ranking in both class names, at the start of one and in the middle of the other.
                case R.layout.fragment_friend_rank:
                    return new FriendRankingBinding(bindingComponent, view);
                case R.layout.fragment_friend_search:
                    return new FragmentFriendSearchBindingImpl(bindingComponent, view);
                case R.layout.fragment_giant_bike:
                    return new FragmentGiantBikeBindingImpl(bindingComponent, view);
                case R.layout.fragment_giant_bike_detail:
                    return new GiantBikeDetailFragmentBindingImpl(bindingComponent, view);
                case R.layout.fragment_horizontal_progress_dialog:
                    return new FragmentHorizontalProgressDialogBindingImpl(bindingComponent, view);
                case R.layout.fragment_introduction:
                    return new FragmentIntroductionBindingImpl(bindingComponent, view);
                // fragment_killed_cross_day_dialog and fragment_killed_not_cross_day_dialog differ
                // only by not_. Their classes differ the same way, so a mix-up between the two ids
                // returns the other class without any error from this method.
                case R.layout.fragment_killed_cross_day_dialog:
                    return new FragmentKilledCrossDayDialogBindingImpl(bindingComponent, view);
                case R.layout.fragment_killed_not_cross_day_dialog:
                    return new FragmentKilledNotCrossDayDialogBindingImpl(bindingComponent, view);
                case R.layout.fragment_manual:
                    return new ManualFragmentBindingImpl(bindingComponent, view);
                case R.layout.fragment_my:
                    return new FragmentMyBindingImpl(bindingComponent, view);
                case R.layout.fragment_national_rank:
                    return new RankingNationalBinding(bindingComponent, view);
                case R.layout.fragment_news_feed:
                    return new NewsFeedBindingImpl(bindingComponent, view);
                case R.layout.fragment_news_list:
                    return new NewsListBinding(bindingComponent, view);
                case R.layout.fragment_normal_bike:
                    return new FragmentNormalBikeBindingImpl(bindingComponent, view);
                case R.layout.fragment_not_add:
                    return new FragmentNotAddBindingImpl(bindingComponent, view);
                case R.layout.fragment_offline_map_download_manager:
                    return new FragmentOfflineMapDownloadManagerBindingImpl(bindingComponent, view);
                case R.layout.fragment_offline_map_list:
                    return new OfflineMapListFragmentBindingImpl(bindingComponent, view);
                // fragment_pause builds PauseBindingImpl, keeping only one word of the layout
                // name. Names this short match many search results in the project, so this case is
                // the dependable way to find which layout the class serves.
                case R.layout.fragment_pause:
                    return new PauseBindingImpl(bindingComponent, view);
                case R.layout.fragment_photo_dialog:
                    return new FragmentPhotoDialogBindingImpl(bindingComponent, view);
                case R.layout.fragment_product_review:
                    return new FragmentProductReviewBindingImpl(bindingComponent, view);
                case R.layout.fragment_product_reviewed:
                    return new FragmentProductReviewedBindingImpl(bindingComponent, view);
                // fragment_progress_dialog builds ProgressDialogFragmentBindingImpl, with Fragment
                // at the end. fragment_progress_title_dialog and
                // fragment_horizontal_progress_dialog build classes that start with Fragment, so
                // the three progress dialog classes share no common prefix.
                case R.layout.fragment_progress_dialog:
                    return new ProgressDialogFragmentBindingImpl(bindingComponent, view);
                case R.layout.fragment_progress_title_dialog:
                    return new FragmentProgressTitleDialogBindingImpl(bindingComponent, view);
                case R.layout.fragment_qrcode:
                    return new QrCodeBindingImpl(bindingComponent, view);
                case R.layout.fragment_rank_list:
                    return new RankListBinding(bindingComponent, view);
                // fragment_rating_dialog builds RatingBinding. Both fragment and dialog are
                // dropped, so the class name gives no hint of which layout prefix to look for.
                case R.layout.fragment_rating_dialog:
                    return new RatingBinding(bindingComponent, view);
                case R.layout.fragment_resistance_level:
                    return new FragmentResistanceLevelBindingImpl(bindingComponent, view);
                // fragment_retrieve_password builds RetrievePasswordBinding without the Fragment
                // word and without the Impl suffix. The two-argument constructor call is the same
                // as in every other case.
                case R.layout.fragment_retrieve_password:
                    return new RetrievePasswordBinding(bindingComponent, view);
                case R.layout.fragment_routebook_book:
                    return new FragmentRoutebookBookBindingImpl(bindingComponent, view);
                // fragment_routebook_book_list builds RouteBookListBinding, dropping both fragment
                // and one book. fragment_routebook_book, just above, builds
                // FragmentRoutebookBookBindingImpl, so the two names are spelt differently and
                // need separate lookups.
                case R.layout.fragment_routebook_book_list:
                    return new RouteBookListBinding(bindingComponent, view);
                case R.layout.fragment_routebook_download_list:
                    return new FragmentRoutebookDownloadListBindingImpl(bindingComponent, view);
                case R.layout.fragment_situational_simulation:
                    return new SituationalSimulationBindingImpl(bindingComponent, view);
                case R.layout.fragment_start_bike:
                    return new StartBikeBinding(bindingComponent, view);
                case R.layout.fragment_store:
                    return new FragmentStoreBindingImpl(bindingComponent, view);
                case R.layout.fragment_store_review:
                    return new FragmentStoreReviewBindingImpl(bindingComponent, view);
                case R.layout.fragment_store_reviewed:
                    return new FragmentStoreReviewedBindingImpl(bindingComponent, view);
                case R.layout.fragment_target_power:
                    return new TargetPowerBindingImpl(bindingComponent, view);
                case R.layout.fragment_web:
                    return new FragmentWebBindingImpl(bindingComponent, view);
                case R.layout.friend_check_item:
                    return new FriendCheckItemBindingImpl(bindingComponent, view);
                case R.layout.friend_list_header:
                    return new FriendListHeaderBindingImpl(bindingComponent, view);
                case R.layout.friend_list_normal:
                    return new FriendListNormalBindingImpl(bindingComponent, view);
                case R.layout.friend_search_my_friend_item:
                    return new FriendSearchMyFriendItemBindingImpl(bindingComponent, view);
                case R.layout.friend_search_system_users_item:
                    return new FriendSearchSystemUsersItemBindingImpl(bindingComponent, view);
                case R.layout.full_screen_dialog:
                    return new FullScreenDialogBindingImpl(bindingComponent, view);
                // goal_honor and goal_honor_tab_content are separate ids, building
                // GoalHonorBindingImpl and GoalHonorTabContentBindingImpl. A view inflated from
                // the tab content layout must be passed with goal_honor_tab_content; passing
                // goal_honor would return the other class.
                case R.layout.goal_honor:
                    return new GoalHonorBindingImpl(bindingComponent, view);
                case R.layout.goal_honor_tab_content:
                    return new GoalHonorTabContentBindingImpl(bindingComponent, view);
                case R.layout.good_list_item:
                    return new GoodListItemBindingImpl(bindingComponent, view);
                case R.layout.honor_fragmentation:
                    return new HonorFragmentationBindingImpl(bindingComponent, view);
                case R.layout.item_area_expand:
                    return new ItemAreaExpandBindingImpl(bindingComponent, view);
                // The item_area layouts split across names: item_area_expand builds
                // ItemAreaExpandBindingImpl, item_area_head builds AreaHeadBindingImpl, and
                // item_area_item builds StoreCityBinding. A caller can tell from these lines alone
                // which class to cast to for each row layout.
                case R.layout.item_area_head:
                    return new AreaHeadBindingImpl(bindingComponent, view);
                // item_area_item builds StoreCityBinding, a name that shares no words with the
                // layout. The tag "layout/item_area_item_0" in getLayoutId leads here too, so both
                // lookup paths end at this class.
                case R.layout.item_area_item:
                    return new StoreCityBinding(bindingComponent, view);
                case R.layout.item_bike_computer_connect_content:
                    return new ItemBikeComputerConnectContentBindingImpl(bindingComponent, view);
                case R.layout.item_bike_computer_connect_header:
                    return new ItemBikeComputerConnectHeaderBindingImpl(bindingComponent, view);
                case R.layout.item_bike_trainer_connect:
                    return new ItemBikeTrainerConnectBindingImpl(bindingComponent, view);
                case R.layout.item_bikes_images:
                    return new ItemBikesImagesBindingImpl(bindingComponent, view);
                // item_child_biking_history builds BikingHistoryItemBinding, and
                // item_head_biking_history further down builds BikingHistoryHeadBinding. The child
                // and head prefixes become Item and Head suffixes, while the news history layouts
                // nearby keep ItemChild and ItemHead at the start.
                case R.layout.item_child_biking_history:
                    return new BikingHistoryItemBinding(bindingComponent, view);
                case R.layout.item_child_biking_news_history_data:
                    return new ItemChildBikingNewsHistoryDataBindingImpl(bindingComponent, view);
                case R.layout.item_connected_content:
                    return new ConnectedContentBindingImpl(bindingComponent, view);
                case R.layout.item_connected_header:
                    return new ConnectedHeaderBindingImpl(bindingComponent, view);
                // item_empty_honor_fragmentation builds EmptyHonorBinding, dropping item and
                // fragmentation. The other honor fragmentation row layouts nearby keep
                // Fragmentation in their class names.
                case R.layout.item_empty_honor_fragmentation:
                    return new EmptyHonorBinding(bindingComponent, view);
                case R.layout.item_get_honor:
                    return new ItemGetHonorBindingImpl(bindingComponent, view);
                case R.layout.item_head_biking_history:
                    return new BikingHistoryHeadBinding(bindingComponent, view);
                case R.layout.item_head_biking_news_history_data:
                    return new ItemHeadBikingNewsHistoryDataBindingImpl(bindingComponent, view);
                case R.layout.item_header:
                    return new ItemHeaderBindingImpl(bindingComponent, view);
                case R.layout.item_honor_recommend:
                    return new ItemHonorRecommendBindingImpl(bindingComponent, view);
                // activity_integral_history sits among the item_ cases, next to
                // item_integral_history, instead of with the other activity_ ids. Where it sits
                // has no effect on the result. It builds IntegralHistoryBindingImpl, and the item
                // layout below builds IntegralHistoryItemBinding.
                case R.layout.activity_integral_history:
                    return new IntegralHistoryBindingImpl(bindingComponent, view);
                case R.layout.item_integral_history:
                    return new IntegralHistoryItemBinding(bindingComponent, view);
                case R.layout.item_main_honor_fragmentation:
                    return new MainHonorFragmentationItemBindingImpl(bindingComponent, view);
                case R.layout.item_news_add_image:
                    return new ItemNewsAddImageBindingImpl(bindingComponent, view);
                // item_news_biking_history builds NewsBikingHistoryItemBindingImpl, with Item
                // moved from the front to the end. Most other item_news_ cases keep Item at the
                // front, for example ItemNewsAddImageBindingImpl.
                case R.layout.item_news_biking_history:
                    return new NewsBikingHistoryItemBindingImpl(bindingComponent, view);
                // item_news_edit_add_image builds NewsEditAddImageBindingImpl, while
                // item_news_add_image above builds ItemNewsAddImageBindingImpl. The two layouts
                // differ by edit_, but their classes also differ in whether Item leads the name.
                case R.layout.item_news_edit_add_image:
                    return new NewsEditAddImageBindingImpl(bindingComponent, view);
                case R.layout.item_news_edit_image:
                    return new NewsEditImageBindingImpl(bindingComponent, view);
                case R.layout.item_news_images:
                    return new ItemNewsImagesBindingImpl(bindingComponent, view);
                case R.layout.item_news_official:
                    return new ItemNewsOfficialBinding(bindingComponent, view);
                case R.layout.item_notice_message:
                    return new ItemNoticeMessageBindingImpl(bindingComponent, view);
                case R.layout.item_offline_map_expand:
                    return new ItemOfflineMapExpandBindingImpl(bindingComponent, view);
                case R.layout.item_offline_map_head:
                    return new ItemOfflineMapHeadBindingImpl(bindingComponent, view);
                case R.layout.item_offline_map_item:
                    return new OfflineMapItemBindingImpl(bindingComponent, view);
                // The three item_rank_area layouts, expand, head and item, each have their own
                // case and class. They are separate from the item_area layouts above, even though
                // both sets use the same expand, head and item endings.
                case R.layout.item_rank_area_expand:
                    return new ItemRankAreaExpandBindingImpl(bindingComponent, view);
                case R.layout.item_rank_area_head:
                    return new ItemRankAreaHeadBindingImpl(bindingComponent, view);
                case R.layout.item_rank_area_item:
                    return new ItemRankAreaItemBindingImpl(bindingComponent, view);
                case R.layout.item_re_upload:
                    return new ReUploadItemBinding(bindingComponent, view);
                case R.layout.item_routebook_add_footer:
                    return new RouteBookAddFooterBindingImpl(bindingComponent, view);
                case R.layout.item_routebook_add_map_half_way:
                    return new RoutebookAddMapHalfWayBindingImpl(bindingComponent, view);
                case R.layout.item_routebook_add_map_point:
                    return new RoutebookAddMapPointBindingImpl(bindingComponent, view);
                case R.layout.item_routebook_category:
                    return new ItemRoutebookCategoryBindingImpl(bindingComponent, view);
                case R.layout.item_routebook_download:
                    return new ItemRoutebookDownloadBinding(bindingComponent, view);
                case R.layout.item_routebook_like:
                    return new RoutebookLikeBindingImpl(bindingComponent, view);
                // The three routebook recommend rows are kept apart by their ending.
                // item_routebook_recommend builds RouteBookRecommendItemBinding,
                // item_routebook_recommend_head builds RouteBookRecommendHeadBindingImpl, and
                // item_routebook_recommend_head_page builds RouteBookHeadPageBindingImpl, which
                // drops Recommend.
                case R.layout.item_routebook_recommend:
                    return new RouteBookRecommendItemBinding(bindingComponent, view);
                case R.layout.item_routebook_recommend_head:
                    return new RouteBookRecommendHeadBindingImpl(bindingComponent, view);
                case R.layout.item_routebook_recommend_head_page:
                    return new RouteBookHeadPageBindingImpl(bindingComponent, view);
                case R.layout.item_standard_specification:
                    return new ItemStandardSpecificationBindingImpl(bindingComponent, view);
                case R.layout.item_store:
                    return new StoreItemBinding(bindingComponent, view);
                case R.layout.item_sub_honor_fragmentation:
                    return new ItemSubHonorFragmentationBindingImpl(bindingComponent, view);
                case R.layout.item_textview:
                    return new ItemTextviewBindingImpl(bindingComponent, view);
                // item_tire_specification builds TireSpecificationBindingImpl, and
                // activity_tire_specification above builds ActivityTireSpecificationBindingImpl.
                // The item version drops its prefix and the activity version keeps it, so it is
                // the Activity word that separates the two class names.
                case R.layout.item_tire_specification:
                    return new TireSpecificationBindingImpl(bindingComponent, view);
                case R.layout.list_dialog:
                    return new ListDialogBindingImpl(bindingComponent, view);
                case R.layout.list_dialog_item:
                    return new ListDialogItemBindingImpl(bindingComponent, view);
                // load_more, load_more_complete and load_more_fail are three separate ids with
                // three classes. A view inflated from any of them must be looked up with its own
                // id, because no case matches on a shared load_more part.
                case R.layout.load_more:
                    return new LoadMoreBindingImpl(bindingComponent, view);
                case R.layout.load_more_complete:
                    return new LoadMoreCompleteBindingImpl(bindingComponent, view);
                case R.layout.load_more_fail:
                    return new LoadMoreFailBindingImpl(bindingComponent, view);
                case R.layout.map_info_window:
                    return new MapInfoWindowBindingImpl(bindingComponent, view);
                case R.layout.map_zoom:
                    return new MapZoomBindingImpl(bindingComponent, view);
                // news_comment_layout builds NewsCommentBindingImpl, dropping the word layout.
                // biking_news_comment above builds BikingNewsCommentBindingImpl, so two comment
                // layouts lead to two different classes.
                case R.layout.news_comment_layout:
                    return new NewsCommentBindingImpl(bindingComponent, view);
                case R.layout.rank_list_item:
                    return new RankingListItemBinding(bindingComponent, view);
                // red_point_tab_content builds TitleRedPointBinding, adding Title and dropping
                // tab_content, while tab_content, the last case, builds TabContentBindingImpl. The
                // class names give no sign that the two layouts share most of their names.
                case R.layout.red_point_tab_content:
                    return new TitleRedPointBinding(bindingComponent, view);
                case R.layout.routebook_content_comment:
                    return new RouteBookContentCommentBindingImpl(bindingComponent, view);
                case R.layout.routebook_content_function:
                    return new RoutebookContentFunctionBindingImpl(bindingComponent, view);
                case R.layout.routebook_content_info:
                    return new RouteBookContentInfoBindingImpl(bindingComponent, view);
                case R.layout.routebook_content_like:
                    return new RoutebookContentLikeBindingImpl(bindingComponent, view);
                case R.layout.routebook_content_map:
                    return new RoutebookContentMapBindingImpl(bindingComponent, view);
                // scan_other_text builds ScanOtherMessageBinding, with text becoming Message.
                // scan_type_menu just below builds ScanTypeMenuBindingImpl, which keeps all the
                // words of its layout name.
                case R.layout.scan_other_text:
                    return new ScanOtherMessageBinding(bindingComponent, view);
                case R.layout.scan_type_menu:
                    return new ScanTypeMenuBindingImpl(bindingComponent, view);
                // tab_content is the last case. An id past this point reaches the null return
                // after the switch. A new layout added here also needs its tag in getLayoutId and
                // its import above, otherwise a tag lookup gives 0 and this switch is never
                // reached for it.
                case R.layout.tab_content:
                    return new TabContentBindingImpl(bindingComponent, view);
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
    // The views array, bindingComponent and layoutId are all ignored. Even an id that the
    // single-view overload handles, such as R.layout.fragment_my, gives FragmentMyBindingImpl
    // there but null here.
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
      case "layout/activity_account_merge_0": {
        // A worked round trip: the tag "layout/activity_account_merge_0" returns
        // R.layout.activity_account_merge, and passing that value to getDataBinder builds
        // AccountMergeBindingImpl. Every tag in this switch chains into a case of getDataBinder in
        // the same way.
        return R.layout.activity_account_merge;
      }
      case "layout/activity_action_0": {
        return R.layout.activity_action;
      }
      case "layout/activity_add_bike_0": {
        return R.layout.activity_add_bike;
      }
      case "layout/activity_add_friend_0": {
        return R.layout.activity_add_friend;
      }
      case "layout/activity_add_friend2_0": {
        // The 2 is part of the layout name and comes before the _0 ending. So
        // "layout/activity_add_friend2_0" and "layout/activity_add_friend_0" return two different
        // ids, and through getDataBinder lead to ActivityAddFriend2BindingImpl and
        // ActivityAddFriendBinding.
        return R.layout.activity_add_friend2;
      }
      case "layout/activity_add_friend_list_0": {
        return R.layout.activity_add_friend_list;
      }
      case "layout/activity_add_notify_contact_0": {
        return R.layout.activity_add_notify_contact;
      }
      case "layout/activity_add_sms_contact_0": {
        return R.layout.activity_add_sms_contact;
      }
      case "layout/activity_best_record_0": {
        return R.layout.activity_best_record;
      }
      case "layout/activity_bike_certification_0": {
        // The tag holds the layout name, not the class name.
        // "layout/activity_bike_certification_0" returns R.layout.activity_bike_certification,
        // which getDataBinder turns into CertificationBinding. A tag such as
        // "layout/CertificationBinding_0" would match nothing and give 0.
        return R.layout.activity_bike_certification;
      }
      case "layout/activity_bike_computer_connect_0": {
        return R.layout.activity_bike_computer_connect;
      }
      case "layout/activity_bike_computer_connected_0": {
        return R.layout.activity_bike_computer_connected;
      }
      case "layout/activity_bike_detail_0": {
        return R.layout.activity_bike_detail;
      }
      case "layout/activity_bike_enable_0": {
        return R.layout.activity_bike_enable;
      }
      case "layout/activity_bike_frame_0": {
        return R.layout.activity_bike_frame;
      }
      case "layout/activity_bike_missing_0": {
        return R.layout.activity_bike_missing;
      }
      case "layout/activity_bike_trainer_connect_0": {
        return R.layout.activity_bike_trainer_connect;
      }
      case "layout/activity_bikes_0": {
        // "layout/activity_bikes_0" returns R.layout.activity_bikes, the id that getDataBinder
        // pairs with FavoriteBikesBinding. A tag must spell bikes exactly, because
        // "layout/activity_bike_0" is not a case and gives 0.
        return R.layout.activity_bikes;
      }
      case "layout/activity_biking_appeals_0": {
        return R.layout.activity_biking_appeals;
      }
      case "layout/activity_biking_history_0": {
        return R.layout.activity_biking_history;
      }
      case "layout/activity_biking_honor_0": {
        return R.layout.activity_biking_honor;
      }
      case "layout/activity_biking_news_0": {
        return R.layout.activity_biking_news;
      }
      case "layout/activity_biking_news_history_data_0": {
        return R.layout.activity_biking_news_history_data;
      }
      case "layout/activity_biking_news_honor_detail_0": {
        return R.layout.activity_biking_news_honor_detail;
      }
      case "layout/activity_biking_news_image_0": {
        return R.layout.activity_biking_news_image;
      }
      case "layout/activity_bind_mail_0": {
        return R.layout.activity_bind_mail;
      }
      case "layout/activity_bind_phone_0": {
        return R.layout.activity_bind_phone;
      }
      case "layout/activity_carnival_0": {
        return R.layout.activity_carnival;
      }
      case "layout/activity_crash_error_0": {
        return R.layout.activity_crash_error;
      }
      case "layout/activity_cycling_0": {
        return R.layout.activity_cycling;
      }
      case "layout/activity_cycling_map_0": {
        return R.layout.activity_cycling_map;
      }
      case "layout/activity_device_explain_0": {
        return R.layout.activity_device_explain;
      }
      case "layout/activity_devices_manager_0": {
        return R.layout.activity_devices_manager;
      }
      case "layout/activity_edit_bike_0": {
        return R.layout.activity_edit_bike;
      }
      case "layout/activity_edit_history_data_0": {
        return R.layout.activity_edit_history_data;
      }
      case "layout/activity_edit_history_image_0": {
        return R.layout.activity_edit_history_image;
      }
      case "layout/activity_friend_check_0": {
        return R.layout.activity_friend_check;
      }
      case "layout/activity_friend_home_0": {
        return R.layout.activity_friend_home;
      }
      case "layout/activity_friend_manage_0": {
        return R.layout.activity_friend_manage;
      }
      case "layout/activity_get_back_pwd_0": {
        return R.layout.activity_get_back_pwd;
      }
      case "layout/activity_goal_0": {
        return R.layout.activity_goal;
      }
      case "layout/activity_good_0": {
        return R.layout.activity_good;
      }
      case "layout/activity_history_version_0": {
        return R.layout.activity_history_version;
      }
      case "layout/activity_home_0": {
        return R.layout.activity_home;
      }
      case "layout/activity_honor_detail_0": {
        return R.layout.activity_honor_detail;
      }
      case "layout/activity_honor_fragmentation_detail_0": {
        return R.layout.activity_honor_fragmentation_detail;
      }
      case "layout/activity_introduction_0": {
        return R.layout.activity_introduction;
      }
      case "layout/activity_launch_0": {
        return R.layout.activity_launch;
      }
      case "layout/activity_login_0": {
        return R.layout.activity_login;
      }
      case "layout/activity_manual_0": {
        return R.layout.activity_manual;
      }
      case "layout/activity_my_notify_setting_0": {
        return R.layout.activity_my_notify_setting;
      }
      case "layout/activity_my_qrcode_0": {
        return R.layout.activity_my_qrcode;
      }
      case "layout/activity_my_ride_setting_0": {
        return R.layout.activity_my_ride_setting;
      }
      case "layout/activity_my_setting_0": {
        return R.layout.activity_my_setting;
      }
      case "layout/activity_my_store_0": {
        return R.layout.activity_my_store;
      }
      case "layout/activity_notice_message_0": {
        return R.layout.activity_notice_message;
      }
      case "layout/activity_notify_contact_0": {
        return R.layout.activity_notify_contact;
      }
      case "layout/activity_offline_map_0": {
        return R.layout.activity_offline_map;
      }
      case "layout/activity_personal_info_0": {
        return R.layout.activity_personal_info;
      }
      case "layout/activity_personal_score_0": {
        return R.layout.activity_personal_score;
      }
      case "layout/activity_purchase_review_0": {
        return R.layout.activity_purchase_review;
      }
      case "layout/activity_qrcode_scanner_0": {
        return R.layout.activity_qrcode_scanner;
      }
      case "layout/activity_rank_0": {
        return R.layout.activity_rank;
      }
      case "layout/activity_re_upload_0": {
        return R.layout.activity_re_upload;
      }
      case "layout/activity_receive_bike_0": {
        return R.layout.activity_receive_bike;
      }
      case "layout/activity_register_0": {
        return R.layout.activity_register;
      }
      case "layout/activity_routebook_add_0": {
        return R.layout.activity_routebook_add;
      }
      case "layout/activity_routebook_add_setting_0": {
        return R.layout.activity_routebook_add_setting;
      }
      case "layout/activity_routebook_content_0": {
        return R.layout.activity_routebook_content;
      }
      case "layout/activity_routebook_download_content_0": {
        return R.layout.activity_routebook_download_content;
      }
      case "layout/activity_routebook_like_0": {
        return R.layout.activity_routebook_like;
      }
      case "layout/activity_routebook_recommend_0": {
        return R.layout.activity_routebook_recommend;
      }
      case "layout/activity_routebook_search_0": {
        return R.layout.activity_routebook_search;
      }
      case "layout/activity_routebook_service_0": {
        return R.layout.activity_routebook_service;
      }
      case "layout/activity_screen_action_0": {
        return R.layout.activity_screen_action;
      }
      case "layout/activity_search_verification_0": {
        return R.layout.activity_search_verification;
      }
      case "layout/activity_select_store_0": {
        return R.layout.activity_select_store;
      }
      case "layout/activity_setting_option_0": {
        return R.layout.activity_setting_option;
      }
      case "layout/activity_sms_contact_0": {
        return R.layout.activity_sms_contact;
      }
      case "layout/activity_store_0": {
        return R.layout.activity_store;
      }
      case "layout/activity_store_area_0": {
        return R.layout.activity_store_area;
      }
      case "layout/activity_sync_fail_detail_0": {
        return R.layout.activity_sync_fail_detail;
      }
      case "layout/activity_tire_specification_0": {
        return R.layout.activity_tire_specification;
      }
      case "layout/activity_tts_setting_0": {
        return R.layout.activity_tts_setting;
      }
      case "layout/activity_user_profile_0": {
        return R.layout.activity_user_profile;
      }
      case "layout/activity_warranty_card_0": {
        return R.layout.activity_warranty_card;
      }
      case "layout/activity_web_0": {
        return R.layout.activity_web;
      }
      case "layout/add_friend_list_header_0": {
        return R.layout.add_friend_list_header;
      }
      case "layout/add_friend_list_item_0": {
        return R.layout.add_friend_list_item;
      }
      case "layout/app_bar_content_0": {
        return R.layout.app_bar_content;
      }
      case "layout/bike_image_0": {
        return R.layout.bike_image;
      }
      case "layout/biking_news_bottom_area_0": {
        return R.layout.biking_news_bottom_area;
      }
      case "layout/biking_news_comment_0": {
        return R.layout.biking_news_comment;
      }
      case "layout/biking_news_image_item_0": {
        return R.layout.biking_news_image_item;
      }
      case "layout/biking_news_image_list_item_0": {
        return R.layout.biking_news_image_list_item;
      }
      case "layout/biking_news_map_area_0": {
        return R.layout.biking_news_map_area;
      }
      case "layout/countdown_0": {
        return R.layout.countdown;
      }
      case "layout/devices_manager_head_item_0": {
        return R.layout.devices_manager_head_item;
      }
      case "layout/devices_manager_normal_item_0": {
        return R.layout.devices_manager_normal_item;
      }
      case "layout/dialog_binding_store_0": {
        // "layout/dialog_binding_store_0" returns R.layout.dialog_binding_store, which
        // getDataBinder turns into StoreInvitationBinding. The word binding inside this tag is
        // part of the layout name and has nothing to do with the lookup itself.
        return R.layout.dialog_binding_store;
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
      case "layout/edit_history_image_pager_0": {
        return R.layout.edit_history_image_pager;
      }
      case "layout/fragment_account_merge_0": {
        // Matching is by whole-string equality, not by prefix. "layout/fragment_account_merge_0"
        // and "layout/fragment_account_merge_fail_0" each reach only their own case, and a tag
        // that is cut short, such as "layout/fragment_account_merge", reaches neither.
        return R.layout.fragment_account_merge;
      }
      case "layout/fragment_account_merge_fail_0": {
        return R.layout.fragment_account_merge_fail;
      }
      case "layout/fragment_add_friend_classification_0": {
        return R.layout.fragment_add_friend_classification;
      }
      case "layout/fragment_add_friend_list_0": {
        return R.layout.fragment_add_friend_list;
      }
      case "layout/fragment_added_0": {
        return R.layout.fragment_added;
      }
      case "layout/fragment_advertising_0": {
        return R.layout.fragment_advertising;
      }
      case "layout/fragment_bike_trainer_cycling_0": {
        return R.layout.fragment_bike_trainer_cycling;
      }
      case "layout/fragment_captcha_image_0": {
        return R.layout.fragment_captcha_image;
      }
      case "layout/fragment_club_0": {
        return R.layout.fragment_club;
      }
      case "layout/fragment_cycling_0": {
        return R.layout.fragment_cycling;
      }
      case "layout/fragment_ebike_0": {
        return R.layout.fragment_ebike;
      }
      case "layout/fragment_ebike_detail_0": {
        return R.layout.fragment_ebike_detail;
      }
      case "layout/fragment_find_0": {
        return R.layout.fragment_find;
      }
      case "layout/fragment_force_logout_0": {
        return R.layout.fragment_force_logout;
      }
      case "layout/fragment_friend_manager_list_0": {
        return R.layout.fragment_friend_manager_list;
      }
      case "layout/fragment_friend_rank_0": {
        return R.layout.fragment_friend_rank;
      }
      case "layout/fragment_friend_search_0": {
        return R.layout.fragment_friend_search;
      }
      case "layout/fragment_giant_bike_0": {
        return R.layout.fragment_giant_bike;
      }
      case "layout/fragment_giant_bike_detail_0": {
        return R.layout.fragment_giant_bike_detail;
      }
      case "layout/fragment_horizontal_progress_dialog_0": {
        return R.layout.fragment_horizontal_progress_dialog;
      }
      case "layout/fragment_introduction_0": {
        return R.layout.fragment_introduction;
      }
      case "layout/fragment_killed_cross_day_dialog_0": {
        return R.layout.fragment_killed_cross_day_dialog;
      }
      case "layout/fragment_killed_not_cross_day_dialog_0": {
        return R.layout.fragment_killed_not_cross_day_dialog;
      }
      case "layout/fragment_manual_0": {
        return R.layout.fragment_manual;
      }
      case "layout/fragment_my_0": {
        return R.layout.fragment_my;
      }
      case "layout/fragment_national_rank_0": {
        // "layout/fragment_national_rank_0" returns R.layout.fragment_national_rank, which
        // getDataBinder builds as RankingNationalBinding, so a caller starting from this tag
        // should cast to that class.
        return R.layout.fragment_national_rank;
      }
      case "layout/fragment_news_feed_0": {
        return R.layout.fragment_news_feed;
      }
      case "layout/fragment_news_list_0": {
        return R.layout.fragment_news_list;
      }
      case "layout/fragment_normal_bike_0": {
        return R.layout.fragment_normal_bike;
      }
      case "layout/fragment_not_add_0": {
        return R.layout.fragment_not_add;
      }
      case "layout/fragment_offline_map_download_manager_0": {
        return R.layout.fragment_offline_map_download_manager;
      }
      case "layout/fragment_offline_map_list_0": {
        return R.layout.fragment_offline_map_list;
      }
      case "layout/fragment_pause_0": {
        return R.layout.fragment_pause;
      }
      case "layout/fragment_photo_dialog_0": {
        return R.layout.fragment_photo_dialog;
      }
      case "layout/fragment_product_review_0": {
        return R.layout.fragment_product_review;
      }
      case "layout/fragment_product_reviewed_0": {
        return R.layout.fragment_product_reviewed;
      }
      case "layout/fragment_progress_dialog_0": {
        return R.layout.fragment_progress_dialog;
      }
      case "layout/fragment_progress_title_dialog_0": {
        return R.layout.fragment_progress_title_dialog;
      }
      case "layout/fragment_qrcode_0": {
        return R.layout.fragment_qrcode;
      }
      case "layout/fragment_rank_list_0": {
        return R.layout.fragment_rank_list;
      }
      case "layout/fragment_rating_dialog_0": {
        return R.layout.fragment_rating_dialog;
      }
      case "layout/fragment_resistance_level_0": {
        return R.layout.fragment_resistance_level;
      }
      case "layout/fragment_retrieve_password_0": {
        return R.layout.fragment_retrieve_password;
      }
      case "layout/fragment_routebook_book_0": {
        return R.layout.fragment_routebook_book;
      }
      case "layout/fragment_routebook_book_list_0": {
        return R.layout.fragment_routebook_book_list;
      }
      case "layout/fragment_routebook_download_list_0": {
        return R.layout.fragment_routebook_download_list;
      }
      case "layout/fragment_situational_simulation_0": {
        return R.layout.fragment_situational_simulation;
      }
      case "layout/fragment_start_bike_0": {
        return R.layout.fragment_start_bike;
      }
      case "layout/fragment_store_0": {
        return R.layout.fragment_store;
      }
      case "layout/fragment_store_review_0": {
        return R.layout.fragment_store_review;
      }
      case "layout/fragment_store_reviewed_0": {
        return R.layout.fragment_store_reviewed;
      }
      case "layout/fragment_target_power_0": {
        return R.layout.fragment_target_power;
      }
      case "layout/fragment_web_0": {
        return R.layout.fragment_web;
      }
      case "layout/friend_check_item_0": {
        return R.layout.friend_check_item;
      }
      case "layout/friend_list_header_0": {
        return R.layout.friend_list_header;
      }
      case "layout/friend_list_normal_0": {
        return R.layout.friend_list_normal;
      }
      case "layout/friend_search_my_friend_item_0": {
        return R.layout.friend_search_my_friend_item;
      }
      case "layout/friend_search_system_users_item_0": {
        return R.layout.friend_search_system_users_item;
      }
      case "layout/full_screen_dialog_0": {
        return R.layout.full_screen_dialog;
      }
      case "layout/goal_honor_0": {
        return R.layout.goal_honor;
      }
      case "layout/goal_honor_tab_content_0": {
        return R.layout.goal_honor_tab_content;
      }
      case "layout/good_list_item_0": {
        return R.layout.good_list_item;
      }
      case "layout/honor_fragmentation_0": {
        return R.layout.honor_fragmentation;
      }
      case "layout/item_area_expand_0": {
        return R.layout.item_area_expand;
      }
      case "layout/item_area_head_0": {
        return R.layout.item_area_head;
      }
      case "layout/item_area_item_0": {
        // "layout/item_area_item_0" returns R.layout.item_area_item, which getDataBinder turns
        // into StoreCityBinding. The item word appears twice in the tag and both must be there for
        // the case to match.
        return R.layout.item_area_item;
      }
      case "layout/item_bike_computer_connect_content_0": {
        return R.layout.item_bike_computer_connect_content;
      }
      case "layout/item_bike_computer_connect_header_0": {
        return R.layout.item_bike_computer_connect_header;
      }
      case "layout/item_bike_trainer_connect_0": {
        return R.layout.item_bike_trainer_connect;
      }
      case "layout/item_bikes_images_0": {
        return R.layout.item_bikes_images;
      }
      case "layout/item_child_biking_history_0": {
        return R.layout.item_child_biking_history;
      }
      case "layout/item_child_biking_news_history_data_0": {
        return R.layout.item_child_biking_news_history_data;
      }
      case "layout/item_connected_content_0": {
        return R.layout.item_connected_content;
      }
      case "layout/item_connected_header_0": {
        return R.layout.item_connected_header;
      }
      case "layout/item_empty_honor_fragmentation_0": {
        return R.layout.item_empty_honor_fragmentation;
      }
      case "layout/item_get_honor_0": {
        return R.layout.item_get_honor;
      }
      case "layout/item_head_biking_history_0": {
        return R.layout.item_head_biking_history;
      }
      case "layout/item_head_biking_news_history_data_0": {
        return R.layout.item_head_biking_news_history_data;
      }
      case "layout/item_header_0": {
        return R.layout.item_header;
      }
      case "layout/item_honor_recommend_0": {
        return R.layout.item_honor_recommend;
      }
      case "layout/activity_integral_history_0": {
        // As in getDataBinder, the activity_integral_history tag sits next to the
        // item_integral_history tag and not with the other activity_ tags. Keeping the same
        // position in both switches makes it easier to check that each tag has its binding case.
        return R.layout.activity_integral_history;
      }
      case "layout/item_integral_history_0": {
        return R.layout.item_integral_history;
      }
      case "layout/item_main_honor_fragmentation_0": {
        return R.layout.item_main_honor_fragmentation;
      }
      case "layout/item_news_add_image_0": {
        return R.layout.item_news_add_image;
      }
      case "layout/item_news_biking_history_0": {
        return R.layout.item_news_biking_history;
      }
      case "layout/item_news_edit_add_image_0": {
        return R.layout.item_news_edit_add_image;
      }
      case "layout/item_news_edit_image_0": {
        return R.layout.item_news_edit_image;
      }
      case "layout/item_news_images_0": {
        return R.layout.item_news_images;
      }
      case "layout/item_news_official_0": {
        return R.layout.item_news_official;
      }
      case "layout/item_notice_message_0": {
        return R.layout.item_notice_message;
      }
      case "layout/item_offline_map_expand_0": {
        return R.layout.item_offline_map_expand;
      }
      case "layout/item_offline_map_head_0": {
        return R.layout.item_offline_map_head;
      }
      case "layout/item_offline_map_item_0": {
        return R.layout.item_offline_map_item;
      }
      case "layout/item_rank_area_expand_0": {
        return R.layout.item_rank_area_expand;
      }
      case "layout/item_rank_area_head_0": {
        return R.layout.item_rank_area_head;
      }
      case "layout/item_rank_area_item_0": {
        return R.layout.item_rank_area_item;
      }
      case "layout/item_re_upload_0": {
        return R.layout.item_re_upload;
      }
      case "layout/item_routebook_add_footer_0": {
        return R.layout.item_routebook_add_footer;
      }
      case "layout/item_routebook_add_map_half_way_0": {
        return R.layout.item_routebook_add_map_half_way;
      }
      case "layout/item_routebook_add_map_point_0": {
        return R.layout.item_routebook_add_map_point;
      }
      case "layout/item_routebook_category_0": {
        return R.layout.item_routebook_category;
      }
      case "layout/item_routebook_download_0": {
        return R.layout.item_routebook_download;
      }
      case "layout/item_routebook_like_0": {
        return R.layout.item_routebook_like;
      }
      case "layout/item_routebook_recommend_0": {
        return R.layout.item_routebook_recommend;
      }
      case "layout/item_routebook_recommend_head_0": {
        return R.layout.item_routebook_recommend_head;
      }
      case "layout/item_routebook_recommend_head_page_0": {
        // "layout/item_routebook_recommend_head_page_0" and
        // "layout/item_routebook_recommend_head_0" are separate cases. The longer tag does not
        // fall back to the shorter one, and each returns its own R.layout field.
        return R.layout.item_routebook_recommend_head_page;
      }
      case "layout/item_standard_specification_0": {
        return R.layout.item_standard_specification;
      }
      case "layout/item_store_0": {
        return R.layout.item_store;
      }
      case "layout/item_sub_honor_fragmentation_0": {
        return R.layout.item_sub_honor_fragmentation;
      }
      case "layout/item_textview_0": {
        return R.layout.item_textview;
      }
      case "layout/item_tire_specification_0": {
        return R.layout.item_tire_specification;
      }
      case "layout/list_dialog_0": {
        return R.layout.list_dialog;
      }
      case "layout/list_dialog_item_0": {
        return R.layout.list_dialog_item;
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
      case "layout/map_info_window_0": {
        return R.layout.map_info_window;
      }
      case "layout/map_zoom_0": {
        return R.layout.map_zoom;
      }
      case "layout/news_comment_layout_0": {
        return R.layout.news_comment_layout;
      }
      case "layout/rank_list_item_0": {
        return R.layout.rank_list_item;
      }
      case "layout/red_point_tab_content_0": {
        return R.layout.red_point_tab_content;
      }
      case "layout/routebook_content_comment_0": {
        return R.layout.routebook_content_comment;
      }
      case "layout/routebook_content_function_0": {
        return R.layout.routebook_content_function;
      }
      case "layout/routebook_content_info_0": {
        return R.layout.routebook_content_info;
      }
      case "layout/routebook_content_like_0": {
        return R.layout.routebook_content_like;
      }
      case "layout/routebook_content_map_0": {
        return R.layout.routebook_content_map;
      }
      case "layout/scan_other_text_0": {
        return R.layout.scan_other_text;
      }
      case "layout/scan_type_menu_0": {
        return R.layout.scan_type_menu;
      }
      case "layout/tab_content_0": {
        // The last tag case. For any layout that getDataBinder handles, a tag added here must
        // return the same R.layout field used there, or a view with that tag would be looked up
        // under a different id.
        return R.layout.tab_content;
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
      // Each put pairs a BR constant with a string spelt exactly like its field name, so
      // convertBrIdToString(BR._all) returns "_all" and convertBrIdToString(BR.email) returns
      // "email". The JVM finishes this static block before any caller can read sKeys, so a lookup
      // never sees a partly filled table.
      sKeys.put(BR._all, "_all");
      // SparseArray keeps its keys sorted and finds them by binary search, so the order of these
      // puts does not affect lookups. If two BR constants shared one int value, the later put
      // would replace the earlier name and only that one would be returned.
      sKeys.put(BR.areaId, "areaId");
      sKeys.put(BR.birthday, "birthday");
      sKeys.put(BR.email, "email");
      sKeys.put(BR.expanded, "expanded");
      sKeys.put(BR.gender, "gender");
      sKeys.put(BR.height, "height");
      // imageUri and pictureOrEmpty are stored under their own BR constants. The string for each
      // must match its field name exactly, including case, because convertBrIdToString returns it
      // unchanged.
      sKeys.put(BR.imageUri, "imageUri");
      sKeys.put(BR.nickname, "nickname");
      sKeys.put(BR.phone, "phone");
      sKeys.put(BR.pictureOrEmpty, "pictureOrEmpty");
      sKeys.put(BR.storeName, "storeName");
      // With weight the table holds thirteen entries, one for each put in this block. An int that
      // is not the value of one of these BR constants is not found, and convertBrIdToString
      // returns null for it.
      sKeys.put(BR.weight, "weight");
    }
  }
}
