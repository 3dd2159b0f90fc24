/*
 * Gives access to the News behind any tops row item that implements it, whatever its layout.
 */
package app.featuring.tops.adapter

import app.model.News

interface NewsHolder {

    val news: News
}
