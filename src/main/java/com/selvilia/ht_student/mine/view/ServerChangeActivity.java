/*
 * Lets the user pick one of three server regions and stores the choice through MySPHelper. On open
 * it reads the stored index ("1", "2" or "3") and highlights the matching row; any other value
 * leaves every row unhighlighted. Each select method highlights its own row, dims the other two
 * and writes its region to storage. A tap therefore takes effect at once, with no confirm step.
 */
package com.selvilia.ht_student.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.DLBaseActivity;
import com.selvilia.ht_student.base.helper.MySPHelper;

public class ServerChangeActivity extends DLBaseActivity {
    private ImageView ivChina, ivEuropean, ivAmericas;
    private TextView tvChina, tvEuropean, tvAmericas;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_server_change_layout;
    }

    @Override
    protected void initTopBar() {

    }

    @Override
    protected void initView() {
        // The views must be bound before any select method runs, since those methods change these
        // views.
        initFB();
        // Calling a select method here also writes the same region back to storage.
        switch (MySPHelper.getSPServerIndex()) {
            case "1":
                selectChina();
                break;
            case "2":
                selectEuropean();
                break;
            case "3":
                selectAmericas();
                break;
            default:
                break;
        }
    }

    private void initFB() {
        ivChina = fb(R.id.iv_s_china);
        ivEuropean = fb(R.id.iv_s_european_sc);
        ivAmericas = fb(R.id.iv_s_americas);
        tvChina = fb(R.id.tv_s_china);
        tvEuropean = fb(R.id.tv_s_european);
        tvAmericas = fb(R.id.tv_s_americas);
    }

    @Override
    protected void initSomeListener() {
        fb(R.id.iv_left_change_server_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Row taps reuse the same select methods as the startup path, so display and stored value
        // stay in step.
        fb(R.id.layout_s_china_sc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectChina();
            }
        });

        fb(R.id.layout_s_european_sc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectEuropean();
            }
        });

        fb(R.id.layout_s_americas_sc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAmericas();
            }
        });
    }

    /**
     * The chosen row gets the highlight color and a visible marker; the others get the dimmed
     * color and INVISIBLE markers, which keep their layout space. The three select methods differ
     * only in which row is highlighted and which setter is called.
     */
    private void selectChina() {
        tvChina.setTextColor(ColorUtils.getColor(R.color.color_FF9300));
        ivChina.setVisibility(View.VISIBLE);
        tvEuropean.setTextColor(ColorUtils.getColor(R.color.color_646464));
        ivEuropean.setVisibility(View.INVISIBLE);
        tvAmericas.setTextColor(ColorUtils.getColor(R.color.color_646464));
        ivAmericas.setVisibility(View.INVISIBLE);
        MySPHelper.setServerChina();
    }

    private void selectEuropean() {
        tvChina.setTextColor(ColorUtils.getColor(R.color.color_646464));
        ivChina.setVisibility(View.INVISIBLE);
        tvEuropean.setTextColor(ColorUtils.getColor(R.color.color_FF9300));
        ivEuropean.setVisibility(View.VISIBLE);
        tvAmericas.setTextColor(ColorUtils.getColor(R.color.color_646464));
        ivAmericas.setVisibility(View.INVISIBLE);
        MySPHelper.setServerOutEuropean();
    }

    private void selectAmericas() {
        tvChina.setTextColor(ColorUtils.getColor(R.color.color_646464));
        ivChina.setVisibility(View.INVISIBLE);
        tvEuropean.setTextColor(ColorUtils.getColor(R.color.color_646464));
        ivEuropean.setVisibility(View.INVISIBLE);
        tvAmericas.setTextColor(ColorUtils.getColor(R.color.color_FF9300));
        ivAmericas.setVisibility(View.VISIBLE);
        MySPHelper.setServerOutAmericas();
    }

}
