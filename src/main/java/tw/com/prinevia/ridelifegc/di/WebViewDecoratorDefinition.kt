/*
 * Koin definition that builds a WebViewDecorator from two caller-supplied values and one
 * dependency resolved from the scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.util.DataHandlerFactory
import tw.com.prinevia.ridelifegc.util.WebViewDecorator
import tw.com.prinevia.ridelifegc.util.WritePermissionDelegate
import tw.com.prinevia.ridelifegc.widget.HorizontalScrollWebView

internal class WebViewDecoratorDefinition : Function2<Scope, DefinitionParameters, WebViewDecorator> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): WebViewDecorator {
        // Parameter order matters: the HorizontalScrollWebView must be first and the
        // WritePermissionDelegate second, matching component1 and component2.
        val webView = p2.component1<HorizontalScrollWebView>()
        val writePermissionDelegate = p2.component2<WritePermissionDelegate>()
        // The DataHandlerFactory comes from the scope, so it must be registered rather than passed
        // in.
        val dataHandlerFactory = p1.get<DataHandlerFactory>()
        return WebViewDecorator(webView, writePermissionDelegate, dataHandlerFactory)
    }

    companion object {
        val instance = WebViewDecoratorDefinition()
    }
}
