/*
 * Drives the personal-center screen. initView binds the header views and click handlers, and
 * initData asks the presenter for account info when a token exists. initDataLazyLoading asks for
 * the homework status and the unread-message count of the single child held by ChildHelper. The
 * presenter answers through the MineFragInterface callbacks, which fill the header, keep the
 * account in mAccountInfo, and set the homework badge and message icon. mAccountInfo is the state
 * the handlers share: the invite, edit-profile and activity-center clicks refuse to continue while
 * it is null, so they only work after onGetAccountInfoSuccess has run.
 */
package com.selvilia.ht_student.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.account.AccountInfoBean;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkTitleStatusBean;
import com.pelbelor.lib_network.bean.mine.msg.MsgNumberBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseFragment;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.helper.UMHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogBtClickListener;
import com.selvilia.ht_student.base.helper.dialog.DialogHelper;
import com.selvilia.ht_student.base.helper.wx.WeChatHelper;
import com.selvilia.ht_student.home.view.OrderActivity;
import com.selvilia.ht_student.login.AddStSelectAct;
import com.selvilia.ht_student.mine.itf.MineFragInterface;
import com.selvilia.ht_student.mine.pre.MineFragPre;
import com.selvilia.ht_student.mine.view.ClassStatisticsActivity;
import com.selvilia.ht_student.mine.view.HomeWorkActivity;
import com.selvilia.ht_student.mine.view.InviteFriendsActivity;
import com.selvilia.ht_student.mine.view.MyCodeActivity;
import com.selvilia.ht_student.mine.view.MyMsgActivity;
import com.selvilia.ht_student.mine.view.MyStudentsActivity;
import com.selvilia.ht_student.mine.view.ServerChangeActivity;
import com.selvilia.ht_student.mine.view2.ExchangeActivity;
import com.selvilia.ht_student.mine.view2.OpenVipActivity;
import com.selvilia.ht_student.mine.view2.ReadBookActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人中心
 */
public class MineFragment extends BaseFragment<MineFragInterface, MineFragPre> implements MineFragInterface {

    /**
     * Set only by onGetAccountInfoSuccess. It stays null when there is no token or the account
     * request has not succeeded, so every reader checks it for null before use.
     */
    private AccountInfoBean.DataBean mAccountInfo;
    private ImageView ivHead, ivMsg;
    private TextView tvNickName, tvMobileNumber, tvMsgNumber, tvRedPoint;

    /**
     * Factory that stores msg under the "msg" key of the argument bundle; this class never reads
     * that argument back.
     */
    public static MineFragment newInstance(String msg) {
        final Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        final MineFragment fragment = new MineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_mine_layout;
    }

    @Override
    protected MineFragPre createPresenter() {
        return new MineFragPre(this);
    }

    @Override
    protected void initView(View v) {
        ivHead = v.findViewById(R.id.iv_head_mine_frag);
        tvNickName = v.findViewById(R.id.tv_nick_name_mine_frag);
        tvMobileNumber = v.findViewById(R.id.tv_mobile_number_mine_frag);
        ivMsg = v.findViewById(R.id.iv_msg_mine_frag);
        tvRedPoint = v.findViewById(R.id.tv_red_mine_work);
        tvMsgNumber = v.findViewById(R.id.tv_msg_number_mine_frag);

        // Runs before any handler can fire, because the activity-center click later takes its API
        // object from this same singleton.
        WeChatHelper.getInstance().initWeChat(mContext);

        v.findViewById(R.id.tv_inv_friend_mine_frag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two guards run in order. No token gives the please-login toast. A token without
                // loaded account info gives a different toast. Only when both pass is the account
                // id sent to InviteFriendsActivity under "user_id" and the click reported.
                if (!hasToken()) {
                    showToast(getString(R.string.re_please_login_first));
                    return;
                }
                if (mAccountInfo == null) {
                    showToast(getString(R.string.re_open_to_login));
                    return;
                }
                startAct(mActivity, InviteFriendsActivity.class, "user_id", mAccountInfo.getId());
                umEventClick("个人信息点击");
            }
        });

        v.findViewById(R.id.tv_my_code_mine_frag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user with no child is sent to AddStSelectAct instead of MyCodeActivity, and no
                // analytics event is sent in that case.
                if (!ChildHelper.getInstance().hasChild()) {
                    startAct(mActivity, AddStSelectAct.class);
                    return;
                }
                startAct(mActivity, MyCodeActivity.class);
                umEventClick("我的积分");
            }
        });

        v.findViewById(R.id.iv_edit_account_mine_frag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole account bean is passed under "AccountInfoBean". ParentsInfoEditorAct
                // reads it back with getSerializableExtra and casts it, so the key and the type
                // must stay in step.
                if (mAccountInfo == null) {
                    showToast(getString(R.string.re_open_to_login));
                    return;
                }
                startAct(mActivity, ParentsInfoEditorAct.class, "AccountInfoBean", mAccountInfo);
            }
        });

        v.findViewById(R.id.layout_activity_center_mine_frag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mini-program app id and page path both come from the loaded account. Without
                // account info there is nothing to open, so a server-error toast is shown instead.
                if (mAccountInfo == null) {
                    showToast2(getString(R.string.re_server_error));
                    return;
                }
                final IWXAPI api = WeChatHelper.getInstance().getApi();
                WeChatHelper.getInstance().gotoMINI(mContext, api, mAccountInfo.getWxAppletId(), mAccountInfo.getWxPageUrl());
                umEventClick("活动中心");
            }
        });

        v.findViewById(R.id.layout_book_vip_mine_frag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two checks guard the VIP screen: a null single child, or an empty child list in
                // ChildHelper's stored data. Either one sends the user to AddStSelectAct to add a
                // student.
                if (ChildHelper.getInstance().getSingleChild() == null) {
                    startAct(mActivity, AddStSelectAct.class);
                    return;
                }
                if(ChildHelper.getInstance().getChildSP().getData().size() == 0) {
                    startAct(mActivity, AddStSelectAct.class);
                    return;
                }
                startAct(mContext, OpenVipActivity.class);
                umEventClick("兑换中心");
            }
        });

        v.findViewById(R.id.layout_book_exchange_mine_frag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs the same two child checks as the VIP entry above, then opens
                // ExchangeActivity.
                if (ChildHelper.getInstance().getSingleChild() == null) {
                    startAct(mActivity, AddStSelectAct.class);
                    return;
                }
                if(ChildHelper.getInstance().getChildSP().getData().size() == 0) {
                    startAct(mActivity, AddStSelectAct.class);
                    return;
                }
                startAct(mContext, ExchangeActivity.class);
                umEventClick("兑换中心");
            }
        });

        v.findViewById(R.id.layout_courser_store_mine_frag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The course store has no screen; the tap only shows a not-open toast, but it is
                // still counted in analytics.
                showToast(getString(R.string.re_not_open));
                umEventClick("课程商店");
            }
        });

        v.findViewById(R.id.layout_courser_statistical_mine_frag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAct(mActivity, ClassStatisticsActivity.class);
                umEventClick("课时统计");
            }
        });

        v.findViewById(R.id.layout_my_children_mine_frag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAct(mActivity, MyStudentsActivity.class);
                umEventClick("我的学员");
            }
        });

        v.findViewById(R.id.layout_set_bottom_mine_frag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The settings, server-change and reading entries send no analytics event, unlike
                // most other entries.
                startAct(mActivity, SetActivity.class);
            }
        });

        v.findViewById(R.id.layout_my_home_work_mine_frag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAct(mActivity, HomeWorkActivity.class);
                umEventClick("我的作业");
            }
        });

        v.findViewById(R.id.layout_change_server_mine_frag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAct(mActivity, ServerChangeActivity.class);
            }
        });

        v.findViewById(R.id.layout_yl_read_mine_frag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAct(mActivity, ReadBookActivity.class);
            }
        });

        v.findViewById(R.id.layout_my_order_mine_frag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAct(mActivity, OrderActivity.class);
                umEventClick("我的订单");
            }
        });
    }

    @Override
    protected void initData() {
        // Account info is requested only for a logged-in user. Without a token, mAccountInfo stays
        // null and the header keeps its layout defaults.
        if (hasToken()) {   //用户已经登录
            mPresenter.getAccountInfoPre();
        }
    }

    @Override
    protected void initDataLazyLoading() {
        //返回此页面后，检查未读消息数
        if (hasToken()) {   //用户已经登录
            // Both requests are keyed by the single child's id. With no child, neither request is
            // made, and the badge and message icon keep their current state.
            AccountsChildBean.DataBean singleChild = ChildHelper.getInstance().getSingleChild();
            if (singleChild != null) {
                mPresenter.getHomeWorkTitleStatusPre(singleChild.getId());//有没有未做的作业

                mPresenter.getMsgNumberPre(singleChild.getId());
            }
        }
    }

    @Override
    protected void initSomeListener() {

        ivMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAct(mActivity, MyMsgActivity.class);
            }
        });

        tvNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nickname view also serves as the login prompt. While it still shows the
                // login-or-register text, a tap calls logOut; a tap on a real nickname does
                // nothing.
                final String text = String.valueOf(tvNickName.getText());
                if (getString(R.string.re_login_or_register).equals(text)) {
                    logOut();
                }
            }
        });
    }

    /**
     * No loading indicator is shown for this screen's requests, while hideLoading still dismisses
     * the base dialog.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onGetAccountInfoSuccess(AccountInfoBean.DataBean data) {
        mAccountInfo = data;
        tvNickName.setText(data.getNickName());
        tvMobileNumber.setText(data.getPhone());
        ImageLoaderManager.getInstance().displayImageForCircle(ivHead, data.getAvatarUrl());
        // Also stores the id and phone in SPUtils under "user_id" and "user_phone".
        SPUtils.getInstance().put("user_id", data.getId());
        SPUtils.getInstance().put("user_phone", data.getPhone());
        // mAccountInfo was assigned from data just above, so the 0 fallback is not taken here and
        // the page-view event carries the real account id.
        UMHelper.getInstance().umViewEvent(mContext, "首页", mAccountInfo == null ? 0 : mAccountInfo.getId());
    }

    @Override
    public void onGetHomeWorkTitleStatusSuccess(HomeWorkTitleStatusBean bean) {
        // Only the first item with status 0 counts. A positive sign is shown as the badge number;
        // any other sign hides the badge; either way the loop then stops. Example: [status 1,
        // status 0 sign 3, status 0 sign 5] shows 3. A non-200 code, or no item with status 0,
        // leaves the badge unchanged.
        if (bean.getCode() != 200) return;
        for (int i = 0; i < bean.getData().size(); i++) {
            if (bean.getData().get(i).getStatus() != 0) continue;
            int sign = bean.getData().get(i).getSign();
            if (sign > 0) {
                tvRedPoint.setVisibility(View.VISIBLE);
                tvRedPoint.setText(String.valueOf(sign));
                break;
            } else {
                tvRedPoint.setVisibility(View.INVISIBLE);
            }
            break;
        }
    }

    @Override
    public void onGetMsgNumberSuccess(MsgNumberBean bean) {
        // On a non-200 code the server message is toasted and checkLoginStatus may offer a new
        // login. On 200 the count only picks the icon: 0 gives the no-news image, and 4 gives the
        // news image.
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
            checkLoginStatus(bean.getCode());
        } else {
            int msgNumber = bean.getData();
            ivMsg.setImageResource(msgNumber > 0 ? R.mipmap.icon_ld_news : R.mipmap.icon_ld_no_news);
        }
    }

    private void checkLoginStatus(int code) {
        // Only code 201 counts as an expired login, and the dialog's right button calls logOut.
        // Any other non-200 code ends with the toast alone.
        if (code == 201) {
            DialogHelper.showCommonDialog(mActivity, "登陆过期,请重新登录", "去登录", new DialogBtClickListener() {
                @Override
                public void onRightClick() {
                    logOut();
                }
            });
        }
    }

    private void umEventClick(String buttonName) {
        // Builds the Um_Event_ModularClick parameters: the user id (0 before account info loads),
        // a fixed level "1", the source location, and the caller's button name.
        Map<String, Object> params = new HashMap<>();
        params.put("Um_Key_UserID", mAccountInfo == null ? 0 : mAccountInfo.getId());
        params.put("Um_Key_UserLevel", "1");
        params.put("Um_Key_SourceLocation", "我的");
        params.put("Um_Key_ButtonName", buttonName);
        UMHelper.getInstance().setEvent(mContext, "Um_Event_ModularClick", params);
    }
}
