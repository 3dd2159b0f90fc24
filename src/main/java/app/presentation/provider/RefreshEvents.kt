package app.presentation.provider

import n0.a.y.b

class RefreshEvents {
  /**
   * Like UnitEvents, but a separate class so refreshes stay apart.
   */
  var subject: b<Unit> = b()
}
