/*
 * Lets a student write or revise a homework answer made of text plus uploaded pictures, videos and
 * recorded audio clips, and sends it to the presenter as one JSON string. The detail bean comes in
 * through the launching intent. Its status picks the title, and for statuses 2 and 5 the earlier
 * answer is parsed and sorted into three attachment lists. Media picked from the gallery or
 * recorded in a bottom sheet is uploaded through OssHelper, and only the returned URL and file
 * name become a list item. On submit, the text and the three lists are merged in picture, video,
 * audio order and sent either as an update or as a new answer.
 */
package com.selvilia.ht_student.mine.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ServiceException;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkContentBean;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkDetailBean;
import com.pelbelor.lib_network.event.BaseEvent;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.MyApp;
import com.tencent.qcloud.tuikit.tuichat.util.FileTypeHelper;
import com.selvilia.ht_student.base.helper.audio.PlayerControl;
import com.selvilia.ht_student.base.helper.dialog.DialogHelper;
import com.selvilia.ht_student.base.helper.oss.OssHelper;
import com.selvilia.ht_student.base.helper.pictureselect.GlideEngine;
import com.selvilia.ht_student.mine.adapter.HomeWorkAudioAdapter;
import com.selvilia.ht_student.mine.adapter.HomeWorkPicAdapter;
import com.selvilia.ht_student.mine.adapter.HomeWorkVideoAdapter;
import com.selvilia.ht_student.mine.itf.HomeWorkEditorActInterface;
import com.selvilia.ht_student.mine.pre.HomeWorkEditorActPre;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class HomeWorkEditorAct extends BaseActivity<HomeWorkEditorActInterface, HomeWorkEditorActPre> implements HomeWorkEditorActInterface {

    private RecyclerView mRecyclerPic, mRecycleVideo, mRecycleAudio;
    private TextView tvStartTime, tvEndTime, tvHWName, tvHWTeacherName;
    private EditText etContent;
    /**
     * The picture, video and audio caps are checked before the picker or recording sheet opens.
     * Pictures are checked again after selection, because the gallery is not told how many slots
     * remain.
     */
    private final int MAX_NUMB_VIDEO = 5;
    private final int MAX_NUMB_PIC = 15;
    private final int MAX_NUMB_AUDIO = 10;
    private HomeWorkPicAdapter mAdapterPic;
    private HomeWorkVideoAdapter mAdapterVideo;
    private HomeWorkAudioAdapter mAdapterAudio;
    /**
     * Intent extra key. The caller must put a serializable HomeWorkDetailBean.DataBean under it,
     * or initView shows a server-error toast and returns before the player, lists and recorder are
     * set up.
     */
    public static String DAT_KEY = "HomeWorkEditorAct_dat";
    private HomeWorkDetailBean.DataBean dat;
    /**
     * The same singleton that initRecoding configures and that the recording sheet starts and
     * stops.
     */
    final RecordManager recordManager = RecordManager.getInstance();
    private QMUIBottomSheet btSheet;
    /**
     * Per-second ticker that drives the recording timer. It is unsubscribed on stop, on cancel and
     * in onDestroy.
     */
    private Subscription subscribe;
    /**
     * Rebound each time the recording sheet is built, so the ticker writes into the most recently
     * inflated sheet.
     */
    private TextView tvTimeRecordingDuration;
    private final int REQUEST_CODE = 1201;
    /**
     * A single player serves every audio row; each icon tap replaces its media item with that
     * row's clip.
     */
    private SimpleExoPlayer mPlayer;

    @Override
    protected HomeWorkEditorActPre createPresenter() {
        return new HomeWorkEditorActPre(this);
    }

    @Override
    protected void initTopBar() {

    }

    private TextView tvTitle;

    @Override
    protected void initView() {
        // The storage permission request starts before the intent data is checked, so it runs even
        // when the screen then bails out.
        requestPermission(this);
        tvTitle = fb(R.id.tv_title_hw_editor);
        etContent = fb(R.id.et_input_home_work_content);
        tvStartTime = fb(R.id.tv_start_time_h_w);
        tvEndTime = fb(R.id.tv_end_time_h_w);
        tvHWName = fb(R.id.tv_home_work_name_item);
        tvHWTeacherName = fb(R.id.tv_home_work_teacher_item);
        mRecyclerPic = fb(R.id.recycler_img_home_work_edit);
        mRecycleVideo = fb(R.id.recycler_video_home_work_edit);
        mRecycleAudio = fb(R.id.recycler_audio_home_work_edit);

        dat = (HomeWorkDetailBean.DataBean) getIntent().getSerializableExtra(DAT_KEY);
        // Without the bean nothing below runs, including the adapters, the player and the recorder
        // setup.
        if (dat == null) {
            showToast(getString(R.string.re_server_error));
            return;
        }
        tvHWName.setText(dat.getJobName());
        tvHWTeacherName.setText(getString(R.string.re_sk_teacher) + dat.getTeacherName());
        tvStartTime.setText(getShowTime(dat.getStartTime()));
        tvEndTime.setText(getShowTime(dat.getEndTime()));

        // Built before the audio adapter, whose icon handler calls playAudio on this player.
        mPlayer = new SimpleExoPlayer.Builder(this).build();

        // All three adapters must exist before initHomeWorkUIFromPreviousPage, which calls
        // notifyDataSetChanged on each of them.
        initPicRecycle();
        initVideoRecycle();
        initAudioRecycle();

        initNormalPer();
        initRecoding();


        // Statuses 2 and 5 share the prefill path and differ only in title. On submit, both go to
        // the update call instead of the new-answer call.
        if (dat.getStatus() == 2) {
            tvTitle.setText(getString(R.string.re_update_assignment));
            initHomeWorkUIFromPreviousPage();
        } else if (dat.getStatus() == 5) {
            tvTitle.setText(getString(R.string.re_revise_assignment));
            initHomeWorkUIFromPreviousPage();
        } else {
            tvTitle.setText(getString(R.string.re_do_homework2));

        }

    }


    /**
     * 初始化普通权限
     */
    private void initNormalPer() {
        // Asks for the storage and microphone groups by name. The rationale callback always
        // answers again(true), so a denied prompt is shown a second time with no custom
        // explanation.
        PermissionUtils.permission("STORAGE",
                "MICROPHONE")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        LogUtils.json("权限", shouldRequest);
                        shouldRequest.again(true);
                    }
                })
                .request();

    }

    /**
     * Rebuilds the edit state from the previous answer, which is JSON in dat.getAnswer(). A parse
     * exception or a null result shows a data-error toast and leaves the lists and text untouched.
     */
    private void initHomeWorkUIFromPreviousPage() {
        dat.getAnswer();
        HomeWorkContentBean answerBean = null;

        try {
            answerBean = GsonUtils.fromJson(dat.getAnswer(), HomeWorkContentBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (answerBean == null) {
            showToast(getString(R.string.re_data_error));
            return;
        }
        etContent.setText(answerBean.getText());
        // Clearing first makes the three lists hold only the parsed answer's files.
        mUrlPicList.clear();
        mUrlVideoList.clear();
        mUrlAudioList.clear();
        List<HomeWorkContentBean.FileListBean> listFile = answerBean.getFileList();
        // Each file is sorted by its src through FileTypeHelper. A file that is none of image,
        // video or audio is put in no list, so a later submit does not send it back.
        for (int i = 0; i < listFile.size(); i++) {
            String srcFile = listFile.get(i).getSrc();
            if (FileTypeHelper.getInstance().isImage(srcFile)) {
                mUrlPicList.add(listFile.get(i));
            } else if (FileTypeHelper.getInstance().isVideo(srcFile)) {
                mUrlVideoList.add(listFile.get(i));
            } else if (FileTypeHelper.getInstance().isAudio(srcFile)) {
                mUrlAudioList.add(listFile.get(i));
            }
        }
        // The lists were filled directly, so all three adapters are refreshed by hand.
        mAdapterAudio.notifyDataSetChanged();
        mAdapterPic.notifyDataSetChanged();
        mAdapterVideo.notifyDataSetChanged();
    }


    /**
     * The three attachment lists are the submit source. Each is passed to its adapter's
     * constructor and setNewInstance, then added to here and refreshed with notifyDataSetChanged.
     */
    private List<HomeWorkContentBean.FileListBean> mUrlPicList = new ArrayList<>();
    private List<HomeWorkContentBean.FileListBean> mUrlVideoList = new ArrayList<>();
    private List<HomeWorkContentBean.FileListBean> mUrlAudioList = new ArrayList<>();


    private void initAudioRecycle() {
        // Audio rows are laid out in a single column, unlike the three-column grids for pictures
        // and videos.
        mAdapterAudio = new HomeWorkAudioAdapter(mUrlAudioList, true);
        mRecycleAudio.setLayoutManager(new LinearLayoutManager(this));
        mRecycleAudio.setAdapter(mAdapterAudio);
        mAdapterAudio.setNewInstance(mUrlAudioList);

        // The icon toggles the row's playing flag, and at most one row is left marked playing.
        // Example: row 0 is playing and row 2 is tapped. Row 0 is set false and redrawn, row 2 is
        // set true, and playAudio loads row 2's URL and starts it.
        mAdapterAudio.setItemIconOnClickListener(new HomeWorkAudioAdapter.ItemIconOnClickListener() {
            @Override
            public void onItemIconClick(HomeWorkAudioAdapter adapt, ImageView view, int pos) {
                HomeWorkContentBean.FileListBean item = (HomeWorkContentBean.FileListBean) adapt.getData().get(pos);
                // A second tap on the playing row clears its flag, and playAudio then pauses the
                // player.
                if (item.isPlaying()) {
                    item.setPlaying(false);
                } else {
                    // Starting this row replaces the clip of any other row still marked playing.
                    for (int i = 0; i < adapt.getData().size(); i++) {
                        if (i != pos && adapt.getData().get(i).isPlaying()) {
                            adapt.getData().get(i).setPlaying(false);
                            adapt.notifyItemChanged(i);
                        }
                    }
                    item.setPlaying(true);
                }
                // Runs in both branches, so even a pause reloads and prepares the tapped item
                // before PlayerControl acts on the flag.
                playAudio(item);
                adapt.notifyItemChanged(pos);
            }
        });

        // Deleting goes through the adapter's remove, which is also how the row leaves the data
        // used by submit.
        mAdapterAudio.addChildClickViewIds(R.id.icon_delete_audio_h_w_r_item);
        mAdapterAudio.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapterAudio.remove(position);
            }
        });

    }


    /**
     * 播放音频
     */
    private void playAudio(HomeWorkContentBean.FileListBean item) {
        // The caller must set the item's playing flag first, because that flag alone decides
        // between start and pause after the clip is loaded from its remote src.
        MediaItem mediaItem = MediaItem.fromUri(item.getSrc());
        mPlayer.setMediaItem(mediaItem);
        mPlayer.prepare();

        PlayerControl control = new PlayerControl(mPlayer);
        if (item.isPlaying()) {
            control.start();
        } else {
            control.pause();
        }

    }

    @Override
    protected void onDestroy() {
        // Stops playback and frees the player, stops the timer, and clears the recorder listener
        // before stopping. A recording still running is then not passed to uploadAudio after the
        // screen has gone.
        super.onDestroy();
        //退出的时候暂停播放
        if (mPlayer != null) {
            // 在重新绑定播放器或退出应用之前请记得调用此方法。
            mPlayer.pause();
            mPlayer.setPlayWhenReady(false);
            mPlayer.release();
        }
        if (subscribe != null) subscribe.unsubscribe();
        recordManager.setRecordResultListener(null);
        recordManager.stop();
    }

    /**
     * Pictures show in a three-column grid; tapping an item opens the preview and the delete icon
     * removes it.
     */
    private void initPicRecycle() {
        mAdapterPic = new HomeWorkPicAdapter(mUrlPicList, true);
        mRecyclerPic.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerPic.setAdapter(mAdapterPic);
        mAdapterPic.setNewInstance(mUrlPicList);

        mAdapterPic.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter position also indexes mUrlPicList, which toPreViewImage turns into
                // the preview list, so the preview opens on the tapped picture.
                toPreViewImage(mAdapterPic.getItem(position).getSrc(), position);
            }
        });

        mAdapterPic.addChildClickViewIds(R.id.icon_delete_pic_h_w_r_item);
        mAdapterPic.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapterPic.remove(position);
            }
        });
    }


    /**
     * video图标点击事件
     */
    private void initVideoRecycle() {
        // Videos use a three-column grid as well; a tap plays the uploaded URL and the delete icon
        // removes the row.
        mAdapterVideo = new HomeWorkVideoAdapter(mUrlVideoList, true);
        mRecycleVideo.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycleVideo.setAdapter(mAdapterVideo);
        mAdapterVideo.setNewInstance(mUrlVideoList);

        mAdapterVideo.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                goToPlayVideo(mAdapterVideo.getItem(position).getSrc());

            }
        });

        mAdapterVideo.addChildClickViewIds(R.id.icon_delete_video_h_w_r_item);
        mAdapterVideo.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapterVideo.remove(position);

            }
        });

    }


    @Override
    public void onUploadImgSuccess(String bean) {

    }

    /**
     * Finishes first, then picks the toast from the status the screen was opened with, then tells
     * other pages to refresh.
     */
    @Override
    public void onApplyHomeWorkSuccess(BaseBean t) {
        finish();
        if (dat == null) return;
        if (dat.getStatus() == 2) {
            showToast(getString(R.string.re_update_success));
        } else if (dat.getStatus() == 5) {
            showToast(getString(R.string.re_commit_success));
        } else {
            showToast(getString(R.string.re_submit_success));
        }
        postHomeAct();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_work_editor_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initSomeListener() {
        // The top-left icon simply closes the editor without saving.
        fb(R.id.iv_left_home_work_detail_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fb(R.id.iv_bt_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with 12 pictures already added, the gallery still opens. Picking 4 then
                // fails the combined check in onActivityResult, because 16 is more than 15, and
                // nothing is uploaded.
                if (mUrlPicList.size() >= MAX_NUMB_PIC) {
                    showToast(getString(R.string.re_pic_most_15));
                    return;
                }
                // Gallery images are compressed at quality 80 with a minimum compress size of 100.
                // Request code 18808 routes the result to the picture branch of onActivityResult.
                PictureSelector.create(HomeWorkEditorAct.this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCompress(true)
                        .compressQuality(80)
                        .isPreviewEggs(true)
                        .minimumCompressSize(100)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(18808);
            }
        });
        fb(R.id.iv_bt_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUrlVideoList.size() >= MAX_NUMB_VIDEO) {
                    showToast(getString(R.string.re_video_most_5));
                    return;
                }
                // Request code 18809 routes to the video branch, which uploads only the first
                // selected video.
                PictureSelector.create(HomeWorkEditorAct.this)
                        .openGallery(PictureMimeType.ofVideo())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(18809);
            }
        });
        fb(R.id.iv_bt_audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUrlAudioList.size() >= MAX_NUMB_AUDIO) {
                    showToast(getString(R.string.re_audio_most_10));
                    return;
                }
                showInputAudioBottomDialog();

            }
        });
        // Submit is blocked only when the trimmed text and all three lists are empty. Any one of
        // them is enough to send.
        fb(R.id.tv_submit_h_w_editor_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty text.
                String contentText = String.valueOf(etContent.getText()).trim();
                if (TextUtils.isEmpty(contentText) &&
                        mUrlVideoList.size() == 0 && mUrlPicList.size() == 0 && mUrlAudioList.size() == 0) {
                    showToast(getString(R.string.re_cant_submit_null));
                    return;
                }

                // The answer is rebuilt from scratch each time: text, then pictures, videos and
                // audio concatenated into one file list.
                HomeWorkContentBean homeWorkContentBean = new HomeWorkContentBean();
                homeWorkContentBean.setText(contentText);
                List<HomeWorkContentBean.FileListBean> listFile = new ArrayList<>();
                if (mUrlPicList.size() > 0) {
                    listFile.addAll(mUrlPicList);
                }
                if (mUrlVideoList.size() > 0) {
                    listFile.addAll(mUrlVideoList);
                }
                if (mUrlAudioList.size() > 0) {
                    listFile.addAll(mUrlAudioList);
                }
                homeWorkContentBean.setFileList(
                        listFile);

                String resultValue = GsonUtils.toJson(homeWorkContentBean);
                LogUtils.d("提交的数据", resultValue);
                // The null check happens after the JSON is built, so a missing bean stops the
                // submit with a data-error toast and no network call.
                if (dat == null) {
                    showToast(getString(R.string.re_data_error));

                    return;
                }
                // Status 2 or 5 updates the existing answer for dat.getId(); any other status
                // submits a new one.
                if (dat.getStatus() == 2 ||
                        dat.getStatus() == 5) {
                    // 更新作业
                    mPresenter.applyUpdateHomeWorkPre(dat.getId(), resultValue);
                } else {
                    //申请新的作业处理
                    mPresenter.applyHomeWorkPre(dat.getId(), resultValue);
                }


            }
        });
    }


    /**
     * The batch being uploaded. The handler reads it by index as each upload finishes.
     */
    private List<LocalMedia> mListPicM;

    /**
     * 回调处理函数
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are only logged, whichever request they belong to.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            LogUtils.d(getString(R.string.re_select_failure));
            return;
        }
        checkLoading();
        // Return from the all-files access screen. Environment.isExternalStorageManager reports
        // whether that access is now granted.
        if (requestCode == REQUEST_CODE) {
            if (Environment.isExternalStorageManager()) {
                writeFile();
            } else {
                showToast(getString(R.string.re_failed_to_storage_per));
            }
        } else if (requestCode == 18808) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty or null selection ends here without starting an upload.
            if (selectList == null || selectList.size() == 0) return;
            // The combined count must stay within the cap, or the whole selection is dropped.
            if (mUrlPicList.size() + selectList.size() > MAX_NUMB_PIC) {
                showToast(getString(R.string.re_pic_most_15));
                return;
            }
            uploadPic(selectList);

        } else if (requestCode == 18809) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.size() == 0) return;
            LogUtils.json("selectList uris", selectList);
            // getRealPath of the first item is the local file handed to the uploader.
            uploadVideo(selectList.get(0).getRealPath());
        }
    }

    /**
     * Uploads one video and appends it. Unlike pictures and audio, the local path is stored on the
     * item as well as the URL and name.
     */
    private void uploadVideo(String path) {
        showLoadingDialog(getString(R.string.re_uploading_file));
        checkLoading(6000L);
        OssHelper.getInstance().uploadFile(this, path, new OssHelper.UploadFileInterface() {
            @Override
            public void onSuccess(final String url, final String fileName) {
                // The dialog is closed two seconds later through closeLoading, while the item is
                // added on the UI thread right away.
                closeLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HomeWorkContentBean.FileListBean item = new HomeWorkContentBean.FileListBean();
                        item.setName(fileName);
                        item.setSrc(url);
                        item.setPath(path);
                        mUrlVideoList.add(item);
                        mAdapterVideo.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onFailure(ServiceException e) {
                // On failure the dialog is hidden at once and the service error message is shown;
                // the list is unchanged.
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }


    /**
     * Posts hideLoading to the UI thread 2000 ms later, so the loading dialog lingers two seconds
     * after a video upload succeeds.
     */
    private void closeLoading() {
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 2000L);
    }

    private int picTime = 1;
    /**
     * Index into mListPicM of the picture currently uploading. picSize is the batch length it
     * counts up to.
     */
    private int picCount = 0;
    private int picSize;

    /**
     * Uploads the batch one picture at a time rather than in parallel. It resets the index to 0,
     * stores the batch and starts the first upload; each success then posts message 100 to the
     * handler, which starts the next one.
     */
    private void uploadPic(List<LocalMedia> selectList) {
        showLoadingDialog(getString(R.string.re_uploading_file));
        picCount = 0;
        mListPicM = selectList;
        picSize = mListPicM.size();
        // The caller has already returned on an empty selection, so index 0 exists.
        upPic(selectList.get(picCount).getRealPath());
    }

    // 每张图片上传成功后发送 100，继续上传下一张
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                picCount++;
                LogUtils.d("handler 线程：", picCount + " == " + picSize);
                if (picCount < picSize) {
                    String path;
                    // A path that cannot be read becomes an empty string, which upPic rejects with
                    // a toast. No message is sent then, so the chain stops at that picture.
                    try {
                        path = mListPicM.get(picCount).getRealPath();

                    } catch (Exception e) {
                        e.printStackTrace();
                        path = "";
                    }
                    upPic(path);

                } else {
                    hideLoadingDialog();

                }

            }
        }
    };

    /**
     * Empty paths are rejected before any upload. A successful upload appends the item with name
     * and URL only, refreshes the grid and posts message 100 to advance the batch.
     */
    private void upPic(String picPath) {
        if (TextUtils.isEmpty(picPath)) {
            LogUtils.e("空图片地址");
            showToast("picture location  is null");
            return;
        }
        OssHelper.getInstance().uploadFile(this, picPath, new OssHelper.UploadFileInterface() {
            @Override
            public void onSuccess(final String url, final String fileName) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HomeWorkContentBean.FileListBean item = new HomeWorkContentBean.FileListBean();
                        item.setName(fileName);
                        item.setSrc(url);
                        mUrlPicList.add(item);
                        mAdapterPic.notifyDataSetChanged();

                        Message msg = new Message();
                        msg.what = 100;
                        handler.sendMessage(msg);
                    }
                });
            }

            @Override
            public void onFailure(ServiceException e) {
                // A failed upload only shows the error. Without message 100 the remaining pictures
                // are not uploaded and the loading dialog is not closed here.
                showToast(e.getMessage());

            }
        });
    }

    /**
     * Called with the recorder's result file. On success the dialog is hidden at once, with no
     * two-second delay, and the clip is appended with its URL and name.
     */
    private void uploadAudio(String picPath) {
        showLoadingDialog(getString(R.string.re_uploading_file));
        OssHelper.getInstance().uploadFile(this, picPath, new OssHelper.UploadFileInterface() {
            @Override
            public void onSuccess(final String url, final String fileName) {
                hideLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HomeWorkContentBean.FileListBean item = new HomeWorkContentBean.FileListBean();
                        item.setSrc(url);
                        item.setName(fileName);
                        mUrlAudioList.add(item);
                        mAdapterAudio.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onFailure(ServiceException e) {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }


    /**
     * 输入音频消息
     */
    private void showInputAudioBottomDialog() {
        // Builds a fresh sheet on every open. The start icon launches the timer and the recorder
        // and swaps the idle views for the recording layout. Complete closes the sheet and stops,
        // which leads to an upload; cancel closes and discards.
        btSheet = new QMUIBottomSheet(this);
        View viewInflate = View.inflate(this, R.layout.dialog_input_audio_layout, null);
        ImageView ivAudioInput = viewInflate.findViewById(R.id.iv_dialog_bottom_input_audio_begin);
        TextView tvAudioInputDes = viewInflate.findViewById(R.id.tv_dialog_bottom_input_audio_des);
        TextView tvComplete = viewInflate.findViewById(R.id.tv_dialog_bottom_input_audio_complete);
        ImageView ivAudioGif = viewInflate.findViewById(R.id.iv_audio_gif);
        // Stored in a field because the ticker outside this method updates it.
        tvTimeRecordingDuration = viewInflate.findViewById(R.id.tv_dialog_bottom_input_audio_time);
        LinearLayout layoutBegin = viewInflate.findViewById(R.id.layout_audio_bottom_input);

        // Glide loads the mipmap resource as the animated recording indicator.
        Glide.with(this).load(R.mipmap.iv_gif_audio).into(ivAudioGif);

        viewInflate.findViewById(R.id.tv_dialog_bottom_input_audio_cancel).setOnClickListener(v -> cancelRecoding());
        // Cancelling the sheet before stopRecoding is harmless, because stopRecoding checks
        // btSheet itself and cancels again.
        tvComplete.setOnClickListener(v -> {
            btSheet.cancel();
            stopRecoding();
        });

        ivAudioInput.setOnClickListener(v -> {
            starDrawAudioDuration();
            // Once recording starts, the complete label switches to the accent colour.
            tvComplete.setTextColor(ColorUtils.getColor(R.color.color_FF9100));
            ivAudioInput.setVisibility(View.INVISIBLE);
            tvAudioInputDes.setVisibility(View.INVISIBLE);
            layoutBegin.setVisibility(View.VISIBLE);

            toBeginRecording();
        });


        btSheet.setCancelable(true);
        // Touching outside does not close the sheet, but the cancelable flag still lets the back
        // key dismiss it.
        btSheet.setCanceledOnTouchOutside(false);
        btSheet.addContentView(viewInflate);
        btSheet.setRadius(30);
        btSheet.show();
    }


    /**
     * The recorder writes WAV files under the external storage root, in
     * Record/com.selvilia.ht_student/.
     */
    private void initRecoding() {
        //录音机初始化
        RecordManager.getInstance().init(MyApp.getInstance(), true);
        //录音文件格式
        recordManager.changeFormat(RecordConfig.RecordFormat.WAV);
        //录音文件保存的目录
        String recordDir = String.format(Locale.getDefault(), "%s/Record/com.selvilia.ht_student/",
                Environment.getExternalStorageDirectory().getAbsolutePath());
        // Writing to this shared-storage folder depends on storage access, which initView requests
        // before this runs.
        recordManager.changeRecordDir(recordDir);
    }

    /**
     * The listener is set again on each start and is cleared by cancelRecoding and onDestroy. Only
     * a recording ended through stopRecoding, from the complete button or the timer's end, reaches
     * uploadAudio.
     */
    private void toBeginRecording() {
        recordManager.start();
        recordManager.setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                LogUtils.d("录音地址：", result.getAbsolutePath());
                uploadAudio(result.getAbsolutePath());
            }
        });
    }


    private void starDrawAudioDuration() {

        // Emits 0 to 300 at one-second steps on the main thread, 301 values in all, and then
        // completes. Completion calls stopRecoding, which caps a recording at about five minutes
        // and uploads it.
        subscribe = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(5 * 60 + 1)//执行 5*60+1 次
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        stopRecoding();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        String time;
                        // The first value, 0, fails every range test and shows as "00:00", as does
                        // anything past 300.
                        if (aLong < 10 && aLong > 0) {
                            time = "00:0" + aLong;
                        } else if (aLong >= 10 && aLong < 60) {
                            time = "00:" + aLong;
                        } else if (aLong >= 60 && aLong < 5 * 60 + 1) {
                            // Example: 75 gives minute 1 and second 15, so "01:15"; 65 gives
                            // "01:05"; 300 gives "05:00". The single leading zero on the minute
                            // works because the minute never exceeds 5 here.
                            long minute = aLong / 60;
                            long second = aLong - (minute * 60);
                            if (second < 10) {
                                time = "0" + minute + ":0" + second;
                            } else {
                                time = "0" + minute + ":" + second;
                            }
                        } else {
                            time = "00:00";
                        }
                        LogUtils.d("时间：   ", time);
                        if (tvTimeRecordingDuration != null)
                            tvTimeRecordingDuration.setText(time);

                    }
                });
    }

    /**
     * Clears the result listener before stopping, so the discarded file is not uploaded;
     * stopRecoding differs only in keeping the listener.
     */
    private void cancelRecoding() {
        if (btSheet != null)
            btSheet.cancel();
        //录音取消
        recordManager.setRecordResultListener(null);
        recordManager.stop();
        if (subscribe != null) subscribe.unsubscribe();
    }

    private void stopRecoding() {
        if (btSheet != null)
            btSheet.cancel();
        //录音停止
        recordManager.stop();
        if (subscribe != null) subscribe.unsubscribe();
    }

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        // Reads the default display's metrics and returns its width in pixels.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;

    }

    @Override
    public void showLoading(String content) {
        // Presenter-facing loading callbacks, mapped onto the base activity's dialog.
        showLoadingDialog(content);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Formats epoch milliseconds as "MM-dd <weekday> HH:mm". The weekday comes from
     * TimeUtils.getChineseWeek and is then localized through getReDes.
     */
    private String getShowTime(long createTime) {
        String time = TimeUtils.millis2String(createTime, "MM-dd");
        String week = TimeUtils.getChineseWeek(createTime);
        String timeHm = TimeUtils.millis2String(createTime, "HH:mm");
        return String.format("%s %s %s", time, getReDes(week), timeHm);
    }

    private void goToPlayVideo(String videoPath) {
        // Opens PictureSelector's external player on the video's URL, with the download option
        // hidden.
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style) // 主题样式设置 详见 values/styles
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .externalPictureVideo(videoPath);


    }


    /**
     * 打开预览图片界面
     */
    private void toPreViewImage(String path, int pos) {
        //将本地图片当做是在线图片
        List<LocalMedia> list = new ArrayList<>();
        // Builds the preview list from every picture's uploaded src, in list order, so pos selects
        // the tapped picture.
        for (int i = 0; i < mUrlPicList.size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(mUrlPicList.get(i).getSrc());
            list.add(media);
        }

        PictureSelector.create(this)
                .setPictureStyle(new PictureParameterStyle())
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(pos, list);
    }


    /**
     * 请求保存音频权限
     */
    private void requestPermission(Context context) {
        // Asks for all-files access. A grant needs no action here. A denial marked never-ask-again
        // sends the user to the system permission page through XXPermissions.
        XXPermissions.with(this)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(HomeWorkEditorAct.this, permissions);
                        }
                    }
                });


    }

    /**
     * 请求权限后的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for REQUEST_CODE are handled. If read or write storage is still missing, a
        // toast and a dialog are shown; otherwise writeFile runs.
        if (requestCode == REQUEST_CODE) {

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                showToast2(getString(R.string.re_failed_to_storage_per));

                //一般权限
                DialogHelper.showCommonDialog(this, getString(R.string.re_maybe_audio_failure));
            } else {
                writeFile();
            }
        }
    }

    /**
     * 刷新pager
     */
    private void postHomeAct() {
        // The event carries code 10210. Being sticky, it also reaches subscribers that register
        // after the post, such as a page shown once this editor has finished.
        EventBus.getDefault().postSticky(new BaseEvent<>(10210));
    }

    private void writeFile() {
        LogUtils.d("可以写入文件了");
    }

    private String getReDes(String data) {
        // Matches the weekday names that TimeUtils.getChineseWeek returns and swaps each for its
        // localized string resource, so "周三" becomes the re_wednesday text. Any other string is
        // returned unchanged.
        if (data.contains("周一")) {
            return getString(R.string.re_monday);
        } else if (data.contains("周二")) {
            return getString(R.string.re_tuesday);
        } else if (data.contains("周三")) {
            return getString(R.string.re_wednesday);
        } else if (data.contains("周四")) {
            return getString(R.string.re_thursday);
        } else if (data.contains("周五")) {
            return getString(R.string.re_friday);
        } else if (data.contains("周六")) {
            return getString(R.string.re_saturday);
        } else if (data.contains("周日")) {
            return getString(R.string.re_sunday);
        } else {
            return data;
        }
    }
}
