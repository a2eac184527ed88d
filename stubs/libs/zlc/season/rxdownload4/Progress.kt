// Stand-in for RxDownload4's Progress (zlc.season.rxdownload4): bytes written so far and the total size.
package zlc.season.rxdownload4

class Progress(var downloadSize: Long = 0L, var totalSize: Long = 0L) {
    fun percent(): Double = if (totalSize <= 0) 0.0 else downloadSize * 100.0 / totalSize

    fun percentStr(): String = String.format("%.2f%%", percent())
}
