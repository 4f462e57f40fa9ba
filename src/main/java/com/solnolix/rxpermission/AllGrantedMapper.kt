/*
 * Reduces per-permission results to one Boolean that is true only when no pair is false, so an
 * empty list gives true.
 */
package com.solnolix.rxpermission

import io.reactivex.Observable
import io.reactivex.functions.Function

object AllGrantedMapper :
    Function<List<Pair<String, Boolean>>, Observable<Boolean>> {
    override fun apply(it: List<Pair<String, Boolean>>): Observable<Boolean> {
        return Observable.just(!it.map { !it.second }.filter { it }.getOrElse(0) { false })
    }
}
