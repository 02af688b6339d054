/*
 * Orders Pair elements by their String first component in natural string order, ignoring the
 * second component.
 */
package com.jalnetra.app.net

import kotlin.comparisons.compareValues

/**
 * 按参数名升序比较参数键值对
 */
class ParameterSignComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // These casts throw ClassCastException if an element is not a Pair or its key is not a
        // String; String comparison goes by UTF-16 code unit, so "B" sorts before "a".
        o1 as Pair<*, *>
        o2 as Pair<*, *>
        return compareValues(o1.first as String, o2.first as String)
    }
}
