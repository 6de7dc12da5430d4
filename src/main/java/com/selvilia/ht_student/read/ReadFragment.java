/*
 * Drives a reading home screen made of a banner pager, a three-column grid of category tabs, a
 * paged list of book lists, and a side drawer for choosing among a parent's child accounts.
 * initView binds the views and wires every adapter before initData asks the presenter for banners,
 * tabs and the first book page. The presenter answers through onGetReadBannerSuccess,
 * onGetTabListSuccess and onGetBookLibsHomeSuccess, which refill the lists handed to the adapters
 * and then notify them. The selected child, mChildDat, is resolved from ChildHelper after each
 * child request, replaced by drawer clicks or sticky event 8012, and read by click handlers and
 * analytics.
 */
package com.selvilia.ht_student.read;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.read.BannerReadFragBean;
import com.pelbelor.lib_network.bean.read.BookLibsHomeBean;
import com.pelbelor.lib_network.bean.read.TabListBean;
import com.pelbelor.lib_network.event.BaseEvent;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseFragment;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.helper.PermissionHelper;
import com.selvilia.ht_student.base.helper.UMHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogBtClickListener;
import com.selvilia.ht_student.base.helper.dialog.DialogHelper;
import com.selvilia.ht_student.base.helper.wx.WeChatHelper;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;
import com.selvilia.ht_student.base.ui.ultraviewpager.ReadViewPage;
import com.selvilia.ht_student.base.webview.MyWebViewActivity;
import com.selvilia.ht_student.home.adapter.AccountChildAdapter;
import com.selvilia.ht_student.login.AddStSelectAct;
import com.selvilia.ht_student.login.LoginActivity;
import com.selvilia.ht_student.mine.view2.OpenVipActivity;
import com.selvilia.ht_student.read.adapter.ReadBookAdapter;
import com.selvilia.ht_student.read.adapter.ReadTabAdapter;
import com.selvilia.ht_student.read.itf.ReadFragInterface;
import com.selvilia.ht_student.read.pre.ReadFragPre;
import com.selvilia.ht_student.read.view.BookDetailActivity;
import com.selvilia.ht_student.read.view.BookLibraryDetailAct;
import com.selvilia.ht_student.read.view.BookListActivity;
import com.selvilia.ht_student.read.view.ClassificationActivity;
import com.selvilia.ht_student.read.view.MyBookActivity;
import com.selvilia.ht_student.read.view.SearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReadFragment extends BaseFragment<ReadFragInterface, ReadFragPre> implements ReadFragInterface {
    private SmartRefreshLayout mRefresh;
    private ReadViewPage dlViewpager;
    private RecyclerView mRecyclerBook;
    private ImageView ivChildrenHead;
    private TextView tvChildrenName;
    private LinearLayout layoutSearch;
    private RecyclerView mRecyclerChild;
    private DrawerLayout drawerLayout;
    private LinearLayout layoutAccount;
    private LinearLayout layoutNameAndHeader;
    private ImageView ivIp;
    private RecyclerView mRecycleTab;
    private View emptyViewNoChild;
    /**
     * 微信相关
     */
    private static IWXAPI mIWX_API;

    private ReadBookAdapter mAdapterBook;
    private AccountChildAdapter mAdapterChildAdapter;
    private ReadTabAdapter mAdapterTab;

    /**
     * Page number sent to the presenter before each book request. It starts at 1, and page 1
     * replaces mListBook while higher pages append to it; load-more raises it and a failed page
     * lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Total number of book lists reported by the server, compared with mListBook.size() to stop
     * load-more. It stays 0 until the first page arrives, so a load-more pulled before then finds
     * 0 >= 0 and reports no more data.
     */
    private int totalList;
    private List<BookLibsHomeBean.DataBean.ListBean> mListBook = new ArrayList<>();
    private List<TabListBean.DataBean> mListTab = new ArrayList<>();
    private List<AccountsChildBean.DataBean> mListChildren = new ArrayList<>();
    /**
     * Currently selected child, or null before the child list is resolved. The drawer, the "my
     * books" tab and every analytics map read it, and the analytics maps send user id 0 when it is
     * null.
     */
    private AccountsChildBean.DataBean mChildDat;

    public ReadFragment() {
        // Required empty public constructor
    }

    /**
     * Stores msg in the fragment arguments under key "msg" and uses the no-argument constructor,
     * so the framework can recreate the fragment with the same arguments.
     */
    public static ReadFragment newInstance(String msg) {
        final Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        ReadFragment fragment = new ReadFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_read_layout;
    }

    @Override
    protected ReadFragPre createPresenter() {
        return new ReadFragPre(this);
    }

    /**
     * Views are bound first because every init method after them dereferences these fields.
     * initAccountChildrenRecycle must run before any child request answers, since getChildDat's
     * callback notifies mAdapterChildAdapter.
     */
    @Override
    protected void initView(View rootView) {
        mRefresh = rootView.findViewById(R.id.refresh_book_frag);
        dlViewpager = rootView.findViewById(R.id.vp_top_read_frag);
        mRecyclerBook = rootView.findViewById(R.id.recycler_my_class_read_frag);
        ivChildrenHead = rootView.findViewById(R.id.iv_children_head_read_frag);
        tvChildrenName = rootView.findViewById(R.id.tv_selected_children_name_read_frag);
        layoutSearch = rootView.findViewById(R.id.layout_search_read_frag);
        layoutAccount = rootView.findViewById(R.id.layout_name_and_header_pic_read);
        layoutNameAndHeader = rootView.findViewById(R.id.layout_name_and_header_pic_read);
        mRecyclerChild = rootView.findViewById(R.id.recycler_account_children_read_frag);
        drawerLayout = rootView.findViewById(R.id.drawer_layout_read);
        ivIp = rootView.findViewById(R.id.iv_ip_read_frag);
        mRecycleTab = rootView.findViewById(R.id.recycler_tab_read_frag);
        initDrawer();
        initWeChat();
        initAccountChildrenRecycle();
        initTabRecycle();
        initBookRecycle();
        initVPSize();
        initRefresh();
        initPre();
    }


    /**
     * 延迟加载获取权限
     */
    private void initPre() {
        // Waits 6000 ms on the UI thread before asking for storage permission, so the request does
        // not run while the screen is first loading.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                initPermissionsAboutLive();
            }
        }, 6000);
    }

    private void initWeChat() {
        WeChatHelper.getInstance().initWeChat(mContext);
        mIWX_API = WeChatHelper.getInstance().getApi();
    }

    /**
     * Pad设置vp高度
     */
    private void initVPSize() {
        // On tablets the banner height is fixed at 350dp converted to pixels; on phones the
        // layout's own height is kept.
        if (DeviceUtils.isTablet()) {
            ViewGroup.LayoutParams params = dlViewpager.getLayoutParams();
            params.height = SizeUtils.dp2px(350);
            dlViewpager.setLayoutParams(params);
        }
    }


    /**
     * 初始化抽屉
     */
    private void initDrawer() {
        // 关闭手势滑动
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }


    @Override
    protected void initData() {
        // Three independent presenter requests. pageIndex is still 1 here, so the first book
        // response clears and fills mListBook.
        mPresenter.getReadBannerPre();
        loadCMData();
        loadBookListData();//加载书籍列表
    }

    /**
     * 加载分类标签数据
     */
    private void loadCMData() {
        mPresenter.getBookTabIconPre();
    }


    /**
     * 书籍列表数据
     */
    private void loadBookListData() {
        mPresenter.getBookBookLibsHomePre();
    }

    @Override
    protected void initDataLazyLoading() {
        // The child list is fetched on lazy loading rather than in initData, so the header and
        // drawer fill in separately from the banner, tabs and books.
        getChildDat();
    }

    @Override
    protected void initSomeListener() {
        // Checks run in order: no token opens login, then no child opens the add-student screen,
        // and only with a child does the click toggle the drawer. Because the drawer is locked
        // closed to gestures, this click is the only way shown here to open it.
        layoutAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasToken()) {
                    startAct(mActivity, LoginActivity.class);
                    return;
                }

                //没有小孩
                if (mChildDat == null || mListChildren.size() == 0) {
                    startAct(mActivity, AddStSelectAct.class);
                    return;
                }

                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }


            }
        });

        // skipType picks the action: 2 reads skipTarget (1 book detail, 2 book-list detail, 3 VIP
        // page opened with from_act 1), 3 opens the H5 url, and 4 launches a WeChat mini program.
        // Any other value opens nothing, but the analytics event below is still sent for every
        // banner click.
        dlViewpager.setOnItemClickListener(new ReadViewPage.OnItemClickListener() {
            @Override
            public void onBannerItemClick(BannerReadFragBean.DataBean mDataBean) {
                switch (mDataBean.getSkipType()) {
                    case 2://跳转指定书籍
                        if (mDataBean.getSkipTarget() == 1) {
                            Intent intent = new Intent(mActivity, BookDetailActivity.class);
                            intent.putExtra("key_id", mDataBean.getBookOrListId());
                            startActivity(intent);

                            // Logs a book click with empty name and category and the banner's own
                            // getId() as the resource id.
                            umBookClick("", mDataBean.getId(), "");

                        } else if (mDataBean.getSkipTarget() == 2) {//书单详情
                            Intent intent = new Intent(mActivity, BookLibraryDetailAct.class);
                            intent.putExtra("KEY_key_book_id", mDataBean.getBookOrListId());
                            startActivity(intent);
                        } else if (mDataBean.getSkipTarget() == 3) {//支付
                            Intent intent = new Intent(mActivity, OpenVipActivity.class);
                            intent.putExtra("from_act", 1);
                            startActivity(intent);
                        }

                        break;
                    case 3://跳转h5
                        startAct(mActivity, MyWebViewActivity.class, "param_url", mDataBean.getH5Url(), "title", "no_title");
                        break;
                    case 4://微信小程序
                        WeChatHelper.getInstance().gotoMINI(mContext, mIWX_API, mDataBean.getWxId(), mDataBean.getWxUrl());
                        break;
                    default:
                        break;
                }

                Map<String, Object> map = new HashMap<>();
                map.put("Um_Key_FocusMapRotatePlace", "书房轮播图");
                map.put("Um_Key_RotateTitle", "位置--" + mDataBean.getBannerUrl());

                // Sends the string "0" as user id when no child is selected; umBookClick sends the
                // integer 0 in the same case.
                map.put("Um_Key_UserID", mChildDat == null ? "0" : mChildDat.getId());
                map.put("Um_Key_UserLevel", "1");

                UMHelper.getInstance().setEvent(mContext, "Um_Event_FocusMap", map);
            }
        });

        layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, SearchActivity.class));
            }
        });
    }

    private void checkLoginStatus(int requestCode) {
        // Only request code 201 shows the expired-login dialog, whose right button calls logOut;
        // any other code does nothing.
        if (requestCode == 201) {
            DialogHelper.showCommonDialog(mActivity, "登陆过期,请重新登录", "去登录", new DialogBtClickListener() {
                @Override
                public void onRightClick() {
                    logOut();
                }
            });
        }
    }

    /**
     * Builds the Um_Event_Click analytics map with the source page fixed to the reading page label
     * and the user level fixed to "1". The user id is the selected child's id, or 0 when none is
     * selected.
     */
    private void umBookClick(String book_name, int book_id, String category) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("Um_Key_Category", category);
            map.put("Um_Key_ResourceId", book_id);
            map.put("Um_Key_Name", book_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("Um_Key_SourcePage", "书房页");
        map.put("Um_Key_UserID", mChildDat == null ? 0 : mChildDat.getId());
        map.put("Um_Key_UserLevel", "1");

        UMHelper.getInstance().setEvent(mActivity, "Um_Event_Click", map);
    }

    @Override
    public void hideLoading() {
        // Closes the loading dialog and also ends the pull-to-refresh animation, so a presenter
        // that hides loading after a request also stops the spinner.
        hideLoadingDialog();
        mRefresh.finishRefresh();
    }

    private void initTabRecycle() {
        mAdapterTab = new ReadTabAdapter(mListTab);
        // Three columns, so six tabs fill two rows.
        mRecycleTab.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecycleTab.setAdapter(mAdapterTab);

        mAdapterTab.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Dispatches on the tab's server id rather than its position, so reordering tabs
                // on the server keeps each action. Ids other than 1 to 3 do nothing.
                int id = mAdapterTab.getItem(position).getId();
                switch (id) {
                    case 1://书籍列表
                        // Uses the English tab name when the app language is English and the
                        // default name otherwise, and passes it as the next screen's title.
                        String title =
                                (MultiLanguageUtil.getInstance().isEnglish()) ?
                                        mAdapterTab.getItem(position).getEnglishName()
                                        : mAdapterTab.getItem(position).getName();
                        Intent intent = new Intent(mActivity, BookListActivity.class);
                        intent.putExtra("key_child_name", mChildDat == null ? "" : mChildDat.getName());
                        intent.putExtra("key_title_n", title);
                        startActivity(intent);
                        break;
                    case 2:
                        startAct(mActivity, ClassificationActivity.class,
                                "key_child_name", mChildDat == null ? "" : mChildDat.getName());
                        break;
                    case 3://我的书
                        //没有登录跳转登录页面
                        if (!hasToken()) {
                            startAct(mActivity, LoginActivity.class);
                            return;
                        }
                        //没有添加小孩 跳转添加页面
                        if (!ChildHelper.getInstance().hasChild()) {
                            startAct(mActivity, AddStSelectAct.class);
                            return;
                        }

                        // Can still be null when ChildHelper reports a child but getChildDat has
                        // not yet resolved one, hence the toast instead of opening MyBookActivity.
                        if (mChildDat == null) {
                            showToast(getString(R.string.re_data_error_child_is_null));
                            return;
                        }

                        startAct(mActivity, MyBookActivity.class, "key_child_name", mChildDat.getName()
                                , "key_child_id", mChildDat.getId());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initBookRecycle() {
        // Two click paths: the "more" view registered below opens the whole book list's detail,
        // while the adapter's own OnReadBookItemClickListener reports a single book inside a row.
        mAdapterBook = new ReadBookAdapter(mActivity, mListBook);
        mRecyclerBook.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapterBook.setNewInstance(mListBook);
        mRecyclerBook.setAdapter(mAdapterBook);

        // Child clicks only fire for ids registered here, so without this line the "more" view
        // would not react.
        mAdapterBook.addChildClickViewIds(R.id.tv_more_b_r);   //添加id
        mAdapterBook.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BookLibsHomeBean.DataBean.ListBean bookBean = mAdapterBook.getItem(position);
                // 跳详情
                Intent intent = new Intent(mActivity, BookLibraryDetailAct.class);
                intent.putExtra("key_title_n", bookBean.getBookListName());
                intent.putExtra("KEY_key_book_id", bookBean.getId());
                startActivity(intent);
            }
        });

        mAdapterBook.setOnReadBookItemClick(new ReadBookAdapter.OnReadBookItemClickListener() {
            @Override
            public void onItemClick(BookLibsHomeBean.DataBean.ListBean.BookListBean bean) {
                Intent intent = new Intent(mActivity, BookDetailActivity.class);
                intent.putExtra("key_id", bean.getId());
                startActivity(intent);

                // Logs the book's name, id and press name as the analytics name, resource id and
                // category.
                umBookClick(bean.getBookName(), bean.getId(), bean.getPressName());
            }
        });
    }


    private void initRefresh() {

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {


                // Pull-to-refresh reloads banners, tabs and the child list, then resets paging.
                mPresenter.getReadBannerPre();
                loadCMData();

                loadLisData();
                //刷新小孩
                getChildDat();


                // Resetting to 1 before the request makes onGetBookLibsHomeSuccess replace the
                // list instead of appending a duplicate first page.
                pageIndex = 1;
                mPresenter.setPage(pageIndex);
                loadBookListData();

            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalList 25 and 20 items loaded, page 2 is requested; once 25 are
                // loaded the next pull ends at once with a "no more data" toast.
                if (mListBook.size() >= totalList) {
                    refreshLayout.finishLoadMore();
                    showToast(getString(R.string.re_no_more_data));
                    return;
                }
                // Raised before the request; onGetBookLibsHomeSuccess lowers it again if that page
                // comes back with a non-200 code.
                pageIndex++;
                mPresenter.setPage(pageIndex);
                loadBookListData();

            }
        });
    }

    /**
     * 获取小孩数据
     */
    private void getChildDat() {
        // On success the child list is replaced with the server data. An empty result shows the
        // add-child placeholder and leaves mChildDat as it was; otherwise the selection is
        // resolved and the header redrawn. Failure changes nothing.
        ChildHelper.getInstance().requestChildDate(new ChildHelper.RequestChildInterface() {
            @Override
            public void onSuccess(AccountsChildBean mEntity) {
                mListChildren.clear();
                mListChildren.addAll(mEntity.getData());

                if (mListChildren.size() == 0) {
                    ivChildrenHead.setImageResource(R.mipmap.icon_add_pic);
                    tvChildrenName.setText(R.string.re_add_child);
                    mAdapterChildAdapter.notifyDataSetChanged();
                } else {
                    //处理数据
                    dealWithChild();
                    //更新UI
                    initChildUI();
                    mAdapterChildAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure() {

            }
        });


    }

    /**
     * 处理小孩数据
     */
    private void dealWithChild() {
        // Prefers the child saved in ChildHelper, swapping it for the fresh list entry with the
        // same student account so the name and avatar shown are current. If no entry matches, the
        // saved object is kept. Example: saved account "b" with a fresh list [a, b] selects the
        // fresh "b".
        mChildDat = ChildHelper.getInstance().getSingleChild();

        if (mChildDat != null) {
            String account = mChildDat.getStudentAccount();
            for (int i = 0; i < mListChildren.size(); i++) {
                if (account.equals(mListChildren.get(i).getStudentAccount())) {
                    mChildDat = mListChildren.get(i);
                    break;
                }
            }
        } else {//没有选中任何人
            // Requires a non-empty mListChildren; getChildDat only calls this from its non-empty
            // branch, so index 0 exists.
            mChildDat = mListChildren.get(0);
        }
    }


    /**
     * 初始化小孩UI
     */
    private void initChildUI() {

        // Shows the child's name and circular avatar, then saves the child through ChildHelper so
        // later getSingleChild calls and other screens see the same selection.
        if (mChildDat == null) {
            showToast(getString(R.string.re_data_error_child_is_null));
            return;
        }

        //给UI赋值
        tvChildrenName.setText(mChildDat.getName());
        //显示头像
        ImageLoaderManager.getInstance().displayImageForCircle(ivChildrenHead, mChildDat.getAvatarUrl());
        // 保存学员信息
        ChildHelper.getInstance().saveSingleChild(mChildDat);
        loadLisData();

    }


    private void initAccountChildrenRecycle() {
        mAdapterChildAdapter = new AccountChildAdapter(mListChildren);
        mRecyclerChild.setLayoutManager(new LinearLayoutManager(mActivity));

        // The footer is the drawer's add-child entry and is set up in this method alongside the
        // child rows.
        View footerView = View.inflate(mActivity, R.layout.footer_account_children_layout, null);
        mAdapterChildAdapter.addFooterView(footerView);

        mAdapterChildAdapter.setNewData(mListChildren);
        mRecyclerChild.setAdapter(mAdapterChildAdapter);
        mAdapterChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a child makes it the selection, closes the drawer and runs initChildUI,
                // which redraws the header and saves the choice.
                mChildDat = mAdapterChildAdapter.getItem(position);
                drawerLayout.closeDrawer(Gravity.START);
                initChildUI();
            }
        });


        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListChildren == null) return;
                // A child count of exactly 5 blocks adding another with a toast; any other count
                // closes the drawer and opens the add-student screen.
                if (mListChildren.size() == 5) {
                    showToast(getString(R.string.re_can_not_beyond_five));
                    return;
                }
                drawerLayout.closeDrawer(Gravity.START);
                startAct(mActivity, AddStSelectAct.class);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("刷新下学员" + requestCode);
        // Only a RESULT_OK result with request code 1208 refetches the child list; every other
        // result is logged and ignored.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 1208) {
            getChildDat();
        }


    }

    /**
     * 申请存储权限
     */
    private void initPermissionsAboutLive() {

        // Requests the "STORAGE" permission group. A rationale dialog explains the need before
        // asking again, and the results are only logged, so a denial changes nothing on this
        // screen. The system permission screen is shown full-screen.
        PermissionUtils.permission("STORAGE")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        PermissionHelper.showRationaleDialog(activity,
                                "需要您开启“存储”权限 才可以正常使用"
                                ,
                                shouldRequest);

                        LogUtils.json("权限 rationale", shouldRequest);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                        LogUtils.d("权限 onDenied" + permissionsDeniedForever, permissionsDenied);

                    }
                })
                .theme(new PermissionUtils.ThemeCallback() {
                    @Override
                    public void onActivityCreate(Activity activity) {
                        ScreenUtils.setFullScreen(activity);
                    }
                })
                .request();
    }


    /**
     * 收到小孩更新消息进行刷新
     */
    @Override
    protected void receiveStickyEvent(BaseEvent event) {
        // Event code 8012 rereads the saved child and redraws the header; all other sticky events
        // are ignored.
        switch (event.getCode()) {
            case 8012:
                mChildDat = ChildHelper.getInstance().getSingleChild();
                initChildUI();
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetTabListSuccess(TabListBean mEntity) {
        // A non-200 code shows the server message and keeps the previous tabs on screen.
        if (mEntity.getCode() != 200) {
            showToast2(mEntity.getMsg());
            return;
        }
        mListTab.clear();
        mListTab.addAll(mEntity.getData());

        mAdapterTab.notifyDataSetChanged();


    }

    @Override
    public void onGetBookLibsHomeSuccess(BookLibsHomeBean mEntity) {
        // Both animations are stopped before the code check, so a failed page still ends the
        // spinner.
        mRefresh.finishLoadMore();
        mRefresh.finishRefresh();
        if (mEntity.getCode() != 200) {
            // Undoes the increment from load-more, so the next pull asks for the same page again;
            // page 1 is never lowered.
            if (pageIndex > 1) {
                pageIndex--;
            }
            showToast2(mEntity.getMsg());
            return;
        }

        BookLibsHomeBean.DataBean mDataBean = mEntity.getData();
        totalList = mDataBean.getTotal();
        // Page 1 comes from initData or a refresh and replaces the list; later pages are appended.
        if (pageIndex == 1) {
            mListBook.clear();
            mListBook.addAll(mDataBean.getList());
        } else {
            mListBook.addAll(mDataBean.getList());
        }

        // Sets the empty view only when nothing at all has loaded.
        if (mListBook.size() == 0) {
            mAdapterBook.setEmptyView(R.layout.empty_no_home_work_layout);
        }


        mAdapterBook.notifyDataSetChanged();


    }

    private void loadLisData() {
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void onGetReadBannerSuccess(List<BannerReadFragBean.DataBean> mEntity) {

        // Passes the banners to the pager, builds its adapter and then notifies it, and afterwards
        // records a page view for the reading page with the child's id or 0.
        dlViewpager.setNewData(mEntity);
        dlViewpager.initAdapter();
        dlViewpager.notifyDataSetChangedOfAdapter(mEntity);
        UMHelper.getInstance().umViewEvent(mContext, "书房", mChildDat == null ? 0 : mChildDat.getId());
    }

}
