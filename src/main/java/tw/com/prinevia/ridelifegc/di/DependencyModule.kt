/*
 * Registers the app's network clients, services and APIs in a Koin module by handing each
 * definition object to single or factory.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.qualifier.named

object DependencyModule {
    /**
     * Each definition has the type Function2 of Scope and DefinitionParameters, which is the same
     * shape as Koin's Scope-receiver definition lambda, so the objects can be passed in directly.
     */
    fun configure(module: org.koin.core.module.Module) {
        module.single(definition = GsonDefinition)
        // The two clients are registered under the qualifiers named("withToken") and
        // named("default"), so a consumer has to ask for one of these names to get the matching
        // client.
        module.single(qualifier = named("withToken"), definition = TokenClientFactory)
        module.single(qualifier = named("default"), definition = DefaultClientFactory)
        module.single(definition = InvitationApiFactory)
        module.single(definition = BikeServiceFactory)
        module.single(definition = ImageUploadServiceFactory)
        module.single(definition = TokenServiceFactory)
        module.single(definition = NoticeServiceFactory)
        module.single(definition = RoutebookApiFactory)
        module.single(definition = QrScanApiDefinition.instance)
        module.single(definition = UserAccountApiDefinition.instance)
        module.single(definition = ConfigApiDefinition)
        module.single(definition = PopUpAdServiceDefinition)
        module.single(definition = BehaviorLogRxServiceDefinition)
        module.single(definition = BikingApiDefinition)
        module.single(definition = PostApiDefinition)
        module.single(definition = ShareServiceDefinition)
        module.single(definition = LogoutServiceDefinition)
        module.single(definition = WhiteListApiDefinition)
        module.single(definition = CyclingApiDefinition)
        // This one is a factory rather than a single, so each resolution builds a new instance
        // instead of sharing one.
        module.factory(definition = FitUploadApiDefinition)
        module.single(definition = FriendApiDefinition)
        module.single(definition = HonorApiDefinition)
        module.single(definition = ApkDownloadServiceFactory)
        module.single(definition = BehaviorLogServiceFactory)
    }
}
