/*
 * Turns text with inline topic markup into text where each topic shows as coloured, clickable tag
 * text. text() finds each regex match and takes the topic id between the first '=' and first '>',
 * and the tag text from '#' up to '<end>'. It splices the tag back in place of the markup, records
 * where it lands, then wraps each recorded range in a span built from TagTextViewSpan with the
 * stored callback. text1() and removeText() run the same scan but drop the markup or leave plain
 * tag text. tag() and tagColor() change the pattern and colour used by later calls.
 */
package com.tv.detv.module_video.view.tag;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TagTextView extends AppCompatTextView {

    /**
     * The lazy '.+?' makes each match stop at the nearest '<end>', so two topics in one string
     * stay separate matches.
     */
    public static final String DEF_REGEX = "(<topicId.+?<end>)";

    private String prefixTag = "#";
    private String endTag = " ";
    private String sss1Tag = "<topic";
    private String sss2Tag = "<end>";

    /**
     * Pattern used by text(), text1() and removeText(); each of them resets it to DEF_REGEX when
     * it is empty.
     */
    private String tagRegex = DEF_REGEX;

    private @ColorInt
    int tagColor = Color.parseColor("#FFFFFF");

    /**
     * Working copy of the string being rewritten; each loop pass replaces it with the view's
     * current text.
     */
    private String newText;

    private TagTextViewSpan.Callback<TagTopicBean> callback;

    public void setCallback(TagTextViewSpan.Callback<TagTopicBean> callback) {
        this.callback = callback;
    }

    public TagTextViewSpan.Callback<TagTopicBean> getCallback() {
        return callback;
    }

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Any exception, such as a match lacking '#' or '<end>' so that substring throws, is caught
     * below and printed, leaving whatever text the loop had already set.
     */
    public void text(CharSequence basetext) {
        try {
            if (TextUtils.isEmpty(basetext)) {
                setText("");
                return;
            }
            newText = basetext.toString();
            if (TextUtils.isEmpty(tagRegex)) {
                tagRegex = DEF_REGEX;
            }
            Pattern pattern = Pattern.compile(tagRegex);
            Matcher matcher = pattern.matcher(newText);
            int start = 0;
            SpannableStringBuilder stsrs = new SpannableStringBuilder(newText);
            ArrayList<TagTopicBean> list = new ArrayList<>();
            ArrayList<Integer> tagStarts = new ArrayList<>();
            while (matcher.find()) {
                String group = matcher.group(1);

                // Searching from 0 is enough because earlier matches are already replaced, so the
                // first occurrence is this match.
                int i = newText.toString().indexOf(group, 0);
                start = i;
                int tagStartIndex = group.toString().indexOf("#");
                int tagEndIndex = group.toString().indexOf(sss2Tag);
                // For '<topicId=42>#cats<end>' this gives '#cats', and the id taken below is '42'.
                String tagChars = group.toString().substring(tagStartIndex, tagEndIndex);

                int q2 = group.toString().indexOf("=");
                int q3 = group.toString().indexOf(">");
                String substring = group.toString().substring(q2 + 1, q3);
                TagTopicBean bean = new TagTopicBean();
                bean.setTopicId(substring);
                bean.setValue(tagChars);
                list.add(bean);

                SpannableStringBuilder delete1 = stsrs.delete(start, start + group.length());
                // The tag goes back with one leading space. With 'hi <topicId=42>#cats<end> ok',
                // start is 3, the text becomes 'hi  #cats ok', and the tag begins at 4, the offset
                // recorded next.
                SpannableStringBuilder insert1 = delete1.insert(start, " " + tagChars);
                tagStarts.add(start + 1);
                setText(insert1);
                setMovementMethod(LinkMovementMethod.getInstance());
                newText = getText().toString();
                // Offsets shift after the splice, so the matcher restarts on the updated text
                // instead of continuing the old scan.
                matcher = pattern.matcher(newText);
                stsrs = new SpannableStringBuilder(newText);
            }
            int sss = 0;
            SpannableStringBuilder stsrs1 = new SpannableStringBuilder(newText);
            int n = 0;
            // Each tag uses the offset recorded when its markup was replaced, so a repeated tag name
            // maps to its own occurrence. The span is as long as the plain text it replaces, so later offsets
            // stay valid.
            int k = 0;
            for (TagTopicBean bean : list) {
                int i = tagStarts.get(k++);
                n = i;
                // The span is built from the tag text, its bean and the callback set at this
                // moment.
                SpannableString span = TagTextViewSpan.getSpan(tagColor, bean.getValue(), bean, getCallback());
                SpannableStringBuilder delete1 = stsrs1.delete(n, n + bean.getValue().length());
                SpannableStringBuilder insert1 = delete1.insert(n, span);
                n += bean.getValue().length();
                sss = n;
                stsrs1 = insert1;
            }
            // Setting TagLinkMovementMethod last replaces the plain LinkMovementMethod installed
            // inside the loop, which gives tags their press highlight.
            setText(stsrs1);
            setMovementMethod(TagLinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Strips every markup match and puts nothing back in its place. If nothing matches, setText is
     * never called and the view keeps its previous text.
     */
    public void text1(CharSequence basetext) {

        if (TextUtils.isEmpty(basetext)) {
            setText("");
            return;
        }
        newText = basetext.toString();
        if (TextUtils.isEmpty(tagRegex)) {
            tagRegex = DEF_REGEX;
        }
        Pattern pattern = Pattern.compile(tagRegex);
        Matcher matcher = pattern.matcher(newText);
        int start = 0;
        SpannableStringBuilder stsrs = new SpannableStringBuilder(newText);
        ArrayList<TagTopicBean> list = new ArrayList<>();
        while (matcher.find()) {
            String group = matcher.group(1);
            int i = newText.toString().indexOf(group, 0);
            start = i;
            int q2 = group.toString().indexOf("=");
            int q3 = group.toString().indexOf(">");
            String substring = group.toString().substring(q2 + 1, q3);
            TagTopicBean bean = new TagTopicBean();
            bean.setTopicId(substring);
            bean.setValue("");
            list.add(bean);
            SpannableStringBuilder delete1 = stsrs.delete(start, start + group.length());
            SpannableStringBuilder insert1 = delete1.insert(start, "");
            setText(insert1);
            setMovementMethod(LinkMovementMethod.getInstance());
            newText = getText().toString();
            matcher = pattern.matcher(newText);
            stsrs = new SpannableStringBuilder(newText);
        }
    }

    /**
     * Works like text(), but each match becomes its bare tag text with no leading space. The final
     * setText takes a String, so no spans or click handling remain. Unlike text1(), input with no
     * match is still shown.
     */
    public void removeText(CharSequence basetext) {

        if (TextUtils.isEmpty(basetext)) {
            setText("");
            return;
        }
        newText = basetext.toString();
        if (TextUtils.isEmpty(tagRegex)) {
            tagRegex = DEF_REGEX;
        }
        Pattern pattern = Pattern.compile(tagRegex);
        Matcher matcher = pattern.matcher(newText);
        int start = 0;
        SpannableStringBuilder stsrs = new SpannableStringBuilder(newText);
        while (matcher.find()) {
            String group = matcher.group(1);

            int i = newText.toString().indexOf(group, 0);
            start = i;
            int tagStartIndex = group.toString().indexOf("#");
            int tagEndIndex = group.toString().indexOf(sss2Tag);
            String tagChars = group.toString().substring(tagStartIndex, tagEndIndex);

            SpannableStringBuilder delete1 = stsrs.delete(start, start + group.length());
            SpannableStringBuilder insert1 = delete1.insert(start, tagChars);
            setText(insert1);
            setMovementMethod(LinkMovementMethod.getInstance());
            newText = getText().toString();
            matcher = pattern.matcher(newText);
            stsrs = new SpannableStringBuilder(newText);
        }
        setText(newText);
    }

    /**
     * Returns the view so calls can be chained; it affects only later text() calls, not spans
     * already built.
     */
    public TagTextView tagColor(int color) {
        this.tagColor = color;
        return TagTextView.this;
    }

    public void tag(String prefixTag, String endTag) {
        if (TextUtils.isEmpty(prefixTag) || TextUtils.isEmpty(endTag)) return;
        this.prefixTag = prefixTag;
        this.endTag = endTag;
        // Prefix and end are inserted unescaped, so regex metacharacters in them act as pattern
        // syntax. text() still expects '#', '=', '>' and '<end>' inside each match.
        this.tagRegex = "(" + prefixTag + ".+?" + endTag + ")";
    }

}
