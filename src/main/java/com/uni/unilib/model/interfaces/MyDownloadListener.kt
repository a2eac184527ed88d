/*
 * Callback interface for download progress, failure and success; each method has an empty default
 * body, so implementers override only what they need.
 */
package com.uni.unilib.model.interfaces

import zlc.season.rxdownload4.Progress
import zlc.season.rxdownload4.task.Task

interface MyDownloadListener {
    fun onDownloading(progress: Progress){

    }
    fun onDownloadFailed(error: Throwable){

    }
    fun onDownloadSuccess(localPath: String,task: Task){

    }
}
