/*
 * An AppCompatEditText with no behaviour of its own; both constructors pass straight through, the
 * two-argument one letting layouts inflate it.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text input of a chat.
 */
public class ContactEditText extends AppCompatEditText {
    public ContactEditText(Context context) {
        super(context);
    }

    public ContactEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
