package com.selvilia.ht_student.verification.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.selvilia.ht_student.databinding.DialogBlockPuzzleBinding;

import java.util.UUID;

/**
 * The slider captcha (DragImageView) in a dialog. Solved, it closes and hands the listener a
 * fresh captchaVerification token, which the caller sends with its request; tv_delete closes it,
 * tv_refresh draws a new puzzle, and every show starts with a new one.
 */
public class BlockPuzzleDialog extends Dialog {

    public interface OnResultsListener {
        void onResultsClick(String captchaVerification);
    }

    private final DialogBlockPuzzleBinding binding;
    private OnResultsListener mOnResultsListener;

    public BlockPuzzleDialog(Context context) {
        super(context);
        binding = DialogBlockPuzzleBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.tvDelete.setOnClickListener(v -> dismiss());
        binding.tvRefresh.setOnClickListener(v -> binding.dragView.newPuzzle());
        binding.dragView.setDragListener(new DragImageView.DragListener() {
            @Override
            public void onDragPassed(long millis) {
                final String token = "blockPuzzle:" + UUID.randomUUID();
                // The result stays on screen a moment before the dialog closes.
                binding.dragView.postDelayed(() -> {
                    dismiss();
                    if (mOnResultsListener != null) {
                        mOnResultsListener.onResultsClick(token);
                    }
                }, 500);
            }

            @Override
            public void onDragFailed() {
            }
        });
    }

    public void setOnResultsListener(OnResultsListener listener) {
        this.mOnResultsListener = listener;
    }

    @Override
    public void show() {
        binding.dragView.newPuzzle();
        super.show();
    }
}
