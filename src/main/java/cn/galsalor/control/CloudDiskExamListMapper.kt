/*
 * Adapts a callback that expects an exam folder-and-topic listing into one that delivers the
 * generic cloud-disk listing. Subfolders become CloudFolder entries and exam topics become
 * CloudFile entries with type 3, while the result code and message pass through unchanged. A null
 * data payload, or a null list inside it, yields empty lists and a totalPage of 0, so the wrapped
 * callback always receives a non-null CloudFileListResult.
 */
package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.CloudFile
import cn.galsalor.entity.CloudFileListResult
import cn.galsalor.entity.CloudFolder
import cn.galsalor.entity.ExamFolderAndFileList
import cn.galsalor.entity.ExamSubFolder
import cn.galsalor.entity.ExamTopic
import kotlinx.coroutines.CoroutineScope

/**
 * 将试题文件夹及题目列表转换为云盘文件列表结果
 */
internal class CloudDiskExamListMapper(
    private val scope: CoroutineScope,
    private val folderId: Long,
    private val pageSize: Long,
    private val callback: (CallbackResult<CloudFileListResult>) -> Unit
) : (CallbackResult<ExamFolderAndFileList>) -> Unit {

    override fun invoke(result: CallbackResult<ExamFolderAndFileList>) {
        val folders = result.data?.subFolders?.map {
            CloudFolder(
                folderId = it.subfolderId,
                folderName = it.folderName,
                hasSubfolder = it.hasSubfolders,
                upTime = it.upTime
            )
        } ?: emptyList()

        // topicType is carried in the deltaTime slot of CloudFile, and the positional empty string
        // fills its third parameter.
        val files = result.data?.examTopics?.map {
            CloudFile(
                fileId = it.topicId,
                fileName = it.topicName,
                "",
                type = 3,
                deltaTime = it.topicType,
                upTime = it.upTime,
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
