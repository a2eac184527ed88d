/*
 * Maps a file URL or path to a mipmap icon resource, chosen by its extension.
 */
package com.chat.uikit.utils

import com.blankj.utilcode.util.FileUtils
import com.chat.uikit.R

object WKFileHelper {
    /**
     * 获取文件类型图标
     */
    fun getFileTypeRes(url: String): Int {
        val suffix = FileUtils.getFileExtension(url)
        // Matching is exact and case-sensitive, so any extension not listed, including one in
        // different letter case, falls to the unknown icon.
        return when (suffix) {
            "doc", "docx" -> R.mipmap.im_file_doc_icon
            "xls", "xlsx" -> R.mipmap.im_file_xls_icon
            "ppt", "pptx" -> R.mipmap.im_file_ppt_icon
            "pdf" -> R.mipmap.im_file_pdf_icon
            "txt" -> R.mipmap.im_file_txt_icon
            "zip" -> R.mipmap.im_file_zip_icon
            else -> R.mipmap.im_file_unknown_icon
        }
    }
}
