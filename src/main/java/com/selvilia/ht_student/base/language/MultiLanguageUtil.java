package com.selvilia.ht_student.base.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.blankj.utilcode.util.SPUtils;

import java.util.Locale;

/**
 * The app's language: 1 Chinese, 2 English. The choice is kept in preferences; with none stored
 * the system language decides (Chinese if the system is Chinese, otherwise English).
 */
public class MultiLanguageUtil {
    public static final int LANGUAGE_CHINESE = 1;
    public static final int LANGUAGE_ENGLISH = 2;

    private static final String SP_LANGUAGE_TYPE = "sp_language_type";
    /**
     * Sent to the server as Accept-Language (APPInfoEntity) and written to the error logs.
     */
    private static final String SP_ACCEPT_LANGUAGE = "sp_lau";

    private Context mContext;

    private MultiLanguageUtil() {
    }

    private static class SingletonHolder {
        private static MultiLanguageUtil instance = new MultiLanguageUtil();
    }

    public static MultiLanguageUtil getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Applies the stored language to the application, once at start.
     */
    public static void init(Context context) {
        MultiLanguageUtil util = getInstance();
        util.mContext = context.getApplicationContext();
        util.applyLanguage();
    }

    public int getLanguageType() {
        int type = SPUtils.getInstance().getInt(SP_LANGUAGE_TYPE, 0);
        if (type == LANGUAGE_CHINESE || type == LANGUAGE_ENGLISH) {
            return type;
        }
        Locale system = Resources.getSystem().getConfiguration().locale;
        return "zh".equals(system.getLanguage()) ? LANGUAGE_CHINESE : LANGUAGE_ENGLISH;
    }

    public boolean isEnglish() {
        return getLanguageType() == LANGUAGE_ENGLISH;
    }

    /**
     * Stores the chosen language and applies it; screens opened afterwards show it.
     */
    public void updateLanguage(int languageType) {
        SPUtils.getInstance().put(SP_LANGUAGE_TYPE, languageType);
        applyLanguage();
    }

    /**
     * A screen's base context in the app's language.
     */
    public Context attachBaseContext(Context base) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(getLocale());
        return base.createConfigurationContext(configuration);
    }

    private Locale getLocale() {
        return isEnglish() ? Locale.ENGLISH : Locale.SIMPLIFIED_CHINESE;
    }

    private void applyLanguage() {
        Locale locale = getLocale();
        Locale.setDefault(locale);
        SPUtils.getInstance().put(SP_ACCEPT_LANGUAGE, isEnglish() ? "en" : "zh-CN");
        if (mContext != null) {
            Resources resources = mContext.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
