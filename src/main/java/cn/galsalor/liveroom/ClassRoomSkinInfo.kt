/*
 * Holds the classroom skin and an up-stage authorization flag as process-wide state, and exposes
 * skin fields as getters. loadSkinInfo asks for the default skin of the school and class. On
 * success with a non-zero skinId it fetches that skin, falling back to the local default when no
 * data comes back; otherwise it goes straight to the local default. Every getter reads the stored
 * skin, so before any load finishes they return values from a freshly built Skin().
 */
package cn.galsalor.liveroom

import android.annotation.SuppressLint
import cn.galsalor.entity.Skin
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.logger.LoggerFactory
import kotlinx.coroutines.CoroutineScope

//课堂皮肤配置
@SuppressLint("StaticFieldLeak")
object ClassRoomSkinInfo{
    /**
     * Starts false, is changed only by setAuthorizeByUpStage, and is reset by
     * clearAuthorizeByUpStage.
     */
    private var authorizeByUpStage = false
    private var skin: Skin = Skin()  //默认
    private val logger = LoggerFactory.getLogger(ClassRoomSkinInfo::class.java)

    private fun loadLocalSkin(callBack: (Skin) -> Unit) {
        // Two nested callbacks: the compat layer supplies the lite info, which in turn supplies
        // the full skin.
        RoomBasicCompat.getLocalDefaultSkin { skinLiteInfo->
            skinLiteInfo.getLocalDefaultSkin { skinInfo->
                callBack(skinInfo.skin)
            }

        }
    }

    fun setSkin(skin: Skin) {
        ClassRoomSkinInfo.skin = skin
    }


    private fun loadNetSkinInfo(
        scope: CoroutineScope,
        sid: Long,
        skinId:Int,
        callback: (Skin) -> Unit
    ) {
        RoomBasicCompat.useCompat {
            // When the fetched data is null this falls back to the local skin, and loadSkinInfo
            // still reports it with false because it only knows this path was taken.
            it.getSkinInfo(scope, sid, skinId) { skinInfo ->
                skinInfo.data?.let {
                    callback(it.skin)
                } ?: loadLocalSkin(callback)
            }
        }
    }
    fun loadSkinInfo(
        scope: CoroutineScope,
        sid: Long,
        cid: Long,
        callBack: (Skin, Boolean) -> Unit
    ) {
        RoomBasicCompat.useCompat {
            it.getDefaultSkin(scope, sid,cid
            ) { result ->
                logger.info("result = ${result.result}  ${result.msg}")
                // All three conditions must hold. For example, result 1 with skinId 0 goes to the
                // local skin, and result 0 does too whatever the id.
                if (result.result == 1 && result.data  !=null && result.data?.skinId != 0) {
                    loadNetSkinInfo(scope, sid, result.data?.skinId!!,{
                        logger.info("loadNetSkinInfo = $it")
                        callBack(it, false)
                        // The skin is stored after the callback runs, so getters read inside the
                        // callback still return the previous skin.
                        setSkin(it)
                    })
                } else {
                    loadLocalSkin{
                        logger.info("loadLocalSkin = $it")
                        // true tells the caller the local default was chosen directly.
                        callBack(it, true)
                        setSkin(it)
                    }

                }
            }
        }

    }

    fun setAuthorizeByUpStage(value: Boolean) {
        authorizeByUpStage = value
    }

    /** 课堂背景颜色 */
    val backgroundColor get() = skin.background.color

    /** 聊天窗口最小时间间隔 */
    val minTimeSpan2 get() = skin.chatWindow.minTimeSpan

    /** 是否锁定上台权限 */
    fun isAuthorizeByUpStage(): Boolean {
        logger.info("ClassRoomSkinInfo->AuthorizeByUpStage = $authorizeByUpStage")
        return authorizeByUpStage
    }


    /**
     * True when the background image string is empty.
     */
    fun isBackgroundImgEmpty() = skin.background.img.isEmpty()

    /** 是否锁定前排位置 */
    val isFrontLock get() = skin.classroomWindow.student.frontLock


    /** 老师是否允许踢用户下台 */
    val isMoveStudentOut2 get() = skin.classroomWindow.teacher.isMoveStudentOut


    /** 老师分享窗口学生端是否可以标注 */
    // true: 可以标注；false不可以标注
    val isScreenMark
        get() =
            skin.classroomWindow.student.screenMark



    fun clearAuthorizeByUpStage(){
        authorizeByUpStage = false
    }
}
