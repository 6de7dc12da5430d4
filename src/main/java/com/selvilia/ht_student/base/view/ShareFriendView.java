/*
 * Builds an off-screen share card, inflated once in the constructor, that combines a QR code
 * bitmap, a cover image fetched from coverUrl and a sentence with the reader's order number in a
 * highlight colour. createImage then forces an exact 810 by 1500 pixel measure and layout and
 * draws the card into a fresh ARGB_8888 bitmap over white.
 */
package com.selvilia.ht_student.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

public class ShareFriendView extends FrameLayout {
    private Context mContext;
    /**
     * Inflated in the constructor before init runs, because init looks up its child views through
     * this field.
     */
    private View layout;
    private int IMAGE_WIDTH = 810;
    private int IMAGE_HEIGHT = 1500;

    public ShareFriendView(final Context context, Bitmap qrResource, final Bitmap bgResource, int w, int h, int order, String bookName, final String coverUrl) {
        super(context);

        mContext = context;
        layout = View.inflate(getContext(), R.layout.share_friend_view_layout, this);
        init(qrResource, bgResource, order, bookName, coverUrl);
    }

    @SuppressLint("SetTextI18n")
    private void init(Bitmap qrResource, final Bitmap bgResource, int order, String bookName, final String coverUrl) {
        ImageView qr = layout.findViewById(R.id.iv_iq_bt);
        TextView tvNum = layout.findViewById(R.id.tv_021_num_bt);

        // String.valueOf turns the order into digits and the span covers all of them; order 7
        // colours one character, order 128 three.
        SpannableString pointSp = new SpannableString(String.valueOf(order));
        ForegroundColorSpan fcs = new ForegroundColorSpan(ColorUtils.getColor(R.color.color_E07F19));
        pointSp.setSpan(fcs, 0, pointSp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("我是第");
        builder.append(pointSp);
        builder.append("位阅读者，下载哈兔中文APP，一起快乐阅读！");
        tvNum.setText(builder);
        final ImageView bg = layout.findViewById(R.id.iv_share_to_f_bt_b);
        // Routed through ThreadUtils.runOnUiThread so the image load happens on the main thread
        // regardless of the caller's thread.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImageLoaderManager.getInstance().displayImage(bg, coverUrl);
            }
        });
        qr.setImageBitmap(qrResource);
    }

    public Bitmap createImage() {
        // Exact measure specs plus a layout at the origin give the detached view a real 810 by
        // 1500 size; without them draw renders nothing.
        measure(
                MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, MeasureSpec.EXACTLY));
        layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);
        Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config
                .ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White goes under the layout so see-through areas do not stay transparent in the exported
        // image.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        draw(canvas);
        return bitmap;
    }
}
