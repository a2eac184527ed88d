package com.chat.base.msgitem;

/**
 * Message content types.
 */
public class WKContentType {
    public static final int WK_TEXT = 1;

    /**
     * Whether a message of this type is something a person sent (text, image, gif, voice, video,
     * location, card, file, forwarded messages, call record, red packet) and so worth a
     * notification; system and local types are not.
     */
    public static boolean isSupportNotification(int type) {
        return (type >= 1 && type <= 8) || type == 11 || type == 14 || type == 16;
    }
}
