/*
 * Shows one news teaser in a Groupie list: the title, plus either an HLS stream played by an
 * ExoPlayer that the item owns or, when the news has no video URL, the first image loaded with
 * Glide. The player is created with the item and reused across binds. Bind attaches it to the
 * current PlayerView and starts the stream, unbind only pauses it, and leaving the adapter
 * detaches and releases it. The view binding is built by hand from item_teaser, and a tap on the
 * root reports the news id and position.
 */
package app.carousel.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.xwray.groupie.GroupDataObserver
import app.rx.bind.CacheDataSourceFactory
import app.player.ext.createHlsFactory
import app.player.ext.playHls
import app.player.ext.releasePlayer
import app.player.ext.setOnClick
import app.ui.binding.PlayerBinding
import app.model.News
import ru.rambler.media_app.R

class TeaserDelegate(
    private val news: News,
    private val context: Context,
    private val cacheDataSourceFactory: CacheDataSourceFactory,
    private val clickListener: (Int, Int) -> Unit,
    private val playVideo: () -> Unit,
) : com.xwray.groupie.viewbinding.BindableItem<PlayerBinding>() {

    /**
     * Set on each bind so the player can be detached from the last bound view when the item leaves
     * the adapter; null before the first bind.
     */
    var playerView: PlayerView? = null

    /**
     * Built once per item, not per bind, so every rebind feeds the same player.
     */
    val player = SimpleExoPlayer.Builder(context).build()
    /**
     * Read by TeaserPlayerListener, which takes a palette from the video frame only while this is
     * false.
     */
    var isPlaying = false

    override fun unbind(viewHolder: com.xwray.groupie.viewbinding.GroupieViewHolder<PlayerBinding>) {
        // Pausing rather than releasing keeps the player usable for this item's next bind.
        player.setPlayWhenReady(false)
        super.unbind(viewHolder)
    }

    /**
     * Called when the item leaves its adapter (each list refresh clears it for new items): the
     * player is detached from its view and released with it.
     */
    override fun unregisterGroupDataObserver(groupDataObserver: GroupDataObserver) {
        super.unregisterGroupDataObserver(groupDataObserver)
        // Cleared first so the view no longer points at the player being released.
        playerView?.player = null
        player.releasePlayer()
    }

    override fun getLayout(): Int {
        return R.layout.item_teaser
    }

    // Looks up the item's views; throws naming the first one missing
    override fun initializeViewBinding(view: View): PlayerBinding {
        // missingId moves ahead of each lookup, so on failure it names the first absent view: with
        // progressBar missing, the message names progressBar even though the later views were
        // never checked.
        var missingId = R.id.loadingContainer
        val loadingContainer = view.findViewById<LinearLayout>(R.id.loadingContainer)
        if (loadingContainer != null) {
            missingId = R.id.progressBar
            val progressBar = view.findViewById<ContentLoadingProgressBar>(R.id.progressBar)
            if (progressBar != null) {
                missingId = R.id.titleNewsWithVideo
                val titleNewsWithVideo = view.findViewById<TextView>(R.id.titleNewsWithVideo)
                if (titleNewsWithVideo != null) {
                    missingId = R.id.titleNewsWithVideoContainer
                    val titleNewsWithVideoContainer =
                        view.findViewById<FrameLayout>(R.id.titleNewsWithVideoContainer)
                    if (titleNewsWithVideoContainer != null) {
                        missingId = R.id.topEventTeaserPoster
                        val topEventTeaserPoster = view.findViewById<ImageView>(R.id.topEventTeaserPoster)
                        if (topEventTeaserPoster != null) {
                            missingId = R.id.topEventTeaserPv
                            val topEventTeaserPv = view.findViewById<PlayerView>(R.id.topEventTeaserPv)
                            if (topEventTeaserPv != null) {
                                // The root cast requires item_teaser's root to be a FrameLayout.
                                return PlayerBinding(
                                    view as FrameLayout,
                                    loadingContainer,
                                    progressBar,
                                    titleNewsWithVideo,
                                    titleNewsWithVideoContainer,
                                    topEventTeaserPoster,
                                    topEventTeaserPv,
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bind(viewBinding: PlayerBinding, position: Int) {
        viewBinding.progressBar.show()
        playerView = viewBinding.topEventTeaserPv
        // Keeps layout changes inside the PlayerView from animating its parent views.
        playerView?.layoutTransition?.setAnimateParentHierarchy(false)
        viewBinding.titleNewsWithVideo.text = news.title

        val videoUrl = news.videoUrl
        // Null when the news has no images; Glide then shows ic_placeholder, which is used for
        // both the placeholder and the error image.
        val posterUrl = news.images.firstOrNull()?.url

        // Only an empty string selects the poster; any other URL goes to the player.
        if (videoUrl.isNotEmpty()) {
            // Shown again, as a reused view may come from an item without video.
            viewBinding.topEventTeaserPv.visibility = View.VISIBLE
            viewBinding.topEventTeaserPv.player = player

            player.playHls(
                context.createHlsFactory(),
                videoUrl,
                cacheDataSourceFactory,
                false,
                false,
            )
        } else {
            viewBinding.topEventTeaserPv.visibility = View.GONE

            Glide.with(viewBinding.topEventTeaserPoster)
                .load(posterUrl)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(viewBinding.topEventTeaserPoster)
        }

        viewBinding.root.apply {
            setOnClick {
                clickListener.invoke(news.id, position)
            }
        }
    }
}
