/*
 * Shows a grid of link entries, giving each cell one of three looks: a bundled icon for a known
 * social type, the PDF icon with the entry's title, or the raw link text. onBindViewHolder saves
 * the cell's position in the tag of linView. The click listener reads that tag back to find the
 * entry. Taps on "pdf" entries open an external viewer through a chooser, and taps on any other
 * entry open WebLinkActivity. isActivityForIntentAvailable decides whether the chooser is used.
 */
package com.selravex.b2bgeneric.codefiles.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
 * The item count always follows the current size of linkModelArrayList, and every method reads
 * entries from it by position.
 */
class PdfAdapter(
    var linkModelArrayList: ArrayList<LinksModel.Data.Pdf>,
    var context: Context
) : RecyclerView.Adapter<PdfAdapter.ViewHolder>() {

    /**
     * The views are looked up once per inflated cell. The base font is set here only once, so a
     * font applied later during bind stays on a recycled holder.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgSocialImg: ImageView = itemView.findViewById(R.id.imgSocialImg)
        var linView: LinearLayout = itemView.findViewById(R.id.linView)
        var txtViewSocialName: TextView = itemView.findViewById(R.id.txtViewSocialName)
        var txtTitlePdf: TextView = itemView.findViewById(R.id.txtTitlePdf)

        init {
            FontHelper.applyFont(context,txtTitlePdf,FontHelper.FontType.FONT)
            FontHelper.applyFont(context,txtViewSocialName,FontHelper.FontType.FONT)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_social_grid_item, parent, false)
        return ViewHolder(v)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener set below reads this tag when the cell is clicked, so it picks the entry
        // that is bound at that moment.
        holder.linView.tag = position
        // The title is hidden first so a recycled cell that showed a PDF title does not keep it.
        // Only the pdf branch shows it again.
        holder.txtTitlePdf.visibility = View.GONE

        // Types are compared with exact case, so "facebook" or "Pdf" match no branch and end in
        // the final else, which shows the link text instead of an icon.
        if (linkModelArrayList[position].type.equals("FACEBOOK", ignoreCase = false)) {
            holder.imgSocialImg.visibility = View.VISIBLE
            holder.txtViewSocialName.visibility = View.GONE
            Picasso.get().load(R.mipmap.ic_fb).into(holder.imgSocialImg)
        } else if (linkModelArrayList[position].type.equals("LINKEDIN", ignoreCase = false)) {
            holder.imgSocialImg.visibility = View.VISIBLE
            holder.txtViewSocialName.visibility = View.GONE
            Picasso.get().load(R.mipmap.ic_linkdin).into(holder.imgSocialImg)
        } else if (linkModelArrayList[position].type.equals("TWITTER", ignoreCase = false)) {
            holder.imgSocialImg.visibility = View.VISIBLE
            holder.txtViewSocialName.visibility = View.GONE
            Picasso.get().load(R.mipmap.ic_twitter).into(holder.imgSocialImg)
        } else if (linkModelArrayList[position].type.equals("PINTEREST", ignoreCase = false)) {
            holder.imgSocialImg.visibility = View.VISIBLE
            holder.txtViewSocialName.visibility = View.GONE
            Picasso.get().load(R.mipmap.ic_pintrest).into(holder.imgSocialImg)
        } else if (linkModelArrayList[position].type.equals("YOUTUBE", ignoreCase = false)) {
            holder.imgSocialImg.visibility = View.VISIBLE
            holder.txtViewSocialName.visibility = View.GONE
            Picasso.get().load(R.mipmap.ic_you_tube).into(holder.imgSocialImg)
        } else if (linkModelArrayList[position].type.equals("GOOGLE", ignoreCase = false)) {
            holder.imgSocialImg.visibility = View.VISIBLE
            holder.txtViewSocialName.visibility = View.GONE
            Picasso.get().load(R.mipmap.ic_google).into(holder.imgSocialImg)
        } else if (linkModelArrayList[position].type.equals("INSTAGRAM", ignoreCase = false)) {
            holder.imgSocialImg.visibility = View.VISIBLE
            holder.txtViewSocialName.visibility = View.GONE
            Picasso.get().load(R.mipmap.ic_insta).into(holder.imgSocialImg)
        }else if (linkModelArrayList[position].type.equals("pdf", ignoreCase = false)) {
            holder.imgSocialImg.visibility = View.VISIBLE
            holder.txtViewSocialName.visibility = View.GONE
            holder.txtTitlePdf.visibility = View.VISIBLE
            holder.txtTitlePdf.text = linkModelArrayList[position].title
            holder.txtViewSocialName.setTextColor(Color.BLACK)
            Picasso.get().load(R.mipmap.pdf).into(holder.imgSocialImg)
        } else {
            holder.imgSocialImg.visibility = View.GONE
            holder.txtViewSocialName.visibility = View.VISIBLE
            holder.txtViewSocialName.text = linkModelArrayList[position].link
            holder.txtViewSocialName.setTextColor(Color.WHITE)
            FontHelper.applyFont(context,holder.txtViewSocialName,FontHelper.FontType.FONTROMED)

        }

        // Each bind replaces the cell's previous listener instead of adding another one.
        holder.linView.setOnClickListener { v ->

            val pos = v.tag as Int
            // This is the same exact-case "pdf" test used in the bind, so the tap action matches
            // the icon shown.
            if (linkModelArrayList[pos].type.equals("pdf", ignoreCase = false)) {
                val intent = Intent(Intent.ACTION_VIEW)
                // Setting the PDF MIME type limits the matched apps to those that declare they
                // handle that type.
                intent.setDataAndType(Uri.parse(linkModelArrayList[pos].link), Const.MIME_PDF)

                val chooser = Intent.createChooser(intent, context.getString(R.string.chooser_title))
                // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a Context that is
                // not an Activity.
                chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Fall back to a plain view intent when no PDF handler is installed
                if (isActivityForIntentAvailable(context, intent)) {
                    context.startActivity(chooser)
                } else {
                    context.startActivity(Intent(Intent.ACTION_VIEW,Uri.parse(linkModelArrayList[pos].link)))
                }


            } else {
                // Every type other than "pdf", including the social types, opens in
                // WebLinkActivity with the link under KEY_LINK.
                val intent = Intent(context, WebLinkActivity::class.java)
                intent.putExtra(Const.KEY_LINK, linkModelArrayList[pos].link)
                context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return linkModelArrayList.size
    }

    /**
     * Checks the plain intent, not the chooser. With MATCH_DEFAULT_ONLY, only activities in the
     * default category are counted, which is what an implicit startActivity can reach. Returns
     * true if at least one activity matches. A null intent throws at the !! operator.
     */
    fun  isActivityForIntentAvailable( context: Context,  intent: Intent?): Boolean {
        val packageManager = context.packageManager
        val list = packageManager.queryIntentActivities(intent!!, PackageManager.MATCH_DEFAULT_ONLY)
        return if (list.size > 0)
            true
        else
            false
    }
}
