/*
 * Declares an empty class, used by PaperTransformer only as a with receiver.
 */
package app.paper.mapper

class VideoTransformer
