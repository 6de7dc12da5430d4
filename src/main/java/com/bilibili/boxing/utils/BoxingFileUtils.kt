/*
 * Copies media picked from shared storage into the app's private storage and builds names and
 * paths for those copies. Each getPrivateFilePath overload picks a target path and deletes
 * anything already there. It then turns the media id into a content Uri by media type and streams
 * the content through copyToPrivateDirNew. Copy failures are logged and surface to callers as
 * IOException. getDocumentFileName separately appends an audio extension that a picked document's
 * name lacks, using isAudioFileName to test the existing suffix.
 */
package com.bilibili.boxing.utils

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.documentfile.provider.DocumentFile
import cn.galsalor.common.util.FileTypes
import cn.galsalor.common.util.IOUtil
import com.bilibili.boxing.model.entity.BaseMedia
import com.bilibili.boxing.model.entity.impl.ImageMedia
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object BoxingFileUtils {


    /**
     * 文件名是否带音频后缀
     */
    private fun isAudioFileName(name: String): Boolean {
        // The match ignores case, so "Song.MP3" counts as audio and gets no second suffix.
        return FileTypes.getExtension(name).equals("mp3", ignoreCase = true) ||
                FileTypes.getExtension(name).equals("ape", ignoreCase = true) ||
                FileTypes.getExtension(name).equals("wav", ignoreCase = true) ||
                FileTypes.getExtension(name).equals("flac", ignoreCase = true) ||
                FileTypes.getExtension(name).equals("wma", ignoreCase = true) ||
                FileTypes.getExtension(name).equals("aac", ignoreCase = true) ||
                FileTypes.getExtension(name).equals("m4a", ignoreCase = true) ||
                FileTypes.getExtension(name).equals("oga", ignoreCase = true) ||
                FileTypes.getExtension(name).equals("opus", ignoreCase = true)
    }

    /**
     * 复制到app私有目录
     *
     * @param fileUri 中转的链接
     */
    @Deprecated("废弃", ReplaceWith("copyToPrivateDirNew"))
    @Throws(IOException::class)
    fun copyToPrivateDir(context: Context, fileUri: Uri?, privatePath: String?) {
        // A null fileUri or a null descriptor throws inside the try; it is logged and rethrown
        // as IOException.
        BoxingLog.i("copyToPrivateDir: fileUri: $fileUri  privatePath: $privatePath")
        // Declared outside the try so the finally block can close it after a failed copy.
        var inputStream: FileInputStream? = null
        try {
            val rcvFile: ParcelFileDescriptor =
                context.contentResolver.openFileDescriptor(fileUri!!, "r")!!
            inputStream = FileInputStream(rcvFile.fileDescriptor)
            // use closes the output file even if copyTo throws; copyTo reads until end of stream.
            FileOutputStream(privatePath).use { inputStream.copyTo(it) }
        } catch (e: Exception) {
            BoxingLog.i("文件复制失败：" + e.localizedMessage)
            e.printStackTrace()
            // An IOException is rethrown unchanged; anything else, such as the
            // NullPointerException from a null Uri, is wrapped. The finally block still runs
            // first.
            throw e as? IOException ?: IOException(e)
        } finally {
            inputStream?.close()
        }
    }

    /**
     * 复制到app私有目录
     *
     * @param fileUri 中转的链接，图片视频可以获取共有目录地址，但是选择文件获取到的链接不是共有目录地址，需要使用到contentResolver
     */
    @Throws(IOException::class)
    fun copyToPrivateDirNew(context: Context, fileUri: Uri?, privatePath: String) {
        BoxingLog.i("copyToPrivateDirNew: fileUri: $fileUri  privatePath: $privatePath")
        // A null Uri is skipped silently: nothing is thrown and no target file is created.
        if (fileUri != null) {
            val privateFile: File = File(privatePath)
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                inputStream = context.contentResolver.openInputStream(fileUri)
                outputStream = FileOutputStream(privateFile)
                // Errors are logged and thrown as IOException, as copyToPrivateDir does, so no
                // caller takes the empty or partly written target for the copy.
                IOUtil.copy(inputStream, outputStream)
            } catch (e: Exception) {
                BoxingLog.i("文件复制失败：" + e.localizedMessage)
                e.printStackTrace()
                throw e as? IOException ?: IOException(e)
            } finally {
                // Each stream is closed in finally whether or not the copy failed; the null checks
                // cover an open call that threw.
                if (inputStream != null) {
                    IOUtil.closeQuietly(inputStream)
                }
                if (outputStream != null) {
                    IOUtil.closeQuietly(outputStream)
                }
            }
        }
    }

    /**
     * 获取（选取）文件的文件名（自动补齐后缀）
     */
    fun getDocumentFileName(documentFile: DocumentFile): String {
        // A null name or type becomes an empty string, and an empty type never starts with
        // "audio", so the name is returned as is.
        var fileName = documentFile.name ?: ""
        val fileMimeType = documentFile.type ?: ""
        if (fileMimeType.startsWith("audio") && !isAudioFileName(fileName)) { //音频后缀
            // For example, "track" with "audio/flac" becomes "track.flac", while "song" with
            // "audio/ogg" falls to the else branch and becomes "song.mp3".
            val extensionName: String = when (fileMimeType) {
                "audio/mpeg" -> ".mp3"
                "audio/flac" -> ".flac"
                "audio/x-wav" -> ".wav"
                "audio/x-ape" -> ".ape"
                else -> ".mp3"
            }
            fileName += extensionName
        }
        return fileName
    }

    /**
     * 获取到本app下的私有目录（有需要的时候都会复制文件），包含具体的文件名
     */
    fun getPrivateFilePath(context: Context, media: BaseMedia): String {
        // An edited image returns its own path; nothing is deleted or copied.
        if (media is ImageMedia) {
            if (media.isEdit) { // 图片处于编辑状态，无需复制，直接返回原地址
                return (media as BaseMedia).path
            }
        }
        // The copy keeps the last path segment as its name, so "/storage/x/IMG_1.jpg" maps to
        // "<privateDir>/IMG_1.jpg".
        var oldFile: File? = File((media as BaseMedia).path)
        // 获取到私有目录
        val privateDir: File = context.getExternalFilesDir(null) ?: context.filesDir
        val newFile = File(privateDir, oldFile!!.name)
        // Removes an earlier file or directory of the same name, so two media sharing a file name
        // replace each other's copy.
        if (newFile.exists()) { // 目录存在旧文件，先删除
            IOUtil.deleteFileOrDir(newFile)
        }
        when (media.type) {
            // Images and videos use their id as the last segment of the MediaStore collection Uri,
            // for example id "42" gives …/images/media/42.
            BaseMedia.TYPE.IMAGE -> { // 图片和视频，可以通过media的id去获取uri
                val mediaMediaUri = Uri.withAppendedPath(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    media.id
                )
                copyToPrivateDirNew(context, mediaMediaUri, newFile.absolutePath)
            }

            BaseMedia.TYPE.VIDEO -> {
                val mediaMediaUri = Uri.withAppendedPath(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    media.id
                )
                copyToPrivateDirNew(context, mediaMediaUri, newFile.absolutePath)
            }

            BaseMedia.TYPE.FILE -> { // 文件，通过文件查看器获取到的context的scheme协议是file，path是文件的原路径，旧要获取设备共有目录的路径必须通过contentResolver
                // For files the id holds a complete Uri string and is parsed directly, not
                // appended to a collection.
                val mediaMediaUri: Uri = Uri.parse(media.id)
                copyToPrivateDirNew(context, mediaMediaUri, newFile.absolutePath)
            }

            else -> {}
        }
        // A failed copy has thrown; a type that matched no branch still returns the path, so the
        // file may not exist.
        return newFile.absolutePath
    }

    /**
     * 按照传递进来的path路径去复制文件到app私有目录中
     *
     * @param privateFilePath 私有路径
     */
    fun getPrivateFilePath(context: Context, media: BaseMedia, privateFilePath: String): String {
        // This overload works like the one above, except that the caller supplies the full target
        // path.
        if (media is ImageMedia) {
            if (media.isEdit) { // 图片处于编辑状态，无需复制，直接返回原地址
                return (media as BaseMedia).path
            }
        }
        val newFile = File(privateFilePath)
        // Deletes what is at the caller's path first, so a copy that throws leaves that path
        // empty.
        if (newFile.exists()) { // 目录存在旧文件，先删除
            IOUtil.deleteFileOrDir(newFile)
        }
        when (media.type) {
            BaseMedia.TYPE.IMAGE -> {
                val mediaMediaUri = Uri.withAppendedPath(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    media.id
                )
                copyToPrivateDirNew(context, mediaMediaUri, newFile.absolutePath)
            }

            BaseMedia.TYPE.VIDEO -> {
                val mediaMediaUri = Uri.withAppendedPath(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    media.id
                )
                copyToPrivateDirNew(context, mediaMediaUri, newFile.absolutePath)
            }

            BaseMedia.TYPE.FILE -> { // 文件，通过文件查看器获取到的context的scheme协议是file，path是文件的原路径，旧要获取设备共有目录的路径必须通过contentResolver
                val mediaMediaUri: Uri = Uri.parse(media.id)
                copyToPrivateDirNew(context, mediaMediaUri, newFile.absolutePath)
            }

            else -> {}
        }
        // Reached only when the copy succeeded or there was nothing to copy.
        return newFile.absolutePath
    }
}
