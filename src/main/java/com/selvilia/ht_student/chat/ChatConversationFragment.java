/*
 * Shows the IM conversation list and decides where a tapped item leads. Group conversations open
 * directly. A one-to-one conversation opens only after the peer is found in the friend list
 * fetched from the IM SDK; otherwise a toast points the student to the class group. initView
 * builds a ConversationPresenter, binds it to the ConversationLayout, installs the item listener
 * and registers SDK and group listeners, which onDestroyView removes again. A per-item popup menu
 * is rebuilt into mConversationPopActions on each showing, and popWindowConversationId ties the
 * open popup to one conversation so that a change to that conversation closes it.
 */
package com.selvilia.ht_student.chat;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.DLBaseFragment;
import com.selvilia.ht_student.base.MyApp;
import com.selvilia.ht_student.base.helper.im.IMHelper;
import com.selvilia.ht_student.mine.view2.FriendContactActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.action.PopActionClickListener;
import com.tencent.qcloud.tuicore.component.action.PopDialogAdapter;
import com.tencent.qcloud.tuicore.component.action.PopMenuAction;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIFoldedConversationActivity;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.setting.ConversationLayoutSetting;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.ArrayList;
import java.util.List;

//会话
public class ChatConversationFragment extends DLBaseFragment {

    private ConversationLayout mConversationLayout;
    /**
     * Actions of the item popup, rebuilt on every showItemPopMenu call; their order is the row
     * order of the popup's ListView, so the click handler indexes this list by row position.
     */
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    private PopDialogAdapter mConversationPopAdapter;
    private PopupWindow mConversationPopWindow;
    /**
     * Conversation ID of the currently open popup; set when the popup is shown and reset to an
     * empty string by its dismiss listener.
     */
    private String popWindowConversationId;
    private ListView mConversationPopList;
    private ConversationPresenter presenter;
    /**
     * Both listeners are registered on the V2TIMManager singleton in initView and kept in fields
     * so onDestroyView can unregister the very same instances.
     */
    private V2TIMSDKListener imSdkListener;
    private V2TIMGroupListener kickListener;


    @Override
    protected int getLayoutId() {
        return R.layout.frag_chat_conversation_layout;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(View view) {
        //字体颜色为黑色
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity);
        mConversationLayout = rootView.findViewById(R.id.conversation_layout);
        // The presenter is configured first and then attached, so initDefault and the
        // customization run on a layout that already has its presenter; the adapter listener is
        // installed only after that.
        presenter = new ConversationPresenter();
        presenter.setConversationListener();
        presenter.setShowType(1);
        mConversationLayout.setPresenter(presenter);
        mConversationLayout.initDefault();
        ConversationLayoutSetting.customizeConversation(mConversationLayout);
        initConversationInfo();

        // Clears a pressed-item highlight if the adapter still flags one.
        restoreConversationItemBackground();

        rootView.findViewById(R.id.tv_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(TUIContactService.getAppContext(), GroupContactListActivity.class);
                // The activity is started from the application context, which has no task of its
                // own, so FLAG_ACTIVITY_NEW_TASK is needed for startActivity to succeed.
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIContactService.getAppContext().startActivity(in);
            }
        });

        rootView.findViewById(R.id.tv_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(TUIContactService.getAppContext(), FriendContactActivity.class);
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIContactService.getAppContext().startActivity(in);
            }
        });




        //监听被踢出群
        initKickListener();

        // The offline-kick callback only defers to the base implementation; the listener sits in a
        // field so onDestroyView can remove it.
        imSdkListener = new V2TIMSDKListener() {
            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
            }
        };
        V2TIMManager.getInstance().addIMSDKListener(imSdkListener);
    }

    /**
     * Logs in again with the user ID and signature cached in SPUtils under the two keys, and
     * reports success or failure with a toast.
     */
    private void reLoginIM(){
        String userId = SPUtils.getInstance().getString("ht_tx_userid");
        String userSign = SPUtils.getInstance().getString("ht_tx_userSign");
        V2TIMManager.getInstance().login(userId, userSign, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                showToast("IM重新登录成功");
            }

            @Override
            public void onError(int i, String s) {
                showToast("IM重新登录失败");
            }
        });
    }


    /**
     * 登录IM
     */
    private void loginTXIM(String userId, String userSig){
        // SDKAppID 占位值
        TUILogin.login(MyApp.getInstance(), 0, userId, userSig, new TUICallback() {
            @Override
            public void onSuccess() {
                LogUtils.d("IM登陆成功");
            }

            @Override
            public void onError(int i, String s) {
                // The toast is posted through runOnUiThread so that it shows on the main thread
                // whichever thread delivers the error; the message includes the SDK code and text.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.toastLongMessage("登陆失败：, errCode = " + i +
                                ", errInfo = " + s);
                    }
                });
                LogUtils.d("IM登陆失败, errCode = " + i + ", errInfo = " + s);
            }
        });
    }



    private void initConversationInfo() {
        // Item taps: groups open at once, while one-to-one chats wait for the asynchronous friend
        // check before anything opens.
        mConversationLayout.getConversationList().setOnConversationAdapterListener(new OnConversationAdapterListener() {
            @Override
            public void onItemClick(View view, int position, final ConversationInfo conversationInfo) {

                if(conversationInfo.isGroup()){
                    // A folded entry stands for several conversations; tapping it clears the
                    // fold's unread badge, then opens the folded-list screen.
                    if (conversationInfo.isMarkFold()) {
                        mConversationLayout.clearUnreadStatusOfFoldItem();
                        startFoldedConversationActivity();
                    } else {
                        TUIConversationUtils.startChatActivity(conversationInfo);
                    }
                }else{

                    // The peer ID comes from the underlying V2TIM conversation. The friend lookup
                    // is asynchronous, so navigation happens in the callback and not in this
                    // method.
                    String userID = conversationInfo.getConversation().getUserID();
                    isFriend(userID, new InspectFriendCallback() {
                        @Override
                        public void onCallback(boolean isFriend) {
                            if(isFriend){
                                if (conversationInfo.isMarkFold()) {
                                    mConversationLayout.clearUnreadStatusOfFoldItem();
                                    startFoldedConversationActivity();
                                } else {
                                    TUIConversationUtils.startChatActivity(conversationInfo);
                                }
                            }else{
                                // Non-friends cannot open the chat; a short toast tells the
                                // student to reach the teacher through the class group.
                                ToastUtil.toastShortMessage("请去班级群联系老师");
                            }
                        }

                        @Override
                        public void onError(String errorMessage) {
                            // On a lookup failure nothing is opened and only the error text is
                            // logged.
                            LogUtils.e("isFriend","onError="+errorMessage);
                        }
                    });



                }
            }

            @Override
            public void OnItemLongClick(View view, ConversationInfo conversationInfo) {

            }

            @Override
            public void onConversationChanged(List<ConversationInfo> dataSource) {
                // Only the first entry of the changed batch is compared. When it matches
                // popWindowConversationId, the popup is dismissed, and its dismiss listener then
                // clears the ID and the item highlight.
                if (dataSource == null) {
                    return;
                }
                ConversationInfo conversationInfo = dataSource.get(0);
                if (conversationInfo == null) {
                    return;
                }
                if (!TextUtils.isEmpty(popWindowConversationId) && popWindowConversationId.equals(conversationInfo.getConversationId())) {
                    if (mConversationPopWindow != null) {
                        mConversationPopWindow.dismiss();
                    }
                }

            }

        });
    }

    //判断对方是否在好友列表中
    private void isFriend(String id, InspectFriendCallback inspectFriendCallback){
        // Fetches the whole friend list on every call and scans it linearly. The callback fires
        // exactly once: true on the first matching user ID, false for no match or a null or empty
        // list, and onError with the SDK message on failure.
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                boolean isExit = false;
                if(v2TIMFriendInfos!=null&&v2TIMFriendInfos.size()>0){
                    for (V2TIMFriendInfo v2TIMFriendInfo : v2TIMFriendInfos) {
                        if(TextUtils.equals(v2TIMFriendInfo.getUserID(),id)){
                            isExit = true;
                            inspectFriendCallback.onCallback(true);

                            // Breaking at the first match means duplicate entries cannot trigger a
                            // second callback, and isExit then skips the false branch.
                            break;
                        }
                    }
                    if(!isExit){
                        inspectFriendCallback.onCallback(false);
                    }
                }else{
                    inspectFriendCallback.onCallback(false);
                }
            }

            @Override
            public void onError(int i, String s) {
                inspectFriendCallback.onError(s);
            }
        });
    }

    /**
     * Result contract of isFriend: per lookup, exactly one of these two methods is called.
     */
    interface InspectFriendCallback{
        void onCallback(boolean isExit);
        void onError(String errorMessage);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initSomeListener() {

    }

    @Override
    protected void initDataLazyLoading() {
        // Runs when the base class triggers lazy loading; it hands the login-state check to
        // IMHelper.
        IMHelper.getInstance().isIMLogin();
    }

    @Override
    public void onDestroyView() {
        // Both listeners are removed before the view goes away so the SDK singleton stops calling
        // into this fragment. Nulling the fields makes a repeated call do nothing.
        if (imSdkListener != null) {
            V2TIMManager.getInstance().removeIMSDKListener(imSdkListener);
            imSdkListener = null;
        }
        if (kickListener != null) {
            V2TIMManager.getInstance().removeGroupListener(kickListener);
            kickListener = null;
        }
        super.onDestroyView();
    }





    public void restoreConversationItemBackground() {

        // Skips the work while the list has no adapter yet. Otherwise, if an item is flagged as
        // clicked, the flag is cleared and only the adapter's remembered position is redrawn.
        if(mConversationLayout.getConversationList().getAdapter()!=null)
        if (mConversationLayout.getConversationList().getAdapter().isClick()) {
            mConversationLayout.getConversationList().getAdapter().setClick(false);
            mConversationLayout.getConversationList().getAdapter().notifyItemChanged(mConversationLayout.getConversationList().getAdapter().getCurrentPosition());
        }
    }



    /**
     * Resets the popup actions to a single hide entry. For a folded item that entry hides the
     * whole folded group; for any other item it hides just that conversation.
     */
    private void initPopMenuAction() {
        List<PopMenuAction> menuActionList = new ArrayList<>();

        PopMenuAction action = new PopMenuAction();
        action.setActionName(getResources().getString(R.string.not_display));
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {

                ConversationInfo conversationInfo = (ConversationInfo) data;
                if (conversationInfo.isMarkFold()) {
                    mConversationLayout.hideFoldedItem(true);
                } else {
                    mConversationLayout.markConversationHidden(conversationInfo);
                }
            }
        });
        menuActionList.add(action);

        // Clearing first means every popup starts from the same base list before the mark and
        // delete entries are added around it.
        mConversationPopActions.clear();
        mConversationPopActions.addAll(menuActionList);
    }

    /**
     * With enable true the entry reads "mark unread", with false "mark read". The same flag goes
     * to markConversationUnread, and the entry is inserted at index 0 so it is listed first.
     */
    private void addMarkUnreadPopMenuAction(boolean enable) {
        PopMenuAction markRead = new PopMenuAction();
        markRead.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.markConversationUnread((ConversationInfo) data, enable);
            }
        });
        if (enable) {
            markRead.setActionName(getResources().getString(R.string.mark_unread));
        } else {
            markRead.setActionName(getResources().getString(R.string.mark_read));
        }
        mConversationPopActions.add(0, markRead);
    }

    private void addDeletePopMenuAction() {
        PopMenuAction delete = new PopMenuAction();
        delete.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.deleteConversation((ConversationInfo) data);
            }
        });
        delete.setActionName(getResources().getString(R.string.chat_delete));
        // Appended after the hide entry, so delete is always the last row.
        mConversationPopActions.add(delete);
    }

    /**
     * Example: an unfolded item with 3 unread messages gets "mark read", "hide", "delete" in that
     * order, while a folded item gets only "hide".
     */
    private void showItemPopMenu(View view, final ConversationInfo conversationInfo) {
        initPopMenuAction();
        if (!conversationInfo.isMarkFold()) {
            // A positive unread count or a manual unread mark both offer "mark read"; only a fully
            // read, unmarked item offers "mark unread".
            if (conversationInfo.getUnRead() > 0) {
                addMarkUnreadPopMenuAction(false);
            } else if (conversationInfo.isMarkUnread()) {
                addMarkUnreadPopMenuAction(false);
            } else {
                addMarkUnreadPopMenuAction(true);
            }
            addDeletePopMenuAction();
        }
        View pop = LayoutInflater.from(getActivity()).inflate(R.layout.conversation_pop_menu_layout, null);
        mConversationPopList = pop.findViewById(R.id.pop_menu_list);
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {

                // Positions line up with mConversationPopActions because the adapter is fed that
                // same list.
                PopMenuAction action = mConversationPopActions.get(position);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(position, conversationInfo);
                }
                // Every choice closes the popup; the dismiss listener then also resets the
                // highlight and popWindowConversationId.
                mConversationPopWindow.dismiss();
                restoreConversationItemBackground();
            }
        });
        // Swaps the label of any pin entry between the pin and unpin strings to match
        // conversationInfo.isTop().
        for (int i = 0; i < mConversationPopActions.size(); i++) {
            PopMenuAction action = mConversationPopActions.get(i);
            if (conversationInfo.isTop()) {
                if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                    action.setActionName(getResources().getString(R.string.quit_chat_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
                    action.setActionName(getResources().getString(R.string.chat_top));
                }
            }
        }
        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);

        mConversationPopWindow = new PopupWindow(pop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        mConversationPopWindow.setBackgroundDrawable(new ColorDrawable());
        mConversationPopWindow.setOutsideTouchable(true);

        // The width is measured from the adapter's rows at unspecified width so the popup fits its
        // widest label.
        int popWidth = ConversationUtils.getListUnspecifiedWidth(mConversationPopAdapter, mConversationPopList);
        mConversationPopWindow.setWidth(popWidth);
        popWindowConversationId = conversationInfo.getConversationId();
        mConversationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreConversationItemBackground();
                popWindowConversationId = "";
            }
        });

        // Example: a 300 by 150 px item gives x = 150 and y = -50. With 45 dp rows at density 3,
        // popHeight is 405, and if the item's y plus 505 passes the list's bottom, y becomes -455
        // and the popup opens above the item.
        int x = view.getWidth() / 2;
        int y = -view.getHeight() / 3;
        int popHeight = ScreenUtil.dip2px(45) * 3;//按三行菜单估算弹框高度
        if (view.getY() + popHeight + y + view.getHeight() > mConversationLayout.getBottom()) {//弹框会超出会话列表底部时改为向上弹出
            y -= popHeight;//上移弹框
        }
        mConversationPopWindow.showAsDropDown(view, x, y, Gravity.TOP | Gravity.START);
    }



    private void startFoldedConversationActivity() {
        // Uses the fragment's activity as the launching context, so no NEW_TASK flag is needed
        // here, unlike the contact screens.
        Intent intent = new Intent(getActivity(), TUIFoldedConversationActivity.class);
        startActivity(intent);
    }


    private void initKickListener(){
        // When members are kicked from a group, this only logs the group ID and the operator.
        kickListener = new V2TIMGroupListener() {
            @Override
            public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                super.onMemberKicked(groupID, opUser, memberList);
                LogUtils.d("被踢出群：", groupID + " ==");
                LogUtils.d("被踢出群：", opUser);
            }
        };
        V2TIMManager.getInstance().addGroupListener(kickListener);
    }



}
