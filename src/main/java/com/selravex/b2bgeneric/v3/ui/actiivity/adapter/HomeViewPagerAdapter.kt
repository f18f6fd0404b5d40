/*
 * Binds each banner page: the banner's HTML text renders in a WebView with JavaScript and DOM
 * storage enabled, its image loads through Glide over a placeholder, and image taps go to the
 * listener. Content is read from the constructor's banner list by position, not from the data
 * argument.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.adapter

import android.webkit.WebView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.Banner
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeViewPagerAdapter(
    var banner: List<Banner>?,
    var listnerer: OnSubViewClickListener2

) :
    BaseBannerAdapter<Banner>() {
    override fun bindData(
        holder: BaseViewHolder<Banner>,
        data: Banner?,
        position: Int,
        pageSize: Int
    ) {
        val imgUrl = holder.findViewById<RoundedImageView>(R.id.iv_home_banner_img)
        val textBanner = holder.findViewById<WebView>(R.id.textBanner)
        // A null list leaves the image URL null and the HTML empty.
        var imgurl: String? = banner?.get(position)?.image
        var banner_text: String = banner?.get(position)?.banner_text ?: ""
        textBanner.settings.javaScriptEnabled = true
        textBanner.settings.domStorageEnabled = true
        // Color 0 is fully transparent, so the item layout shows behind the HTML.
        textBanner.setBackgroundColor(0)
        textBanner.loadDataWithBaseURL(null, banner_text, "text/html", "UTF-8", null)
        Glide.with(imgUrl.context).load(imgurl).placeholder(R.mipmap.placeholder_img)
            .into(imgUrl)

        imgUrl.setOnClickListener {
            listnerer.click(banner?.get(position))
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_view_pager_banner
    }
    interface OnSubViewClickListener2 {
        fun click(position: Banner?)
    }

}
