package cn.galsalor.liveroom.widget.loopview

/**
 * 转盘上点击成员（上台）：成员在转盘中的位置和它的 uid
 */
interface OnMemberStageClickListener {
    fun onMemberStageClick(position: Int, uid: Long)
}
