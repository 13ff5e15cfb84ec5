/*
 * Loading indicator that draws its animation in a WebView from a bundled HTML asset. The view
 * starts fully transparent. Once the page finishes loading, it calls the page's setSize JavaScript
 * function and fades the whole layout in. If the inflated layout has no web view, nothing starts
 * the fade and the view stays transparent.
 */
package com.bridevan.mobile.crm.core.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridevan.mobile.R;

public class InfSpinner extends LinearLayout {

    private static final int APPEAR_DELAY_MILLIS = 250;
    private static final int APPEAR_ANIM_DURATION_MILLIS = 500;
    private static final int SPINNER_SIZE = 100;
    /**
     * Formatted with SPINNER_SIZE into "javascript:setSize(100)", which runs that function in the
     * loaded page.
     */
    private static final String INIT_JAVASCRIPT_EVAL_FORMAT = "javascript:setSize(%s)";

    private static final String SPINNER_ASSET_URL = "file:///android_asset/spinner/spinner.html";

    public InfSpinner(Context context) {
        this(context, null);
    }

    public InfSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        setupWebView();
    }

    public void setText(String text) {
        // Looked up on each call; if the layout has no such TextView, the call does nothing.
        TextView textView = findViewById(R.id.textview);
        if (textView != null) {
            textView.setText(text);
        }
    }

    private void init() {
        inflate(getContext(), R.layout.inf_spinner, this);
        // Invisible until the fade started in onPageFinished.
        setAlpha(0f);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.TRANSPARENT);
    }

    private void setupWebView() {
        final WebView webView = findViewById(R.id.webview);
        if (webView != null) {
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);

            WebSettings webSettings = webView.getSettings();
            // JavaScript must be enabled for the setSize call made after loading.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // Init size
                    String urlToLoad = String.format(INIT_JAVASCRIPT_EVAL_FORMAT, SPINNER_SIZE);
                    webView.loadUrl(urlToLoad);

                    // animate() belongs to the spinner, not the web view, so the whole layout
                    // fades from alpha 0 to 1, starting 250 ms after load and lasting 500 ms.
                    animate()
                            .alpha(1f)
                            .setStartDelay(APPEAR_DELAY_MILLIS)
                            .setDuration(APPEAR_ANIM_DURATION_MILLIS)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    // onAnimationEnd also fires after a cancel, so this pins alpha
                                    // at 1 even if the fade is cut short.
                                    setAlpha(1f);
                                }
                            });
                }
            });

            // The WebViewClient is set before loading, so onPageFinished is caught for this load.
            webView.loadUrl(SPINNER_ASSET_URL);
        }
    }
}
