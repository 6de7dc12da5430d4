/*
 * Builds and drives the right-hand side menu of a live room: bindView inflates the layout into a
 * container, wires every button to one click handler, and sets initial visibility from the room
 * identity, room mode and launch flags. Clicks and tool-popup callbacks are passed on to a
 * RightMenuListener, so setListener has to be called before bindView, which already calls the
 * listener. The drawing tool state (drawingStyle, drawingType, penEnabled) is shared between this
 * controller and its ClassRoomToolMenuWindow, and the two are kept in step through
 * setDrawingStyle, setDrawingType and onDrawingTypeChange. Hand raising has two paths: a student
 * presses the hand button and a countdown animation plays, while teaching roles count raised hands
 * from incoming palettes and show the count in a tip popup.
 */
package cn.galsalor.liveroom.controllers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.galsalor.common.util.ScreenUtil;
import cn.galsalor.common.util.TaskHelper;
import cn.galsalor.common.wrapper.EOPref;
import cn.galsalor.component.basic.support.Utils;
import cn.galsalor.control.ControlFactory;
import cn.galsalor.entity.LaunchMode;
import cn.galsalor.liveroom.R;
import cn.galsalor.liveroom.entity.RoomBasicCompat;
import cn.galsalor.liveroom.utils.DeviceUtilsKt;
import cn.galsalor.liveroom.utils.SVGAHelper;
import cn.galsalor.liveroom.widget.DrawPenColorView;
import cn.galsalor.liveroom.windows.ClassRoomSettingWindow;
import cn.galsalor.liveroom.windows.ClassRoomToolMenuWindow;
import cn.galsalor.liveroom.windows.HandsUpTipWindow;
import cn.galsalor.logger.Logger;
import cn.galsalor.logger.LoggerFactory;
import cn.galsalor.protocol.liveroom.Palette;
import cn.galsalor.protocol.liveroom.RoomIdentity;
import cn.galsalor.utils.AccountUtils;
import cn.galsalor.utils.AppUtils;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Registers itself as the tool menu window's listener, so a tool picked in that popup updates the
 * pen icon here and is then reported to RightMenuListener.
 */
public class RightMenuController extends BaseController implements ClassRoomToolMenuWindow.ClassRoomToolMenuListener {
    private Logger logger = LoggerFactory.INSTANCE.getLogger(RightMenuController.class);

    private TextView volumeView;
    private View micButton;
    private View rightLayout;
    private TextView drawingColorText;
    private View teacherOpLayout;
    private View cameraButton;
    private CheckBox rosterCheck;
    private CheckBox addMemberCheck;
    private View scaleLayout;
    private TextView scaleEndText;
    private TextView scaleIngText;
    private TextView shareClassinText;
    /**
     * The current drawing tool. bindView sets it to PEN_WAVE_LINE, and setDrawingStyle,
     * setDrawingType, onDrawingTypeChange and notifyDrawingOperate change it; onClick reads it to
     * decide the colour mode.
     */
    private ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType drawingType;
    private ImageView drawingPenIcon;
    private DrawPenColorView penColorView;
    private ImageView deleteIcon;
    private ClassRoomToolMenuWindow toolMenuWindow;
    private RelativeLayout chatRoomLayout;
    private CheckBox settingCheck;
    private CheckBox chatCheck;
    /**
     * Public and null until bindView assigns it.
     */
    public LinearLayout sessionChatLayout;
    private RightMenuListener listener;
    private RoomBasicCompat roomBasic;
    private ImageView shareClassinIcon;
    private LinearLayout shareSmsLayout;
    private RelativeLayout meetingShareView;
    public TextView unreadTextView;
    private Button handButton;

    /**
     * Identity and roomMode together decide which roles see the roster button, hand raising, the
     * pen tools and the teacher operation buttons.
     */
    private RoomIdentity identity;
    private int roomMode;
    private boolean teacherOpShown = false;

    /**
     * Only stores state; no view exists until bindView runs, so the view-touching setters must
     * wait for it.
     */
    public RightMenuController(RoomIdentity identity, int roomMode, boolean teacherOpShown) {
        this.identity = identity;
        this.roomMode = roomMode;
        this.teacherOpShown = teacherOpShown;
    }

    /**
     * Ends a student's hand raise: cancels the hand task, hides and drops the tip popup, tells the
     * listener the hand is down, reapplies handVisible and restores the normal hand icon.
     * release() and the countdown's onFinished both end here.
     */
    private void releaseHand() {
        if (handTaskHelper != null) handTaskHelper.cancel();

        showHandPopup(false);
        listener.onHand(handButton, false);
        updateHandVisibility();
        handButton.setBackgroundResource(R.drawable.room_vector_hands_up);

    }

    private void updateHandVisibility() {
        // Posted to the button's queue so the change runs on the UI thread. The result follows the
        // handVisible flag at run time, not at posting time.
        handButton.post(() -> handButton.setVisibility(this.handVisible ? View.VISIBLE : View.GONE));
    }

    /**
     * Creates the popup lazily. Hiding clears the text, dismisses the popup and nulls the
     * reference, so the next show builds a fresh window.
     */
    private void showHandPopup(boolean show) {
        if (handPopup == null)
            handPopup = new HandsUpTipWindow(activity);

        if (show) {
            handPopup.setTipText(activity.getResources().getString(R.string.class_room_hands_up));
            // Anchored to the hand button with a negative 40dp offset, the same placement
            // onHandPalette uses for the count tip.
            handPopup.showAtAnchorView(handButton, 0, 4, -ScreenUtil.dip2Px(40), 0);
        } else {
            handPopup.setTipText("");
            handPopup.dismiss();
            handPopup = null;
        }
    }

    private SVGAImageView handSvga;
    private View settingBaseView;

    /**
     * Shows the roster for assistants, lecturers, room mode 1 or when setRosterVisibility(true)
     * was called, and hides it otherwise. Example: a STUDENT in mode 0 with rosterVisible false
     * gets GONE. Callers are setIdentity, setRoomMode and setRosterVisibility.
     */
    private void updateRosterButton() {
        rosterCheck.post(() -> {
            rosterCheck.setVisibility((
                            this.identity == RoomIdentity.ASSISTANT
                                    || this.identity == RoomIdentity.LECTURER
                                    || this.roomMode == 1
                                    || rosterVisible
                    )
                            ? View.VISIBLE
                            : View.GONE
            );


        });
    }

    private TaskHelper palettesTaskHelper;

    /**
     * Gates setDrawingType. It is true for lecturers and assistants from bindView on; for other
     * roles it follows setPenEnabled.
     */
    private boolean penEnabled;
    private TaskHelper handTaskHelper;
    /**
     * Tool code mapped by the switches below: 0 is wave line, 1 rectangle, 6 oval and 7 straight
     * line.
     */
    private short drawingStyle;
    private Activity activity;


    /**
     * Puts the drawing UI back to a neutral state: closes and resets the tool popup, hides the
     * delete icon and colour swatch, maps drawingStyle to a type and reports it. Example: style 6
     * reports PEN_OVAL. Used by release() and by setPenEnabled(false).
     */
    private void notifyDrawingOperate() {
        if (toolMenuWindow.isShowing()) toolMenuWindow.dismiss();
        toolMenuWindow.reset();
        deleteIcon.setVisibility(View.GONE);
        penColorView.setVisibility(View.GONE);
        // other styles keep the current drawing type
        switch (drawingStyle) {
            case 1:
                drawingType = ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.PEN_RECT;
                break;
            case 6:
                drawingType = ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.PEN_OVAL;
                break;
            case 7:
                drawingType = ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.PEN_STRAIGHT_LINE;
                break;
            case 0:
                drawingType = ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.PEN_WAVE_LINE;
                break;
        }
        listener.onCurrentOperate(drawingType);
    }

    /**
     * Drawing reset runs before the hand release. Both steps call the listener, so it must be set.
     */
    @Override
    public void release() {
        notifyDrawingOperate();
        releaseHand();
    }

    /**
     * Ignored unless the mic button exists and is selected. Inside the posted task the selection
     * is checked again, because it may change between posting and running; if it is now
     * deselected, the plain round mic background is restored.
     */
    public void onVolumeChanged(float volume) {
        if (micButton == null || !micButton.isSelected())
            return;

        micButton.post(new Runnable() {
            @Override
            public void run() {
                if (!micButton.isSelected()) {
                    volumeView.setBackgroundResource(R.drawable.room_btn_mic_round);
                    return;
                }

                if (volumeView == null) return;
                // Volume bands: below 0 shows the off icon, exactly 0 the on icon, and (0,0.2],
                // (0.2,0.4] up to (0.8,1.0] pick levels 001 to 005. Example: 0.5 gives
                // room_volume_003. Values above 1.0 or NaN match no branch and leave the
                // background unchanged.
                if (volume < 0f) {
                    volumeView.setBackgroundResource(R.drawable.room_icon_mic_off);
                } else if (volume == 0f) {
                    volumeView.setBackgroundResource(R.drawable.room_icon_mic_on);
                } else if (volume > 0f && volume <= 0.2) {
                    volumeView.setBackgroundResource(R.drawable.room_volume_001);
                } else if (volume > 0.2 && volume <= 0.4) {
                    volumeView.setBackgroundResource(R.drawable.room_volume_002);
                } else if (volume > 0.4 && volume <= 0.6) {
                    volumeView.setBackgroundResource(R.drawable.room_volume_003);
                } else if (volume > 0.6 && volume <= 0.8) {
                    volumeView.setBackgroundResource(R.drawable.room_volume_004);
                } else if (volume > 0.8 && volume <= 1.0) {
                    volumeView.setBackgroundResource(R.drawable.room_volume_005);
                }
            }
        });
    }

    /**
     * Writes the count as text into the text-tool label; the null check lets this run before
     * bindView.
     */
    public void setCountText(int count) {
        if (drawingColorText != null) drawingColorText.setText("" + count);
    }

    /**
     * The tool window always receives the colour. When the flag is true it also goes to the pen
     * swatch; when false it becomes the text colour of the text-tool label.
     */
    public void setPenColor(int penColor, boolean str) {
        if (toolMenuWindow != null) toolMenuWindow.setPenColor(penColor, str);
        if (str) {
            if (penColorView != null) penColorView.setCurrentColor(penColor);
        } else if (drawingColorText != null) drawingColorText.setTextColor(penColor);
    }

    /**
     * Must run after setListener and before the other view setters. It clears and refills the
     * container, restores the mic selection from saved settings, picks share branding, sets the
     * starting tool, installs the hand touch handler, decides add-member visibility, and offsets
     * the layout below the status bar.
     */
    public void bindView(Activity activity, ViewGroup contentView, RoomBasicCompat roomBasic, boolean showOpenControl, int statusBarH) {
        this.activity = activity;
        this.containerView = contentView;
        this.roomBasic = roomBasic;
        // Clearing first means a second bind replaces the menu instead of stacking a second copy
        // of it.
        this.containerView.removeAllViews();
        LayoutInflater inflaterDl = LayoutInflater.from(this.activity);
        // With attachToRoot true, inflate returns the container itself. The cast therefore
        // requires contentView to be a RelativeLayout, and the lookups below search the whole
        // container.
        final RelativeLayout layout = (RelativeLayout) inflaterDl.inflate(R.layout.cm_right_menu_layout, this.containerView, true);
        rightLayout = layout.findViewById(R.id.ll_right);
        settingBaseView = layout.findViewById(R.id.menu_setting_base_view);
        settingCheck = layout.findViewById(R.id.setting_iv);
        settingCheck.setOnClickListener(clickListener);
        chatCheck = layout.findViewById(R.id.chat_iv);
        chatCheck.setOnClickListener(clickListener);
        chatRoomLayout = layout.findViewById(R.id.room_chat_rl);
        meetingShareView = layout.findViewById(R.id.meeting_share_view);
        addMemberCheck = layout.findViewById(R.id.meeting_add_member);
        addMemberCheck.setOnClickListener(clickListener);
        unreadTextView = layout.findViewById(R.id.class_room_unread_tv);
        rosterCheck = layout.findViewById(R.id.roster_iv);
        rosterCheck.setOnClickListener(clickListener);
        handButton = layout.findViewById(R.id.hand_iv);
        handSvga = layout.findViewById(R.id.svga_hand_up);

        drawingColorText = layout.findViewById(R.id.class_in_room_drawing_text_color);
        drawingColorText.setOnClickListener(clickListener);
        drawingPenIcon = layout.findViewById(R.id.class_in_room_drawing_pen);
        drawingPenIcon.setOnClickListener(clickListener);
        penColorView = layout.findViewById(R.id.class_in_room_drawing_pen_color);
        penColorView.setOnClickListener(clickListener);
        deleteIcon = layout.findViewById(R.id.class_in_room_drawing_delete);
        deleteIcon.setOnClickListener(clickListener);
        scaleLayout = layout.findViewById(R.id.cl_scale);
        scaleEndText = layout.findViewById(R.id.tv_scale_end);
        scaleIngText = layout.findViewById(R.id.tv_scale_ing);
        scaleLayout.setOnClickListener(clickListener);


        teacherOpLayout = layout.findViewById(R.id.ll_teacher_op);
        micButton = layout.findViewById(R.id.btn_op_mic);
        cameraButton = layout.findViewById(R.id.btn_op_camera);
        micButton.setOnClickListener(clickListener);
        cameraButton.setOnClickListener(clickListener);
        // Settings loaded from preferences. setMicSelected later updates micSelected on this same
        // object.
        classRoomSettings = EOPref.getClassRoomSettings(ClassRoomSettingWindow.ClassRoomSettings.class);
        micButton.setSelected(classRoomSettings.micSelected);

        layout.findViewById(R.id.share_wechat_icon).setOnClickListener(this.clickListener);
        layout.findViewById(R.id.share_message_icon).setOnClickListener(this.clickListener);
        shareClassinIcon = layout.findViewById(R.id.share_classin_icon);
        shareSmsLayout = layout.findViewById(R.id.share_sms_ll);
        shareClassinText = layout.findViewById(R.id.share_classin_tv);
        volumeView = layout.findViewById(R.id.tv_volume);
        shareClassinIcon.setOnClickListener(this.clickListener);
        // Meeting builds swap the share icon and label.
        if (AppUtils.isMeeting()) {
            shareClassinIcon.setImageResource(R.drawable.cm_meeting_share_logo);
            shareClassinText.setText(R.string.app_matein);

        }
        // Each bind creates its own tool window. Its callbacks land in onDrawingTypeChange and the
        // onOpen methods of this class.
        toolMenuWindow = new ClassRoomToolMenuWindow(this.activity);

        toolMenuWindow.setListener(this);
        // On pads the SMS share row is INVISIBLE, so it keeps its layout space, rather than GONE.
        if (DeviceUtilsKt.isPad(activity))
            layout.findViewById(R.id.share_sms_ll).setVisibility(View.INVISIBLE);
        else layout.findViewById(R.id.share_sms_ll).setVisibility(View.VISIBLE);
        sessionChatLayout = layout.findViewById(R.id.session_chat_layout);
        // Every bind starts with the wave-line tool, whatever was drawn before.
        drawingType = ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.PEN_WAVE_LINE;
        // Calls the listener during binding, which is why setListener must come first.
        listener.initTabPager(sessionChatLayout);

        // Lecturers and assistants get the pen right away and the listener learns the starting
        // tool. Other roles stay hidden until setPenEnabled(true).
        if (identity == RoomIdentity.LECTURER || identity == RoomIdentity.ASSISTANT) {
            listener.onCurrentOperate(drawingType);
            drawingPenIcon.setVisibility(View.VISIBLE);
            penColorView.setVisibility(View.VISIBLE);
            penEnabled = true;

        } else {
            penEnabled = false;
            drawingPenIcon.setVisibility(View.GONE);
            penColorView.setVisibility(View.GONE);
        }

        // Returns true for every event, so the button never produces a click. Only a STUDENT in
        // room mode 0 acts: DOWN shows the tip and reports a raised hand unless the tip is already
        // showing. UP or CANCEL shows the tip if it is not yet up, then starts the countdown, and
        // releaseHand lowers the hand when the countdown finishes.
        handButton.setOnTouchListener((v, event) -> {
            if (listener == null) return true;

            if (this.identity == RoomIdentity.STUDENT && this.roomMode == 0) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (handPopup != null && handPopup.isShowing()) {
                            return true;
                        }

                        showHandPopup(true);
                        listener.onHand(handButton, true);

                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        handStatus = 3;

                        if (handPopup == null || !handPopup.isShowing()) {
                            showHandPopup(true);
                            listener.onHand(handButton, true);
                        }

                        playCountdown();
                        break;
                }
            }

            return true;
        });

        // Only checked for lecturers and assistants, or for a non-guest when showOpenControl is
        // set; in all other cases the layout's default visibility stays.
        if (this.identity == RoomIdentity.LECTURER || this.identity == RoomIdentity.ASSISTANT
                || (showOpenControl && !AccountUtils.isGuest())
        ) {
            // Needs class type 3, a meeting build, app launch mode, and either showOpenControl or
            // the lecturer role. Example: an assistant with showOpenControl false always gets
            // GONE.
            boolean show = this.roomBasic.getClassInfo() != null
                    && this.roomBasic.getClassInfo().getType() == 3
                    && AppUtils.isMeeting()
                    && ControlFactory.INSTANCE.getLaunchMode() == LaunchMode.MODE_APP
                    && (showOpenControl || this.identity == RoomIdentity.LECTURER);

            addMemberCheck.setVisibility(show ? View.VISIBLE : View.GONE);
        }


        RelativeLayout.LayoutParams rightLayoutLP = (RelativeLayout.LayoutParams) rightLayout.getLayoutParams();
        // Top margin is 20dp plus the status bar. Example: at density 2 with statusBarH 60px, the
        // margin is 40 + 60 = 100px. The settings view below gets only the status bar height.
        rightLayoutLP.topMargin = Utils.dp2px(this.activity, 20) + statusBarH;
        rightLayout.setLayoutParams(rightLayoutLP);


        RelativeLayout.LayoutParams settingLayoutP = (RelativeLayout.LayoutParams) settingBaseView.getLayoutParams();
        settingLayoutP.topMargin = statusBarH;
        settingBaseView.setLayoutParams(settingLayoutP);

        // Applies the flag from the constructor now that teacherOpLayout exists.
        setTeacherOpVisible(teacherOpShown);
    }

    /**
     * Host callbacks. Apart from initTabPager, they fire from clicks, touches, tool-popup actions
     * or drawing resets in this controller.
     */
    public interface RightMenuListener {
        void onAddMeetingMember(String type);

        void onHand(View view, boolean state);

        void onIsPen(boolean type);

        void onDelete();

        /**
         * Receives true when the current tool is one of the four pen shapes, and false for TEXT,
         * CLICK and SELECT.
         */
        void onColor(boolean type);

        void onScaleReset();

        void onSetting(CheckBox checkBox);

        void onSession(CheckBox checkBox);

        void onRoster(CheckBox checkBox);

        void onCurrentOperate(ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType type);

        void onHideColorWindow();

        void initTabPager(LinearLayout sessionChatLayout);

        void onClickMenu();

        /**
         * onClick passes the mic button's current selection as this flag. The controller never
         * flips the button itself; the host answers through setMicSelected.
         */
        void onTeacherMicStatesChanged(boolean close);

        /**
         * onClick passes the opposite of the camera button's current selection. The host updates
         * the button through setCameraSelected.
         */
        void onTeacherCamStatesChanged(boolean open);

        void onOpenSaveEdbWindow();

        void onCamera();

        void onScreenShared();

        void onCloud();
    }

    private ClassRoomSettingWindow.ClassRoomSettings classRoomSettings;

    /**
     * Clicks are dropped while no listener is set. The pen icon toggles the tool popup; before
     * showing it, the colour window is hidden and the popup receives the current drawingStyle.
     */
    public void onClick(View view) {
        if (listener == null) return;

        int id = view.getId();
        if (id == R.id.class_in_room_drawing_pen) {
            if (toolMenuWindow.isShowing()) {
                toolMenuWindow.dismiss();
            } else {
                listener.onHideColorWindow();
                toolMenuWindow.setDrawingStyle(this.drawingStyle);
                toolMenuWindow.showAtAnchorView(this.containerView, 4, 4, -ScreenUtil.dip2Px(65), -ScreenUtil.dip2Px(17));
            }
        } else if (id == R.id.class_in_room_drawing_delete) {
            listener.onDelete();
        } else if (id == R.id.setting_iv) {
            listener.onSetting(settingCheck);
        } else if (id == R.id.chat_iv) {
            listener.onSession(chatCheck);
        } else if (id == R.id.roster_iv) {
            listener.onRoster(rosterCheck);
        } else if (id == R.id.class_in_room_drawing_pen_color || id == R.id.class_in_room_drawing_text_color) {
            listener.onColor(this.drawingType == ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.PEN_WAVE_LINE
                    || this.drawingType == ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.PEN_STRAIGHT_LINE
                    || this.drawingType == ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.PEN_OVAL
                    || this.drawingType == ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.PEN_RECT);
        } else if (id == R.id.meeting_add_member) {
            // The add-member checkbox toggles the share panel. Each share icon closes the panel
            // and unchecks the box, but only the classin icon notifies the listener.
            if (meetingShareView.getVisibility() == View.GONE) {
                meetingShareView.setVisibility(View.VISIBLE);
            } else {
                meetingShareView.setVisibility(View.GONE);
            }
        } else if (id == R.id.share_classin_icon) {
            listener.onAddMeetingMember("classin");
            meetingShareView.setVisibility(View.GONE);
            addMemberCheck.setChecked(false);
        } else if (id == R.id.share_message_icon) {
            meetingShareView.setVisibility(View.GONE);
            addMemberCheck.setChecked(false);
        } else if (id == R.id.share_wechat_icon) {
            meetingShareView.setVisibility(View.GONE);
            addMemberCheck.setChecked(false);
        } else if (id == R.id.cl_scale) {
            listener.onScaleReset();
        } else if (id == R.id.btn_op_mic) {
            listener.onTeacherMicStatesChanged(micButton.isSelected());
        } else if (id == R.id.btn_op_camera) {
            listener.onTeacherCamStatesChanged(!cameraButton.isSelected());
        }
    }

    /**
     * A field initializer runs before the constructor body, so this one instance exists by the
     * time bindView hands it to every button.
     */
    private View.OnClickListener clickListener = this::onClick;

    public void setListener(RightMenuListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing while the pen is disabled. The tool window is updated only when the type really
     * changes, and the listener is not notified here.
     */
    public void setDrawingType(ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType drawingType) {
        if (!penEnabled) return;
        if (this.drawingType != drawingType) {
            this.drawingType = drawingType;
            this.toolMenuWindow.setDrawingType(drawingType);
        }
    }

    /**
     * Maps a bound user id to that user's latest raised-hand palette. Its size is the raised-hand
     * count shown in the tip.
     */
    private ConcurrentMap<Long, Palette> handPalettes = new ConcurrentHashMap<>();

    /**
     * Only lecturers, assistants, auditors or room mode 1 react. A palette whose first data byte
     * is 1 adds or replaces its user; any other palette, including one with empty data, removes
     * that user. Because the map is keyed by user, repeats from the same user never raise the
     * count twice.
     */
    public void onHandPalette(Palette palette) {
        if (this.identity == RoomIdentity.LECTURER
                || this.identity == RoomIdentity.ASSISTANT
                || this.identity == RoomIdentity.AUDITOR
                || this.roomMode == 1
        ) {
            logger.info("Mole Hand " + palette.getColor() + "UID" + palette.getBoundUid() + "Size " + palette.getData().length);
            if (palette.getData().length > 0 && palette.getData()[0] == (byte) 1) {
                handPalettes.put(palette.getBoundUid(), palette);
            } else {
                handPalettes.remove(palette.getBoundUid());
            }

            if (handPalettes.size() > 0) {
                // Shows raised hands against online members. Example: 3 raised among 20 online
                // gives "3 / 20 ". Each call with a non-empty map reshows the tip and replays the
                // animation.
                String text = String.format(Locale.getDefault(), "%d / %d ", handPalettes.size(), roomBasic.getOnlineMembers().size());

                if (handPopup == null) {
                    handPopup = new HandsUpTipWindow(activity);
                }

                handPopup.setTipText(text);
                handPopup.showAtAnchorView(handButton, 0, 4, -ScreenUtil.dip2Px(40), 0);
                // This white icon lasts only until the animation finishes, when
                // playHandsUpAnimation restores the normal icon.
                handButton.setBackgroundResource(R.drawable.room_vector_hands_up_white);

                playHandsUpAnimation();

            } else {
                if (handPopup != null) {
                    handPopup.setTipText("");
                    handPopup.dismiss();
                    handPopup = null;
                }

                // 取消任务
                if (palettesTaskHelper != null) palettesTaskHelper.cancel();

                handButton.setBackgroundResource(R.drawable.room_vector_hands_up);
            }
        }
    }

    private int pendingCount = 0;
    /**
     * Set through setHandVisibility and reapplied after every hand release.
     */
    private boolean handVisible;
    private boolean rosterVisible;
    private int handStatus;
    private HandsUpTipWindow handPopup;

    /**
     * Disables the button so the countdown cannot be started twice. When the countdown finishes,
     * the button is shown, enabled and reset, and then releaseHand applies handVisible, so the
     * final visibility follows that flag.
     */
    private void playCountdown() {
        handButton.setEnabled(false);
        SVGAHelper.Companion.loadSvga(containerView.getContext(), handSvga, "countdown321.svga");
        handSvga.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                handButton.setVisibility(View.VISIBLE);
                handButton.setEnabled(true);
                handButton.setBackgroundResource(R.drawable.room_vector_hands_up);

                releaseHand();
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    /**
     * Makes the button INVISIBLE, so it keeps its space while the animation plays in the same
     * spot. When it finishes, the button returns with the normal icon.
     */
    private void playHandsUpAnimation() {
        handButton.setVisibility(View.INVISIBLE);
        SVGAHelper.Companion.loadSvga(containerView.getContext(), handSvga, "handsup_round.svga");
        handSvga.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                handButton.setVisibility(View.VISIBLE);
                handButton.setBackgroundResource(R.drawable.room_vector_hands_up);

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    /**
     * Only the roster button is recomputed; pen and teacher-operation visibility keep their
     * earlier state.
     */
    public void setIdentity(RoomIdentity identity) {
        this.identity = identity;
        updateRosterButton();
    }

    /**
     * Stores the code and syncs the pen icon and drawingType. Unlike notifyDrawingOperate, an
     * unknown code falls back to the wave line here. Neither the listener nor the tool window is
     * told, and penEnabled is not checked.
     */
    public void setDrawingStyle(short drawingStyle) {
        this.drawingStyle = drawingStyle;

        switch (drawingStyle) {
            case 7:
                drawingPenIcon.setImageResource(R.drawable.room_big_paint_straight_line_white);
                this.drawingType = ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.PEN_STRAIGHT_LINE;
                break;
            case 1:
                drawingPenIcon.setImageResource(R.drawable.room_big_paint_rect_white);
                this.drawingType = ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.PEN_RECT;
                break;
            case 6:
                drawingPenIcon.setImageResource(R.drawable.room_big_paint_oval_white);
                this.drawingType = ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.PEN_OVAL;
                break;

            case 0:
            default:
                drawingPenIcon.setImageResource(R.drawable.room_big_paint_wave_line_white);
                this.drawingType = ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.PEN_WAVE_LINE;
                break;
        }
    }

    public void setCameraSelected(boolean open) {
        cameraButton.setSelected(open);
    }

    /**
     * The scale is a ratio rounded to a whole percent. Example: 1.254 × 100 = 125.4, shown as
     * "125%". This end state and showScaleIng each show one of the two labels and hide the other.
     */
    public void showScaleEnd(float count) {
        scaleLayout.setVisibility(View.VISIBLE);
        scaleLayout.setBackgroundResource(R.drawable.bg_scale);
        scaleEndText.setVisibility(View.VISIBLE);
        scaleIngText.setVisibility(View.INVISIBLE);
        scaleEndText.setText(Math.round(count * 100) + "%");
    }

    public void setRoomMode(int roomMode) {
        this.roomMode = roomMode;
        updateRosterButton();
    }

    /**
     * The argument is inverted: true leaves the mic button deselected, which makes onVolumeChanged
     * ignore levels. The same inverted value is stored in the settings object.
     */
    public void setMicSelected(boolean selected) {
        volumeView.setBackgroundResource(R.drawable.room_btn_mic_round);
        micButton.setSelected(!selected);
        this.classRoomSettings.micSelected = !selected;
    }

    public void setPenRadius(float radius) {
        if (this.penColorView != null) {
            this.penColorView.setRadius(radius);
        }
    }

    public void showScaleIng(float count) {
        scaleLayout.setVisibility(View.VISIBLE);
        scaleLayout.setBackgroundResource(R.drawable.bg_scale_ing);
        scaleEndText.setVisibility(View.INVISIBLE);
        scaleIngText.setVisibility(View.VISIBLE);
        scaleIngText.setText(Math.round(count * 100) + "%");
    }


    public void setChatChecked(boolean checked) {
        if (chatCheck != null) chatCheck.setChecked(checked);
    }

    public CheckBox getChatCheck() {
        return chatCheck;
    }

    /**
     * Only the flag changes here; the posted update applies it.
     */
    public void setHandVisibility(boolean visibility) {
        logger.info("class room RightMenuController setHandVisibility->" + visibility);
        this.handVisible = visibility;
        updateHandVisibility();
    }

    public TextView getUnreadTextView() {
        return unreadTextView;
    }

    /**
     * For lecturers and assistants only the flag changes, because their pen views stay shown from
     * bindView. For other roles, enabling shows the pen views, reapplies drawingStyle to resync
     * the icon and type, and reports that type. Disabling resets the drawing UI first and then
     * hides the views.
     */
    public void setPenEnabled(boolean enabled) {
        this.penEnabled = enabled;
        if (identity != RoomIdentity.LECTURER && identity != RoomIdentity.ASSISTANT) {
            if (enabled) {
                drawingPenIcon.setVisibility(View.VISIBLE);
                penColorView.setVisibility(View.VISIBLE);
                setDrawingStyle(drawingStyle);

                listener.onCurrentOperate(this.drawingType);
            } else {
                notifyDrawingOperate();
                drawingPenIcon.setVisibility(View.GONE);
                penColorView.setVisibility(View.GONE);
            }
        }
    }

    public View getSettingBaseView() {
        return settingBaseView;
    }

    public void setRosterChecked(boolean checked) {
        if (rosterCheck != null) rosterCheck.setChecked(checked);
    }

    public void hideChatRoom() {
        chatRoomLayout.setVisibility(View.GONE);
    }

    /**
     * Combined in updateRosterButton with the identity and room-mode checks, so false cannot hide
     * the roster from lecturers, assistants or room mode 1.
     */
    public void setRosterVisibility(boolean visibility) {
        logger.info("class room RightMenuController setRosterVisibility->" + visibility);
        this.rosterVisible = visibility;
        updateRosterButton();
    }

    public void hideToolMenu() {
        if (toolMenuWindow.isShowing()) toolMenuWindow.dismiss();
    }

    public void setSettingChecked(boolean checked) {
        if (settingCheck != null) settingCheck.setChecked(checked);
    }

    /**
     * The flag is remembered, but only a LECTURER ever sees the layout. Otherwise it is INVISIBLE
     * and keeps its space. setIdentity does not recompute this.
     */
    public void setTeacherOpVisible(boolean visibility) {
        this.teacherOpShown = visibility;
        boolean shown = visibility && (this.identity == RoomIdentity.LECTURER);

        this.teacherOpLayout.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Called by the tool window when a tool is picked. The four pen shapes show the colour swatch
     * and report onIsPen(true). TEXT shows the colour text label, SELECT shows the delete icon,
     * and CLICK shows neither; these three report onIsPen(false). The type is then stored and
     * reported as the current operation.
     */
    @Override
    public void onDrawingTypeChange(ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType type) {
        if (type == ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.PEN_WAVE_LINE) {
            drawingPenIcon.setImageResource(R.drawable.room_big_paint_wave_line_white);
            penColorView.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.GONE);
            drawingColorText.setVisibility(View.GONE);
            listener.onIsPen(true);
        } else if (type == ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.PEN_STRAIGHT_LINE) {
            drawingPenIcon.setImageResource(R.drawable.room_big_paint_straight_line_white);
            penColorView.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.GONE);
            drawingColorText.setVisibility(View.GONE);
            listener.onIsPen(true);
        } else if (type == ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.PEN_RECT) {
            drawingPenIcon.setImageResource(R.drawable.room_big_paint_rect_white);
            penColorView.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.GONE);
            drawingColorText.setVisibility(View.GONE);
            listener.onIsPen(true);
        } else if (type == ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.PEN_OVAL) {
            drawingPenIcon.setImageResource(R.drawable.room_big_paint_oval_white);
            penColorView.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.GONE);
            drawingColorText.setVisibility(View.GONE);
            listener.onIsPen(true);
        } else if (type == ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.TEXT) {
            drawingPenIcon.setImageResource(R.drawable.room_big_text_white);
            penColorView.setVisibility(View.GONE);
            deleteIcon.setVisibility(View.GONE);
            drawingColorText.setVisibility(View.VISIBLE);
            listener.onIsPen(false);
        } else if (type == ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.CLICK) {
            drawingPenIcon.setImageResource(R.drawable.room_big_move_mouse_white);
            penColorView.setVisibility(View.GONE);
            deleteIcon.setVisibility(View.GONE);
            drawingColorText.setVisibility(View.GONE);
            listener.onIsPen(false);
        } else if (type == ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.SELECT) {
            drawingPenIcon.setImageResource(R.drawable.room_big_move_white);
            penColorView.setVisibility(View.GONE);
            deleteIcon.setVisibility(View.VISIBLE);
            drawingColorText.setVisibility(View.GONE);
            listener.onIsPen(false);
        }

        this.drawingType = type;
        if (this.listener != null) {
            this.listener.onCurrentOperate(type);
        }
    }

    /**
     * This and the three methods below only forward tool-window actions to the listener, and do
     * nothing while no listener is set.
     */
    @Override
    public void onOpenCamera() {
        if (this.listener != null) {
            this.listener.onCamera();
        }
    }

    @Override
    public void onOpenCloudDisk() {
        if (this.listener != null) {
            this.listener.onCloud();
        }
    }

    @Override
    public void onOpenScreenShared() {
        if (this.listener != null) {
            this.listener.onScreenShared();
        }
    }

    @Override
    public void onSaveDrawingView() {
        if (this.listener != null) {
            this.listener.onOpenSaveEdbWindow();
        }
    }

    /**
     * Cancels any pending task helpers and stops the hand animation, passing true to clear it.
     * Unlike release(), it makes no listener calls.
     */
    public void releaseTasks() {
        if (this.handTaskHelper != null) this.handTaskHelper.cancel();
        if (this.palettesTaskHelper != null) this.palettesTaskHelper.cancel();

        this.handSvga.stopAnimation(true);
    }

    /**
     * INVISIBLE keeps the scale badge's space in the layout.
     */
    public void hideScale() {
        scaleLayout.setVisibility(View.INVISIBLE);
    }

    public void showChatRoom() {
        chatRoomLayout.setVisibility(View.VISIBLE);
    }
}
