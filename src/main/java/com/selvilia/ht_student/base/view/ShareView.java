/*
 * Renders a share poster, a background bitmap with a QR code bitmap over it, into one bitmap sized
 * by the caller, using an off-screen measure, layout and draw in createImage.
 */
package com.selvilia.ht_student.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.selvilia.ht_student.R;

public class ShareView extends FrameLayout {
    private Context mContext;
    private int IMAGE_WIDTH = 750;
    private int IMAGE_HEIGHT = 1500;

    public ShareView(Context context, Bitmap qrResource, Bitmap bgResource,  int w, int h) {
        super(context);
        this.mContext = context;
        // The caller's sizes replace the 750 by 1500 defaults; both must be positive, because
        // Bitmap.createBitmap rejects zero or negative sizes.
        this.IMAGE_WIDTH = w;
        this.IMAGE_HEIGHT = h;
        init(qrResource, bgResource);
    }

    private void init(Bitmap qrResource, Bitmap bgResource) {
        View layout = View.inflate(getContext(), R.layout.share_view_layout, this);

        ImageView qr = layout.findViewById(R.id.iv_qr_share_view);
        ImageView bg = layout.findViewById(R.id.iv_bg_share_view);

        qr.setImageBitmap(qrResource);
        bg.setImageBitmap(bgResource);
    }

    public Bitmap createImage() {
        measure(
                MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, MeasureSpec.EXACTLY));
        layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);
        Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config
                .ARGB_8888);
        // There is no background fill here, unlike the friend share views, so any area the layout
        // leaves uncovered stays transparent.
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        return bitmap;
    }
}
