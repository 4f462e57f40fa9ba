/*
 * Koin definition that wraps a caller-supplied DecoratedBarcodeView in a BarcodeScannerController,
 * so each controller is built for one particular scanner view.
 */
package tw.com.prinevia.ridelifegc.di

import com.journeyapps.barcodescanner.DecoratedBarcodeView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.remote.news.BarcodeScannerController

internal class BarcodeScannerControllerDefinition : Function2<Scope, DefinitionParameters, BarcodeScannerController> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BarcodeScannerController {
        // The view must be passed as the first definition parameter when this definition is
        // resolved.
        val view = p2.component1<DecoratedBarcodeView>()
        return BarcodeScannerController(view)
    }

    companion object {
        val instance = BarcodeScannerControllerDefinition()
    }
}
