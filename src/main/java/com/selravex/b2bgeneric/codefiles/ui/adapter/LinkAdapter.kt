/*
 * Renders a grid of links where each known social type is shown as a bundled icon loaded with
 * Picasso, "pdf" items as a pdf icon with their title, and any other type as the raw link text in
 * white. Binding stores the row position in linView's tag, and the click handler reads that tag
 * back to pick the item and its action. A pdf link is opened through a chooser for a PDF-typed
 * view intent when some activity can handle it, falling back to an untyped view of the same URI
 * otherwise. Every other link, the social ones included, is handed to WebLinkActivity under
 * Const.KEY_LINK. The constructor context is used for fonts, strings, package queries and starting
 * activities.
 */
package com.selravex.b2bgeneric.codefiles.ui.adapter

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

import java.util.ArrayList

class LinkAdapter(
    var linkModelArrayList: ArrayList<LinksModel.Data.Link>,
    var context: Context
) : RecyclerView.Adapter<LinkAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_social_grid_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgSocialImg: ImageView? = itemView.findViewById(R.id.imgSocialImg)
        var linView: LinearLayout? = itemView.findViewById(R.id.linView)
        var txtViewSocialName: TextView? = itemView.findViewById(R.id.txtViewSocialName)

        /**
         * The default font is set once per holder; the pdf and fallback branches switch it to
         * FONTROMED on bind, and since nothing switches it back, a reused holder keeps FONTROMED.
         */
        init {
            FontHelper.applyFont(context,txtViewSocialName,FontHelper.FontType.FONT)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is kept in the tag so the click handler can look up the item
        holder.linView!!.tag = position
        // Types are compared exactly and case-sensitively: social types are uppercase and "pdf"
        // lowercase, so "Facebook" or "PDF" falls to the last branch and shows the link text.
        when {
            linkModelArrayList[position].type == "FACEBOOK" -> {
                holder.imgSocialImg!!.visibility = View.VISIBLE
                holder.txtViewSocialName!!.visibility = View.GONE
                Picasso.get().load(R.mipmap.ic_fb).into(holder.imgSocialImg)
            }
            linkModelArrayList[position].type == "LINKEDIN" -> {
                holder.imgSocialImg!!.visibility = View.VISIBLE
                holder.txtViewSocialName!!.visibility = View.GONE
                Picasso.get().load(R.mipmap.ic_linkdin).into(holder.imgSocialImg)
            }
            linkModelArrayList[position].type == "TWITTER" -> {
                holder.imgSocialImg!!.visibility = View.VISIBLE
                holder.txtViewSocialName!!.visibility = View.GONE
                Picasso.get().load(R.mipmap.ic_twitter).into(holder.imgSocialImg)
            }
            linkModelArrayList[position].type == "PINTEREST" -> {
                holder.imgSocialImg!!.visibility = View.VISIBLE
                holder.txtViewSocialName!!.visibility = View.GONE
                Picasso.get().load(R.mipmap.ic_pintrest).into(holder.imgSocialImg)
            }
            linkModelArrayList[position].type == "YOUTUBE" -> {
                holder.imgSocialImg!!.visibility = View.VISIBLE
                holder.txtViewSocialName!!.visibility = View.GONE
                Picasso.get().load(R.mipmap.ic_you_tube).into(holder.imgSocialImg)
            }
            linkModelArrayList[position].type == "GOOGLE" -> {
                holder.imgSocialImg!!.visibility = View.VISIBLE
                holder.txtViewSocialName!!.visibility = View.GONE
                Picasso.get().load(R.mipmap.ic_google).into(holder.imgSocialImg)
            }
            linkModelArrayList[position].type == "INSTAGRAM" -> {
                holder.imgSocialImg!!.visibility = View.VISIBLE
                holder.txtViewSocialName!!.visibility = View.GONE
                Picasso.get().load(R.mipmap.ic_insta).into(holder.imgSocialImg)
            }
            // Only this branch shows both the icon and the text, using the title rather than the
            // link.
            linkModelArrayList[position].type == "pdf" -> {
                holder.imgSocialImg!!.visibility = View.VISIBLE
                holder.txtViewSocialName!!.visibility = View.VISIBLE
                holder.txtViewSocialName!!.text = linkModelArrayList[position].title
                holder.txtViewSocialName!!.setTextColor(Color.BLACK)
                Picasso.get().load(R.mipmap.pdf).into(holder.imgSocialImg)
                FontHelper.applyFont(context,holder.txtViewSocialName,FontHelper.FontType.FONTROMED)

            }
            else -> {
                // Every branch sets both visibilities, so a holder reused from a row of another
                // type does not keep that row's icon or text state.
                holder.imgSocialImg!!.visibility = View.GONE
                holder.txtViewSocialName!!.visibility = View.VISIBLE
                holder.txtViewSocialName!!.text = linkModelArrayList[position].link
                holder.txtViewSocialName!!.setTextColor(Color.WHITE)
                FontHelper.applyFont(context,holder.txtViewSocialName,FontHelper.FontType.FONTROMED)
            }
        }
        // The tag is set again on every bind, so the position read here matches the item last
        // bound to this holder.
        holder.linView!!.setOnClickListener { v ->
            val pos = v.tag as Int
            if (linkModelArrayList[pos].type == "pdf") {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(
                    Uri.parse(linkModelArrayList[pos].link),
                    Const.MIME_PDF
                )
                // The chooser wraps the typed intent, but availability is checked on the inner
                // intent, because that is what the chooser will resolve.
                val j = Intent.createChooser(
                    intent,
                    context.getString(R.string.chooser_title)
                )
                // The chooser needs this flag to start as a new task from the constructor context.
                j.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val canOpen = isActivityForIntentAvailable(context, intent)
                if (canOpen) {
                    context.startActivity(j)
                } else {
                    // When nothing handles the PDF MIME type, the bare URI is viewed instead, so
                    // an app such as a browser can still open it; if nothing handles that either,
                    // startActivity throws ActivityNotFoundException.
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(linkModelArrayList[pos].link)
                        )
                    )
                }
            } else {
                // Non-pdf links open inside the app, which receives the raw link string as an
                // extra.
                val pdfIntent = Intent(context, WebLinkActivity::class.java)
                pdfIntent.putExtra(
                    Const.KEY_LINK,
                    linkModelArrayList[pos].link
                )
                context.startActivity(pdfIntent)
            }
        }
    }

    override fun getItemCount(): Int {
        return linkModelArrayList.size
    }

    /**
     * MATCH_DEFAULT_ONLY limits results to activities in the default category, which are the ones
     * an implicit startActivity can reach, so true means at least one such activity exists; a null
     * intent throws because of the !! operator.
     */
    fun isActivityForIntentAvailable(context: Context, intent: Intent?): Boolean {
        val packageManager = context.packageManager
        val activities = packageManager.queryIntentActivities(
            intent!!,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        return activities.size > 0
    }

}
