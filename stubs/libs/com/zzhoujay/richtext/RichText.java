// Stand-in for com.zzhoujay.richtext.RichText (RichText, not served by the registry): from(html).into(textView) shows
// the HTML in the text view through the framework's Html (links clickable); clear() lets go of the text view.
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class RichText {

    private final String html;
    private TextView textView;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    public RichText into(TextView textView) {
        this.textView = textView;
        textView.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public void clear() {
        textView = null;
    }
}
