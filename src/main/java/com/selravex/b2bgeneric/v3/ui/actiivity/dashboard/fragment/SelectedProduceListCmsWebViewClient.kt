/*
 * Subclasses WebViewClient without overriding anything, so it keeps the default behaviour.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.webkit.WebViewClient

class SelectedProduceListCmsWebViewClient: WebViewClient() {

}
