package cn.galsalor.liveroom.entity;

import cn.galsalor.liveroom.drawingview.drawcommand.AbsoluteMove;

/**
 * 白板动作（移动到绝对位置，可退回）: laid out as AbsoluteMove.
 */
public class AbsoluteMoveWithBack extends AbsoluteMove {
}
