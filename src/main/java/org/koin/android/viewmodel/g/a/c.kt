/*
 * Resolves a ViewModel from a Koin scope for a ViewModelStoreOwner, either at once through a or on
 * first access through b, whose lazy wraps the same call. The reified private overloads take the
 * class from the type argument and forward to the KClass versions. Every path ends in
 * scope.getViewModel.
 */
@file:JvmName("c")

package org.koin.android.viewmodel.g.a

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.scope.getViewModel

private inline fun <reified T : ViewModel> a(
    scope: org.koin.core.scope.Scope,
    owner: ViewModelStoreOwner,
    qualifier: org.koin.core.qualifier.Qualifier? = null,
    noinline parameters: (() -> org.koin.core.parameter.DefinitionParameters)? = null
): T = a(scope, owner, T::class, qualifier, parameters)

/**
 * The default lazy is synchronized, so resolution runs once, on first access, and later accesses
 * return that same instance.
 */
fun <T : ViewModel> b(
    scope: org.koin.core.scope.Scope,
    owner: ViewModelStoreOwner,
    clazz: KClass<T>,
    qualifier: org.koin.core.qualifier.Qualifier? = null,
    parameters: (() -> org.koin.core.parameter.DefinitionParameters)? = null
): Lazy<T> = lazy { a(scope, owner, clazz, qualifier, parameters) }

private inline fun <reified T : ViewModel> b(
    scope: org.koin.core.scope.Scope,
    owner: ViewModelStoreOwner,
    qualifier: org.koin.core.qualifier.Qualifier? = null,
    noinline parameters: (() -> org.koin.core.parameter.DefinitionParameters)? = null
): Lazy<T> = lazy { a<T>(scope, owner, qualifier, parameters) }

fun <T : ViewModel> a(
    scope: org.koin.core.scope.Scope,
    owner: ViewModelStoreOwner,
    clazz: KClass<T>,
    qualifier: org.koin.core.qualifier.Qualifier? = null,
    parameters: (() -> org.koin.core.parameter.DefinitionParameters)? = null
): T = scope.getViewModel(owner, clazz, qualifier, parameters)
