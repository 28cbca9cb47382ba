package download

/** Progress of a FileDownloader job, on the main thread: status 0 = running, 1 = done, -1 = failed. */
interface FileDownloadListener {
    /**
     * percent runs from 0 to 100. total is -1 when the length is unknown. On failure o holds the
     * IOException and the numbers are 0.
     */
    fun onFileDownStatus(status: Int, o: Any?, percent: Int, sofar: Long, total: Long)
    fun onDownLoadFilePath(path: String?)
}
