/*
 * Shows audio attachment rows: a play or stop icon that follows each item's playing flag, a delete
 * icon shown in editor mode, and taps on the control icon forwarded to a registered listener. The
 * listener gets this adapter, the tapped icon and the row's current layout position, so it can
 * change the item's state and rebind the row.
 */
package com.selvilia.ht_student.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkContentBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.oss.OssManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * 描述:  音频
 */
public class HomeWorkAudioAdapter extends BaseQuickAdapter<HomeWorkContentBean.FileListBean, BaseViewHolder> {
    /**
     * Set only by the two-argument constructor; the one-argument form leaves it false, which hides
     * the delete icon.
     */
    private boolean isEditor;

    /**
     * The listener may be set at any time; taps that happen while it is null are logged and
     * ignored.
     */
    public void setItemIconOnClickListener(ItemIconOnClickListener itemIconOnClickListener) {
        this.anInterface = itemIconOnClickListener;
    }

    private ItemIconOnClickListener anInterface;

    public HomeWorkAudioAdapter(@Nullable List<HomeWorkContentBean.FileListBean> data, boolean isEditor) {
        super(R.layout.item_home_work_audio_layout, data);
        this.isEditor = isEditor;
    }

    public HomeWorkAudioAdapter(@Nullable List<HomeWorkContentBean.FileListBean> data) {
        super(R.layout.item_home_work_audio_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWorkContentBean.FileListBean item) {
        ImageView iv = helper.getView(R.id.iv_audio_controller_home_work_item);
        ImageView deleteIcon = helper.getView(R.id.icon_delete_audio_h_w_r_item);
        if (isEditor) {
            deleteIcon.setVisibility(View.VISIBLE);
        } else {
            deleteIcon.setVisibility(View.GONE);
        }

        // The click handler is installed on each bind, and the position is read when the tap
        // happens, so it reflects any moves since binding.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (anInterface == null) {
                    LogUtils.d("anInterface为空");
                    return;
                }
                anInterface.onItemIconClick(HomeWorkAudioAdapter.this, iv, helper.getLayoutPosition());
            }
        });

        // The icon is chosen from isPlaying on every bind, so the row shows a new state only after
        // it is rebound.
        if (item.isPlaying()) {
            iv.setImageResource(R.mipmap.icon_paly);
        } else {
            iv.setImageResource(R.mipmap.icon_stop);
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
            }
        }).start();
    }

    private void getAudioDuration(String path) {
        PutObjectResult putObjectResult = new PutObjectResult();

        putObjectResult.getClientCRC();

        getDb(OssManager.getUrl(path).getBytes());

        int size = 0;
        try {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            //得到文件的大小
            size = conn.getContentLength();
            conn.disconnect();

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        LogUtils.d("文件大小1：", size);

        int duration = (size - 44) * 8 / 256 / 1000;
        LogUtils.d("文件大小2：", duration);
    }

    /**
     * @param data:音频字节数组
     * @return dB：音频分贝数
     */
    private int getDb(byte[] data) {
        int baseValue = 0;

        int SAMPLE_SIZE = 128;

        int length = Math.min(data.length, SAMPLE_SIZE);
        double v = 0;
        for (int i = 0; i < length; i++) {
            v += data[i] * data[i];
        }
        double leve = v / (double) (length - baseValue);
        double dB = 20.0 * Math.log10(leve);

        return (int) dB;
    }

    /**
     * Passing the adapter and the icon view lets one handler serve several audio lists and update
     * the tapped row directly.
     */
    public interface ItemIconOnClickListener {
        public void onItemIconClick(HomeWorkAudioAdapter adapter, ImageView imageView, int position);
    }
}
