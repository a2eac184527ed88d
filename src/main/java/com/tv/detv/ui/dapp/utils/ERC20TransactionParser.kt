/*
 * Classifies raw contract-call data by its leading four-byte selector, looking it up in a fixed
 * table of token-standard and swap-router methods and returning a string map with the method name
 * and standard. parseTransactionData strips an optional 0x prefix, reads the first eight hex
 * characters and looks them up through methodInfoForMethodID. For approve it also ABI-decodes the
 * arguments with the address and uint256 list from getApproveParams. parseExcute decodes its input
 * with the bytes, bytes-array and uint256 list from getSwapExecuteParams and only logs the values.
 * The object holds no state, and the lookup tables are rebuilt on every call.
 */
package com.tv.detv.ui.dapp.utils

import com.blankj.utilcode.util.LogUtils
import com.tv.detv.util.ConvertUtils
import java.math.BigInteger
import java.util.function.Consumer
import org.web3j.abi.FunctionReturnDecoder
import org.web3j.abi.TypeReference
import org.web3j.abi.Utils
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.utils.Numeric

object ERC20TransactionParser {
    /**
     * decimals is the token's: an approve amount is in the token's smallest unit.
     */
    @JvmOverloads
    fun parseTransactionData(data: String, decimals: Int = 18): Map<String, String> {
        // The parameter is shadowed by a var so the prefix can be cut off. Only a lowercase "0x"
        // is removed, so with "0X" those two characters become part of the selector.
        var data = data
        if (data.startsWith("0x")) data = data.substring(2)
        // Input too short to hold a selector yields an empty map rather than an exception, so
        // callers cannot assume a "methodID" key is present.
        if (data.length < 8) {
            println("Data length is insufficient.")
            return emptyMap<String, String>()
        }

        // The table keys are lowercase, so uppercase hex data misses every entry and falls through
        // to the generic call result.
        val methodID = data.substring(0, 8)
        val methodInfo: Map<String, String>? = methodInfoForMethodID(methodID)
        // An unrecognised selector still returns its methodID, labelled as a plain "call" on a
        // "Contract".
        if (methodInfo == null) return mapOf<String, String>(
            "methodID" to methodID, "methodName" to "call",
            "standard" to "Contract"
        )


        // This matches on the name, so both approve selectors (ERC-20 and ERC-721) take this
        // branch and are decoded the same way.
        if ("approve" == methodInfo["methodName"]) {
            val params = getApproveParams()
            // The arguments follow the selector as 64-hex-character words: the spender is in the
            // first word and the amount in the second.
            val encoded = data.substring(8)
            val result = FunctionReturnDecoder.decode(encoded, params)

            val type = result!![0]
            val spender = type.getValue().toString()
            val uIntType = result!![1]
            val amount = uIntType.getValue() as BigInteger


            // The raw amount and the caller's decimals go to ConvertUtils.fromWei, and its result
            // is stored as a string.
            return mapOf<String, String>(
                "methodID" to methodID, "methodName" to (methodInfo["methodName"] ?: ""),
                "spender" to spender, "amount" to ConvertUtils.fromWei(amount, decimals).toString(),
                "standard" to (methodInfo["standard"] ?: "")
            )
        } else {
            // Other known methods get no argument decoding, only their name and standard.
            return mapOf(
                "methodID" to methodID, "methodName" to (methodInfo["methodName"] ?: ""),
                "standard" to (methodInfo["standard"] ?: "")
            )
        }
    }


    /**
     * Returns the name and standard for a selector, or null when the selector is in none of the
     * tables.
     */
    private fun methodInfoForMethodID(methodID: String): Map<String, String>? {
        val erc20Methods = mapOf<String, Map<String, String>>(
            "18160ddd" to mapOf<String, String>("methodName" to "totalSupply", "standard" to "ERC-20"),
            "70a08231" to mapOf<String, String>("methodName" to "balanceOf", "standard" to "ERC-20"),
            "a9059cbb" to mapOf<String, String>("methodName" to "transfer", "standard" to "ERC-20"),
            "23b872dd" to mapOf<String, String>("methodName" to "transferFrom", "standard" to "ERC-20"),
            "095ea7b3" to mapOf<String, String>("methodName" to "approve", "standard" to "ERC-20"),
            "dd62ed3e" to mapOf<String, String>("methodName" to "allowance", "standard" to "ERC-20")
        )
        val erc721Methods = mapOf<String, Map<String, String>>(
            "6352211e" to mapOf<String, String>(
                "methodName" to "ownerOf",
                "standard" to "ERC-721"
            ),
            "42842e0e" to mapOf<String, String>(
                "methodName" to "safeTransferFrom",
                "standard" to "ERC-721"
            ),
            "081c64b4" to mapOf<String, String>("methodName" to "approve", "standard" to "ERC-721"),
            "a22cb465" to mapOf<String, String>(
                "methodName" to "setApprovalForAll",
                "standard" to "ERC-721"
            ),
            "e985e9c5" to mapOf<String, String>(
                "methodName" to "isApprovedForAll",
                "standard" to "ERC-721"
            ),
            "081812fc" to mapOf<String, String>(
                "methodName" to "getApproved",
                "standard" to "ERC-721"
            )
        )

        val erc1155Methods = mapOf(
            "f242432a" to mapOf<String, String>(
                "methodName" to "safeTransferFrom",
                "standard" to "ERC-1155"
            ),
            "2eb2c2d2" to mapOf<String, String>(
                "methodName" to "safeBatchTransferFrom",
                "standard" to "ERC-1155"
            ),
            "a22cb465" to mapOf<String, String>(
                "methodName" to "setApprovalForAll",
                "standard" to "ERC-1155"
            )
        )

        val erc4626Methods = mapOf(
            "60a8b11c" to mapOf<String, String>("methodName" to "deposit", "standard" to "ERC-4626"),
            "1d6b88e0" to mapOf<String, String>("methodName" to "withdraw", "standard" to "ERC-4626")
        )

        val swapRouter = mapOf(
            "3593564c" to mapOf<String, String>(
                "methodName" to "execute",
                "standard" to "Swap-router"
            )
        )

        // Merge order matters: a later putAll overwrites an equal key. Because a22cb465 appears in
        // both the ERC-721 and ERC-1155 tables, a lookup of that selector reports ERC-1155.
        val allMethods: MutableMap<String, Map<String, String>> =
            LinkedHashMap<String, Map<String, String>>()
        allMethods.putAll(erc20Methods)
        allMethods.putAll(erc721Methods)
        allMethods.putAll(erc1155Methods)
        allMethods.putAll(erc4626Methods)
        allMethods.putAll(swapRouter)

        return allMethods[methodID]
    }

    /**
     * The list order must match the approve argument order, because the decoder assigns words to
     * types by position.
     */
    private fun getApproveParams(): List<TypeReference<Type<*>>> {
        val parameters: MutableList<TypeReference<*>> = ArrayList<TypeReference<*>>()
        parameters.add(object : TypeReference<Address>() {})
        parameters.add(object : TypeReference<Uint256>() {})

        return Utils.convert(parameters)
    }

    private fun getSwapExecuteParams(): List<TypeReference<Type<*>>> {
        val parameters: MutableList<TypeReference<*>> = ArrayList<TypeReference<*>>()
        val bytes32Array = object : TypeReference<DynamicArray<DynamicBytes>>() {}
        // The decoder relies on this order: bytes, then an array of bytes, then a uint256.
        parameters.add(object : TypeReference<DynamicBytes>() {})
        parameters.add(bytes32Array)
        parameters.add(object : TypeReference<Uint256>() {})

        return Utils.convert(parameters)
    }

    // 提取地址：从长度为64的十六进制字符串的后40位
    private fun hexToAddress(hex: String): String? {
        // Input shorter than 40 characters gives null. Input of exactly 40 characters is returned
        // whole with the 0x prefix.
        if (hex.length < 40) {
            println("Invalid address hex length.")
            return null
        }
        return "0x" + hex.substring(hex.length - 40)
    }

    // 提取金额：从十六进制字符串中提取并转换为BigInt
    private fun hexToBigInt(hex: String): BigInteger {
        // The BigInteger constructor throws NumberFormatException for empty or non-hex input.
        return BigInteger(hex, 16)
    }

    /**
     * Decoding starts at the first word, so the input must be the argument part of an execute call
     * with the selector already removed.
     */
    fun parseExcute(output: String) {

        val uniswapParams = getSwapExecuteParams()
        val results = FunctionReturnDecoder.decode(output, uniswapParams)
        // The casts follow the positions in getSwapExecuteParams. Changing that list without
        // changing them breaks at runtime with ClassCastException.
        val commands = results!![0].getValue() as ByteArray
        val inputs = results!![1].getValue() as List<DynamicBytes?>
        val deadlineType = results!![2]
        val deadline = deadlineType.getValue() as BigInteger

        // 输出解码后的参数
        inputs.forEach(Consumer { bytes: DynamicBytes? ->
            LogUtils.e(
                "result",
                Numeric.toHexString(bytes!!.getValue())
            )
        })
        // The deadline is logged as a decimal number.
        LogUtils.e("result", "Uint256: $deadline")
    }
}
