/*
 * Title stream: postTitle, setTitle and onNext all push into the same PublishSubject that getTitle
 * exposes.
 */
package app.presentation.provider.misc

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class TitleEvents {
  var titles: PublishSubject<String> = PublishSubject.create()

  fun postTitle(title: String) {
    titles.onNext(title)
  }
  fun getTitle(): Observable<String> = titles
  fun setTitle(title: String) = postTitle(title)
  fun onNext(title: String) = postTitle(title)
}
