/*
 * Stand-in for the MaskedEditText library (com.vicmikhailau.maskededittext), which no registry here serves: an
 * EditText that lays what is typed over its mask (attribute app:mask; each '#' takes one digit, every other character
 * is shown as it is) and gives back the typed digits alone as getUnMaskedText(). Without a mask the text is kept as
 * typed. Only what the app uses.
 */
package com.vicmikhailau.maskededittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText {

    private static final char PLACEHOLDER = '#';

    private final String mask;
    private boolean formatting;

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "mask");
        if (mask != null) {
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (formatting) {
                        return;
                    }
                    formatting = true;
                    String masked = applyMask(digitsOf(s));
                    if (!masked.contentEquals(s)) {
                        s.replace(0, s.length(), masked);
                    }
                    formatting = false;
                }
            });
        }
    }

    /** The typed digits without the mask's characters; the text as typed when there is no mask. */
    public String getUnMaskedText() {
        Editable text = getText();
        String value = text == null ? "" : text.toString();
        return mask == null ? value : digitsOf(value);
    }

    /** The digits in the mask's '#' places, in order (the mask's own characters are left out). */
    private String digitsOf(CharSequence text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            boolean maskChar = i < mask.length() && mask.charAt(i) != PLACEHOLDER && mask.charAt(i) == text.charAt(i);
            if (!maskChar && Character.isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        return digits.toString();
    }

    /** The digits laid over the mask, up to the last digit. */
    private String applyMask(String digits) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < digits.length(); i++) {
            out.append(mask.charAt(i) == PLACEHOLDER ? digits.charAt(next++) : mask.charAt(i));
        }
        return out.toString();
    }
}
