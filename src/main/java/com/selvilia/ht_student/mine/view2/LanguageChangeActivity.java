/*
 * Lets the user switch the app between Chinese and English. On open it highlights the option that
 * matches the stored language type, 1 for Chinese and 2 for English. Tapping an option highlights
 * it, records the chosen type, saves it through MultiLanguageUtil and starts HomeActivity with
 * clear-top and clear-task flags.
 */
package com.selvilia.ht_student.mine.view2;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.DLBaseActivity;
import com.selvilia.ht_student.base.HomeActivity;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;

/**
 * 切换语言
 */
public class LanguageChangeActivity extends DLBaseActivity {

    private TextView tvChinese, tvEnglish;
    private ImageView ivChinese, ivEnglish;
    /**
     * 选择的语言
     */
    private int selectedLanguage = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language_change_layout;
    }

    @Override
    protected void initTopBar() {
        
    }

    @Override
    protected void initView() {
        tvChinese = fb(R.id.tv_l_chinese);
        ivChinese = fb(R.id.iv_l_chinese);
        tvEnglish = fb(R.id.tv_l_english);
        ivEnglish = fb(R.id.iv_l_english_sc);

        // A stored type other than 1 or 2 leaves both options in their default look from the
        // layout.
        int languageType = MultiLanguageUtil.getInstance().getLanguageType();
        if (languageType == 1) {
            selectChinese();
        } else if (languageType == 2) {
            selectEnglish();
        }

    }

    @Override
    protected void initSomeListener() {
        /**
         * 左侧返回按钮监听
         */

        fb(R.id.iv_left_change_language_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * 选择中文
         */
        fb(R.id.layout_l_chinese_sc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectChinese();
                // Set before goHome because goHome reads this field; the initial 0 is never passed
                // on, since both taps overwrite it first.
                selectedLanguage = 1;//中文
                goHome();
            }
        });

        /**
         * 选择英文
         */
        fb(R.id.layout_l_english_sc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectEnglish();
                selectedLanguage = 2;//英文
                goHome();
            }
        });

    }


    /**
     * The language is saved before HomeActivity is started, so the new screen is created after the
     * update.
     */
    private void goHome() {
        MultiLanguageUtil.getInstance().updateLanguage(selectedLanguage);

        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }


    /**
     * selectChinese and selectEnglish mirror each other: the chosen text gets color_FF9300 and a
     * visible check icon, and the other gets color_646464 and an INVISIBLE icon that still keeps
     * its space.
     */
    private void selectChinese() {
        tvChinese.setTextColor(ColorUtils.getColor(R.color.color_FF9300));
        ivChinese.setVisibility(View.VISIBLE);

        tvEnglish.setTextColor(ColorUtils.getColor(R.color.color_646464));
        ivEnglish.setVisibility(View.INVISIBLE);
    }

    private void selectEnglish() {
        tvChinese.setTextColor(ColorUtils.getColor(R.color.color_646464));
        ivChinese.setVisibility(View.INVISIBLE);

        tvEnglish.setTextColor(ColorUtils.getColor(R.color.color_FF9300));
        ivEnglish.setVisibility(View.VISIBLE);
    }

}
