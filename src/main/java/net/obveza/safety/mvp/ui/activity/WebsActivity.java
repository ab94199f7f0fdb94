package net.obveza.safety.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import net.obveza.safety.MyApplication;
import net.obveza.safety.R;
import net.obveza.safety.mvp.model.api.Api;
import net.obveza.safety.mvp.utils.StatusBarUtils;

/**
 * 网页: loads the "url" extra (a site path such as "/portal/privacypolicy.html", or a full http
 * address) under the "title" extra.
 */
public class WebsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webs);
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String url = getIntent().getStringExtra("url");
        // A path is on the app's server (Api.IMGURL is Api.URL without the closing slash).
        if (!url.startsWith("http")) {
            url = Api.IMGURL + url;
        }
        WebView web = findViewById(R.id.web);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setUseWideViewPort(true);
        // Links open inside this page, not in a browser.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(MyApplication.url(url));
    }
}
