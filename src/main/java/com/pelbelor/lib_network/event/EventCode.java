package com.pelbelor.lib_network.event;

/**
 * Receivers tell events apart only by these int values, so a receiver matching a number reacts to
 * every constant that shares it. Check the whole list before adding or renumbering a code.
 */
public interface EventCode {
    int HANDLER_EXCEPTION = 4001;

    int NET_LOG_CODE = 4002;

    int CODE_TEST = 1001;

    int CODE_STICK_TEST = 1002;


    // live 课程商品数更新
    int CODE_LIVE_RECOMMEND_GOODS_UPDATE = 5002;

    // live 推荐商品数量
    int CODE_LIVE_PRODUCTS_SELECTED_NUMBER = 5003;

    // live 上架商品,加1
    int CODE_STORE_PRODUCTS_UP_TOTAL = 5011;

    // live 下架商品,减1
    int CODE_STORE_PRODUCTS_DOWN_TOTAL = 5012;

    //直播更新一下数据
    int CODE_LIVE_RECOMMEND_GOODS_UPDATE_ONLY_ONE = 5004;

    // live 生成基本信息用
    int CODE_LIVE_CREATE_BEAN_TO_SINGLE = 5021;

    // live 通知列表更新用
    int CODE_LIVE_RECOMMEND_GOODS_UPDATE_CLEAN = 5005;

    // live 商品状态改变(上下架)
    int CODE_STORE_PRODUCT_CHANGED = 5031;

    // 教辅下子页面来回切换
    int CODE_HOME_CHILD_CHANGED = 8001;

    // 课程下子页面来回切换
    int CODE_STUDY_CHILD_CHANGED = 8002;

    // 刷新子页面
    int CODE_REFRESH_CHILD = 8125;

    //token过期时 消息通知Main 重新设置Services 利用token的地方Main
    int CODE_TOKEN_OUT = 8011;

}
