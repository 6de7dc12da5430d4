/*
 * Shows one homework job for the current child. The presenter loads the detail, and three cards
 * are filled from it: the job content, the child's answer and the teacher's comment. Each card's
 * JSON text is parsed into a text plus a file list, and every file is sorted by its source into
 * image, video, office or audio lists, with type 3 items also going to an H5 list; each list backs
 * its own adapter, whose taps open a preview, a player, a download prompt or a web page. A single
 * ExoPlayer serves the audio lists of all three cards, and index_play with position_playing record
 * the last started item so another tap or the end of playback can reset its icon. A push extra can
 * replace the job id, asking first to switch child when it targets another one, and for status 4 a
 * read report is sent after loading whose success posts a sticky event.
 */
package com.selvilia.ht_student.mine.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkContentBean;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkDetailBean;
import com.pelbelor.lib_network.event.BaseEvent;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.ChildHelper;
import com.tencent.qcloud.tuikit.tuichat.util.FileTypeHelper;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.helper.audio.PlayerControl;
import com.selvilia.ht_student.base.helper.dialog.DialogBtClickListener;
import com.selvilia.ht_student.base.helper.dialog.DialogHelper;
import com.selvilia.ht_student.base.helper.dialog.DialogTwoBtClickListener;
import com.selvilia.ht_student.base.helper.pictureselect.GlideEngine;
import com.selvilia.ht_student.base.jpush.MSGPushParams;
import com.selvilia.ht_student.base.webview.MyWebViewActivity;
import com.selvilia.ht_student.mine.adapter.HomeWorkAudioAdapter;
import com.selvilia.ht_student.mine.adapter.HomeWorkH5Adapter;
import com.selvilia.ht_student.mine.adapter.HomeWorkOfficeAdapter;
import com.selvilia.ht_student.mine.adapter.HomeWorkPicAdapter;
import com.selvilia.ht_student.mine.adapter.HomeWorkVideoAdapter;
import com.selvilia.ht_student.mine.itf.HomeWorkDetailActInterface;
import com.selvilia.ht_student.mine.pre.HomeWorkDetailActPre;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 作业详情页
 */
public class HomeWorkDetailAct extends BaseActivity<HomeWorkDetailActInterface, HomeWorkDetailActPre> implements HomeWorkDetailActInterface {

    /**
     * Root container of the detail; it is made visible in onGetHomeWorkDetailInfoSuccess and
     * nothing else in this class changes it.
     */
    private LinearLayout box;

    /**
     * Small status marker whose background drawable is swapped in initUI according to the job
     * status.
     */
    private View tvStatusCycle;
    private TextView tvStatus;
    private TextView tvHomeWorkName;
    private TextView tvCourseName;
    private TextView tvTeacherName;

    /**
     * Shown only when the status is 1; its click listener is bound by looking up the same view id
     * again in initSomeListener.
     */
    private TextView tvSubmit;
    private TextView tvStartTime;
    private TextView tvEndTime;

    /**
     * Job content recyclers for office, audio and H5 files; the image and video recyclers of this
     * card are declared further down.
     */
    private RecyclerView mRecyclerOffice;
    private RecyclerView mRecyclerAudio;
    private RecyclerView mRecyclerH5;

    /**
     * Adapters of the job content card, each built over the list field of the same kind below.
     */
    private HomeWorkPicAdapter mAdapterPic;
    private HomeWorkVideoAdapter mAdapterVideo;
    private HomeWorkOfficeAdapter mAdapterOffice;
    private HomeWorkAudioAdapter mAdapterAudio;
    private HomeWorkH5Adapter mAdapterH5;

    /**
     * Lists of the job content card. initUI appends to these fields and then only calls
     * notifyDataSetChanged, which relies on each adapter holding the very same list object it was
     * given in its init method.
     */
    private List<HomeWorkContentBean.FileListBean> mUrlPicList = new ArrayList<>();
    private List<HomeWorkContentBean.FileListBean> mUrlVideoList = new ArrayList<>();
    private List<HomeWorkContentBean.FileListBean> mListOffice = new ArrayList<>();
    private List<HomeWorkContentBean.FileListBean> mListAudio = new ArrayList<>();
    private List<HomeWorkContentBean.FileListBean> mListH5 = new ArrayList<>();

    /**
     * Toggle that folds or unfolds mLayoutHw; openHw decides whether it is shown at all.
     */
    private TextView tvSwitch;
    private RecyclerView mRecycleVideo;

    /**
     * Views and adapters of the answer card; unlike the other two cards it has no H5 recycler, so
     * type 3 answer files are not listed separately.
     */
    private RecyclerView mRecycleVideoAnswer;
    private TextView tvHWTitle;
    private RecyclerView mRecyclerPicAnswer;
    private TextView tvHWContentAnswer;
    private RecyclerView mRecyclerOfficeAnswer;
    private RecyclerView mRecyclerAudioAnswer;
    private HomeWorkPicAdapter mAdapterPicAnswer;
    private HomeWorkVideoAdapter mAdapterVideoAnswer;
    private HomeWorkOfficeAdapter mAdapterOfficeAnswer;
    private HomeWorkAudioAdapter mAdapterAudioAnswer;
    private CardView mCardViewAnswer;
    private TextView tvTimeOrScoreAnswer;
    private TextView tvNicknameAnswer;
    private TextView tvTimeAnswer;
    private ImageView ivHeaderAnswer;
    private TextView tvUpdateHomeWorkAnswer;//编辑作业
    private TextView tvCorrectionHWAnswer;//订正作业
    private TextView tvCorrectionDesAnswer;//订正原因

    /**
     * Lists of the answer card, filled only when the answer JSON parses.
     */
    private List<HomeWorkContentBean.FileListBean> mUrlPicListAnswer = new ArrayList<>();
    private List<HomeWorkContentBean.FileListBean> mUrlVideoListAnswer = new ArrayList<>();
    private List<HomeWorkContentBean.FileListBean> mListOfficeAnswer = new ArrayList<>();
    private List<HomeWorkContentBean.FileListBean> mListAudioAnswer = new ArrayList<>();

    /**
     * Body of the job content card, expanded or collapsed by openHw and by the tvSwitch toggle.
     */
    private LinearLayout mLayoutHw;

    /**
     * Views of the teacher comment card, which initUI only makes visible when the status is not 2
     * and the comment is non-empty.
     */
    private CardView mCardViewExamines;
    private TextView tvHWTitleExamines;
    private TextView tvHWContentExamines;
    private RecyclerView mRecycleVideoExamines;
    private RecyclerView mRecyclerPicExamines;
    private RecyclerView mRecyclerOfficeExamines;
    private RecyclerView mRecyclerAudioExamines;
    private RecyclerView mRecyclerH5Examines;
    private TextView tvTeacherExaminesTime;

    private HomeWorkPicAdapter mAdapterPicExamines;
    private HomeWorkVideoAdapter mAdapterVideoExamines;
    private HomeWorkOfficeAdapter mAdapterOfficeExamines;
    private HomeWorkAudioAdapter mAdapterAudioExamines;
    private HomeWorkH5Adapter mAdapterH5Examines;

    /**
     * Lists of the comment card, filled only when the comment JSON parses.
     */
    private List<HomeWorkContentBean.FileListBean> mUrlPicListExamines = new ArrayList<>();
    private List<HomeWorkContentBean.FileListBean> mUrlVideoListExamines = new ArrayList<>();
    private List<HomeWorkContentBean.FileListBean> mListOfficeExamines = new ArrayList<>();
    private List<HomeWorkContentBean.FileListBean> mListAudioExamines = new ArrayList<>();
    private List<HomeWorkContentBean.FileListBean> mListH5Examines = new ArrayList<>();

    /**
     * Intent extra key carrying the job id this screen loads.
     */
    public static final String KEY_ID = "w_key_id";
    /**
     * Job id sent to the presenter and passed as the w_id extra to the web page; it is -1 when
     * KEY_ID is absent and no push replaces it.
     */
    private int workId;

    @Override
    protected void initTopBar() {

    }

    /**
     * Loaded detail, null until the first successful response; initUI, openHw and all three editor
     * buttons read it.
     */
    private HomeWorkDetailBean.DataBean dat;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_work_detail_layout;
    }

    @Override
    protected HomeWorkDetailActPre createPresenter() {
        // The presenter reports back through the interface methods implemented here,
        // onGetHomeWorkDetailInfoSuccess and onUpdateAuthSuccess.
        return new HomeWorkDetailActPre(this);
    }

    /**
     * 获取作业详情
     */
    @Override
    protected void initData() {
        // Requests the detail for whatever workId holds now. When a push targets another child,
        // initView leaves it at the KEY_ID value, and the pushed job is only requested from the
        // switch dialog's confirm button.
        mPresenter.getHomeWorkDetailInfoPre(workId);
    }

    @Override
    protected void initView() {
        // Falls back to -1 when the extra is missing; a push below may overwrite it.
        workId = getIntent().getIntExtra(KEY_ID, -1);

        // Push payload; when it is present, its student id decides whether the pushed job can be
        // shown directly.
        MSGPushParams params = (MSGPushParams) getIntent().getSerializableExtra("key_push_content");
        if (params != null) {
            // 处理推送跳转逻辑
            AccountsChildBean.DataBean dataBean = ChildHelper.getInstance().getSingleChild();
            // Without a current child nothing is switched and workId keeps the KEY_ID value; only
            // an error is logged.
            if (dataBean != null) {
                // The push is for the child already selected, so its job id is used at once
                // without any dialog.
                if (dataBean.getId() == params.getStudentId()) {
                    workId = params.getJobId();
                } else {
                    // The prompt names the current child and the pushed student so the user can
                    // decide to switch.
                    DialogHelper.showCommonDialog(this, "当前孩子为" + dataBean.getName() + ", 是否切换为" + params.getStudentName(), new DialogTwoBtClickListener() {
                        @Override
                        public void onLeftClick() {
                            // Declining closes the screen instead of showing a job that belongs to
                            // another child.
                            finish();
                        }

                        @Override
                        public void onRightClick() {
                            // 切换当前孩子
                            ChildHelper.getInstance().checkSingleChild(params.getStudentId());
                            // 通知所有页面 刷新
                            EventBus.getDefault().postSticky(new BaseEvent<>(8012, params.getStudentId()));
                            // Only after the child is switched and the sticky 8012 event is posted
                            // does workId take the pushed job id. The detail is then reloaded, and
                            // onGetHomeWorkDetailInfoSuccess sends the read report for status 4.
                            workId = params.getJobId();
                            mPresenter.getHomeWorkDetailInfoPre(workId);
                        }
                    });
                }
            }else {
                LogUtils.e("当前孩子数据异常");
            }

        }

        // All views must be looked up before the init*Recycle calls below, since those methods set
        // layout managers and adapters on these fields.
        box = fb(R.id.box_home_work_detail);
        tvStatusCycle = fb(R.id.view_round_02);
        tvStatus = fb(R.id.tv_home_work_status_item);
        tvHomeWorkName = fb(R.id.tv_home_work_detail_name_item);
        tvCourseName = fb(R.id.tv_home_work_detail_course_item);
        tvTeacherName = fb(R.id.tv_home_work_detail_teacher_item);
        tvStartTime = fb(R.id.tv_start_time_h_w_detail);
        tvEndTime = fb(R.id.tv_end_time_h_w_detail);

        tvSubmit = fb(R.id.tv_to_editor_home_work_act);
        tvSwitch = fb(R.id.tv_switch_hw);
        mLayoutHw = fb(R.id.layout_hw);

        // 作业信息
        tvHWContent = fb(R.id.tv_home_work_content);
        mRecycleVideo = fb(R.id.recycler_video_home_work_detail);
        mRecyclerPic = fb(R.id.recycler_img_home_work_detail);
        mRecyclerOffice = fb(R.id.recycler_office_home_work_detail);
        mRecyclerAudio = fb(R.id.recycler_audio_home_work_detail);
        mRecyclerH5 = fb(R.id.recycler_h5_home_work_detail);

        // 学生作答详情
        mCardViewAnswer = fb(R.id.card_view_hw_answer);
        tvHWTitle = fb(R.id.tv_home_work_title_answer);
        tvHWContentAnswer = fb(R.id.tv_home_work_content_answer);
        mRecycleVideoAnswer = fb(R.id.recycler_video_home_work_detail_answer);
        mRecyclerPicAnswer = fb(R.id.recycler_img_home_work_detail_answer);
        mRecyclerOfficeAnswer = fb(R.id.recycler_office_home_work_detail_answer);
        mRecyclerAudioAnswer = fb(R.id.recycler_audio_home_work_detail_answer);

        tvTimeOrScoreAnswer = fb(R.id.tv_home_work_time_or_score_answer);

        tvNicknameAnswer = fb(R.id.tv_student_nick_name_hwd_answer);
        tvTimeAnswer = fb(R.id.tv_home_work_time_answer);
        ivHeaderAnswer = fb(R.id.iv_student_head_hw_detail_answer);
        tvUpdateHomeWorkAnswer = fb(R.id.tv_update_h_w_detail);
        tvCorrectionHWAnswer = fb(R.id.tv_correction_h_w_detail_answer);
        tvCorrectionDesAnswer = fb(R.id.tv_home_work_correction_answer);

        // 老师点评详情
        mCardViewExamines = fb(R.id.card_view_hw_examines);
        tvHWTitleExamines = fb(R.id.tv_home_work_title_examines);
        tvHWContentExamines = fb(R.id.tv_home_work_content_examines);
        mRecycleVideoExamines = fb(R.id.recycler_video_home_work_detail_examines);
        mRecyclerPicExamines = fb(R.id.recycler_img_home_work_detail_examines);
        mRecyclerOfficeExamines = fb(R.id.recycler_office_home_work_detail_examines);
        mRecyclerAudioExamines = fb(R.id.recycler_audio_home_work_detail_examines);

        tvTeacherExaminesTime = fb(R.id.tv_home_work_time_or_score_examines);


        mRecyclerH5Examines = fb(R.id.recycler_h5_home_work_detail_examines);

        // Each init call binds one adapter to its list field and installs its tap handler; the
        // three groups match the content, answer and comment cards.
        initPicRecycle();
        initVideoRecycle();
        initOfficeRecycle();
        initAudioRecycle();
        initH5Recycle();

        initPicRecycleAnswer();
        initVideoRecycleAnswer();
        initOfficeRecycleAnswer();
        initAudioRecycleAnswer();

        initPicRecycleExamines();
        initVideoRecycleExamines();
        initOfficeRecycleExamines();
        initAudioRecycleExamines();
        initH5RecycleExamines();

        // A single player is built for all three audio lists and released in onDestroy; it has to
        // exist before its listener is attached on the next line.
        mPlayer = new SimpleExoPlayer.Builder(this).build();
        initAudioPlayListener();
    }

    /**
     * Resets the icon of the item that was playing once playback reaches its end, locating it in
     * the adapter chosen by index_play at position_playing.
     */
    private void initAudioPlayListener() {
        mPlayer.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
                // Only the ended state is handled; other state changes are ignored.
                if (playbackState == Player.STATE_ENDED) {
                    LogUtils.d("播放结束");
                    // position_playing stays -1 until an item has been started at least once, so
                    // there is nothing to reset.
                    if (position_playing == -1) {
                        LogUtils.e("错误，音频资源下标异常");
                        return;
                    }
                    try {
                        if (index_play == 1) {
                            // The item was flagged as playing when started, so flipping the flag
                            // turns it off; notifyItemChanged then redraws only that row.
                            HomeWorkContentBean.FileListBean bean = mAdapterAudio.getData().get(position_playing);
                            bean.setPlaying(!bean.isPlaying());
                            mAdapterAudio.notifyItemChanged(position_playing);
                        } else if (index_play == 2) {
                            HomeWorkContentBean.FileListBean bean = mAdapterAudioAnswer.getData().get(position_playing);
                            bean.setPlaying(!bean.isPlaying());
                            mAdapterAudioAnswer.notifyItemChanged(position_playing);
                        } else if (index_play == 3) {
                            HomeWorkContentBean.FileListBean bean = mAdapterAudioExamines.getData().get(position_playing);
                            bean.setPlaying(!bean.isPlaying());
                            mAdapterAudioExamines.notifyItemChanged(position_playing);
                        } else {
                            LogUtils.e("错误，未找到相关资源");
                        }
                    } catch (Exception e) {
                        LogUtils.e("错误，音频资源下标异常", e);
                    }

                }
            }

            @Override
            public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {

            }

        });
    }

    /**
     * Office files of the answer card, one per row; a tap asks before handing the link to the
     * system.
     */
    private void initOfficeRecycleAnswer() {
        mAdapterOfficeAnswer = new HomeWorkOfficeAdapter(mListOfficeAnswer);
        mRecyclerOfficeAnswer.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerOfficeAnswer.setAdapter(mAdapterOfficeAnswer);
        mAdapterOfficeAnswer.setNewInstance(mListOfficeAnswer);
        mAdapterOfficeAnswer.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HomeWorkContentBean.FileListBean item = mAdapterOfficeAnswer.getItem(position);
                // Only the right-hand button does anything; dismissing or the other button leaves
                // the page as it is.
                DialogHelper.showCommonDialog(HomeWorkDetailAct.this, getString(R.string.re_whether_to_download), new DialogBtClickListener() {
                    @Override
                    public void onRightClick() {
                        // The file source is opened with a generic ACTION_VIEW intent, so the
                        // system picks the app that shows or downloads it.
                        Uri uri = Uri.parse(item.getSrc());
                        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Audio files of the answer card, tagged with index 2 for the shared player state.
     */
    private void initAudioRecycleAnswer() {
        mAdapterAudioAnswer = new HomeWorkAudioAdapter(mListAudioAnswer);
        mRecyclerAudioAnswer.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerAudioAnswer.setAdapter(mAdapterAudioAnswer);
        mAdapterAudioAnswer.setNewInstance(mListAudioAnswer);
        mAdapterAudioAnswer.setItemIconOnClickListener(new HomeWorkAudioAdapter.ItemIconOnClickListener() {
            @Override
            public void onItemIconClick(HomeWorkAudioAdapter adapter, ImageView view, int position) {
                // The adapter's own data is the answer list field, so position indexes both.
                HomeWorkContentBean.FileListBean fileListBean = adapter.getData().get(position);
                // The other item's flag must be cleared before this one is toggled, because the
                // reset reads the previous index and position, which are still stored.
                resetPreviousAudio(2, position);
                fileListBean.setPlaying(!fileListBean.isPlaying());
                // Runs after the toggle, so playAudio sees the new flag and starts or pauses
                // accordingly.
                playAudio(fileListBean, 2, position);
                adapter.notifyItemChanged(position);
                // A pause keeps the stored index and position, which already point to this item,
                // so only a start records it.
                if (!fileListBean.isPlaying()) {
                    return;
                }
                index_play = 2;
                position_playing = position;
            }

        });
    }

    /**
     * Images of the answer card in a three-column grid; a tap opens a swipeable preview of every
     * image in the card.
     */
    private void initPicRecycleAnswer() {
        mAdapterPicAnswer = new HomeWorkPicAdapter(mUrlPicListAnswer);
        mRecyclerPicAnswer.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerPicAnswer.setAdapter(mAdapterPicAnswer);
        mAdapterPicAnswer.setNewInstance(mUrlPicListAnswer);
        mAdapterPicAnswer.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Builds the preview set from all answer images in list order, so the tapped
                // position lines up with the same image in listPic.
                List<LocalMedia> listPic = new ArrayList<>();
                for (int i = 0; i < mUrlPicListAnswer.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(mUrlPicListAnswer.get(i).getSrc());
                    listPic.add(localMedia);
                }
                toPreViewImage(mAdapterPicAnswer.getItem(position).getSrc(), position, listPic);
            }
        });
    }

    /**
     * Answer videos in a three-column grid; a tap plays the tapped item's source.
     */
    private void initVideoRecycleAnswer() {
        mAdapterVideoAnswer = new HomeWorkVideoAdapter(mUrlVideoListAnswer);
        mRecycleVideoAnswer.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycleVideoAnswer.setAdapter(mAdapterVideoAnswer);
        mAdapterVideoAnswer.setNewInstance(mUrlVideoListAnswer);
        mAdapterVideoAnswer.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                goToPlayVideo(mAdapterVideoAnswer.getItem(position).getSrc());
            }
        });
    }

    /**
     * Office files of the job content card; the prompt uses the re_whether_down string, while the
     * answer and comment cards use re_whether_to_download.
     */
    private void initOfficeRecycle() {
        mAdapterOffice = new HomeWorkOfficeAdapter(mListOffice);
        mRecyclerOffice.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerOffice.setAdapter(mAdapterOffice);
        mAdapterOffice.setNewInstance(mListOffice);
        mAdapterOffice.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HomeWorkContentBean.FileListBean item = mAdapterOffice.getItem(position);
                DialogHelper.showCommonDialog(HomeWorkDetailAct.this, getString(R.string.re_whether_down), new DialogBtClickListener() {
                    @Override
                    public void onRightClick() {
                        Uri uri = Uri.parse(item.getSrc());
                        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * 语音播放器
     */
    private SimpleExoPlayer mPlayer;

    /**
     * Audio files of the job content card, tagged with index 1. Example: with nothing played yet,
     * tapping row 0 leaves the reset without work (position_playing is -1), sets the flag true,
     * starts playback and records 1/0; tapping row 0 again sets it false, pauses and keeps 1/0.
     */
    private void initAudioRecycle() {
        mAdapterAudio = new HomeWorkAudioAdapter(mListAudio);
        mRecyclerAudio.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerAudio.setAdapter(mAdapterAudio);
        mAdapterAudio.setNewInstance(mListAudio);
        mAdapterAudio.setItemIconOnClickListener(new HomeWorkAudioAdapter.ItemIconOnClickListener() {
            @Override
            public void onItemIconClick(HomeWorkAudioAdapter adapter, ImageView view, int position) {

                HomeWorkContentBean.FileListBean fileListBean = adapter.getData().get(position);
                resetPreviousAudio(1, position);
                fileListBean.setPlaying(!fileListBean.isPlaying());

                playAudio(fileListBean, 1, position);

                adapter.notifyItemChanged(position);

                if (!fileListBean.isPlaying()) {
                    return;
                }
                index_play = 1;
                position_playing = position;
            }
        });
    }

    /**
     * Builds "MM-dd", the localized weekday and "HH:mm" from one millisecond value, joined by
     * single spaces; used for the job's start and end times.
     */
    private String getShowTime(long time) {
        return String.format("%s %s %s",
                TimeUtils.millis2String(time, "MM-dd"),
                getReDes(TimeUtils.getChineseWeek(time)),
                TimeUtils.millis2String(time, "HH:mm")
        );
    }

    /**
     * Image recycler and text view of the job content card.
     */
    private RecyclerView mRecyclerPic;
    private TextView tvHWContent;

    /**
     * Images of the job content card in a three-column grid, previewed together starting at the
     * tapped one.
     */
    private void initPicRecycle() {
        mAdapterPic = new HomeWorkPicAdapter(mUrlPicList);
        mRecyclerPic.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerPic.setAdapter(mAdapterPic);
        mAdapterPic.setNewInstance(mUrlPicList);
        mAdapterPic.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                List<LocalMedia> listPic = new ArrayList<>();
                for (int i = 0; i < mUrlPicList.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(mUrlPicList.get(i).getSrc());
                    listPic.add(localMedia);
                }
                toPreViewImage(mAdapterPic.getItem(position).getSrc(), position, listPic);
            }
        });
    }

    /**
     * Videos of the job content card in a three-column grid.
     */
    private void initVideoRecycle() {
        mAdapterVideo = new HomeWorkVideoAdapter(mUrlVideoList);
        mRecycleVideo.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycleVideo.setAdapter(mAdapterVideo);
        mAdapterVideo.setNewInstance(mUrlVideoList);
        mAdapterVideo.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                goToPlayVideo(mAdapterVideo.getItem(position).getSrc());
            }
        });
    }


    /**
     * H5 items of the comment card, one per row; a tap opens the item's source in the in-app web
     * view.
     */
    private void initH5RecycleExamines() {
        mAdapterH5Examines = new HomeWorkH5Adapter(mListH5Examines);
        mRecyclerH5Examines.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerH5Examines.setAdapter(mAdapterH5Examines);
        mAdapterH5Examines.setNewInstance(mListH5Examines);
        mAdapterH5Examines.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HomeWorkContentBean.FileListBean item = mAdapterH5Examines.getItem(position);
                // Passes the URL, a fixed homework title and this screen's workId as key/value
                // extras.
                startAct(HomeWorkDetailAct.this, MyWebViewActivity.class, "param_url", item.getSrc(), "title", getString(R.string.re_home_work), "w_id", workId);
            }
        });
    }

    /**
     * Office files of the comment card, opened through the system after the download prompt.
     */
    private void initOfficeRecycleExamines() {
        mAdapterOfficeExamines = new HomeWorkOfficeAdapter(mListOfficeExamines);
        mRecyclerOfficeExamines.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerOfficeExamines.setAdapter(mAdapterOfficeExamines);
        mAdapterOfficeExamines.setNewInstance(mListOfficeExamines);
        mAdapterOfficeExamines.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HomeWorkContentBean.FileListBean item = mAdapterOfficeExamines.getItem(position);
                DialogHelper.showCommonDialog(HomeWorkDetailAct.this, getString(R.string.re_whether_to_download), new DialogBtClickListener() {
                    @Override
                    public void onRightClick() {
                        Uri uri = Uri.parse(item.getSrc());
                        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Audio files of the comment card, tagged with index 3 for the shared player state; the steps
     * match the content card's handler.
     */
    private void initAudioRecycleExamines() {
        mAdapterAudioExamines = new HomeWorkAudioAdapter(mListAudioExamines);
        mRecyclerAudioExamines.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerAudioExamines.setAdapter(mAdapterAudioExamines);
        mAdapterAudioExamines.setNewInstance(mListAudioExamines);
        mAdapterAudioExamines.setItemIconOnClickListener(new HomeWorkAudioAdapter.ItemIconOnClickListener() {
            @Override
            public void onItemIconClick(HomeWorkAudioAdapter adapter, ImageView view, int position) {
                HomeWorkContentBean.FileListBean fileListBean = adapter.getData().get(position);
                resetPreviousAudio(3, position);
                fileListBean.setPlaying(!fileListBean.isPlaying());
                playAudio(fileListBean, 3, position);

                adapter.notifyItemChanged(position);
                if (!fileListBean.isPlaying()) {
                    return;
                }
                index_play = 3;
                position_playing = position;
            }

        });
    }

    /**
     * Images of the comment card in a three-column grid.
     */
    private void initPicRecycleExamines() {
        mAdapterPicExamines = new HomeWorkPicAdapter(mUrlPicListExamines);
        mRecyclerPicExamines.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerPicExamines.setAdapter(mAdapterPicExamines);
        mAdapterPicExamines.setNewInstance(mUrlPicListExamines);
        mAdapterPicExamines.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<LocalMedia> listPic = new ArrayList<>();
                for (int i = 0; i < mUrlPicListExamines.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(mUrlPicListExamines.get(i).getSrc());
                    listPic.add(localMedia);
                }
                toPreViewImage(mAdapterPicExamines.getItem(position).getSrc(), position, listPic);
            }
        });
    }

    /**
     * Videos of the comment card in a three-column grid.
     */
    private void initVideoRecycleExamines() {
        mAdapterVideoExamines = new HomeWorkVideoAdapter(mUrlVideoListExamines);
        mRecycleVideoExamines.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycleVideoExamines.setAdapter(mAdapterVideoExamines);
        mAdapterVideoExamines.setNewInstance(mUrlVideoListExamines);
        mAdapterVideoExamines.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                goToPlayVideo(mAdapterVideoExamines.getItem(position).getSrc());
            }
        });
    }

    /**
     * H5 items of the job content card; the initUI loop adds every file of type 3 here.
     */
    private void initH5Recycle() {
        mAdapterH5 = new HomeWorkH5Adapter(mListH5);
        mRecyclerH5.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerH5.setAdapter(mAdapterH5);
        mAdapterH5.setNewInstance(mListH5);
        mAdapterH5.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HomeWorkContentBean.FileListBean item = mAdapterH5.getItem(position);
                // Same launch as in the comment card: source URL, homework title and workId.
                startAct(HomeWorkDetailAct.this, MyWebViewActivity.class, "param_url", item.getSrc(), "title", getString(R.string.re_home_work), "w_id", workId);
            }
        });
    }


    /**
     * Binds clicks on views found in initView, so those fields have to be set before this runs.
     */
    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_home_work_detail_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Submit, edit and correction all open the editor with the loaded detail and then close
        // this screen, so returning does not show a stale copy.
        fb(R.id.tv_to_editor_home_work_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeWorkDetailAct.this, HomeWorkEditorAct.class);
                // dat is the detail stored by onGetHomeWorkDetailInfoSuccess; before a response
                // arrives it is still null.
                intent.putExtra(HomeWorkEditorAct.DAT_KEY, dat);
                startActivity(intent);
                finish();
            }
        });

        tvUpdateHomeWorkAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeWorkDetailAct.this, HomeWorkEditorAct.class);
                intent.putExtra(HomeWorkEditorAct.DAT_KEY, dat);
                startActivity(intent);
                finish();
            }
        });

        tvCorrectionHWAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeWorkDetailAct.this, HomeWorkEditorAct.class);
                intent.putExtra(HomeWorkEditorAct.DAT_KEY, dat);
                startActivity(intent);
                finish();
            }
        });

        tvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Current visibility of the body decides the direction: visible folds it and shows
                // the down arrow, otherwise it unfolds and shows the up arrow.
                if (mLayoutHw.getVisibility() == View.VISIBLE) {
                    mLayoutHw.setVisibility(View.GONE);
                    tvSwitch.setText(R.string.re_check_m_d);
                    Drawable drawable = ResourceUtils.getDrawable(R.mipmap.icon_down_gray);
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its intrinsic size first; otherwise the arrow would not show.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    tvSwitch.setCompoundDrawables(null, null, drawable, null);
                } else {
                    mLayoutHw.setVisibility(View.VISIBLE);
                    tvSwitch.setText(R.string.re_fold);
                    Drawable drawable = ResourceUtils.getDrawable(R.mipmap.icon_up_gray);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    tvSwitch.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });


    }

    @Override
    public void onGetHomeWorkDetailInfoSuccess(HomeWorkDetailBean resultBean) {

        // The detail container is shown before any content is filled, even when initUI later finds
        // no data.
        box.setVisibility(View.VISIBLE);

        // The detail may be null, which initUI reports with a server error toast.
        this.dat = resultBean.getData();
        initUI();

        // 状态为4时上报作业阅读权限
        if (dat != null && dat.getStatus() == 4) {
            // The report uses the id from the loaded detail, not workId; its result comes back
            // through onUpdateAuthSuccess.
            mPresenter.applyUpdateAuthPre(dat.getId());
        }

    }

    /**
     * Posts a sticky event with code 10210 and no payload, so subscribers that register later
     * still get the latest one.
     */
    private void postHomeAct() {
        EventBus.getDefault().postSticky(new BaseEvent<>(10210));
    }

    @Override
    public void onUpdateAuthSuccess(BaseBean resultBean) {
        // Any code other than 200 only shows the server message, and no event is posted.
        if (resultBean.getCode() != 200) {
            showToast(resultBean.getMsg());
            return;
        }
        postHomeAct();
    }


    /**
     * Fills three sections in order: job content, student answer, teacher comment. The answer is
     * filled even if the content did not parse; the comment is reached only if the answer is
     * present and parsed, otherwise the following cards keep their layout visibility. Status adds extras: 1 shows
     * the submit button, 2 the edit button and no comment, 4 the score, 5 the correction reason
     * and button.
     */
    private void initUI() {

        // Nothing can be drawn without data, so the toast is the only feedback and all cards keep
        // their layout state.
        if (dat == null) {
            showToast(getString(R.string.re_server_error));
            return;
        }


        // 状态为1时展开作业信息，并显示提交按钮
        openHw();
        // Status 1 is also the case in which openHw keeps the content body expanded and hides the
        // fold toggle.
        if (dat.getStatus() == 1) {
            tvSubmit.setVisibility(View.VISIBLE);
        }
        // 绘制UI
        if (dat.getJobStatus() == 1) {
            // Job status 1 shows the in-progress text and color; any other value is shown as
            // finished.
            tvStatus.setText(R.string.re_going);
            tvStatus.setTextColor(ColorUtils.getColor(R.color.color_FF9300));
            tvStatusCycle.setBackground(ResourceUtils.getDrawable(R.drawable.shape_4dp_9090_bg));
        } else {
            // 已结束
            tvStatus.setTextColor(ColorUtils.getColor(R.color.color_646464));
            tvStatus.setText(R.string.re_is_over);
            tvStatusCycle.setBackground(ResourceUtils.getDrawable(R.drawable.shape_4dp_ffce_bg));
        }
        tvHomeWorkName.setText(dat.getJobName());
        // Both lines prepend a localized label string to the raw name from the detail.
        tvCourseName.setText(getString(R.string.re_course_des) + dat.getCourseName());
        tvTeacherName.setText(getString(R.string.re_sk_teacher) + dat.getTeacherName());


        // Both times go through getShowTime, so they share the date, weekday and clock layout.
        tvStartTime.setText(getShowTime(dat.getStartTime()));
        tvEndTime.setText(getShowTime(dat.getEndTime()));

        HomeWorkContentBean workContentBean = null;
        try {
            // Parse errors are caught and logged, so bad JSON leaves the result null instead of
            // ending the method.
            workContentBean = GsonUtils.fromJson(dat.getContent(), HomeWorkContentBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (workContentBean == null) {
            // 内容转对象失败，直接显示原文
            tvHWContent.setText(dat.getContent());
            // Gson also returns null for an empty string, so empty content lands here too.
            // The answer and comment sections are still filled below.
        }

        // The text view is made visible only when there is parsed text; raw fallback text is set
        // without changing visibility.
        if (workContentBean != null && !TextUtils.isEmpty(workContentBean.getText())) {
            tvHWContent.setVisibility(View.VISIBLE);
            tvHWContent.setText(workContentBean.getText());
        }

        // A failed parse gives an empty list, so the loop below adds nothing and the five adapters
        // just refresh.
        List<HomeWorkContentBean.FileListBean> fileList = workContentBean == null ? new ArrayList<HomeWorkContentBean.FileListBean>() : workContentBean.getFileList();
        for (int i = 0; i < fileList.size(); i++) {
            String src = fileList.get(i).getSrc();
            // Sorted by the source string with the first match winning, tested in the order image,
            // video, office, audio; a source that matches none of them lands in none of these
            // lists.
            if (FileTypeHelper.getInstance().isImage(src)) {
                mUrlPicList.add(fileList.get(i));
            } else if (FileTypeHelper.getInstance().isVideo(src)) {
                mUrlVideoList.add(fileList.get(i));
            } else if (FileTypeHelper.getInstance().isOffice(src)) {
                mListOffice.add(fileList.get(i));
            } else if (FileTypeHelper.getInstance().isAudio(src)) {
                mListAudio.add(fileList.get(i));
            }

            // Checked on its own, so a type 3 item is shown in the H5 list in addition to any list
            // it matched above.
            if (fileList.get(i).getType() == 3) {
                mListH5.add(fileList.get(i));
            }
        }

        // Every content adapter is refreshed, including those whose list stayed empty.
        mAdapterPic.notifyDataSetChanged();
        mAdapterVideo.notifyDataSetChanged();
        mAdapterOffice.notifyDataSetChanged();
        mAdapterAudio.notifyDataSetChanged();
        mAdapterH5.notifyDataSetChanged();


        // Without an answer the method stops here, so neither the answer card nor the comment card
        // is made visible.
        if (TextUtils.isEmpty(dat.getAnswer())) {
            return;
        }
        mCardViewAnswer.setVisibility(View.VISIBLE);
        tvHWTitle.setVisibility(View.VISIBLE);
        // Status 2 offers editing, 4 shows the score and 5 shows the correction reason view and
        // the correction button; other statuses add none of these.
        if (dat.getStatus() == 2) {
            tvUpdateHomeWorkAnswer.setVisibility(View.VISIBLE);
        } else if (dat.getStatus() == 4) {
            tvTimeOrScoreAnswer.setVisibility(View.VISIBLE);
            // The score is followed by the unit 分, so a score of 95 shows as 95分.
            tvTimeOrScoreAnswer.setText(dat.getScore() + "分");
        } else if (dat.getStatus() == 5) {
            // 如果是订正状态
            tvCorrectionDesAnswer.setVisibility(View.VISIBLE);
            tvCorrectionHWAnswer.setVisibility(View.VISIBLE);
        }
        // The submit time shown is the record's update time, formatted as month-day and
        // hour:minute inside parentheses.
        tvTimeAnswer.setText("(" + getString(R.string.re_submit_time) + TimeUtils.millis2String(dat.getUpdateTime(), "MM-dd HH:mm") + ")");

        // Avatar and name come from the locally selected child, not from the detail; with no child
        // they stay unchanged.
        AccountsChildBean.DataBean child = ChildHelper.getInstance().getSingleChild();
        if (child != null) {
            ImageLoaderManager.getInstance().displayImage(ivHeaderAnswer, child.getAvatarUrl(), true);
            tvNicknameAnswer.setText(child.getName());
        }

        HomeWorkContentBean workContentAnswer = null;
        try {
            workContentAnswer = GsonUtils.fromJson(dat.getAnswer(), HomeWorkContentBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the answer cannot be parsed, its raw text is shown and the comment card is never
        // reached.
        if (workContentAnswer == null) {
            // 内容转对象失败，直接显示原文
            tvHWContentAnswer.setText(dat.getAnswer());
            return;
        }

        if (!TextUtils.isEmpty(workContentAnswer.getText())) {
            tvHWContentAnswer.setVisibility(View.VISIBLE);
            tvHWContentAnswer.setText(workContentAnswer.getText());
        }

        // The answer loop has no type 3 branch, matching the missing H5 list for answers.
        List<HomeWorkContentBean.FileListBean> fileListAnswer = workContentAnswer.getFileList();
        for (int i = 0; i < fileListAnswer.size(); i++) {
            String src = fileListAnswer.get(i).getSrc();
            if (FileTypeHelper.getInstance().isImage(src)) {
                mUrlPicListAnswer.add(fileListAnswer.get(i));
            } else if (FileTypeHelper.getInstance().isVideo(src)) {
                mUrlVideoListAnswer.add(fileListAnswer.get(i));
            } else if (FileTypeHelper.getInstance().isOffice(src)) {
                mListOfficeAnswer.add(fileListAnswer.get(i));
            } else if (FileTypeHelper.getInstance().isAudio(src)) {
                mListAudioAnswer.add(fileListAnswer.get(i));
            }
        }

        // Refreshes the four answer adapters after their lists were filled.
        mAdapterPicAnswer.notifyDataSetChanged();
        mAdapterVideoAnswer.notifyDataSetChanged();
        mAdapterOfficeAnswer.notifyDataSetChanged();
        mAdapterAudioAnswer.notifyDataSetChanged();


        // 状态为2时不显示老师点评
        if (dat.getStatus() == 2) {
            return;
        }


        // An empty comment leaves the comment card in its layout state.
        if (TextUtils.isEmpty(dat.getComment())) {
            return;
        }
        mCardViewExamines.setVisibility(View.VISIBLE);
        tvHWTitleExamines.setVisibility(View.VISIBLE);

        // The review time is shown only for status 4 and 5, the states in which the teacher has
        // reviewed the answer.
        if (dat.getStatus() == 4 || dat.getStatus() == 5) {
            tvTeacherExaminesTime.setVisibility(View.VISIBLE);
            // A review time of 0 means none was recorded, so the update time is shown instead.
            if (dat.getTeacherReviewTime() == 0) {
                tvTeacherExaminesTime.setText("(" + getString(R.string.re_he_examines_time) + TimeUtils.millis2String(dat.getUpdateTime(), "MM-dd HH:mm") + ")");
            } else {
                tvTeacherExaminesTime.setText("(" + getString(R.string.re_he_examines_time) + TimeUtils.millis2String(dat.getTeacherReviewTime(), "MM-dd HH:mm") + ")");
            }
        }
        HomeWorkContentBean workContentExamines = null;
        try {
            // Same parsing as the content and answer cards, with the same fallback to raw text on
            // failure.
            workContentExamines = GsonUtils.fromJson(dat.getComment(), HomeWorkContentBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The raw comment is written even though the comment text view's visibility is not changed
        // on this path.
        if (workContentExamines == null) {
            // 内容转对象失败，直接显示原文
            tvHWContentExamines.setText(dat.getComment());
            return;
        }

        if (!TextUtils.isEmpty(workContentExamines.getText())) {
            tvHWContentExamines.setVisibility(View.VISIBLE);
            tvHWContentExamines.setText(workContentExamines.getText());
        }

        List<HomeWorkContentBean.FileListBean> fileListExamines = workContentExamines.getFileList();
        for (int i = 0; i < fileListExamines.size(); i++) {
            String src = fileListExamines.get(i).getSrc();
            if (FileTypeHelper.getInstance().isImage(src)) {
                mUrlPicListExamines.add(fileListExamines.get(i));
            } else if (FileTypeHelper.getInstance().isVideo(src)) {
                mUrlVideoListExamines.add(fileListExamines.get(i));
            } else if (FileTypeHelper.getInstance().isOffice(src)) {
                mListOfficeExamines.add(fileListExamines.get(i));
            } else if (FileTypeHelper.getInstance().isAudio(src)) {
                mListAudioExamines.add(fileListExamines.get(i));
            }

            // As with the content card, type 3 items are collected for the comment's H5 list on
            // top of any other list they matched.
            if (fileListExamines.get(i).getType() == 3) {
                mListH5Examines.add(fileListExamines.get(i));
            }
        }
        // Refreshes all five comment adapters after their lists were filled.
        mAdapterPicExamines.notifyDataSetChanged();
        mAdapterVideoExamines.notifyDataSetChanged();
        mAdapterOfficeExamines.notifyDataSetChanged();
        mAdapterAudioExamines.notifyDataSetChanged();
        mAdapterH5Examines.notifyDataSetChanged();

    }

    @Override
    public void showLoading(String msg) {
        // The loading calls from the presenter are forwarded to the base activity's dialog
        // helpers.
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    // 预览视频
    private void goToPlayVideo(String url) {
        // Hands the URL to PictureSelector's external video player with the default picture style,
        // preview download turned off and Glide loading images.
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .externalPictureVideo(url);
    }

    //  预览图片
    private void toPreViewImage(String firstUrl, int position, List<LocalMedia> listPic) {
        // A default PictureParameterStyle is applied, then the external preview opens at position
        // inside listPic; the caller builds listPic in adapter order so the index matches.
        PictureParameterStyle style = new PictureParameterStyle();
        PictureSelector.create(this)
                .setPictureStyle(style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, listPic);
    }


    /**
     * Maps the weekday text from TimeUtils.getChineseWeek to a localized string by substring
     * match; any text that contains none of the seven names is returned unchanged.
     */
    private String getReDes(String week) {
        if (week.contains("周一")) {
            return getString(R.string.re_monday);
        } else if (week.contains("周二")) {
            return getString(R.string.re_tuesday);
        } else if (week.contains("周三")) {
            return getString(R.string.re_wednesday);
        } else if (week.contains("周四")) {
            return getString(R.string.re_thursday);
        } else if (week.contains("周五")) {
            return getString(R.string.re_friday);
        } else if (week.contains("周六")) {
            return getString(R.string.re_saturday);
        } else if (week.contains("周日")) {
            return getString(R.string.re_sunday);
        }
        return week;
    }

    private int index_play;//1 作业内容 2 作答内容 3 点评内容
    /**
     * -1 means no audio item has been started yet; after that it keeps the last started row even
     * when playback is paused or has ended.
     */
    private int position_playing = -1;

    /**
     * Clears the playing flag of the last started item when a different item is tapped.
     */
    private void resetPreviousAudio(int index, int position) {
        // Nothing to clear when no item has been started, or when the tap is on the same item,
        // whose own toggle handles the change.
        if (position_playing == -1 || (index_play == index && position_playing == position)) {
            return;
        }
        HomeWorkAudioAdapter adapter;
        if (index_play == 1) {
            adapter = mAdapterAudio;
        } else if (index_play == 2) {
            adapter = mAdapterAudioAnswer;
        } else if (index_play == 3) {
            adapter = mAdapterAudioExamines;
        } else {
            return;
        }
        // The stored row may not exist in that list, so it is skipped rather than read out of
        // range.
        if (position_playing >= adapter.getData().size()) {
            return;
        }
        HomeWorkContentBean.FileListBean bean = adapter.getData().get(position_playing);
        // Only a row still flagged as playing needs a redraw; a row already cleared is left
        // untouched.
        if (bean.isPlaying()) {
            bean.setPlaying(false);
            adapter.notifyItemChanged(position_playing);
        }
    }

    /**
     * Loads the item's source into the shared player on every tap, then starts or pauses depending
     * on the flag the caller has just toggled.
     */
    private void playAudio(HomeWorkContentBean.FileListBean item, int index, int position) {
        String src = item.getSrc();
        LogUtils.d("被播放的音频：", src);
        MediaItem mediaItem = MediaItem.fromUri(src);
        // setMediaItem replaces whatever the player held before, so the previous item stops and
        // playback restarts from the default position of the new source.
        mPlayer.setMediaItem(mediaItem);
        mPlayer.prepare();
        PlayerControl playerControl = new PlayerControl(mPlayer);

        // 播放状态切换
        if (item.isPlaying()) {
            // The start and pause calls go through PlayerControl, which wraps the shared player
            // created in initView.
            playerControl.start();
        } else {
            playerControl.pause();
        }
        mPlayer.isPlaying();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped and released here; after release it cannot be used again.
        if (mPlayer != null) {
            mPlayer.pause();
            mPlayer.setPlayWhenReady(false);
            mPlayer.release();
        }

    }

    /**
     * Decides whether the job body starts expanded: status 1 shows it with no fold toggle, any
     * other status collapses it and shows the toggle.
     */
    private void openHw() {
        // Called from initUI only after its own null check; this guard covers any other caller.
        if (dat == null) {
            return;
        }
        if (dat.getStatus() == 1) {
            mLayoutHw.setVisibility(View.VISIBLE);
            tvSwitch.setVisibility(View.GONE);
        } else {
            mLayoutHw.setVisibility(View.GONE);
            tvSwitch.setVisibility(View.VISIBLE);
        }

    }


}
