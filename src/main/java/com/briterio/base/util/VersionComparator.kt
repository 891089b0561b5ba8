/*
 * Compares dotted versions part by part; missing parts and parts that are not whole numbers count
 * as 0.
 */
package com.briterio.base.util

object VersionComparator {

    /** True when the dotted version [lower] is lower than or equal to [higher], compared number by number. */
    fun isRequirementMet(lower: String, higher: String): Boolean {
        val a = lower.split('.').map { it.toIntOrNull() ?: 0 }
        val b = higher.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            // Example: 1.9 against 1.10 gives 9 < 10, so true; 2 against 2.0 pads to equal
            // numbers, so also true.
            if (x != y) return x < y
        }
        return true
    }
}
