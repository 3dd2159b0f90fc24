/*
 * Subclass of CubePageTransformer that only adds a limit property, defaulting to 35.
 */
package app.video.player

import app.presentation.view.CubePageTransformer

class LimitedSize(val limit: Int = 35) : CubePageTransformer()
