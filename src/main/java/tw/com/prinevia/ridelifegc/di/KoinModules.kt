/*
 * Collects the Koin registrations for this package's definition objects and builds the module list
 * used at startup. definitionModule holds one singleton registration, and the rest are view model
 * definitions. Each entry points at a function object that takes the scope and the definition
 * parameters and returns a built instance. appKoinModules joins it with the system service,
 * dependency, app and data modules. Koin resolves across every loaded module, so a get() inside
 * one of these definitions can be satisfied by any of them.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The definition objects of this package that AppModule and DataModule do not register, each
 * registered once, view models through viewModel. A definition joins here when its classes are in
 * the build.
 */
val definitionModule: Module = module {
    // With single, Koin runs UmengActivityDelegateFactory once, on first lookup, and returns that
    // same instance afterwards.
    single(definition = UmengActivityDelegateFactory)
    // Each viewModel entry builds a new instance per ViewModelStore owner, which keeps it across
    // configuration changes. Definitions that read parameters need them passed at each lookup.
    viewModel(definition = SignedBindPhoneViewModelFactory)
    viewModel(definition = CaptchaViewModelFactory)
    viewModel(definition = ActivationViewModelFactory)
    viewModel(definition = BikeEnableViewModelDefinition)
    viewModel(definition = BikeEditViewModelDefinition)
    viewModel(definition = WarrantyCardViewModelFactory)
    viewModel(definition = BikeTrainerCyclingViewModelFactory)
    viewModel(definition = BindAccountViewModelDefinition)
    viewModel(definition = CyclingViewModelFactory)
    viewModel(definition = IndoorCyclingViewModelFactory)
    viewModel(definition = CyclingHomeViewModelDefinition)
    viewModel(definition = InstallWakeUpViewModelDefinition)
    viewModel(definition = BikeComputerConnectedViewModelFactory)
    viewModel(definition = BikeComputerConnectViewModelFactory)
    viewModel(definition = DevicesViewModelFactory)
    viewModel(definition = BikeTrainerConnectViewModelDefinition)
    viewModel(definition = LaunchViewModelFactory)
    viewModel(definition = SignalViewModelFactory)
    viewModel(definition = PhotoViewModelDefinition)
    viewModel(definition = MissingBikeViewModelFactory)
    viewModel(definition = TireSelectionViewModelFactory)
    viewModel(definition = BikeDetailScreenViewModelFactory)
    viewModel(definition = CertificationViewModelFactory)
    viewModel(definition = BikeReviewViewModelFactory)
    viewModel(definition = ReceiveBikeViewModelFactory)
    viewModel(definition = FavoriteBikeViewModelDefinition)
    viewModel(definition = BikeFrameViewModelFactory)
    viewModel(definition = AddBikeViewModelFactory)
    viewModel(definition = BestRecordViewModelFactory)
    // FriendProfileViewModelFactory reads a String path through component1, so a lookup without
    // parametersOf(path) fails when the view model is created.
    viewModel(definition = FriendProfileViewModelFactory)
    viewModel(definition = FriendViewModelFactory)
    viewModel(definition = GeneralReviseFactory)
    viewModel(definition = FindViewModelFactory)
    viewModel(definition = MyViewModelFactory)
    viewModel(definition = StartBikeViewModelDefinition)
    viewModel(definition = ClubViewModelDefinition)
    viewModel(definition = HomeViewModelFactory)
    viewModel(definition = StoreBindingViewModelDefinition)
    viewModel(definition = NewsFeedViewModelDefinition)
    viewModel(definition = NewsDetailViewModelFactory)
    viewModel(definition = NewsEditViewModelFactory)
    // ImagesEditViewModelFactory is a lambda value rather than an object, but it is passed the
    // same way, because viewModel only needs the function type.
    viewModel(definition = ImagesEditViewModelFactory)
    viewModel(definition = NewsLikeViewModelFactory)
    viewModel(definition = NoticeMessageViewModelFactory)
    viewModel(definition = NoticeDetailViewModelDefinition)
    viewModel(definition = OfflineMapViewModelDefinition)
    viewModel(definition = ForceUpdateViewModelFactory)
    viewModel(definition = UserProfileViewModelDefinition)
    viewModel(definition = StoreQrCodeViewModelFactory)
    viewModel(definition = QrCodeScannerViewModelFactory)
    viewModel(definition = FriendQRCodeViewModelFactory)
    viewModel(definition = RetrievePasswordWithPhoneViewModelFactory)
    viewModel(definition = RetrievePasswordWithMailViewModelFactory)
    viewModel(definition = ReUploadViewModelFactory)
    viewModel(definition = ReviseRegisterFactory)
    viewModel(definition = RoutebookOfflineViewModelFactory)
    viewModel(definition = BikingRecordViewModelFactory)
    viewModel(definition = SettingViewModelFactory)
    viewModel(definition = BikingSettingViewModelFactory)
    viewModel(definition = TtsSettingViewModelFactory)
    viewModel(definition = SocialBindViewModelFactory)
    viewModel(definition = SocialRegisterViewModelFactory)
    viewModel(definition = StoreListViewModelDefinition)
    viewModel(definition = StoreAreaViewModelDefinition)
    viewModel(definition = StoreViewModelFactory)
    viewModel(definition = ForceLogoutViewModelDefinition)
    // A definition left out of this block and out of AppModule and DataModule is never registered,
    // so resolving its type throws at runtime.
    viewModel(definition = WebViewModelDefinition)
}

/**
 * Every module RideLifeGCApp starts Koin with.
 */
val appKoinModules: List<Module> = listOf(
    module(moduleDeclaration = SystemServiceModule),
    module(moduleDeclaration = DependencyModule::configure),
    AppModule.appModule,
    dataModule,
    definitionModule
)
