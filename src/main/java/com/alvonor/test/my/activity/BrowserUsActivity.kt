package com.alvonor.test.my.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.mtjk.R

/**
 * Shows a web page. Extra "URL": "1" opens the privacy policy, "2" the user agreement (both
 * bundled in assets, so they open offline); anything else is an address to load. Extra "name" is
 * the title of such a page.
 */
class BrowserUsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser_us)
        val webView = findViewById<WebView>(R.id.web_view)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        findViewById<View>(R.id.rl_back).setOnClickListener { finish() }
        // Links inside the page open here rather than in an outside browser.
        webView.webViewClient = WebViewClient()
        when (val url = intent.getStringExtra("URL")) {
            "1" -> {
                tvTitle.text = "隐私政策"
                webView.loadUrl("file:///android_asset/privacy_policy.html")
            }
            "2" -> {
                tvTitle.text = "用户协议"
                webView.loadUrl("file:///android_asset/user_agreement.html")
            }
            else -> {
                tvTitle.text = intent.getStringExtra("name")
                url?.let { webView.loadUrl(it) }
            }
        }
    }
}
