/*
 * Shows a fixed web page in a WebView with JavaScript on and keeps page navigation inside that
 * view. myWebClient routes link taps: mailto and tel links open other apps, other main-frame links
 * load here, and the progress bar hides when a page finishes. The hardware back key steps through
 * the WebView's history before leaving the screen, while the on-screen back area closes it at
 * once.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.elvenia.admin.cellpoint.R;

public class FaqScreen extends AppCompatActivity {
    WebView ww_view;
    Uri uri;
    RelativeLayout iv_back_coupon;
    Intent intent;
    String faq;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_screen);
        // FLAG_SECURE blocks screenshots and hides the content in the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        intent = getIntent();
        // Without a "faq" extra the value is null and Log.e throws on a null message; the catch
        // absorbs that so setup continues.
        try {
            faq = intent.getStringExtra("faq");
            Log.e("hellooooo", faq);
        } catch (NullPointerException e) {

        }
        ww_view = (WebView) findViewById(R.id.ww_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        iv_back_coupon = (RelativeLayout) findViewById(R.id.iv_back_coupon);
        ww_view.setWebViewClient(new myWebClient());
        ww_view.getSettings().setJavaScriptEnabled(true);
        ww_view.loadUrl("https://www.auctionsite.example/termcondition_106");
        // Consuming long presses keeps the WebView's default text-selection and link menus from
        // appearing.
        ww_view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        iv_back_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while history exists; only on the first page does the key
        // reach the activity and close it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && ww_view.canGoBack()) {
            ww_view.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }


    /**
     * Non-static inner class so it can use the activity's progress bar, uri field and
     * startActivity.
     */
    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            progressBar.setVisibility(View.VISIBLE);
            // Handle mailto and tel links
            try {
                if (url.startsWith("mailto:")) {
                    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                } else if (url.startsWith("tel:")) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                } else {
                    view.loadUrl(url);
                }
            } catch (ActivityNotFoundException e) {
                // A device with no mail or dialer app lands here; the link is logged and the page
                // stays as it was.
                Log.e("FaqScreen", "No app to handle " + url);
            }
            return true;


        }

        /**
         * The WebResourceRequest overload is the one called on newer Android versions. The uri
         * field keeps the last URL it saw. Returning true and calling loadUrl keeps http links
         * inside this view, while mailto and tel links go to other apps. A link inside an embedded
         * frame is left to the WebView, so it stays in its frame.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            // Hand mailto and tel links to other apps, load main-frame links in this view
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                uri = request.getUrl();
            }

            try {
                if (uri.toString().startsWith("mailto:")) {
                    startActivity(new Intent(Intent.ACTION_SENDTO, uri));
                } else if (uri.toString().startsWith("tel:")) {
                    startActivity(new Intent(Intent.ACTION_DIAL, uri));
                } else if (!request.isForMainFrame()) {
                    return false;
                } else {
                    view.loadUrl(uri.toString());
                }
            } catch (ActivityNotFoundException e) {
                Log.e("FaqScreen", "No app to handle " + uri);
            }


            return true;

        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);

        }
    }
}
