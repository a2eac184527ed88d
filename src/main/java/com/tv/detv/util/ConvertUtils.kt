/*
 * Shifts decimal amounts between a base unit and a larger unit by dividing or multiplying by ten
 * to the power unitArgs. The String overloads parse through the BigDecimal constructor, so null or
 * non-numeric text throws.
 */
package com.tv.detv.util

import java.math.BigDecimal
import java.math.BigInteger

object ConvertUtils {
    fun fromWei(number: String?, unitArgs: Int): BigDecimal {
        return fromWei(BigDecimal(number), unitArgs)
    }

    fun fromWei(number: BigDecimal, unitArgs: Int): BigDecimal {
        // Division by a power of ten always terminates, so no rounding mode is needed:
        // 1500000000000000000 with unitArgs 18 gives 1.5.
        val result = number.divide(BigDecimal.TEN.pow(unitArgs))

        return if (result == null) {
            BigDecimal.ZERO
        } else result
    }

    fun fromWei(number: BigInteger, unitArgs: Int): BigDecimal {
        var result = BigDecimal(number).divide(BigDecimal.TEN.pow(unitArgs))

        return if (result == null) {
            BigDecimal.ZERO
        } else result
    }

    fun toWei(number: String?, unitArgs: Int): BigDecimal? {
        return toWei(BigDecimal(number), unitArgs)
    }

    fun toWei(number: BigDecimal, unitArgs: Int): BigDecimal? {
        // The input's scale is kept: 1.5 with unitArgs 18 gives 1500000000000000000.0.
        return number.multiply(BigDecimal.TEN.pow(unitArgs))
    }
}
