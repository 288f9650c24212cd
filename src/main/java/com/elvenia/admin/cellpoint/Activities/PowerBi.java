/*
 * Shows a web page full screen in a WebView. onCreate reads the page address from the "faq" extra
 * and a title from "name", sets up the WebView and loads the address. The nested myWebClient
 * routes each navigation the page starts: mailto: and tel: links go to other apps through intents,
 * and other main-frame links are loaded again inside the same WebView. The progress bar is shown
 * when the string overload catches a link and hidden when a page finishes, and hardware Back walks
 * the WebView history before leaving the screen.
 */
package com.elvenia.admin.cellpoint.Activities;

import android.annotation.SuppressLint;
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvenia.admin.cellpoint.R;

public class PowerBi extends AppCompatActivity {
    Intent intent;
    WebView ww_view;
    ProgressBar progressBar;
    /**
     * faq holds the address loaded into the WebView and name holds the title text; each stays null
     * if its extra is absent.
     */
    String faq,name;
    TextView tv_title;
    RelativeLayout iv_back_coupon;
    /**
     * Last URL seen by the WebResourceRequest overload of shouldOverrideUrlLoading, which sets it
     * only on Lollipop and later.
     */
    Uri uri;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_scroll_web_view);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        intent = getIntent();

        // Log.e throws a NullPointerException when faq is null; the catch lets onCreate go on,
        // with both extras already read by then.
        try {
            faq = intent.getStringExtra("faq");
            name = intent.getStringExtra("name");
            Log.e("hellooooo", faq);
        }
        catch (NullPointerException e){

        }

        tv_title = (TextView)findViewById(R.id.tv_title);
        tv_title.setText(name);
        ww_view = (WebView)findViewById(R.id.ww_view);
        progressBar = (ProgressBar)findViewById(R.id.progress_bar);
        iv_back_coupon = (RelativeLayout)findViewById(R.id.iv_back_coupon);

        // The client is attached before the first load, so the first navigation and every later
        // link pass through myWebClient.
        ww_view.setWebViewClient(new myWebClient());
        ww_view.getSettings().setJavaScriptEnabled(true);
        ww_view.setHorizontalScrollBarEnabled(true);
        ww_view.setVerticalScrollBarEnabled(true);
        ww_view.getSettings().setSupportZoom(false);

        // Zoom is off, while the wide viewport with overview mode lays the page out at its own
        // width and scales it down to fit the screen.
        ww_view.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        ww_view.getSettings().setDisplayZoomControls(false);
        ww_view.getSettings().setUseWideViewPort(true);
        ww_view.getSettings().setLoadWithOverviewMode(true);

        // Nested scrolling exists from Lollipop on; it lets the WebView pass scrolls to a
        // scrolling parent in the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ww_view.setNestedScrollingEnabled(true);
        }

        ww_view.getSettings().setBuiltInZoomControls(false);


        ww_view.loadUrl(faq);


        // The toolbar back view calls onBackPressed directly, which skips onKeyDown, so it closes
        // the screen without walking the WebView history.
        iv_back_coupon.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });


    }
    // Let the Back button navigate back inside the WebView first.
    @SuppressLint("NewApi")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && ww_view.canGoBack()) {
            ww_view.goBack();
            return true;
        }
        // With no page history left, the key falls to the activity's default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both shouldOverrideUrlLoading overloads share the same routing of mailto:, tel: and other
     * links, and the progress bar shown there is hidden only in onPageFinished.
     */
    public class myWebClient extends WebViewClient
    {  @Override

    public void onPageStarted(WebView view, String url, Bitmap favicon) {


        super.onPageStarted(view, url, favicon);

    }
        @Override

        public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Shown for every caught link, including mailto: and tel: ones that leave the page as it
        // is; it stays visible until some page finishes loading.
        progressBar.setVisibility(View.VISIBLE);
            // A mailto: link opens a mail app through ACTION_SENDTO; if no app handles it, the
            // error is only logged and the WebView stays where it is.
            if (url.startsWith( "mailto:" )){
                try {
                    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    Log.e("PowerBi", "No app to handle " + url, e);
                }
            }
            else  if (url.startsWith("tel:")) {
            try {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                Log.e("PowerBi", "No app to handle " + url, e);
            }
        }  else {
            // Returning true cancels the WebView's own navigation, so the URL is loaded again here
            // to keep it in this WebView.
            view.loadUrl(url);

        }


        return true;

    }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // getUrl() is read only from Lollipop on; below that, uri keeps whatever value it
                // held before.
                uri = request.getUrl();

            }

            if (uri.toString().startsWith( "mailto:" )){
                try {
                    startActivity(new Intent(Intent.ACTION_SENDTO, uri));
                } catch (ActivityNotFoundException e) {
                    Log.e("PowerBi", "No app to handle " + uri, e);
                }
            }
            else  if (uri.toString().startsWith("tel:")) {
                try {
                    startActivity(new Intent(Intent.ACTION_DIAL, uri));
                } catch (ActivityNotFoundException e) {
                    Log.e("PowerBi", "No app to handle " + uri, e);
                }
            }  else if (!request.isForMainFrame()) {
                // A link inside an embedded frame is left to the WebView, so it stays in its frame.
                return false;
            }  else {
                // Main-frame links are reloaded into this WebView, and returning true cancels the
                // original navigation.
                view.loadUrl(uri.toString());

            }

            return true;

        }


        @Override

        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
        // Hides the bar that the string overload shows; the request overload never shows it.
        progressBar.setVisibility(View.GONE);

        }



    }

}
