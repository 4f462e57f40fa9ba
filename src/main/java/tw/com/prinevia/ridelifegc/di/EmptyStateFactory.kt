package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.ui.favoritebike.SignalViewModel

/**
 * Ignores both scope and parameters, so every call builds a new SignalViewModel.
 */
val EmptyStateFactory = { _: o.e.b.n.a, _: o.e.b.k.a -> SignalViewModel() }
