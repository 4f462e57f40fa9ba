/*
 * Supplies a Koin definition lambda for SignalViewModel.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.ui.favoritebike.SignalViewModel

/**
 * Ignores both scope and parameters and builds a SignalViewModel with no dependencies.
 */
val SignalViewModelFactory = { _: org.koin.core.scope.Scope, _: org.koin.core.parameter.DefinitionParameters -> SignalViewModel() }
