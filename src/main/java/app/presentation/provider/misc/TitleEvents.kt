package app.presentation.provider.misc

import n0.a.y.b

class TitleEvents {
  var titles: b<String> = b()

  /**
   * Goes through the current titles field, so a reassigned instance gets later posts.
   */
  fun postTitle(title: String) {
    titles.d(title)
  }
}
