/*
 * Maps the system locale to a language code, maps a code back to a Locale, and wraps contexts so
 * that their resources use a chosen language. getDefaultLang and toLocale agree on "zh" and
 * "zh-hant", so getCurrentLanguage can rebuild a Locale from the code.
 */
package cn.galsalor.common.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * 界面语言：跟随系统，简体中文为 "zh"，繁体中文为 "zh-hant"，其它为系统语言代码
 */
object LanguageUtils {

    @JvmStatic
    fun getDefaultLang(context: Context): String {
        val locale = systemLocale(context)
        if (locale.language != "zh") {
            // Non-Chinese locales return only their language part, so "en-GB" yields "en" and the
            // region is dropped.
            return locale.language
        }
        // Traditional script, or a region that writes it when no script is given
        val traditional = locale.script.equals("Hant", true) ||
                (locale.script.isEmpty() && locale.country in arrayOf("TW", "HK", "MO"))
        return if (traditional) "zh-hant" else "zh"
    }

    @JvmStatic
    fun getCurrentLanguage(context: Context): Locale = toLocale(getDefaultLang(context))

    /**
     * 以 lang 对应的 Locale 包装 context
     */
    @JvmStatic
    fun attachBaseContext(context: Context, lang: String): Context {
        // A copy is changed, so the passed context's configuration object is left untouched;
        // createConfigurationContext then builds a new context from the copy.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(toLocale(lang))
        return context.createConfigurationContext(configuration)
    }

    private fun systemLocale(context: Context): Locale {
        val locales = context.resources.configuration.locales
        // Uses the first locale in the user's preference list; Locale.getDefault() stands in only
        // when that list is empty.
        return if (locales.isEmpty) Locale.getDefault() else locales[0]
    }

    private fun toLocale(lang: String): Locale = when (lang) {
        "zh" -> Locale.SIMPLIFIED_CHINESE
        "zh-hant" -> Locale.TRADITIONAL_CHINESE
        else -> Locale(lang)
    }
}
