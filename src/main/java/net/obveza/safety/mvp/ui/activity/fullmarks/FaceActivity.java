/*
 * Hosts a WebView that loads a remote page with script and DOM storage turned on, and gives that
 * page a JavaInterface so its script can ask the app to show a toast.
 */
package net.obveza.safety.mvp.ui.activity.fullmarks;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.obveza.safety.MyApplication;
import net.obveza.safety.R;

public class FaceActivity extends AppCompatActivity {
    @BindView(R.id.web)
    WebView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face);
        // Binding has to come after setContentView, because the web field is looked up in the
        // layout that call inflates.
        ButterKnife.bind(this);
        WebSettings settings = web.getSettings();
        //允许脚本执行
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        //实现webView和js的交互
        web.addJavascriptInterface(new JavaInterface(this),"android");
        String url = "http://192.168.1.98:8888/run_car/build/web-mobile/";
        //加载地址
        web.loadUrl(MyApplication.url(url));
        web.requestFocus();
    }
}
