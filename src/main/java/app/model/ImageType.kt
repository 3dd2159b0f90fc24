/*
 * Lists two image roles, each paired with a display label string.
 */
package app.model

enum class ImageType(val type: String) {
    PRIMARY("Primary"),
    SECONDARY("Secondary");

    companion object {

    }
}
