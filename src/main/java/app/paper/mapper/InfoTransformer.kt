/*
 * Holds the ImageTransformer that TypesTransformer reaches through it for author images.
 */
package app.paper.mapper

class InfoTransformer(val imageTransformer: ImageTransformer)
