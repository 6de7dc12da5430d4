/*
 * Shows one conversation's stored message history as a scrollable list that can grow in both
 * directions from a starting page chosen by the caller. initIntent must run before initView and
 * initRecycle, because the title, ids and page counters it fills are read there, and initRecycle
 * must run before initClick, which wires listeners onto the adapter initRecycle creates. Two
 * counters track the loaded window: page moves backwards on pull-to-refresh and its rows are
 * prepended, while lastPage moves forwards on load-more and its rows are appended. The shared flag
 * isLoadData picks which counter a request sends and how its rows are merged. Taps on image, video
 * or text cells hand off to an image previewer, a video screen, a file opener or the browser, and
 * one ExoPlayer instance lives as long as the activity.
 */
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.im.IMChatSearchBean;
import com.pelbelor.lib_network.param.im.SearchChatMsgDetailParam;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuicore.util.FileUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.selvilia.ht_student.base.helper.net.OKNetHelper;
import com.tencent.qcloud.tuikit.tuichat.net.RequestChatHistoryMsgDetailInterface;
import com.tencent.qcloud.tuikit.tuichat.util.FileTypeHelper;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService;
import com.tencent.qcloud.tuikit.tuicontact.adapter.ChatHistoryAdapter;
import com.tencent.qcloud.tuikit.tuicontact.classicui.audio.PlayerControl;
import com.tencent.qcloud.tuikit.tuicontact.classicui.img.GlideEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ChatHistoryActivity extends BaseLightActivity {

    private String TAG = "ChatHistoryActivity";

    /**
     * Intent extra keys that a caller sets before starting this screen; initIntent reads the start
     * page, peer account, group id, chat type and title through them.
     */
    public static final String KEY_AT_PAGE = "key_at_page";
    public static final String KEY_GROUP_ID = "key_group_id";
    public static final String KEY_TO_ID = "key_to_id";
    public static final String KEY_CHAT_TYPE = "key_chat_type";
    public static final String KEY_NAME = "key_name";
    public static final String KEY_TIP = "key_contact_tip";

    private TextView tvTitle;
    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecycle;

    /**
     * Both counters start at the caller's page. page tracks the earliest page requested and
     * lastPage the latest, so with a start page of 5 a refresh asks for 4 and a load-more asks for
     * 6.
     */
    private int page = 1;
    private int lastPage = 1;
    /**
     * Message count reported by the server; it stays 0 until the first successful response, so a
     * load-more before then sees mList.size() 0 >= 0 and ends at once with the no-more-data toast.
     */
    private int totalList;
    private String mId;
    private String mTitle;
    private ChatHistoryAdapter mAdapter;
    private String mGroupId;
    /**
     * Set by the last pull gesture: true for load-more, false for refresh and for the first load.
     * initData reads it to choose the page number, and the response callback reads it again when
     * the reply arrives to choose append or prepend.
     */
    private boolean isLoadData;
    private String chatType;
    public static String C2C = "C2C";
    public static String Group = "Group";
    /**
     * Backing list given to the adapter through setNewInstance, so rows added here appear once
     * notifyDataSetChanged runs.
     */
    private List<IMChatSearchBean.DataDTO.ListDTO> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: initIntent fills the ids, title and counters that initView and
        // initData read, and initClick needs the adapter created in initRecycle.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_history_layout);
        initIntent();
        initView();
        initRecycle();
        initClick();
    }

    private void initRecycle() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecycle.setLayoutManager(mLayoutManager);
        mAdapter = new ChatHistoryAdapter(this,null);
        // mList is passed in rather than copied into the adapter, so the network callback can add
        // rows to mList directly.
        mAdapter.setNewInstance(mList);
        mRecycle.setAdapter(mAdapter);
        // First load: isLoadData is still false, so the request uses page and its rows are
        // inserted at index 0 of the empty list.
        initData();
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadData = false;
                // Refresh walks back one page at a time. With page 3 it drops to 2 before the
                // request is sent, and at page 1 or below, including the -1 default, it only stops
                // the spinner and shows the no-more-data toast.
                if (page > 1) {
                    page -= 1;
                    initData();
                } else {
                    mRefresh.finishRefresh();
                    ToastUtil.toastShortMessage(getString(R.string.no_more_data));
                }
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The flag is set before the size check, so it is already true whenever initData
                // runs from here.
                isLoadData = true;
                // Load-more stops once the rows held reach the server total. With a total of 87
                // and 80 rows loaded, the next page is still requested.
                if (mList.size() >= totalList) {
                    ToastUtil.toastShortMessage(getString(R.string.no_more_data));
                    mRefresh.finishLoadMore();
                } else {
                    // The counter is advanced before the request, so initData sends the new value.
                    lastPage += 1;
                    initData();
                }

            }
        });
    }

    private void initData() {
        SearchChatMsgDetailParam param = new SearchChatMsgDetailParam();
        param.setChatType(chatType);
        // The group id is added only when it is non-empty, so chats without a group send just the
        // chat type, peer account and page.
        if (!TextUtils.isEmpty(mGroupId))param.setGroupId(mGroupId);
        param.setToAccount(mId);
        // Chooses the counter by gesture. With page 4 and lastPage 6, a refresh sends 4 and a
        // load-more sends 6.
        param.setPage(isLoadData ? lastPage : page);
        OKNetHelper.getInstance().requestChatHistoryMsgDetail(param, new RequestChatHistoryMsgDetailInterface() {
            @Override
            public void onSuccess(IMChatSearchBean bean) {
                // Both spinners are stopped on every reply, because the callback does not know
                // which gesture started the request.
                mRefresh.finishRefresh();
                mRefresh.finishLoadMore();
                // Only a code of 200 counts as success. Any other code shows the server's message,
                // and the list and total stay as they were.
                if (bean.getCode() == 200) {
                    if (isLoadData) {
                        mList.addAll(bean.getData().getList());
                    } else {
                        Log.d("到了这里", isLoadData + "");
                        // Prepending keeps earlier pages above later ones. With rows from page 5
                        // loaded, page 4's rows go in front of them at index 0.
                        mList.addAll(0,bean.getData().getList());
                    }
                    mAdapter.notifyDataSetChanged();
                    // The total is taken from every successful page, and onLoadMore compares
                    // mList.size() against it. An empty later page caps it at the rows held.
                    totalList = bean.getData().getTotal();
                    if (isLoadData && bean.getData().getList().isEmpty()) totalList = mList.size();
                } else {
                    ToastUtil.toastShortMessage(bean.getMsg());
                }
            }

            @Override
            public void onFailure() {
                // On a network failure only the spinners stop. The page counter already moved by
                // the gesture is not restored.
                mRefresh.finishRefresh();
                mRefresh.finishLoadMore();
            }
        });
    }

    private void initIntent() {
        Intent intent = getIntent();

        // Without the extra, the start page is -1. That value is sent on the first request, and
        // refresh then never goes below it because of the page > 1 check.
        page = intent.getIntExtra(KEY_AT_PAGE, -1);
        // Both ends of the window start at the same page, so the first load-more asks for the page
        // right after the start page.
        lastPage = page;
        mId = intent.getStringExtra(KEY_TO_ID);
        mGroupId = intent.getStringExtra(KEY_GROUP_ID);
        chatType = intent.getStringExtra(KEY_CHAT_TYPE);
        mTitle = intent.getStringExtra(KEY_NAME);
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title_chat_history);
        tvTitle.setText(mTitle);
        mRefresh = findViewById(R.id.refresh_chat_history);
        mRecycle = findViewById(R.id.layout_chat_history);

        // The player is built once per activity here and freed in onDestroy. Its listener is
        // attached immediately so that events from the first playback are seen.
        mPlayer = new SimpleExoPlayer.Builder(this).build();
        initAudioPlayListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing frees the player's decoders and threads when the screen is destroyed. The null
        // check covers a destroy that happens before initView has run.
        if (mPlayer != null) {
            mPlayer.release();
        }
    }


    private SimpleExoPlayer mPlayer;
    /**
     * Index of the item whose audio is playing, with -1 meaning none. The end-of-playback listener
     * logs an error when playback ends while it is still -1.
     */
    private int position_playing = -1;

    private void initAudioPlayListener() {
        mPlayer.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onPlayerStateChanged(AnalyticsListener.EventTime eventTime, boolean playWhenReady, int playbackState) {
                // Only the ended state is handled. Ready, buffering and idle changes pass through
                // without any action.
                if (playbackState == ExoPlayer.STATE_ENDED) {
                    Log.i(TAG, "播放结束");
                    if (position_playing == -1) {
                        Log.e(TAG, "错误，音频资源下标异常");
                    }
                }
            }

            @Override
            public void onPlayerError(AnalyticsListener.EventTime eventTime, ExoPlaybackException error) {
            }
        });
    }

    private int index_play;

    private void initClick() {
        // The back arrow in the title bar closes this screen.
        findViewById(R.id.iv_left_1_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatHistoryActivity.this.finish();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {

            }
        });
        // Only these child view ids reach onItemChildClick, and the ids checked in that listener
        // must be among them or their branches never run.
        mAdapter.addChildClickViewIds(R.id.iv_content_chat_history,
                R.id.box_audio_chat_history,
                R.id.box_video_chat_history,R.id.tv_content_chat_history);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                IMChatSearchBean.DataDTO.ListDTO.MsgBodyDTO.MsgContentDTO bodyDTO = null;
                try {
                    // Only the first element of msgBody is read. A missing item, an empty body
                    // list or a null body makes the lookup throw, and that exception is rethrown
                    // unchecked out of the click handler.
                    bodyDTO = mAdapter.getItem(i).getMsgBody().get(0).getMsgContent();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                if (view.getId() == R.id.iv_content_chat_history) {
                    try {
                        List<LocalMedia> list = new ArrayList<>();
                        // Every image URL of the message becomes one LocalMedia entry, in array
                        // order, so the previewer can page through all of them.
                        for (int j = 0; j < bodyDTO.getImageInfoArray().size() ; j++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(bodyDTO.getImageInfoArray().get(j).getUrl());
                            list.add(localMedia);
                        }
                        // The preview opens on index 0, the first image of the message, no matter
                        // where the tap landed.
                        toPreViewImage("", 0,list);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                } else if (view.getId() == R.id.box_audio_chat_history) {
                } else if (view.getId() == R.id.box_video_chat_history) {
                    // The video screen is opened only when the message content was found, and it
                    // is given the message's video URL.
                    if (bodyDTO != null) {
                        goToPlayVideo(bodyDTO.getVideoUrl());
                    }
                }else if (view.getId() == R.id.tv_content_chat_history){
                    // A text cell serves two message types: file messages open the attached file
                    // by its URL and file name, and any other type is treated as text.
                    if (bodyDTO == null)return;
                    if ("TIMFileElem".equals(mAdapter.getItem(i).getMsgBody().get(0).getMsgType())) {
                        FileUtil.openFile(bodyDTO.getUrl(),bodyDTO.getFileName());
                    }else{
                        String content = bodyDTO.getText();
                        // Text that FileTypeHelper recognises as a URL is handed to the system
                        // through ACTION_VIEW, so a browser or another matching app opens it.
                        // Other text does nothing when tapped.
                        if (FileTypeHelper.getInstance().isUrl(content)) {
                            //判断是否是链接
                            Uri uri = Uri.parse(content);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    }
                }
            }
        });

    }

    /**
     * Loads the given URL into the shared player and prepares it, then toggles playback through
     * PlayerControl: if the player is already playing it pauses, otherwise it starts.
     */
    private void playAudio(String url) {
        // Create a MediaItem from the audio file
        MediaItem mediaItem = MediaItem.fromUri(url);
        // Set the media item to be played
        mPlayer.setMediaItem(mediaItem);
        // Prepare the player

        mPlayer.prepare();


        // PlayerControl wraps the same player instance, so pause and start act on the media item
        // set just above.
        PlayerControl playerControl = new PlayerControl(mPlayer);
        if (mPlayer.isPlaying()) {
            playerControl.pause();
        } else {
            playerControl.start();
        }

    }

    //去播放视频
    private void goToPlayVideo(String videoPath) {
        // The activity is started from the application context rather than this activity. Android
        // requires FLAG_ACTIVITY_NEW_TASK in that case, otherwise startActivity throws.
        Intent intent = new Intent(TUIContactService.getAppContext(), com.selvilia.ht_student.study.view.PlayVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The video screen reads the URL from the "video_url" extra, so this key must match what
        // that screen expects.
        intent.putExtra("video_url", videoPath);
        TUIContactService.getAppContext().startActivity(intent);
    }

    private void toPreViewImage(String path,int index,List<LocalMedia> list) {
        // Opens PictureSelector's external preview with Glide loading the images. The list is cast
        // to ArrayList, so callers must pass an ArrayList or the cast throws.
        PictureSelector.create(this).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {


                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(index, true, (ArrayList<LocalMedia>) list);
    }

    /**
     * A complete response body in the shape onSuccess reads: a code, a msg, and a data object
     * holding total, a list of messages whose msgBody entries carry MsgContent and MsgType, and
     * page-navigation fields.
     */
    private String json = "{\n" +
            "    \"code\": 200,\n" +
            "    \"msg\": \"请求成功\",\n" +
            "    \"data\": {\n" +
            "        \"total\": 87,\n" +
            "        \"list\": [\n" +
            "            {\n" +
            "                \"fromAccount\": \"TX5dp8tJI_yM0\",\n" +
            "                \"fromName\": null,\n" +
            "                \"fromAvatar\": null,\n" +
            "                \"toAccount\": \"\",\n" +
            "                \"toName\": null,\n" +
            "                \"toAvatar\": null,\n" +
            "                \"chatType\": \"GROUP\",\n" +
            "                \"groupId\": \"@TGS#2J67WORM3\",\n" +
            "                \"msgRandom\": 0,\n" +
            "                \"msgSeq\": 20,\n" +
            "                \"createTime\": 1682322418000,\n" +
            "                \"updateTime\": null,\n" +
            "                \"msgTimestamp\": 1682301627,\n" +
            "                \"msgBody\": [\n" +
            "                    {\n" +
            "                        \"MsgContent\": {\n" +
            "                            \"Text\": \"恶魔之眼\"\n" +
            "                        },\n" +
            "                        \"MsgType\": \"TIMTextElem\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"msgBodyText\": \"恶魔之眼\",\n" +
            "                \"atPage\": null,\n" +
            "                \"pageSize\": 10\n" +
            "            },\n" +
            "            {\n" +
            "                \"fromAccount\": \"TXOaTzbMigAUv\",\n" +
            "                \"fromName\": \"test2\",\n" +
            "                \"fromAvatar\": \"https://www.avatar-host.example/favicon.ico\",\n" +
            "                \"toAccount\": \"\",\n" +
            "                \"toName\": null,\n" +
            "                \"toAvatar\": null,\n" +
            "                \"chatType\": \"GROUP\",\n" +
            "                \"groupId\": \"@TGS#2J67WORM3\",\n" +
            "                \"msgRandom\": 0,\n" +
            "                \"msgSeq\": 21,\n" +
            "                \"createTime\": 1682322419000,\n" +
            "                \"updateTime\": null,\n" +
            "                \"msgTimestamp\": 1682301688,\n" +
            "                \"msgBody\": [\n" +
            "                    {\n" +
            "                        \"MsgContent\": {\n" +
            "                            \"Text\": \"[流汗][流汗][偷笑][再见][再见]\"\n" +
            "                        },\n" +
            "                        \"MsgType\": \"TIMTextElem\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"msgBodyText\": \"流汗流汗偷笑再见再见\",\n" +
            "                \"atPage\": null,\n" +
            "                \"pageSize\": 10\n" +
            "            },\n" +
            "            {\n" +
            "                \"fromAccount\": \"TXOaTzbMigAUv\",\n" +
            "                \"fromName\": \"test2\",\n" +
            "                \"fromAvatar\": \"https://www.avatar-host.example/favicon.ico\",\n" +
            "                \"toAccount\": \"\",\n" +
            "                \"toName\": null,\n" +
            "                \"toAvatar\": null,\n" +
            "                \"chatType\": \"GROUP\",\n" +
            "                \"groupId\": \"@TGS#2J67WORM3\",\n" +
            "                \"msgRandom\": 0,\n" +
            "                \"msgSeq\": 22,\n" +
            "                \"createTime\": 1682322419000,\n" +
            "                \"updateTime\": null,\n" +
            "                \"msgTimestamp\": 1682301693,\n" +
            "                \"msgBody\": [\n" +
            "                    {\n" +
            "                        \"MsgContent\": {\n" +
            "                            \"Text\": \"[害羞][嘘][流汗][偷笑][抓狂][再见][委屈][敲打]\"\n" +
            "                        },\n" +
            "                        \"MsgType\": \"TIMTextElem\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"msgBodyText\": \"害羞嘘流汗偷笑抓狂再见委屈敲打\",\n" +
            "                \"atPage\": null,\n" +
            "                \"pageSize\": 10\n" +
            "            },\n" +
            "            {\n" +
            "                \"fromAccount\": \"TXOaTzbMigAUv\",\n" +
            "                \"fromName\": \"test2\",\n" +
            "                \"fromAvatar\": \"https://www.avatar-host.example/favicon.ico\",\n" +
            "                \"toAccount\": \"\",\n" +
            "                \"toName\": null,\n" +
            "                \"toAvatar\": null,\n" +
            "                \"chatType\": \"GROUP\",\n" +
            "                \"groupId\": \"@TGS#2J67WORM3\",\n" +
            "                \"msgRandom\": 0,\n" +
            "                \"msgSeq\": 23,\n" +
            "                \"createTime\": 1682322419000,\n" +
            "                \"updateTime\": null,\n" +
            "                \"msgTimestamp\": 1682301706,\n" +
            "                \"msgBody\": [\n" +
            "                    {\n" +
            "                        \"MsgContent\": {\n" +
            "                            \"Text\": \"哈哈哈哈\"\n" +
            "                        },\n" +
            "                        \"MsgType\": \"TIMTextElem\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"msgBodyText\": \"哈哈哈哈\",\n" +
            "                \"atPage\": null,\n" +
            "                \"pageSize\": 10\n" +
            "            },\n" +
            "            {\n" +
            "                \"fromAccount\": \"TXOaTzbMigAUv\",\n" +
            "                \"fromName\": \"test2\",\n" +
            "                \"fromAvatar\": \"https://www.avatar-host.example/favicon.ico\",\n" +
            "                \"toAccount\": \"\",\n" +
            "                \"toName\": null,\n" +
            "                \"toAvatar\": null,\n" +
            "                \"chatType\": \"GROUP\",\n" +
            "                \"groupId\": \"@TGS#2J67WORM3\",\n" +
            "                \"msgRandom\": 0,\n" +
            "                \"msgSeq\": 2,\n" +
            "                \"createTime\": 1682322419000,\n" +
            "                \"updateTime\": null,\n" +
            "                \"msgTimestamp\": 1682304023,\n" +
            "                \"msgBody\": [\n" +
            "                    {\n" +
            "                        \"MsgContent\": {\n" +
            "                            \"Text\": \"[憨笑]\"\n" +
            "                        },\n" +
            "                        \"MsgType\": \"TIMTextElem\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"msgBodyText\": \"憨笑\",\n" +
            "                \"atPage\": null,\n" +
            "                \"pageSize\": 10\n" +
            "            },\n" +
            "            {\n" +
            "                \"fromAccount\": \"TXOaTzbMigAUv\",\n" +
            "                \"fromName\": \"test2\",\n" +
            "                \"fromAvatar\": \"https://www.avatar-host.example/favicon.ico\",\n" +
            "                \"toAccount\": \"\",\n" +
            "                \"toName\": null,\n" +
            "                \"toAvatar\": null,\n" +
            "                \"chatType\": \"GROUP\",\n" +
            "                \"groupId\": \"@TGS#2J67WORM3\",\n" +
            "                \"msgRandom\": 0,\n" +
            "                \"msgSeq\": 14,\n" +
            "                \"createTime\": 1682574352000,\n" +
            "                \"updateTime\": null,\n" +
            "                \"msgTimestamp\": 1682560441,\n" +
            "                \"msgBody\": [\n" +
            "                    {\n" +
            "                        \"MsgContent\": {\n" +
            "                            \"Text\": \"去潍坊滨海国际权威给不i官方iuq\"\n" +
            "                        },\n" +
            "                        \"MsgType\": \"TIMTextElem\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"msgBodyText\": \"去潍坊滨海国际权威给不i官方iuq\",\n" +
            "                \"atPage\": null,\n" +
            "                \"pageSize\": 10\n" +
            "            },\n" +
            "            {\n" +
            "                \"fromAccount\": \"TXOaTzbMigAUv\",\n" +
            "                \"fromName\": \"test2\",\n" +
            "                \"fromAvatar\": \"https://www.avatar-host.example/favicon.ico\",\n" +
            "                \"toAccount\": \"\",\n" +
            "                \"toName\": null,\n" +
            "                \"toAvatar\": null,\n" +
            "                \"chatType\": \"GROUP\",\n" +
            "                \"groupId\": \"@TGS#2J67WORM3\",\n" +
            "                \"msgRandom\": 0,\n" +
            "                \"msgSeq\": 15,\n" +
            "                \"createTime\": 1682574352000,\n" +
            "                \"updateTime\": null,\n" +
            "                \"msgTimestamp\": 1682560442,\n" +
            "                \"msgBody\": [\n" +
            "                    {\n" +
            "                        \"MsgContent\": {\n" +
            "                            \"Text\": \"ui哦清瘟让法国i哦七二胡歌uip\"\n" +
            "                        },\n" +
            "                        \"MsgType\": \"TIMTextElem\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"msgBodyText\": \"ui哦清瘟让法国i哦七二胡歌uip\",\n" +
            "                \"atPage\": null,\n" +
            "                \"pageSize\": 10\n" +
            "            },\n" +
            "            {\n" +
            "                \"fromAccount\": \"TXOaTzbMigAUv\",\n" +
            "                \"fromName\": \"test2\",\n" +
            "                \"fromAvatar\": \"https://www.avatar-host.example/favicon.ico\",\n" +
            "                \"toAccount\": \"\",\n" +
            "                \"toName\": null,\n" +
            "                \"toAvatar\": null,\n" +
            "                \"chatType\": \"GROUP\",\n" +
            "                \"groupId\": \"@TGS#2J67WORM3\",\n" +
            "                \"msgRandom\": 0,\n" +
            "                \"msgSeq\": 16,\n" +
            "                \"createTime\": 1682574352000,\n" +
            "                \"updateTime\": null,\n" +
            "                \"msgTimestamp\": 1682560443,\n" +
            "                \"msgBody\": [\n" +
            "                    {\n" +
            "                        \"MsgContent\": {\n" +
            "                            \"Text\": \"ui阿荣覅偶去俄国人ipyuqr】\"\n" +
            "                        },\n" +
            "                        \"MsgType\": \"TIMTextElem\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"msgBodyText\": \"ui阿荣覅偶去俄国人ipyuqr】\",\n" +
            "                \"atPage\": null,\n" +
            "                \"pageSize\": 10\n" +
            "            },\n" +
            "            {\n" +
            "                \"fromAccount\": \"TXOaTzbMigAUv\",\n" +
            "                \"fromName\": \"test2\",\n" +
            "                \"fromAvatar\": \"https://www.avatar-host.example/favicon.ico\",\n" +
            "                \"toAccount\": \"\",\n" +
            "                \"toName\": null,\n" +
            "                \"toAvatar\": null,\n" +
            "                \"chatType\": \"GROUP\",\n" +
            "                \"groupId\": \"@TGS#2J67WORM3\",\n" +
            "                \"msgRandom\": 0,\n" +
            "                \"msgSeq\": 17,\n" +
            "                \"createTime\": 1682574352000,\n" +
            "                \"updateTime\": null,\n" +
            "                \"msgTimestamp\": 1682560444,\n" +
            "                \"msgBody\": [\n" +
            "                    {\n" +
            "                        \"MsgContent\": {\n" +
            "                            \"Text\": \"i就给我热敷要求割肉一起h\"\n" +
            "                        },\n" +
            "                        \"MsgType\": \"TIMTextElem\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"msgBodyText\": \"i就给我热敷要求割肉一起h\",\n" +
            "                \"atPage\": null,\n" +
            "                \"pageSize\": 10\n" +
            "            },\n" +
            "            {\n" +
            "                \"fromAccount\": \"TXOaTzbMigAUv\",\n" +
            "                \"fromName\": \"test2\",\n" +
            "                \"fromAvatar\": \"https://www.avatar-host.example/favicon.ico\",\n" +
            "                \"toAccount\": \"\",\n" +
            "                \"toName\": null,\n" +
            "                \"toAvatar\": null,\n" +
            "                \"chatType\": \"GROUP\",\n" +
            "                \"groupId\": \"@TGS#2J67WORM3\",\n" +
            "                \"msgRandom\": 0,\n" +
            "                \"msgSeq\": 18,\n" +
            "                \"createTime\": 1682574352000,\n" +
            "                \"updateTime\": null,\n" +
            "                \"msgTimestamp\": 1682560446,\n" +
            "                \"msgBody\": [\n" +
            "                    {\n" +
            "                        \"MsgContent\": {\n" +
            "                            \"Text\": \"u几个人姑姑翻译i哦忽忽ibuj\"\n" +
            "                        },\n" +
            "                        \"MsgType\": \"TIMTextElem\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"msgBodyText\": \"u几个人姑姑翻译i哦忽忽ibuj\",\n" +
            "                \"atPage\": null,\n" +
            "                \"pageSize\": 10\n" +
            "            }\n" +
            "        ],\n" +
            "        \"pageNum\": 1,\n" +
            "        \"pageSize\": 10,\n" +
            "        \"size\": 10,\n" +
            "        \"startRow\": 0,\n" +
            "        \"endRow\": 9,\n" +
            "        \"pages\": 1,\n" +
            "        \"prePage\": 0,\n" +
            "        \"nextPage\": 0,\n" +
            "        \"isFirstPage\": true,\n" +
            "        \"isLastPage\": true,\n" +
            "        \"hasPreviousPage\": false,\n" +
            "        \"hasNextPage\": false,\n" +
            "        \"navigatePages\": 8,\n" +
            "        \"navigatepageNums\": [\n" +
            "            1\n" +
            "        ],\n" +
            "        \"navigateFirstPage\": 1,\n" +
            "        \"navigateLastPage\": 1\n" +
            "    }\n" +
            "}";

    public boolean isUrl(String url) {
        String regex = "^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+$";
        return Pattern.compile(regex).matcher(url).matches();
    }

}
