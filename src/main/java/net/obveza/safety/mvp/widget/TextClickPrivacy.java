/*
 * A clickable text span that starts WebsActivity with a privacy-policy path and a title as extras,
 * and draws its text in a fixed color with no underline.
 */
package net.obveza.safety.mvp.widget;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import net.obveza.safety.mvp.ui.activity.WebsActivity;

/**
 * 《隐私政策》文字链接: 蓝色无下划线, 点击打开隐私政策网页
 */
public class TextClickPrivacy extends ClickableSpan {
    private Context mContext;

    public TextClickPrivacy(Context context) {
        this.mContext = context;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Intent intent = new Intent(mContext, WebsActivity.class);
        // The url extra is a relative path; resolving it is left to WebsActivity.
        intent.putExtra("url", "/portal/privacypolicy.html");
        intent.putExtra("title", "隐私政策");
        mContext.startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(0xFF45A4F7);
        ds.setUnderlineText(false);
    }
}
