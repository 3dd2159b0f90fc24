/*
 * Hot stream of Int values, which PlayerViewModel feeds to CollapseMenuConsumer.
 */
package app.video.player

import io.reactivex.subjects.PublishSubject

class VideoSwipedSubject {
    val subject: PublishSubject<Int> = PublishSubject.create<Int>()
}
