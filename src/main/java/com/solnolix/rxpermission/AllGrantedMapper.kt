package com.solnolix.rxpermission

import j.a.b0
import j.a.x0.o_2

object AllGrantedMapper :
    o_2<List<Pair<String, Boolean>>, b0<Boolean>> {
    override fun apply(it: List<Pair<String, Boolean>>): b0<Boolean> {
        // True only when no permission is denied, and true for an empty list. For example,
        // [(A,true),(B,false)] gives false.
        return b0.just(!it.map { !it.second }.filter { it }.getOrElse(0) { false })
    }
}
