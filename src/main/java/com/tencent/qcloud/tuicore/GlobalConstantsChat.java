package com.tencent.qcloud.tuicore;

/**
 * TUIKit内全局常量
 */
public interface GlobalConstantsChat {
    /**
     * 是否打开视频通话的入口图标按钮
     */
 boolean isOpenCallIcon = false;

}
