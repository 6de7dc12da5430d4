/*
 * Shows an image message from the external cache file RoomImage/<content>.jpg. A click opens the
 * SDK preview with the adapter's image paths and this message's position among the list's type-1
 * TextMessages.
 */
package cn.galsalor.liveroom.chat.chatlist

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import cn.galsalor.classinsdk.ClassInSdkManager
import cn.galsalor.liveroom.adapter.ClassRoomChatAdapter
import cn.galsalor.utils.FileUtils
import java.io.File

/**
 * 图片消息：显示缓存的图片（外部缓存 RoomImage/<content>.jpg），点击交给宿主预览列表中的全部图片
 */
class ImageMessageHolder(private val adapter: ClassRoomChatAdapter<*>, itemView: View) : ChatViewHolder(itemView) {

    companion object {
        @JvmStatic
        fun create(adapter: ClassRoomChatAdapter<*>) = ImageMessageHolder(adapter, adapter.inflateItemView(1))
    }

    override fun bindData(data: BaseMessage) {
        val message = data as TextMessage
        val file = File(FileUtils.getExternalCacheDir()?.absolutePath + "/RoomImage/" + message.textContent.content + ".jpg")
        // When the file is absent, no bitmap is set in this bind.
        if (file.exists()) {
            (itemView as ImageView).setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
        }
        itemView.setOnClickListener {
            // Its place among the list's images, in the order getImagePaths lists them.
            val images = adapter.messages.filter { it is TextMessage && it.type == 1 }
            ClassInSdkManager.onPreview(itemView.context, adapter.imagePaths, images.indexOf(message))
        }
    }
}
