/*
 * Adapts a callback that expects an exam-paper listing into one that delivers the generic
 * cloud-disk listing. Subfolders become CloudFolder entries and papers become CloudFile entries
 * whose type is the value passed to the constructor. The result code and message pass through
 * unchanged. A null payload or list gives empty lists, and a missing totalNum gives a totalPage of
 * 0.
 */
package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.CloudFile
import cn.galsalor.entity.CloudFileListResult
import cn.galsalor.entity.CloudFolder
import cn.galsalor.entity.ExamPapers
import cn.galsalor.entity.PrAllFilesList
import cn.galsalor.entity.SubFolders
import kotlinx.coroutines.CoroutineScope

/**
 * 将试卷文件夹及试卷列表转换为云盘文件列表结果
 */
internal class CloudDiskPaperListMapper(
    private val scope: CoroutineScope,
    private val folderId: Long,
    private val pageSize: Long,
    private val type: Int,
    private val callback: (CallbackResult<CloudFileListResult>) -> Unit
) : (CallbackResult<PrAllFilesList>) -> Unit {

    override fun invoke(result: CallbackResult<PrAllFilesList>) {
        val folders = result.data?.subFolders?.map {
            CloudFolder(
                folderId = it.subfolderId,
                folderName = it.folderName,
                hasSubfolder = it.hasSubfolders,
                upTime = it.upTime
            )
        } ?: emptyList()

        // prId is widened to Long for fileId, while topicAmount and paperId ride in the
        // resourceInfoId and thumbnail slots, so readers of those fields must map them back.
        val files = result.data?.examPapers?.map {
            CloudFile(
                fileId = it.prId.toLong(),
                fileName = it.paperName,
                "",
                type = type,
                resourceInfoId = it.topicAmount,
                upTime = it.upTime,
                thumbnail = it.paperId,
            )
        } ?: emptyList()

        callback.invoke(
            CallbackResult(
                result.result,
                result.msg,
                CloudFileListResult(
                    folders = folders,
                    files = files,
                    totalPage = result.data?.totalNum ?: 0
                )
            )
        )
    }
}
