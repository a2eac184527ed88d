// Stand-in for RxDownload4's Task (zlc.season.rxdownload4): what to download and where to save it.
package zlc.season.rxdownload4.task

class Task(
    var url: String,
    var taskName: String,
    var saveName: String,
    var savePath: String
)
