/*
 * Adapts a callback that expects a homework-template folder listing into one that delivers the
 * generic cloud-disk listing. Folders map to CloudFolder and templates to type 2 CloudFile
 * entries, while the result code and message are copied through unchanged. A null data payload or
 * a null list gives empty lists, and a missing total gives a totalPage of 0, so the wrapped
 * callback always gets a result.
 */
package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.CloudFile
import cn.galsalor.entity.CloudFileListResult
import cn.galsalor.entity.CloudFolder
import cn.galsalor.entity.HomeWorkFolderListResponse
import cn.galsalor.entity.HomeworkTemplate
import cn.galsalor.entity.HomeworkTemplateFolder
import kotlinx.coroutines.CoroutineScope

/**
 * 将作业模板文件夹列表转换为云盘文件列表结果
 */
internal class CloudDiskFolderListMapper(
    private val scope: CoroutineScope,
    private val folderId: Long,
    private val pageSize: Long,
    private val callback: (CallbackResult<CloudFileListResult>) -> Unit,
) : (CallbackResult<HomeWorkFolderListResponse>) -> Unit {

    override fun invoke(result: CallbackResult<HomeWorkFolderListResponse>) {
        // systemLock is passed positionally as the fourth CloudFolder argument, after the named
        // hasSubfolder.
        val folders = result.data?.folderList?.map {
            CloudFolder(
                folderId = it.folderId,
                folderName = it.folderName,
                hasSubfolder = it.sub,
                it.systemLock,
                upTime = it.updateTime
            )
        } ?: emptyList()

        // Templates are keyed by userTemplateId; the positional empty string and 0 fill the third
        // and fourth CloudFile parameters.
        val files = result.data?.homeworkList?.map {
            CloudFile(
                fileId = it.userTemplateId,
                fileName = it.homeworkTitle,
                "",
                0,
                upTime = it.updateTime,
                type = 2,
            )
        } ?: emptyList()

        callback.invoke(
            CallbackResult(
                result.result,
                result.msg,
                CloudFileListResult(
                    folders = folders,
                    files = files,
                    totalPage = result.data?.total ?: 0
                )
            )
        )
    }
}
