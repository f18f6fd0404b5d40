/*
 * Shows a list of link entries as grid cells and opens the matching target when a cell is tapped.
 * During binding, each entry's type picks a bundled icon for known social networks, an icon plus
 * title for "pdf", or the bare link text for anything else. The row container's tag holds the
 * bound position, and the click listener reads it back to choose between a PDF viewer chooser and
 * WebLinkActivity with the link as an extra. The constructor context is used for fonts, strings,
 * the package manager and starting activities.
 */
package com.selravex.b2bgeneric.codefiles.ui.adapter

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.model.linkmodel.LinksModel
import com.selravex.b2bgeneric.codefiles.ui.activity.WebLinkActivity
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.common.requestresponse.Const
import com.squareup.picasso.Picasso

/**
 * Item count comes straight from linkModelArrayList, so replacing or mutating the list needs a
 * matching notify call from the caller.
 */
class WebsiteAdapter(
    var linkModelArrayList: ArrayList<LinksModel.Data.Website>,
    var context: Context
) : RecyclerView.Adapter<WebsiteAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_social_grid_item,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The listener reads the position from this tag instead of capturing it, so a recycled
        // holder always opens the entry from its latest bind.
        holder.linView!!.setTag(position)
        // ignoreCase is false, so matching is exact-case: "Facebook" or "facebook" falls through
        // to the plain-text branch at the end.
        if (linkModelArrayList[position].type.equals("FACEBOOK",false)){
            // Every branch sets the visibility of both the image and the text, because a recycled
            // holder may still carry the state of a different type.
            holder.imgSocialImg!!.setVisibility(View.VISIBLE)
            holder.txtViewSocialName!!.setVisibility(View.GONE)
            Picasso.get().load(R.mipmap.ic_fb).into(holder.imgSocialImg)
        } else if(linkModelArrayList[position].type.equals("LINKEDIN",false)){
            holder.imgSocialImg!!.setVisibility(View.VISIBLE)
            holder.txtViewSocialName!!.setVisibility(View.GONE)
            Picasso.get().load(R.mipmap.ic_linkdin).into(holder.imgSocialImg)
        } else if(linkModelArrayList[position].type.equals("TWITTER",false)){
            holder.imgSocialImg!!.setVisibility(View.VISIBLE)
            holder.txtViewSocialName!!.setVisibility(View.GONE)
            Picasso.get().load(R.mipmap.ic_twitter).into(holder.imgSocialImg)
        } else if(linkModelArrayList[position].type.equals("PINTEREST",false)){
            holder.imgSocialImg!!.setVisibility(View.VISIBLE)
            holder.txtViewSocialName!!.setVisibility(View.GONE)
            Picasso.get().load(R.mipmap.ic_pintrest).into(holder.imgSocialImg)
        } else if(linkModelArrayList[position].type.equals("YOUTUBE",false)){
            holder.imgSocialImg!!.setVisibility(View.VISIBLE)
            holder.txtViewSocialName!!.setVisibility(View.GONE)
            Picasso.get().load(R.mipmap.ic_you_tube).into(holder.imgSocialImg)
        } else if(linkModelArrayList[position].type.equals("GOOGLE",false)){
            holder.imgSocialImg!!.setVisibility(View.VISIBLE)
            holder.txtViewSocialName!!.setVisibility(View.GONE)
            Picasso.get().load(R.mipmap.ic_google).into(holder.imgSocialImg)
        } else if(linkModelArrayList[position].type.equals("INSTAGRAM",false)){
            holder.imgSocialImg!!.setVisibility(View.VISIBLE)
            holder.txtViewSocialName!!.setVisibility(View.GONE)
            Picasso.get().load(R.mipmap.ic_insta).into(holder.imgSocialImg)
        }else if (linkModelArrayList[position].type.equals("pdf",false)){
            holder.imgSocialImg!!.setVisibility(View.VISIBLE)
            holder.txtViewSocialName!!.setVisibility(View.VISIBLE)
            holder.txtViewSocialName!!.setText(linkModelArrayList[position].title)
            holder.txtViewSocialName!!.setTextColor(Color.BLACK)
            Picasso.get().load(R.mipmap.pdf).into(holder.imgSocialImg)
        } else{
            holder.imgSocialImg!!.setVisibility(View.GONE)
            holder.txtViewSocialName!!.setVisibility(View.VISIBLE)
            holder.txtViewSocialName!!.setText(linkModelArrayList[position].link)
            holder.txtViewSocialName!!.setTextColor(Color.WHITE)
            FontHelper.applyFont(context, holder.txtViewSocialName, FontHelper.FontType.FONTROMED)

        }

        holder.linView!!.setOnClickListener {
            val tag = it.tag as Int
            // Uses the same exact-case "pdf" check as the binding code, so a cell shown as a PDF
            // always opens as one.
            if (linkModelArrayList[tag].type.equals("pdf",false)) {
                // Offer a PDF viewer chooser when one exists, otherwise fall back to a plain VIEW intent
                val target = Intent(Intent.ACTION_VIEW)
                target.setDataAndType(Uri.parse(linkModelArrayList[tag].link), Const.MIME_PDF)
                val intent = Intent.createChooser(target, context.getString(R.string.chooser_title))
                intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK
                // The check runs on the typed target rather than the chooser. If no activity
                // handles the PDF MIME type, a plain VIEW intent with only the URI is started
                // instead.
                if (isActivityForIntentAvailable(context,target)) {
                    context.startActivity(intent)
                } else {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkModelArrayList[tag].link)))
                }
            }else {
                // Every non-PDF entry, social or unknown, opens inside WebLinkActivity with the
                // link passed under Const.KEY_LINK.
                var intent = Intent(context, WebLinkActivity::class.java)
                intent.putExtra(Const.KEY_LINK, linkModelArrayList[tag].link)
                context.startActivity(intent)
            }
        }

    }

    /**
     * Declared inner so the init block can use the adapter's context to apply the default font
     * when the holder is created.
     */
    inner class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!){
        var imgSocialImg: ImageView?
        var txtViewSocialName: TextView?
        var linView: LinearLayout?

        init {
            imgSocialImg = this.itemView.findViewById(R.id.imgSocialImg)
            txtViewSocialName = this.itemView.findViewById(R.id.txtViewSocialName)
            linView = this.itemView.findViewById(R.id.linView)
            FontHelper.applyFont(context, txtViewSocialName, FontHelper.FontType.FONT)
        }
    }

    override fun getItemCount(): Int {
        return linkModelArrayList.size
    }

    /**
     * Returns true when at least one activity matches with MATCH_DEFAULT_ONLY. A null intent
     * throws at the !! before any query is made.
     */
    fun isActivityForIntentAvailable(context: Context, intent: Intent?): Boolean {
        val packageManager: PackageManager = context.getPackageManager()
        val list: List<ResolveInfo> =
            packageManager.queryIntentActivities(intent!!, PackageManager.MATCH_DEFAULT_ONLY)
        if (list.size > 0) {
            return true
        }
        return false
    }

}
