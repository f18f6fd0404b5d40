/*
 * Shows a web page whose address comes from the launching intent under Const.KEY_LINK, with
 * JavaScript, built-in zoom and wide-viewport fitting turned on before the page loads.
 */
package com.selravex.b2bgeneric.codefiles.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selravex.b2bgeneric.common.requestresponse.Const
import com.selravex.b2bgeneric.databinding.ActivityWebLinkBinding

class WebLinkActivity: AppCompatActivity() {

    lateinit var binding: ActivityWebLinkBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.webView.settings.javaScriptEnabled = true
        // Together with useWideViewPort, this starts the page zoomed out so its full width fits
        // the screen.
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.builtInZoomControls = true

         val url = intent.getStringExtra(Const.KEY_LINK)
         binding.webView.loadUrl(url!!)
    }
}
