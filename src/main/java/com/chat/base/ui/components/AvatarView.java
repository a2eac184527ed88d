/*
 * Shows a channel's avatar in a circle. showAvatar looks the channel up in WKIM (or makes a bare
 * one when none is stored), computes a fallback letter and colour, then either clears the image or
 * has Glide load the avatar url under a signature. onDraw clips to the circle and paints the
 * letter only while the view has no drawable. The static key map, shared by every instance, lets
 * clearCache make all views of one channel load its picture again.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.chat.base.config.WKApiConfig;
import com.chat.base.utils.AndroidUtilities;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A channel's round avatar: its picture when it has one, else the first letter of its remark or
 * name (or id) on a colour taken from the id.
 */
public class AvatarView extends AppCompatImageView {
    /**
     * Per channel, a key that clearCache renews so that the picture is fetched again.
     */
    private static final Map<String, String> cacheKeys = new ConcurrentHashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String initial = "";
    private int initialColor = Color.GRAY;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public static void clearCache(String channelID, byte channelType) {
        // Keyed by id and type joined with "_"; a fresh UUID changes the Glide signature built in
        // showAvatar, so the next load misses the cache.
        cacheKeys.put(channelID + "_" + channelType, UUID.randomUUID().toString());
    }

    /**
     * Width and height in dp.
     */
    public void setSize(int size) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Without layout params, as before the view is added to a parent, the call does nothing.
        if (lp == null) return;
        lp.width = lp.height = AndroidUtilities.dp(size);
        setLayoutParams(lp);
    }

    public void showAvatar(String channelID, byte channelType) {
        showAvatar(channelID, channelType, null);
    }

    public void showAvatar(String channelID, byte channelType, String avatarCacheKey) {
        // The channel may not be stored locally; a new WKChannel with only id and type then yields
        // the id's first letter and no picture.
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(channelID, channelType);
        if (channel == null) {
            channel = new WKChannel(channelID, channelType);
        }
        // An empty key leaves the channel's own avatarCacheKey in place.
        if (!TextUtils.isEmpty(avatarCacheKey)) {
            channel.avatarCacheKey = avatarCacheKey;
        }
        showAvatar(channel);
    }

    public void showAvatar(WKChannel channel) {
        String name = !TextUtils.isEmpty(channel.channelRemark) ? channel.channelRemark
                : !TextUtils.isEmpty(channel.channelName) ? channel.channelName : channel.channelID;
        // offsetByCodePoints takes the whole first code point, so a surrogate-pair character such
        // as an emoji is not split in half.
        initial = TextUtils.isEmpty(name) ? "" : name.substring(0, name.offsetByCodePoints(0, 1)).toUpperCase();
        // String.valueOf turns a null id into "null" rather than throwing; the hue is the id's
        // hash folded by % 360, so one id always gets the same colour, with saturation and value
        // fixed.
        float[] hsv = {Math.abs(String.valueOf(channel.channelID).hashCode()) % 360, 0.45f, 0.85f};
        initialColor = Color.HSVToColor(hsv);
        if (TextUtils.isEmpty(channel.avatar)) {
            // Cancels any pending Glide load so a late result for an earlier channel cannot
            // replace the letter.
            Glide.with(this).clear(this);
            setImageDrawable(null);
            return;
        }
        // Either part may be null and then appears as "null"; the key changes whenever the
        // channel's cache key or the clearCache key changes.
        String key = channel.avatarCacheKey + "_" + cacheKeys.get(channel.channelID + "_" + channel.channelType);
        Glide.with(this).load(WKApiConfig.getShowUrl(channel.avatar)).signature(new ObjectKey(key)).into(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius fits the smaller side, so a non-square view shows a centred circle.
        float r = Math.min(getWidth(), getHeight()) / 2f;
        path.reset();
        path.addCircle(getWidth() / 2f, getHeight() / 2f, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        if (getDrawable() == null) {
            canvas.drawColor(initialColor);
            paint.setColor(Color.WHITE);
            paint.setTextSize(r);
            // Text size equals the radius; subtracting half of ascent plus descent centres the
            // glyphs vertically on the view's middle.
            canvas.drawText(initial, getWidth() / 2f, getHeight() / 2f - (paint.ascent() + paint.descent()) / 2, paint);
        } else {
            super.onDraw(canvas);
        }
        canvas.restore();
    }
}
