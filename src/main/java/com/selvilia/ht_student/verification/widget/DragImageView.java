package com.selvilia.ht_student.verification.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ColorUtils;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.databinding.DragViewBinding;

import java.util.Locale;
import java.util.Random;

/**
 * 滑块拼图: a picture with a square gap, and the piece cut out of it standing at the left edge on
 * the gap's row. The seek bar below slides the piece to the right; let go with the piece within
 * TOLERANCE pixels of the gap and the puzzle is solved, else it fails and a new picture comes.
 * The pictures are drawn here from random colours: each puzzle differs, and nothing is fetched.
 * Sizes are in picture pixels; the picture is shown at one pixel per dp.
 */
public class DragImageView extends LinearLayout {

    private static final int WIDTH = 310;
    private static final int HEIGHT = 155;
    private static final int PIECE = 50;
    private static final int TOLERANCE = 4;
    private static final int OUTLINE = Color.WHITE;

    public interface DragListener {
        void onDragPassed(long millis);

        void onDragFailed();
    }

    private final DragViewBinding binding;
    private final Random random = new Random();
    private int gapX;
    private int gapY;
    private long dragStart;
    private DragListener listener;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        binding = DragViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.dragSb.setMax(WIDTH - PIECE);
        binding.dragSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                movePiece(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                dragStart = SystemClock.uptimeMillis();
                binding.dragTvTips2.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                checkPiece(seekBar.getProgress());
            }
        });
        newPuzzle();
    }

    public void setDragListener(DragListener listener) {
        this.listener = listener;
    }

    /**
     * A new picture and gap; the piece back at the left edge.
     */
    public void newPuzzle() {
        gapX = PIECE + 10 + random.nextInt(WIDTH - 2 * PIECE - 20);
        gapY = 10 + random.nextInt(HEIGHT - PIECE - 20);
        int[] picture = picture();
        int[] piece = new int[PIECE * PIECE];
        for (int y = 0; y < PIECE; y++) {
            for (int x = 0; x < PIECE; x++) {
                int at = (gapY + y) * WIDTH + gapX + x;
                boolean edge = x == 0 || y == 0 || x == PIECE - 1 || y == PIECE - 1;
                piece[y * PIECE + x] = edge ? OUTLINE : picture[at];
                picture[at] = edge ? OUTLINE : shade(picture[at]);
            }
        }
        binding.dragIvCover.setImageBitmap(Bitmap.createBitmap(picture, WIDTH, HEIGHT, Bitmap.Config.ARGB_8888));
        binding.dragIvBlock.setImageBitmap(Bitmap.createBitmap(piece, PIECE, PIECE, Bitmap.Config.ARGB_8888));
        binding.dragSb.setEnabled(true);
        binding.dragSb.setProgress(0);
        movePiece(0);
        binding.dragTvTips.setVisibility(View.GONE);
        binding.dragTvTips2.setVisibility(View.VISIBLE);
    }

    private void movePiece(int progress) {
        float dp = getResources().getDisplayMetrics().density;
        binding.dragIvBlock.setTranslationX(progress * dp);
        binding.dragIvBlock.setTranslationY(gapY * dp);
    }

    private void checkPiece(int progress) {
        binding.dragTvTips.setVisibility(View.VISIBLE);
        if (Math.abs(progress - gapX) <= TOLERANCE) {
            binding.dragSb.setEnabled(false);
            long millis = SystemClock.uptimeMillis() - dragStart;
            String time = String.format(Locale.ROOT, "%.1f s", millis / 1000f);
            binding.dragTvTips.setDiyText(getContext().getString(R.string.captcha_passed, time), time,
                    ColorUtils.getColor(R.color.color_FF9300));
            if (listener != null) {
                listener.onDragPassed(millis);
            }
        } else {
            binding.dragTvTips.setDiyText(getContext().getString(R.string.captcha_failed), null, Color.RED);
            if (listener != null) {
                listener.onDragFailed();
            }
            postDelayed(this::newPuzzle, 800);
        }
    }

    /**
     * Soft diagonal bands of two random colours; no channel reaches the outline's white.
     */
    private int[] picture() {
        int[] from = {random.nextInt(200), random.nextInt(200), random.nextInt(200)};
        int[] to = {random.nextInt(200), random.nextInt(200), random.nextInt(200)};
        int bands = 3 + random.nextInt(4);
        int[] out = new int[WIDTH * HEIGHT];
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                double t = (1 + Math.sin((x + y) * Math.PI * bands / (WIDTH + HEIGHT))) / 2;
                out[y * WIDTH + x] = Color.rgb(mix(from[0], to[0], t), mix(from[1], to[1], t), mix(from[2], to[2], t));
            }
        }
        return out;
    }

    private static int mix(int a, int b, double t) {
        return (int) (a + (b - a) * t) + 20;
    }

    private static int shade(int c) {
        return Color.rgb(Color.red(c) * 2 / 5, Color.green(c) * 2 / 5, Color.blue(c) * 2 / 5);
    }
}
