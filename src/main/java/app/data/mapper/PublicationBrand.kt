/*
 * Maps publication brand titles to color resources and resolves a title's color for display, with
 * a neutral fallback.
 */
package app.data.mapper

import android.content.Context
import androidx.core.content.ContextCompat
import ru.rambler.media_app.R

/**
 * Each brand lists every title spelling it matches. color holds a color resource id, not a
 * resolved ARGB value.
 */
enum class PublicationBrand(val titles: List<String>, val color: Int) {
    WOMEN(listOf("Рамблер/Женский", "Женский"), R.color.woman),
    GAZETA(listOf("Газета.ру", "Газета.Ru"), R.color.gazeta_ru),
    LENTA(listOf("Лента.ру", "Lenta.ru"), R.color.lenta_ru),
    AFISHA_DAILY(listOf("Афиша Daily"), R.color.afisha_daily),
    AFISHA(listOf("Афиша"), R.color.afisha),
    MOTOR(listOf("Мотор", "Motor.ru"), R.color.motor),
    SECRET(listOf("Секрет фирмы"), R.color.secret),
    LETIDOR(listOf("Letidor", "Letidor.ru"), R.color.letidor),
    FERRA(listOf("Ferra", "Ferra.ru"), R.color.ferra),
    QUTO(listOf("Quto", "Quto.ru"), R.color.quto),
    CHAMPIONAT(listOf("Чемпионат", "Чемпионат.com"), R.color.championat),
    MOSLENTA(listOf("Мослента"), R.color.mos_lenta),
    WMJ(listOf("WMJ", "WMJ.ru"), R.color.wmj),
    PASSION(listOf("Passion", "Passion.ru"), R.color.passion),
    INDICATOR(listOf("Indicator.ru", "Индикатор"), R.color.indicator),
    EDA(listOf("Еда.ру"), R.color.eda_ru);

    companion object {
        /**
         * Titles match only as whole strings ignoring case. "lenta.ru" gives LENTA, while "Лента"
         * matches nothing and falls back to R.color.n12. The chosen resource is resolved to an
         * actual color through ContextCompat.getColor.
         */
        fun findColor(context: Context, title: String): Int = ContextCompat.getColor(
            context,
            values().find { brand -> brand.titles.any { it.equals(title, ignoreCase = true) } }?.color ?: R.color.n12
        )
    }
}
