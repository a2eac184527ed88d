// Stand-in for RxDownload4's Task.download() extension (zlc.season.rxdownload4): fetches task.url over HTTP (OkHttp)
// on the io scheduler into savePath/saveName, emitting a Progress per chunk; an RxJava 2 stream.
package zlc.season.rxdownload4

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import zlc.season.rxdownload4.task.Task
import java.io.File
import java.io.IOException

private val client by lazy { OkHttpClient() }

fun Task.download(): Observable<Progress> = Observable.create<Progress> { emitter ->
    val call = client.newCall(Request.Builder().url(url).build())
    emitter.setCancellable { call.cancel() }
    // Unlike RxDownload4, which can resume and split downloads into ranges, this stub always
    // fetches the whole body once and overwrites the file.
    call.execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
        val body = response.body!!
        val file = File(savePath, saveName)
        file.parentFile?.mkdirs()
        var done = 0L
        body.byteStream().use { input ->
            file.outputStream().use { out ->
                val buf = ByteArray(8192)
                while (true) {
                    val n = input.read(buf)
                    if (n < 0) break
                    out.write(buf, 0, n)
                    done += n
                    emitter.onNext(Progress(done, body.contentLength()))
                }
            }
        }
    }
    emitter.onComplete()
}.subscribeOn(Schedulers.io())
