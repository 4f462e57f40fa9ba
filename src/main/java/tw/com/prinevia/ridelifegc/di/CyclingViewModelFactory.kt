/*
 * Builds a CyclingViewModel for Koin from the Application, a Baidu CoordinateConverter, a route
 * book overlay converter and the app preferences. No DefinitionParameters are read.
 */
package tw.com.prinevia.ridelifegc.di

import com.baidu.mapapi.utils.CoordinateConverter
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookTrack
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.cycling.BaiduMapParametersConverter
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingViewModel
import tw.com.prinevia.ridelifegc.ui.cycling.RouteBookOverlayMapper

internal object CyclingViewModelFactory : (Scope, DefinitionParameters) -> CyclingViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): CyclingViewModel {
        val context = scope.androidApplication()

        // CoordinateConverter is a Baidu map SDK type, so Koin needs its own definition for it. If
        // that definition is absent, get() throws here.
        val coordinateConverter: CoordinateConverter = scope.get()

        // Resolves the RouteBookOverlayMapper definition and hands it out as a BaiduMapParametersConverter
        val baiduMapConverter: BaiduMapParametersConverter<RoutebookTrack> =
            scope.bind<BaiduMapParametersConverter<RoutebookTrack>, RouteBookOverlayMapper>()

        val appPreferences: AppPreferences = scope.get()

        // The converter is typed for RoutebookTrack and is handed over under the parameter name
        // baiduMapParametersFactory.
        return CyclingViewModel(
            application = context,
            coordinateConverter = coordinateConverter,
            baiduMapParametersFactory = baiduMapConverter,
            sharedPreference = appPreferences
        )
    }
}
