/*
 * Lets a student send either a suggestion (two kinds) or a complaint against a teacher or a head
 * teacher, with up to nine images, from one form screen. The field index selects the tab (0 and 1
 * are suggestions, 2 and 3 are complaints), and that choice drives which fields show, how the form
 * is checked and which presenter call submits it. initData asks the presenter for the
 * complaint-type, teacher and head-teacher lists, and the presenter callbacks fill the lists
 * behind the two pick popups. Picked images are uploaded one at a time through upPic and the
 * handler, and each returned URL is inserted into picList ahead of a trailing placeholder entry.
 * On submit, the URLs are joined with commas and sent through suggestPre or complainPre.
 */
package com.selvilia.ht_student.mine.view2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ServiceException;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbelor.lib_network.bean.BaseBean;
import com.pelbelor.lib_network.bean.comp.CompTypeBean;
import com.pelbelor.lib_network.bean.comp.EmpListBean;
import com.pelbelor.lib_network.bean.comp.TeacherListBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.BaseActivity;
import com.selvilia.ht_student.base.helper.oss.OssHelper;
import com.selvilia.ht_student.base.helper.pictureselect.GlideEngine;
import com.selvilia.ht_student.mine.adapter2.PicSelectCSAdapter;
import com.selvilia.ht_student.mine.itf2.ComplaintSuggestionActInterface;
import com.selvilia.ht_student.mine.pre2.ComplaintSuggestionActPre;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 投诉建议
 */
public class ComplaintSuggestionActivity extends BaseActivity<ComplaintSuggestionActInterface,
        ComplaintSuggestionActPre> implements ComplaintSuggestionActInterface {
    /**
     * Upper bound on images per form. The picker allows MAX_NUMB_PIC + 1 - picList.size() more;
     * with 3 uploaded images plus the placeholder (size 4), that is 6.
     */
    private final int MAX_NUMB_PIC = 9;
    /**
     * Tab labels for index values 0 (new-feature suggestion), 1 (other suggestion), 2 (teacher
     * complaint) and 3 (head-teacher complaint).
     */
    private TextView tvSugNewFeature, tvSugOther, tvCompTeacher, tvCompBzr;
    /**
     * Holds the complaint-object and complaint-type pickers; changeSelect shows it only on tabs 2
     * and 3.
     */
    private ConstraintLayout boxTeacherAndType;
    private TextView tvComplaintTeacher;
    private EditText etComplaintObject, etComplaintTypeContent, etComplaintContent, etComplaintEmail,
            etComplaintWhatsApp;
    /**
     * index is the selected tab. picSize is the number of images in the batch currently being
     * uploaded.
     */
    private int index = 0, picSize;
    /**
     * Tab listeners swap these two backgrounds, and bgSelect marks the selected tab.
     */
    private Drawable bgNormal = ResourceUtils.getDrawable(R.drawable.shape_6dp_fff_bg),
            bgSelect = ResourceUtils.getDrawable(R.drawable.shape_6dp_select_bg);
    /**
     * Set true on the complaint tabs and false on the suggestion tabs, and passed to
     * PicSelectCSAdapter when initView builds it.
     */
    private boolean isShowText;
    private TextView tvComplaintContent;
    private RecyclerView recyclePicSelectCS;
    private PicSelectCSAdapter picSelectCSAdapter;
    /**
     * Uploaded image URLs followed by one placeholder entry, which the grid shows as the add cell.
     * Code that changes this list keeps the placeholder as the last element.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Batch returned by the picker; the handler reads it by picCount to find the next path to
     * upload.
     */
    private List<LocalMedia> mListPicM;
    /**
     * Names shown by the object popup: teacherList on tab 2, and empList, which onEmpListSuccess
     * fills with one name, on tab 3.
     */
    private List<String> teacherList = new ArrayList<>(), empList = new ArrayList<>();
    /**
     * Complaint-type options: teacherCompTypeList comes from the type-1 request and
     * empCompTypeList from the type-2 request in initData.
     */
    private List<CompTypeBean.DataBean> teacherCompTypeList = new ArrayList<>(), empCompTypeList =
            new ArrayList<>();
    /**
     * Id from the head-teacher response, sent as the respondent on tab 3.
     */
    private int empId;
    /**
     * Kept in the same order as teacherList, so a popup position also indexes the teacher id.
     */
    private List<TeacherListBean.DataBean> mListTeacher;
    /**
     * Set when a row in the type popup is picked, and sent with every complaint.
     */
    private String complaintTypeId, dictKey;
    /**
     * Teacher id picked in the object popup, sent as the respondent on tab 2.
     */
    private int respondentId;
    /**
     * Kept so the popup item listeners can dismiss the popup they belong to.
     */
    private QMUIPopup mNormalPopup, mTypePopup;
    /**
     * Index in mListPicM of the image being uploaded.
     */
    private int picCount = 0;
    /**
     * Uploads run one at a time. Each success or failure posts what == 100, which starts the next image until
     * picCount reaches picSize.
     */
    private Handler handler = new Handler() {
        //每张图片上传成功后继续上传下一张，全部完成后关闭加载框
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both upload callbacks post what == 100, so this one branch moves the batch forward
            // after either a success or a failure.
            if (msg.what == 100) {
                // For a batch of 3, uploadPic sends item 0. The replies then raise picCount to 1
                // and 2, sending items 1 and 2, and the third reply makes picCount 3 == picSize,
                // so the dialog closes.
                picCount++;
                LogUtils.d("handler 线程：", picCount + " == " + picSize);
                if (picCount < picSize) {
                    String realPath;
                    try {
                        // Any exception here falls back to an empty path, which upPic rejects with
                        // a toast.
                        realPath = mListPicM.get(picCount).getRealPath();
                    } catch (Exception e) {
                        e.printStackTrace();
                        realPath = "";
                    }
                    upPic(realPath);
                } else {
                    // Closes the dialog that uploadPic opened for this batch.
                    hideLoadingDialog();
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint_suggestion_layout;
    }

    @Override
    protected ComplaintSuggestionActPre createPresenter() {
        // The presenter holds this activity as its view and reports results back through the
        // on...Success callbacks below.
        return new ComplaintSuggestionActPre(this);
    }

    /**
     * Left empty; the back and records buttons are wired in initSomeListener.
     */
    @Override
    protected void initTopBar() {
    }

    @Override
    protected void initData() {
        // The argument comes back as the type in onComplaintTypeListSuccess: 1 fills the teacher
        // type list, and any other value fills the head-teacher type list.
        mPresenter.getComplaintTypeListPre(1);
        mPresenter.getComplaintTypeListPre(2);
        // These answers arrive asynchronously. Until they do, the pick popups show a no-data toast
        // instead of opening.
        mPresenter.getEmpListPre();
        mPresenter.getTeacherListPre();
    }

    @Override
    protected void initView() {
        tvSugNewFeature = (TextView) fb(R.id.tvSugNewFeature);
        tvSugOther = (TextView) fb(R.id.tvSugOther);
        tvCompTeacher = (TextView) fb(R.id.tvCompTeacher);
        tvCompBzr = (TextView) fb(R.id.tvCompBzr);
        boxTeacherAndType = (ConstraintLayout) fb(R.id.boxTeacherAndType);
        tvComplaintTeacher = (TextView) fb(R.id.tvComplaintTeacher);
        etComplaintObject = (EditText) fb(R.id.etComplaintObject);
        etComplaintTypeContent = (EditText) fb(R.id.etComplaintTypeContent);
        etComplaintContent = (EditText) fb(R.id.etComplaintContent);
        etComplaintEmail = (EditText) fb(R.id.etComplaintEmail);
        etComplaintWhatsApp = (EditText) fb(R.id.etComplaintWhatsApp);
        tvComplaintContent = (TextView) fb(R.id.tvComplaintContent);

        // index starts at 0, so the first tab begins highlighted while the others keep their
        // layout background.
        if (index == 0) {
            tvSugNewFeature.setBackground(bgSelect);
        }

        recyclePicSelectCS = (RecyclerView) fb(R.id.recyclePicSelectCS);
        // The image grid has four columns.
        recyclePicSelectCS.setLayoutManager(new GridLayoutManager(this, 4));
        picSelectCSAdapter = new PicSelectCSAdapter(picList, isShowText);
        // The adapter is given picList itself, so later changes to picList show after
        // notifyDataSetChanged.
        picSelectCSAdapter.setNewInstance(picList);
        recyclePicSelectCS.setAdapter(picSelectCSAdapter);
        // Adds the placeholder that serves as the add-image cell, and it stays the last item.
        picList.add("占位");
        picSelectCSAdapter.notifyDataSetChanged();
        picSelectCSAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap on the last cell (the placeholder) opens the picker; any other cell opens
                // the preview at that position.
                if (picList.size() - 1 == position) {
                    // A size of 10 means 9 images plus the placeholder, which is the limit.
                    if (picList.size() == 10) {
                        showToast(getString(R.string.re_pic_most_9));
                        return;
                    } else {
                        // Request code 18808 is matched in onActivityResult to start uploading the
                        // chosen images.
                        PictureSelector.create(ComplaintSuggestionActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(MAX_NUMB_PIC + 1 - picList.size())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .forResult(18808);
                    }
                } else {
                    //大图预览
                    toPreViewImage(picList.get(position), position);
                }
            }
        });
        // Registers the delete icon so taps on it reach the child-click listener below.
        picSelectCSAdapter.addChildClickViewIds(R.id.ivClearImg);
        // Removing through the adapter also removes the entry from picList, because the adapter
        // holds that same list.
        picSelectCSAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //点击删除图片
                picSelectCSAdapter.remove(position);
            }
        });
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_cs_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen.
                finish();
            }
        });
        // Opens the list of past submissions.
        fb(R.id.tv_record_cs_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //投诉记录
                Intent intent = new Intent(ComplaintSuggestionActivity.this, CSRecordsActivity.class);
                startActivity(intent);
            }
        });
        // Checks run in order: the object and the type (complaint tabs only), the content, at
        // least one contact, the email format, and the images (complaint tabs only). The first
        // failing check shows a toast and stops the submit.
        fb(R.id.tvConfirmComplaint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hint2, hint4;
                // Picks the prompt wording by tab: complaint versus suggestion, and head teacher
                // versus teacher.
                if (index == 2 || index == 3) {
                    hint2 = "请输入投诉内容";
                } else {
                    hint2 = "请输入建议内容";
                }
                if (index == 3) {
                    hint4 = "请选择你要投诉的班主任";
                } else {
                    hint4 = "请选择你要投诉的教师";
                }

                // On the suggestion tabs these fields are hidden, so leaving them empty is
                // allowed.
                if (TextUtils.isEmpty(String.valueOf(etComplaintObject.getText()).trim())) {
                    if (index == 2 || index == 3) {
                        showToast(hint4);
                        return;
                    }
                }
                if (TextUtils.isEmpty(String.valueOf(etComplaintTypeContent.getText()).trim())) {
                    if (index == 2 || index == 3) {
                        showToast("请选择投诉类型");
                        return;
                    }
                }

                String content = String.valueOf(etComplaintContent.getText()).trim();
                if (TextUtils.isEmpty(content)) {
                    showToast(hint2);
                    return;
                }
                String email = String.valueOf(etComplaintEmail.getText()).trim();
                String whatsApp = String.valueOf(etComplaintWhatsApp.getText()).trim();
                // Either contact is enough, but both cannot be empty.
                if (TextUtils.isEmpty(email) && TextUtils.isEmpty(whatsApp)) {
                    showToast("请输入邮箱或微信/Whatsapp");
                    return;
                }
                // The email format is checked only when an email was typed; WhatsApp is checked
                // only for being non-empty.
                if (!TextUtils.isEmpty(email)) {
                    if (!RegexUtils.isEmail(email)) {
                        showToast("请输入正确格式的邮箱");
                        return;
                    }

                }
                int type;
                // Only suggestPre uses this: tab 1 sends type 1 and tab 0 sends type 2.
                if (index == 1) {
                    type = 1;
                } else {
                    type = 2;
                }
                if (index == 2 || index == 3) {
                    // A size of 1 means only the placeholder is present, so no image has been
                    // uploaded yet.
                    if (picList.size() == 1) {
                        showToast("请上传图片");
                        return;
                    }
                }

                // Takes the placeholder off so the join below sees only URLs. All returning checks
                // happen above, so the placeholder is always restored at the line after the join.
                if (picList.size() >= 1) {
                    picList.remove(picList.size() - 1);
                }


                // Joins the URLs with commas and no trailing comma: ["u2","u1"] becomes "u2,u1".
                // With no images the result stays empty.
                String pics = "";
                if (picList.size() > 0) {
                    for (int i = 0; i < picList.size(); i++) {
                        if (i == (picList.size() - 1)) {
                            pics += picList.get(i);
                        } else {
                            pics += picList.get(i) + ",";
                        }
                    }
                }
                // Puts the placeholder back so the grid keeps its add cell while the request is
                // pending.
                picList.add("占位");

                // Tabs 0 and 1 both send a suggestion and differ only by type. Tab 2 sends
                // respondentId with target 1, and tab 3 sends empId with target 2.
                switch (index) {
                    case 0:
                    case 1:
                        mPresenter.suggestPre(content, email, pics, type, whatsApp);
                        break;
                    case 2:
                        //教师投诉

                        mPresenter.complainPre(content, complaintTypeId, dictKey, email, pics, respondentId,
                                1, whatsApp);
                        break;
                    case 3:
                        //班主任
                        mPresenter.complainPre(content, complaintTypeId, dictKey, email, pics, empId, 2, whatsApp);
                        break;
                }

            }
        });

        // Each tab listener returns early if its tab is already selected. It resets the old tab's
        // background using the old index before assigning the new one, then calls changeSelect,
        // which drops any uploaded images.
        tvSugNewFeature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index == 0) {
                    return;
                }
                isShowText = false;
                tvComplaintContent.setText("意见反馈");
                etComplaintContent.setHint("请描述您的问题，以便我们为您提供更好的服务");
                tvSugNewFeature.setBackground(bgSelect);

                if (index == 1) {
                    tvSugOther.setBackground(bgNormal);
                } else if (index == 2) {
                    tvCompTeacher.setBackground(bgNormal);
                } else if (index == 3) {
                    tvCompBzr.setBackground(bgNormal);
                }
                index = 0;
                changeSelect();
            }
        });
        tvSugOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index == 1) {
                    return;
                }
                isShowText = false;
                tvComplaintContent.setText("意见反馈");
                etComplaintContent.setHint("请描述您的问题，以便我们为您提供更好的服务");
                tvSugOther.setBackground(bgSelect);

                if (index == 0) {
                    tvSugNewFeature.setBackground(bgNormal);
                } else if (index == 2) {
                    tvCompTeacher.setBackground(bgNormal);
                } else if (index == 3) {
                    tvCompBzr.setBackground(bgNormal);
                }
                index = 1;
                changeSelect();
            }
        });

        tvCompTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index == 2) {
                    return;
                }
                // Clears only the shown object and type text. Validation reads these texts, so the
                // user must pick again on the new tab.
                isShowText = true;
                tvComplaintContent.setText("投诉内容");
                etComplaintContent.setHint("请描述教师违规行为，以便我们为您提供更好的服务（图片必传）");

                //清一下投诉对象和投诉类型
                etComplaintObject.setText("");
                etComplaintTypeContent.setText("");


                tvCompTeacher.setBackground(bgSelect);
                if (index == 0) {
                    tvSugNewFeature.setBackground(bgNormal);
                } else if (index == 1) {
                    tvSugOther.setBackground(bgNormal);
                } else if (index == 3) {
                    tvCompBzr.setBackground(bgNormal);
                }
                index = 2;
                changeSelect();
            }
        });
        tvCompBzr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index == 3) {
                    return;
                }
                isShowText = true;
                tvComplaintContent.setText("投诉内容");
                etComplaintContent.setHint("请描述班主任违规行为，以便我们为您提供更好的服务（图片必传）");

                //清一下投诉对象和投诉类型
                etComplaintObject.setText("");
                etComplaintTypeContent.setText("");


                tvCompBzr.setBackground(bgSelect);
                if (index == 0) {
                    tvSugNewFeature.setBackground(bgNormal);
                } else if (index == 1) {
                    tvSugOther.setBackground(bgNormal);
                } else if (index == 2) {
                    tvCompTeacher.setBackground(bgNormal);
                }
                index = 3;
                changeSelect();
            }
        });

        // Opens the name popup for the current complaint tab; on the suggestion tabs this box is
        // hidden and the tap does nothing.
        fb(R.id.boxComplaintObjectClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index == 2) {
                    if (teacherList.size() == 0) {
                        showToast("暂无老师数据");
                        return;
                    }
                    showPop(v, teacherList);
                } else if (index == 3) {
                    if (empList.size() == 0) {
                        showToast("暂无班主任数据");
                        return;
                    }
                    showPop(v, empList);
                }

            }
        });
        // Opens the complaint-type popup with the type list for the current complaint tab.
        fb(R.id.boxComplaintTypeClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index == 2) {
                    if (teacherCompTypeList.size() == 0) {
                        showToast("暂无数据");
                        return;
                    }
                    showTypePop(v, teacherCompTypeList);
                } else if (index == 3) {
                    if (empCompTypeList.size() == 0) {
                        showToast("暂无数据");
                        return;
                    }
                    showTypePop(v, empCompTypeList);
                }
            }
        });
    }

    /**
     * 切换选项了,清空选中的图片
     */
    private void changeSelect() {
        // Resets the images to just the placeholder and shows the object/type box only on the
        // complaint tabs, relabelling it for the teacher or the head teacher.
        picList.clear();
        picList.add("占位");
        picSelectCSAdapter.notifyDataSetChanged();
        switch (index) {
            case 0:
            case 1:
                boxTeacherAndType.setVisibility(View.GONE);
                break;
            case 2:
                boxTeacherAndType.setVisibility(View.VISIBLE);
                tvComplaintTeacher.setText("投诉教师");
                break;
            case 3:
                boxTeacherAndType.setVisibility(View.VISIBLE);
                tvComplaintTeacher.setText("投诉班主任");
                break;
        }

    }

    /**
     * Shows a 250 by 300 dp list popup of names, and the picked position indexes into mList.
     */
    private void showPop(View targetView, final List<String> mList) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.simple_list_item,
                mList);
        AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                etComplaintObject.setText(mList.get(position));
                // Takes the teacher id at the same position. The size check keeps this from
                // throwing when mListTeacher is null or shorter than mList.
                if (mListTeacher != null && mListTeacher.size() > position) {
                    respondentId = mListTeacher.get(position).getId();
                }
                if (mNormalPopup != null) {
                    mNormalPopup.dismiss();
                }
            }
        };

        // Stored before show so the item listener can dismiss this popup.
        mNormalPopup = QMUIPopups.listPopup(this,
                QMUIDisplayHelper.dp2px(this, 250),
                QMUIDisplayHelper.dp2px(this, 300),
                adapter,
                onItemClickListener)
                .animStyle(3)
                .preferredDirection(0)
                .shadow(true)
                .offsetYIfTop(QMUIDisplayHelper.dp2px(this, 5))
                .skinManager(QMUISkinManager.defaultInstance(this))
                .onDismiss(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
        mNormalPopup.show(targetView);
    }

    private void showTypePop(View targetView, final List<CompTypeBean.DataBean> mList) {
        // Builds the row titles from the type beans in the same order, so a clicked position maps
        // back to its bean.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            titles.add(mList.get(i).getTitle());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.simple_list_item,
                titles);
        AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                etComplaintTypeContent.setText(mList.get(position).getTitle());
                // The bean's value code becomes complaintTypeId, and its dictKey is kept alongside
                // for complainPre.
                complaintTypeId = mList.get(position).getValCode();
                dictKey = mList.get(position).getDictKey();
                if (mTypePopup != null) {
                    mTypePopup.dismiss();
                }
            }
        };

        mTypePopup = QMUIPopups.listPopup(this,
                QMUIDisplayHelper.dp2px(this, 250),
                QMUIDisplayHelper.dp2px(this, 300),
                adapter,
                onItemClickListener)
                .animStyle(3)
                .preferredDirection(0)
                .shadow(true)
                .offsetYIfTop(QMUIDisplayHelper.dp2px(this, 5))
                .skinManager(QMUISkinManager.defaultInstance(this))
                .onDismiss(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
        mTypePopup.show(targetView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // checkLoading runs for any successful result, before the request code is checked.
        if (resultCode == RESULT_OK) {
            checkLoading();
            if (requestCode == 18808) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                LogUtils.json("图片返回 onActivityResult", selectList);
                // A null or empty selection starts no upload, so uploadPic always gets at least
                // one item.
                if (selectList != null && selectList.size() != 0) {
                    uploadPic(selectList);
                }
            }
        } else {
            LogUtils.d(getString(R.string.re_select_failure));
        }
    }

    @Override
    public void showLoading(String loadingMsg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onComplaintTypeListSuccess(CompTypeBean bean, int type) {
        // On a non-200 code the message is shown and the existing list is left unchanged.
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
            return;
        }
        // The type value echoes the argument passed to getComplaintTypeListPre in initData.
        if (type == 1) {
            teacherCompTypeList.clear();
            teacherCompTypeList.addAll(bean.getData());
        } else {
            empCompTypeList.clear();
            empCompTypeList.addAll(bean.getData());
        }
    }

    @Override
    public void onEmpListSuccess(EmpListBean bean) {
        LogUtils.json("班主任数据：", bean);
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
            return;
        }
        // The response carries one head-teacher record, so empList holds one name and empId holds
        // its id.
        empId = bean.getData().getId();
        empList.clear();
        empList.add(bean.getData().getEmpName());

    }

    @Override
    public void onTeacherListSuccess(TeacherListBean bean) {
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
            return;
        }
        LogUtils.json("老师数据：", bean);
        // mListTeacher and teacherList are built from the same data in the same order, keeping
        // popup positions aligned.
        mListTeacher = bean.getData();
        teacherList.clear();
        for (int i = 0; i < bean.getData().size(); i++) {
            teacherList.add(bean.getData().get(i).getName());
        }
    }

    @Override
    public void onSuggestSuccess(BaseBean bean) {
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
            return;
        }
        // On success a toast is shown and the screen closes.
        showToast("建议提交成功");
        this.finish();
    }

    @Override
    public void onComplainSuccess(BaseBean bean) {
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
            return;
        }
        // On success a toast is shown and the screen closes, the same way as for a suggestion.
        showToast("投诉提交成功");
        this.finish();
    }

    private void uploadPic(List<LocalMedia> mListPicM) {
        // Opens a loading dialog that stays up until the handler sees picCount reach picSize.
        showLoadingDialog(getString(R.string.re_uploading_file));
        picCount = 0;
        this.mListPicM = mListPicM;
        picSize = mListPicM.size();
        // Uploads only the first image; each later one is started by the handler after the
        // previous reply.
        upPic(mListPicM.get(picCount).getRealPath());
    }

    /**
     * 上传一张图片到OSS
     */
    private void upPic(final String path) {
        // An empty path gets a toast and no upload, and no message is posted.
        if (TextUtils.isEmpty(path)) {
            LogUtils.e("空图片地址");
            showToast("picture location  is null");
            return;
        }
        // Both callbacks move to the UI thread with runOnUiThread before touching picList, the
        // adapter or toasts.
        OssHelper.getInstance().uploadFile(this, path, new OssHelper.UploadFileInterface() {
            @Override
            public void onSuccess(final String imgUrl, String fileName) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Inserting at 0 keeps the placeholder last and puts the newest upload
                        // first: uploading a then b gives [b, a, placeholder].
                        picList.add(0, imgUrl);
                        LogUtils.json("picList图片=", picList);
                        picSelectCSAdapter.notifyDataSetChanged();
                        // Posting 100 tells the handler to send the next image in the batch.
                        Message message = new Message();
                        message.what = 100;
                        handler.sendMessage(message);
                    }
                });

            }

            @Override
            public void onFailure(final ServiceException serviceException) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed image is not added to picList, but 100 is still posted so the
                        // rest of the batch goes on.
                        showToast(serviceException.getMessage());
                        handler.sendEmptyMessage(100);
                    }
                });
            }
        });
    }

    /**
     * 图片预览
     */
    private void toPreViewImage(String path, int position) {
        // Every picList entry, the placeholder included, becomes a preview item, so the grid
        // position also indexes this list.
        ArrayList<LocalMedia> images = new ArrayList<>();
        for (int i = 0; i < picList.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(picList.get(i));
            images.add(localMedia);
        }

        // Opens the external preview at the tapped position; the delete and long-press callbacks
        // take no action.
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                        // 预览图删除回调
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        // 预览图长按回调
                        return false;
                    }
                })
                .startActivityPreview(position, true, images);
    }
}
