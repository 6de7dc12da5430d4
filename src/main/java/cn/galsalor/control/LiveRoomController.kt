package cn.galsalor.control

/**
 * 教室
 */
class LiveRoomController : BaseController() {

    override fun onInit() {}
}
