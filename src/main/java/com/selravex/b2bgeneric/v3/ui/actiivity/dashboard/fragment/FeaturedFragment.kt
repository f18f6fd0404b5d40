/*
 * Shows a featured item page made of an image and HTML content that FeaturedHelper fetches, with
 * the HTML drawn in a WebView. On view creation it hides the dashboard toolbar, builds a retry
 * callback and a result listener, then starts the fetch. With no network it shows a connection
 * notice instead, and the notice's retry calls the fetch again. The listener loads the image and
 * hands the HTML to showCMSData, which Base64-encodes it for the WebView; the toolbar returns in
 * onDestroy.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.common.helper.FeaturedHelper
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.interface_.FeaturedProductListener
import com.selravex.b2bgeneric.common.interface_.OnClickInterface
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import java.io.UnsupportedEncodingException

class FeaturedFragment : Fragment() {
    /**
     * Both callbacks are assigned in onViewCreated before getFeaturedProduct first runs, and that
     * method relies on them being non-null.
     */
    var retryFeatured: OnClickInterface? = null
    var productListener: FeaturedProductListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_featured, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? NewDashboardActivity)?.binding?.appBar?.toolbar?.root?.visibility =
            View.GONE
        // Retrying goes back through the same network check, so retries while offline keep showing
        // the connection notice.
        retryFeatured = object : OnClickInterface {
            override fun onClick() {
                getFeaturedProduct()
            }
        }
        productListener = object : FeaturedProductListener {
            override fun getData(
                msg: String?,
                imageUrl: String?
            ) {
                // The result can arrive after the view has been destroyed; returning here keeps
                // requireView below from throwing.
                if (this@FeaturedFragment.view == null) return
                if (imageUrl!!.isNotEmpty()) {
                    // With both cache policies off, the image is fetched again each time the
                    // listener fires.
                    Picasso
                        .get()
                        .load(imageUrl)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(requireView().findViewById<ImageView>(R.id.ivFeatured))
                }
                showCMSData(msg!!)
            }
        }
        getFeaturedProduct()

        requireView().findViewById<AppCompatImageView>(R.id.imageViewBack).setOnClickListener {
            findNavController().popBackStack()
        }
    }

    fun getFeaturedProduct() {
        if (Utils.isNetworkAvailable(requireContext())) {
            FeaturedHelper(
                requireContext(),
                productListener!!,
                requireView().findViewById<CoordinatorLayout>(R.id.rootView),
                false
            )
                .featuredProduct
        } else {
            SnackNotify.checkConnection(
                retryFeatured!!,
                requireView().findViewById<CoordinatorLayout>(R.id.rootView)
            )
        }
    }

    fun showCMSData(cmsData: String) {
        val data: String?
        try {
            // Base64 lets loadData take the HTML as-is, so characters such as # or % are not read
            // as URL syntax; for example "Hi" becomes "SGk" here, where standard padding would
            // give "SGk=".
            data = Base64.encodeToString(
                cmsData.toByteArray(charset("UTF-8")), Base64.NO_PADDING
            )
            requireView().findViewById<WebView>(R.id.webView)
                .loadData(data, "text/html", "base64")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    /**
     * The search field returns only when the dashboard marks search as visible, while the toolbar
     * hidden earlier is restored separately in onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if ((requireActivity() as? NewDashboardActivity)?.isSearchVisible == true) {
            (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.editTextSearch.visibility =
                View.VISIBLE
        }
    }

    /**
     * The toolbar is restored unconditionally; the as? cast leaves a host other than the dashboard
     * untouched.
     */
    override fun onDestroy() {
        super.onDestroy()
        (requireActivity() as? NewDashboardActivity)?.binding?.appBar?.toolbar?.root?.visibility =
            View.VISIBLE
    }
}
