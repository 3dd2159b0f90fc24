package app.data.dao

import app.paper.converter.PaperType
import app.paper.model.PaperDownload

interface PaperLinkListener {
    fun onLinkOpened(id: Int, paperType: PaperType)
    fun onLinkClosed(paperType: PaperType)
    fun onDownloadCompleted(download: PaperDownload)
    /**
     * Unlike the other members, returns a value rather than notifying.
     */
    fun fetchDownload(id: Int, paperType: PaperType): PaperDownload?
}
