/*
 * Builds app share links from a ShareDataBean, reads such links back into a bean, and pulls
 * web-style URLs out of free text. splicingShareUrl and parseShareParams share three query keys:
 * contextId, contextType and linkParam. Avatar and name travel together in linkParam as a
 * URL-encoded JSON object.
 */
package com.tv.detv.util

import android.net.Uri
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.tv.detv.module.ShareDataBean
import java.util.regex.Pattern

object ShareUrlExtractor {
    fun splicingShareUrl(shareDataBean: ShareDataBean): String {
        // contextId and contextType are appended as they are; only linkParam is encoded. Example:
        // id 42, type 1, avatar a and name n give
        // contextId=42&contextType=1&linkParam=%7B%22contextAvatar%22%3A%22a%22%2C%22contextName%22%3A%22n%22%7D.
        val sb = StringBuilder("app://links.example/shorturl?")
        sb.append("contextId")
            .append("=")
            .append(shareDataBean.contextId)
            .append("&")
            .append("contextType")
            .append("=")
            .append(shareDataBean.contextType)
            .append("&")

        val linkParamObject = JsonObject()
        linkParamObject.addProperty("contextAvatar", shareDataBean.contextAvatar)
        linkParamObject.addProperty("contextName", shareDataBean.contextName)
        val linkParamJson = GsonUtils.toJson(linkParamObject)
        sb.append("linkParam").append("=").append(Uri.encode(linkParamJson))

        return sb.toString()
    }

    fun extractUrls(text: String?): List<String>? {
        // Null or empty text gives null, while text with no URL gives an empty list.
        if (text.isNullOrEmpty()) return null

        val matchedUrls: MutableList<String> = ArrayList()

        // 正则表达式模式：匹配以 http/https/ftp/file 开头的URL
        val pattern = Pattern.compile(
            "(https?|ftp|file|http)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"
        )
        val matcher = pattern.matcher(text)

        // 循环查找所有匹配的URL并添加到列表中
        while (matcher.find()) {
            val url = matcher.group()
            matchedUrls.add(url)
        }

        return matchedUrls
    }

    fun parseShareParams(link: String?): ShareDataBean? {
        if (link.isNullOrEmpty()) return null
        val uri = Uri.parse(link)
        val shareDataBean = ShareDataBean()
        // The name set holds each key once, and getQueryParameter returns the first decoded value,
        // so a repeated key keeps only its first value. An opaque link such as mailto:x makes this
        // call throw.
        val queryParams = uri.getQueryParameterNames()
        for (key: String? in queryParams) {
            val values = uri.getQueryParameter(key)
            if ("contextId" == key) {
                shareDataBean.contextId = values
            } else if ("contextType" == key) {
                // A non-numeric or empty contextType value makes toInt throw
                // NumberFormatException.
                shareDataBean.contextType = values?.toInt() ?: 0
            } else if ("linkParam" == key) {
                val linkParamObject = GsonUtils.fromJson<JsonObject?>(
                    values, JsonObject::class.java
                )
                if (linkParamObject != null) {
                    // get returns null for a missing member, so a missing or null field keeps its
                    // default.
                    val contextAvatar = linkParamObject.get("contextAvatar")?.takeUnless { it.isJsonNull }?.getAsString()
                    val contextName = linkParamObject.get("contextName")?.takeUnless { it.isJsonNull }?.getAsString()
                    if (contextAvatar != null) shareDataBean.contextAvatar = contextAvatar
                    if (contextName != null) shareDataBean.contextName = contextName
                }
            }
        }

        return shareDataBean
    }
}
