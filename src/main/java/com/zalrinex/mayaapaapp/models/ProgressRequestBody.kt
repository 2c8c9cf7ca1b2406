package com.zalrinex.mayaapaapp.models

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import java.io.File

/**
 * An upload body that reports how much of it was sent, in percent (0 to 100), while it is
 * written: either a file, to an UploadListener with the file's name as title, or any body, to a
 * callback.
 */
class ProgressRequestBody(
    private val delegate: RequestBody,
    private val onProgress: (Int) -> Unit,
) : RequestBody() {

    interface UploadListener {
        fun showProgressUpdate(title: String, progress: Int)
    }

    constructor(file: File, mimeType: String?, listener: UploadListener) :
            this(file.asRequestBody(mimeType?.toMediaTypeOrNull()), { listener.showProgressUpdate(file.name, it) })

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var written = 0L
        var lastPercent = -1
        val countingSink = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                if (total > 0) {
                    val percent = (written * 100 / total).toInt()
                    if (percent != lastPercent) {
                        lastPercent = percent
                        onProgress(percent)
                    }
                }
            }
        }.buffer()
        delegate.writeTo(countingSink)
        countingSink.flush()
    }
}
