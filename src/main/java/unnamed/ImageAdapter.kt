/*
 * Shows banner images in a RecyclerView and turns a tap on a banner into navigation.
 * onCreateViewHolder inflates the banner_pager layout, and onBindViewHolder reads the BannerLists
 * entry at that position. It then loads or clears the image and picks a navigation destination
 * from the entry's link_item_type.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.v3.model.home.BannerLists
import com.squareup.picasso.Picasso

class ImageAdapter(val context: Context, private val list: ArrayList<BannerLists>) :
    RecyclerView.Adapter<ImageAdapter.ViewiewHolder>() {
    inner class ViewiewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgViewItem: AppCompatImageView = itemView.findViewById(R.id.viewPager_image)
        val rootImageView:CardView=itemView.findViewById(R.id.rootImageView)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewiewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.banner_pager, parent, false)
        return ViewiewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewiewHolder, position: Int) {
        val item = list[position]
        if (!Utils.isEmptyOrNull(item.image)) {
            Picasso.get().load(item.image).into(holder.imgViewItem)
        } else {
            // Holders are recycled, so a Picasso load still pending from an earlier item would
            // otherwise fill this image later.
            Picasso.get().cancelRequest(holder.imgViewItem)
            holder.imgViewItem.setImageDrawable(null)
        }
        // The listener is replaced on every bind so the lambda captures the item now shown rather
        // than the one the holder showed before. A link type other than those below matches no
        // branch, so the tap does nothing.
        holder.rootImageView.setOnClickListener {
            // Banners without a link type open the special items screen
            when (item.link_item_type) {
                "category" -> {
                    // The target id is passed as a String, with the flag set to "1".
                    val bundle = bundleOf(
                        "categoryId" to item.link_item_type_id.toString(),
                        "isFromSearchCategory" to "1"
                    )
                    // The NavController is found by walking up from the image view, so the list
                    // must sit inside a navigation host.
                    holder.imgViewItem.findNavController()
                        .navigate(R.id.searchProductListFragment, bundle)
                }
                "product" -> {
                    val bundle = bundleOf(
                        "itemCode" to item.link_item_type_id.toString(),
                        "isFromBanner" to "1"
                    )
                    holder.imgViewItem.findNavController()
                        .navigate(R.id.productDetailFragment, bundle)
                }
                null -> {
                    holder.imgViewItem.findNavController()
                        .navigate(R.id.specialItemFragment)
                }
            }
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

}
