/*
 * Drives the classroom status bar: network delay, signal and connection icons, recording
 * indicator, title and a running class clock. initView inflates the bar into the container and
 * reads whether the class is temporary. In meeting mode it also asks the school controller about
 * the package, which decides whether the extend prompt may appear. startClock runs a one-second
 * Timer whose task formats the elapsed time off the main thread. updateTimeText then posts the
 * clock update, the overtime display and the extend prompt changes sent through
 * ClassRoomExtendListener.
 */
package cn.galsalor.liveroom.controllers;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galsalor.common.util.NetworkTime;
import cn.galsalor.common.util.NetworkUtil;
import cn.galsalor.common.util.ScreenUtil;
import cn.galsalor.control.ControlFactory;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.entity.RecordStatusInfo;
import cn.galsalor.liveroom.entity.RoomBasicCompat;
import cn.galsalor.liveroom.utils.DataUtil;
import cn.galsalor.liveroom.utils.TopLevelFunctionKt;
import cn.galsalor.liveroom.widget.RelativePopupWindow;
import cn.galsalor.logger.Logger;
import cn.galsalor.logger.LoggerFactory;
import cn.galsalor.protocol.liveroom.GlobalMolePalette;
import cn.galsalor.protocol.liveroom.RoomIdentity;
import cn.galsalor.storage.database.entity.room.RoomMemberEntity;
import cn.galsalor.storage.database.entity.school.ClassEntity;
import cn.galsalor.utils.AccountUtils;
import cn.galsalor.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public class StateViewController extends BaseController implements View.OnAttachStateChangeListener, View.OnClickListener {

    private Logger logger = LoggerFactory.INSTANCE.getLogger(StateViewController.class);

    private TextView delayView;

    private TextView signalView;

    private TextView timeView;

    private ColorStateList timeDefaultColors;

    private TextView titleView;

    private TextView netTypeView;

    /**
     * Extend window bounds in network-time milliseconds, recomputed on every clock tick that is
     * not a countdown; onClick reuses extendEndTime, which is 0 before the first such tick.
     */
    private long extendStartTime;
    private long extendEndTime;

    private TextView extendView;


    private ImageView recordIcon;

    private Timer timer;

    private TimerTask timerTask;

    /**
     * Class start in seconds; updateTimeText multiplies it by 1000 before use.
     */
    private int startTime;

    /**
     * Passed to DataUtil.getLongTime after division by 60 to get the end time.
     */
    private long lessonDuration;

    /**
     * True only when RoomBasicCompat supplied class info that TopLevelFunctionKt.isTemp accepted;
     * it prefixes the title and suppresses the extend prompt.
     */
    private boolean isTempClass;

    private String titleText;

    /**
     * Defaults to false, so the extend prompt cannot appear until setPromptEnabled(true) is
     * called.
     */
    private boolean promptEnabled;

    private boolean isTeacher;

    private ClassRoomExtendListener extendListener;

    /**
     * Each of these two flags lets its action happen once per startClock, which resets both.
     */
    private boolean extendPromptShown = false;

    private boolean extendPromptHidden = false;

    private RelativePopupWindow recordAlertPopup;

    // 为 true 时不显示延长提示
    private boolean packageExpired = true;

    public interface ClassRoomExtendListener {
        void showExtendPrompt(long endTime);
        void hideExtendPrompt();
        void extendClassRoomTime(long time);
    }

    public void initView(Context context, CoroutineScope scope, ViewGroup container, RoomIdentity identity, long schoolId) {

        this.context = context;

        this.containerView = container;

        // Registering lets onViewDetachedFromWindow stop the timer when the bar leaves the window.
        container.addOnAttachStateChangeListener(this);


        isTeacher = identity == RoomIdentity.LECTURER || identity == RoomIdentity.ASSISTANT;




        // attachToRoot is true, so the layout is added to the container and v is the container
        // itself, where the ids are looked up.
        View v = LayoutInflater.from(this.context).inflate(R.layout.cm_state_title_layout, this.containerView, true);
        delayView = v.findViewById(R.id.tv_cqt_delay);
        signalView = v.findViewById(R.id.tv_signal);
        titleView = v.findViewById(R.id.tv_title);
        timeView = v.findViewById(R.id.tv_time);
        // Saved so the clock can return to its original colours after the red overtime colour.
        timeDefaultColors = timeView.getTextColors();
        recordIcon = v.findViewById(R.id.tv_record);
        netTypeView = v.findViewById(R.id.tv_nettype);

        extendView = v.findViewById(R.id.cm_state_title_extend_tv);
        extendView.setOnClickListener(this);

        RoomBasicCompat.Companion.useCompat(
                roomInfo -> {
                    ClassEntity classEntity = roomInfo.getClassInfo();
                    if (classEntity != null) {
                        logger.info("lessonEntity ========= " + classEntity.getType());
                        isTempClass = TopLevelFunctionKt.isTemp(classEntity);
                    }

                    return Unit.INSTANCE;
                }
        );

        if (AppUtils.isMeeting()) {
            ControlFactory.getSchoolController(schoolController -> {
                schoolController.getSchoolCurrency(scope, schoolId, (result) -> {
                    // School times are in seconds and network time is in milliseconds, hence the
                    // 1000L factor. Example: a package that ended at 100 s and a free period that
                    // ends at 200 s, checked at 150000 ms, give true, so no prompt. A failed or
                    // empty result leaves the flag as it was.
                    if (result.isSuccess() && result.getData() != null) {
                        // 套餐已过期且仍在免费期内
                        packageExpired = (result.getData().getPackageExpireTime() * 1000L < ControlFactory.getBasicController().getCurrentNetworkTime()
                                && (result.getData().getFreeExpireTime() * 1000L > ControlFactory.getBasicController().getCurrentNetworkTime()));
                        logger.info(packageExpired + "--" + result.getData().toString());
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        } else {
            packageExpired = false;
        }
    }

    public void setExtendListener(ClassRoomExtendListener listener) {

        this.extendListener = listener;
    }

    public void setPromptEnabled(boolean enabled) {
        this.promptEnabled = enabled;
    }

    @Override
    public void onViewAttachedToWindow(View v) {



    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Only the timer is stopped; attaching again does not restart it, so startClock must run
        // again.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    public void startClock(int beginTime, int duration) {
        this.startTime = beginTime;
        this.lessonDuration = Long.valueOf(duration);
        extendPromptShown = false;
        extendPromptHidden = false;

        // The running timer is cancelled so two tasks never write the clock at once; a cancelled
        // Timer cannot schedule again, so a new one is created below.
        if (timer != null) {
            timer.cancel();
        }

        timerTask = new TimerTask() {
            @Override
            public void run() {

                // Seconds since beginTime. The value is negative before the class starts, and the
                // minute format below then renders minus signs that updateTimeText turns into a
                // countdown.
                int currentTime = (int) (NetworkTime.getInstance().getCurrentNetworkTime() / 1000 - beginTime);
                // Under an hour the format is mm:ss, e.g. 754 s gives 12:34; up to a day it is
                // hh:mm:ss, e.g. 3725 s gives 01:02:05. From a full day onward the text is no
                // longer updated.
                if (currentTime < 3600) {
                    String time = String.format(Locale.CHINA, "%02d:%02d", (int) (currentTime / 60), currentTime % 60);
                    updateTimeText(time);
                } else if (currentTime < 3600 * 24) {
                    String time = String.format(Locale.CHINA, "%02d:%02d:%02d", (int) (currentTime / 3600), (int) (currentTime % 3600) / 60, currentTime % 60);
                    updateTimeText(time);
                }

            }
        };

        timer = new Timer();
        // First run is immediate, then every 1000 ms on the Timer's own thread.
        timer.schedule(timerTask, 0, 1000);

    }



    @Override
    public void release() {
        super.release();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (recordIcon != null) {
            recordIcon.removeCallbacks(null);
        }
        if (recordAlertPopup != null) {
            recordAlertPopup.dismiss();
            recordAlertPopup = null;
        }

    }

    /**
     * packetLoss is used as the level for all three lookups below; netSpeed is shown as a delay in
     * milliseconds.
     */
    public void updateNetStatus(int netSpeed, int packetLoss) {
        delayView.setText(String.format(Locale.CHINA, "%dms", netSpeed));
        signalView.setBackgroundResource(getNetStatusDrawable(packetLoss));
        delayView.setTextColor(getSignalColor(packetLoss));
        netTypeView.setBackgroundResource(getNetTypeIcon(packetLoss)); // 图标匹配
    }

    public void setRecording(boolean recording) {
        if (recording) {
            recordIcon.setVisibility(View.VISIBLE);
            // Identities other than 3 and 4 get the student icon and a three-second alert popup; 3
            // and 4 get the teacher icon only.
            if (getCurrentIdentity() != 3 && getCurrentIdentity() != 4) {
                recordIcon.setImageResource(R.drawable.room_vector_record_green_student);
                showRecordingAlert(recordIcon);
            } else {
                recordIcon.setImageResource(R.drawable.room_vector_record_green_teacher);
            }
        } else {
            recordIcon.setVisibility(View.INVISIBLE);
        }

    }

    public void sendRecordStatus(long roomId) {

        List<GlobalMolePalette> palettes = new ArrayList<>();

        // Both status bytes are zero and the palette is sent under the key "RecordStatus.0"; the
        // icon is hidden locally right after sending.
        RecordStatusInfo event = new RecordStatusInfo((byte) 0, (byte)0);

        GlobalMolePalette palette = new GlobalMolePalette(roomId, "RecordStatus.0", (byte) 0, (short) 0, event.getSize(), event.toByteArray());

        palettes.add(palette);

        ControlFactory.getLiveRoomController().sendGlobalPalette(palettes, (byte) 0);

        recordIcon.setVisibility(View.INVISIBLE);

    }

    public int getNetStatusDrawable(int level) {
        int res = 0;

        // Levels 0 and 1 map to normal, 2 to yellow, and 3 or any other value, negatives included,
        // to red; getSignalColor and getNetTypeIcon use the same bands.
        switch (level) {
            case 0:
                res = R.drawable.room_net_status_normal;
                break;
            case 1:
                res = R.drawable.room_net_status_normal;
                break;
            case 2:
                res = R.drawable.room_net_status_yellow;
                break;
            case 3:
                res = R.drawable.room_net_status_red;
                break;
            default:
                res = R.drawable.room_net_status_red;
                break;
        }


        return res;
    }
    /**
     * 刷新计时文本; 课程结束前 8 分钟到 3 分钟之间显示延长提示
     */
    private void updateTimeText(final String time) {

        // Posting moves the view updates from the Timer thread to the UI thread.
        containerView.post(() -> {

            // A minus sign means the class has not started yet. For example, -90 s formats as
            // "-1:-30", which becomes "1:30" and then "01:30" once each part is padded to two
            // digits.
            if (time.contains("-")) {
                String temp = time.replaceAll("-", "");
                String[] strings = temp.split(":");
                if (strings[0].length() == 1) {
                    strings[0] = "0" + strings[0];
                }
                if (strings[1].length() == 1) {
                    strings[1] = "0" + strings[1];
                }
                String daojishi = String.format(Locale.CHINA, "%s:%s", strings[0], strings[1]);
                logger.debug("==========StateViewController time===========" + daojishi);
                timeView.setText(context.getString(R.string.class_begin, daojishi));
            } else {

                final long currentTime = NetworkTime.getInstance().getCurrentNetworkTime();
                // lessonFinalTime is in milliseconds and is compared directly with network time.
                final long lessonFinalTime = DataUtil.getLongTime((long) startTime * 1000, lessonDuration / 60); //课时结束时间
                // The window opens 8 minutes (480000 ms) and closes 3 minutes (180000 ms) before
                // the end. For example, an end at 3600000 ms gives 3120000 and 3420000.
                extendStartTime = lessonFinalTime - 1000 * 60 * 8;         // 课时结束时间 - 8分钟
                extendEndTime = lessonFinalTime - 1000 * 60 * 3;        //课时结束时间 -180秒(3分钟)

                logger.debug("currentTime = " + currentTime + " lessonFinalTime = "
                        + lessonFinalTime + " startExtend = " + extendStartTime
                        + " endExtend = " + extendEndTime);

                if (currentTime > lessonFinalTime) {

                    // These three identity values keep seeing elapsed time only, with no overtime
                    // counter; the text colour is not changed for them.
                    if (getCurrentIdentity() == -63 || getCurrentIdentity() == -62 || getCurrentIdentity() == -1) {
                        timeView.setText(context.getString(R.string.class_begin_already, time));
                        return;
                    }

                    // Overtime in whole seconds shown as mm:ss, e.g. 125000 ms past the end shows
                    // 02:05 in red.
                    long delay = (currentTime - lessonFinalTime) / 1000;
                    String delayTime = String.format(Locale.CHINA, "%02d:%02d", delay / 60, delay % 60);
                    timeView.setText(context.getString(R.string.class_live_delay, delayTime));
                    timeView.setTextColor(Color.parseColor("#F34336"));
                } else {
                    timeView.setText(context.getString(R.string.class_begin_already, time));
                    timeView.setTextColor(timeDefaultColors);
                    // The prompt needs a non-temporary class, a lecturer or assistant, prompts
                    // enabled and packageExpired false.
                    if (!isTempClass && isTeacher && isPromptEnabled() && !packageExpired) {
                        // Shown once, on the first tick inside the window; later ticks skip this
                        // until startClock resets the flag.
                        if (currentTime > extendStartTime && currentTime < extendEndTime && !extendPromptShown) {
                            extendPromptShown = true;
                            extendView.setVisibility(View.VISIBLE);
                            if (extendListener != null) {
                                extendListener.showExtendPrompt(extendEndTime);
                            }
                        }

                        // Hidden once after the window closes, even if the prompt was never shown
                        // during the window.
                        if (currentTime > extendEndTime && !extendPromptHidden) {
                            extendPromptHidden = true;
                            extendView.setVisibility(View.GONE);
                            if (extendListener != null) {
                                extendListener.hideExtendPrompt();
                            }
                        }
                    }

                }
            }


        });

    }

    private byte getCurrentIdentity() {
        // Stays 1 when there is no compat or the current user is not a room member.
        byte i = 1;

        RoomBasicCompat compat = RoomBasicCompat.Companion.getCompat();
        if (compat != null) {
            RoomMemberEntity me = compat.getRoomMember(AccountUtils.getCurrentLoginId());
            if (me != null) {
                i = (byte) me.getIdentity();
            }
        }
        return i;
    }

    private int getSignalColor(int level) {
        String s = "";
        switch (level) {
            case 0:
                s = "#6D6D6D";
                break;
            case 1:
                s = "#6D6D6D";
                break;
            case 2:
                s = "#FCD353";
                break;
            case 3:
                s = "#F34336";
                break;
            default:
                s = "#F34336";
                break;
        }
        return Color.parseColor(s);
    }

    public int getNetTypeIcon(int level) {
        int isWifi = R.drawable.room_ic_wifi_normal;

        // On 4G the 4G icon set is used with the same level bands; otherwise the wifi set is used.
        if (NetworkUtil.is4G()) {
            switch (level) {
                case 0:
                    isWifi = R.drawable.room_ic_4g_normal;
                    break;
                case 1:
                    isWifi = R.drawable.room_ic_4g_normal;
                    break;
                case 2:
                    isWifi = R.drawable.room_ic_4g_yellow;
                    break;
                case 3:
                    isWifi = R.drawable.room_ic_4g_red;
                    break;
                default:
                    isWifi = R.drawable.room_ic_4g_red;
                    break;
            }

            return isWifi;
        }

        switch (level) {
            case 0:

                isWifi = R.drawable.room_ic_wifi_normal;
                break;
            case 1:

                isWifi = R.drawable.room_ic_wifi_normal;
                break;
            case 2:

                isWifi = R.drawable.room_ic_wifi_yellow;
                break;
            case 3:

                isWifi = R.drawable.room_ic_wifi_red;
                break;
            default:

                isWifi = R.drawable.room_ic_wifi_red;
                break;
        }

        return isWifi;
    }

    private void showRecordingAlert(View anchor) {

        if (anchor == null) {
            return;
        }
        Context context = anchor.getContext();

        // The popup needs an Activity context; with any other context the alert is skipped.
        if (!(context instanceof Activity)) {
            return;
        }

        // Created once and reused on later recording updates.
        if (recordAlertPopup == null) {

            View containerView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.class_room_recording_alert, null);
            TextView contentTv = containerView.findViewById(R.id.class_room_recording_alert_tv);
            contentTv.setText(context.getResources().getString(R.string.room_teacher_recording));
            recordAlertPopup = new RelativePopupWindow(containerView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        recordAlertPopup.showOnAnchor(anchor, 2, 0, 0, ScreenUtil.dip2Px(5));

        // Each call schedules its own dismissal after 3000 ms; the null check covers release
        // having already dropped the popup.
        anchor.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (recordAlertPopup != null) {
                    recordAlertPopup.dismiss();
                }
            }
        }, 3000);

    }

    /**
     * Hides the entry and the listener's prompt without touching the once-only flags, so the timer
     * will not show the prompt again in the same window.
     */
    public void hideExtendEntry() {
        extendView.setVisibility(View.GONE);
        if (extendListener != null) {
            extendListener.hideExtendPrompt();
        }
    }

    public void setTitle(String text) {

        // Temporary classes get the tmp_classroom string and a hyphen in front of the title.
        if (isTempClass) {
            titleView.setText(context.getString(R.string.tmp_classroom) + "-" + text);
        } else {
            titleView.setText(text);
        }

        // In meeting mode the title is saved so updateOnlineCount can append the count to the bare
        // title each time; the count starts at 0.
        if (AppUtils.isMeeting()) {
            titleText = titleView.getText().toString();
            updateOnlineCount(0);
        }
    }

    public void updateOnlineCount(int count) {
        // Builds from titleText, so setTitle must have run first; outside meeting mode nothing
        // changes.
        if (AppUtils.isMeeting()) {
            String countText = context.getString(R.string.online_member_count, count);
            titleView.setText(String.format("%s%s", titleText, countText));
        }
    }

    public boolean isPromptEnabled() {
        return promptEnabled;
    }

    @Override
    public void onClick(final View v) {
        // Tapping the entry asks the listener to show the prompt again with the last computed
        // window end.
        if (v.getId() == R.id.cm_state_title_extend_tv && extendListener != null) {
            extendListener.showExtendPrompt(extendEndTime);
        }
    }
}
