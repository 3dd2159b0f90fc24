/*
 * Shows the item_gallery_sceleton layout as a Groupie list item; bind leaves its views exactly as
 * the layout defines them, because no data is attached.
 */
package app.details.skeleton

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import ru.rambler.featuring.databinding.ItemGallerySceletonBinding
import ru.rambler.media_app.R

class SkeletonAdapter : BindableItem<ItemGallerySceletonBinding>() {
    
    override fun getLayout(): Int = R.layout.item_gallery_sceleton
    
    override fun initializeViewBinding(view: View): ItemGallerySceletonBinding {
        return ItemGallerySceletonBinding.bind(view)
    }
    
    override fun bind(viewBinding: ItemGallerySceletonBinding, position: Int) {
    }
}
