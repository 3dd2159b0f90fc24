/*
 * Gives each known news source id a set of three color resources: title text, screen background
 * and toolbar background. The companion lookup turns an id, possibly null, into one entry and
 * falls back to OTHER when nothing matches, so callers always get a usable palette.
 */
package ru.rambler.media_app.data.source.local.model

import androidx.annotation.ColorRes
import ru.rambler.media_app.R

enum class ResourcesColor(val id: Int, @ColorRes val textColor: Int, @ColorRes val bgColor: Int, @ColorRes val toolbarBgColor: Int) {
    RAMBLER_TRAVEL(7834, R.color.resources_title_rambler_travel, R.color.resources_background_rambler_travel, R.color.resources_toolbar_background_rambler_travel),
    RAMBLER_DOCTOR(7812, R.color.resources_title_rambler_doctor, R.color.resources_background_rambler_doctor, R.color.resources_toolbar_background_rambler_doctor),
    RAMBLER_CINEMA(7802, R.color.resources_title_rambler_cinema, R.color.resources_background_rambler_cinema, R.color.resources_toolbar_background_rambler_cinema),
    RAMBLER_SATURDAY(7582, R.color.resources_title_rambler_saturday, R.color.resources_background_rambler_saturday, R.color.resources_toolbar_background_rambler_saturday),
    RAMBLER_HOROSCOPES(7550, R.color.resources_title_rambler_horoscopes, R.color.resources_background_rambler_horoscopes, R.color.resources_toolbar_background_rambler_horoscopes),
    RAMBLER_AUTO(7513, R.color.resources_title_rambler_auto, R.color.resources_background_rambler_auto, R.color.resources_toolbar_background_rambler_auto),
    RAMBLER_WOMAN(7512, R.color.resources_title_rambler_woman, R.color.resources_background_rambler_woman, R.color.resources_toolbar_background_rambler_woman),
    RAMBLER_SPORT(7511, R.color.resources_title_rambler_sport, R.color.resources_background_rambler_sport, R.color.resources_toolbar_background_rambler_sport),
    RAMBLER_FINANCE(7220, R.color.resources_title_rambler_finance, R.color.resources_background_rambler_finance, R.color.resources_toolbar_background_rambler_finance),
    RAMBLER_NEWS(6848, R.color.resources_title_rambler_news, R.color.resources_background_rambler_news, R.color.resources_toolbar_background_rambler_news),
    QUOTO(7508, R.color.resources_title_quoto, R.color.resources_background_quoto, R.color.resources_toolbar_background_quoto),
    INDICATOR(7258, R.color.resources_title_indicator, R.color.resources_background_indicator, R.color.resources_toolbar_background_indicator),
    COMPANYS_SECRET(6805, R.color.resources_title_companys_secret, R.color.resources_background_companys_secret, R.color.resources_toolbar_background_companys_secret),
    MOSLENTA(6852, R.color.resources_title_moslenta, R.color.resources_background_moslenta, R.color.resources_toolbar_background_moslenta),
    GAZETA_RU_ARTICLES(4869, R.color.resources_title_gazeta_ru, R.color.resources_background_gazeta_ru, R.color.resources_toolbar_background_gazeta_ru),
    /**
     * Shares the same three resources as GAZETA_RU_ARTICLES, so two source ids render with one
     * palette; changing one color file changes both entries.
     */
    GAZETA_RU_NEWS(4843, R.color.resources_title_gazeta_ru, R.color.resources_background_gazeta_ru, R.color.resources_toolbar_background_gazeta_ru),
    LETIDOR_RU(4484, R.color.resources_title_letidor_ru, R.color.resources_background_letidor_ru, R.color.resources_toolbar_background_letidor_ru),
    MOTOR(3264, R.color.resources_title_motor, R.color.resources_background_motor, R.color.resources_toolbar_background_motor),
    PASSION(3199, R.color.resources_title_passion, R.color.resources_background_passion, R.color.resources_toolbar_background_passion),
    CHAMPIONSHIP(2997, R.color.resources_title_championship, R.color.resources_background_championship, R.color.resources_toolbar_background_championship),
    LENTA_ARTICLES(2447, R.color.resources_title_lenta, R.color.resources_background_lenta, R.color.resources_toolbar_background_lenta),
    /**
     * Like GAZETA_RU_NEWS, this reuses the lenta resources of LENTA_ARTICLES under a different id.
     */
    LENTA_TOP_NEWS(261, R.color.resources_title_lenta, R.color.resources_background_lenta, R.color.resources_toolbar_background_lenta),
    WMJ(644, R.color.resources_title_wmj, R.color.resources_background_wmj, R.color.resources_toolbar_background_wmj),
    FERRA_REVIEWS(247, R.color.resources_title_ferra_reviews, R.color.resources_background_ferra_reviews, R.color.resources_toolbar_background_ferra_reviews),
    /**
     * OTHER is the fallback in getById, and its id of -1 also matches a literal -1 directly; it
     * must stay last only by convention, since lookup order matters only for duplicate ids.
     */
    OTHER(-1, R.color.resources_title_base, R.color.resources_background_base, R.color.resources_toolbar_background_base);

    companion object {
        /**
         * A null id never equals any entry's Int id, so null yields OTHER; for example
         * getById(261) returns LENTA_TOP_NEWS and getById(1) returns OTHER.
         */
        fun getById(id: Int?): ResourcesColor {
            // find scans the 25 entries in declaration order and returns the first match, so if a
            // duplicate id were ever added, the earlier entry would win; values() builds a fresh
            // array on each call.
            return values().find {
                it.id == id
            } ?: OTHER
        }
    }
}
