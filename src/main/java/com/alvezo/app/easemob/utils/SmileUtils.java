/*
 * Turns emoji keys in chat text into pictures. A static block compiles one quoted regex per key in
 * KEYS and pairs it with its drawable name. getSmiledText copies the text into a new Spannable and
 * hands it to addSmiles, which looks up each drawable by name and places an ImageSpan over every
 * match. The key table is fixed once the class loads, and the methods keep no other state.
 */
package com.alvezo.app.easemob.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.Spannable.Factory;
import android.text.style.ImageSpan;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Chat emoji. Each emoji travels in a message as a text key such as "[:D]"; the field named like
 * its picture (ee_1 to ee_35, the names the emoji panel uses) holds that key, and
 * {@link #getSmiledText} shows every key in a text as its picture.
 */
public class SmileUtils {
    public static final String ee_1 = "[):]";
    public static final String ee_2 = "[:D]";
    public static final String ee_3 = "[;)]";
    public static final String ee_4 = "[:-o]";
    public static final String ee_5 = "[:p]";
    public static final String ee_6 = "[(H)]";
    public static final String ee_7 = "[:@]";
    public static final String ee_8 = "[:s]";
    public static final String ee_9 = "[:$]";
    public static final String ee_10 = "[:(]";
    public static final String ee_11 = "[:'(]";
    public static final String ee_12 = "[:|]";
    public static final String ee_13 = "[(a)]";
    public static final String ee_14 = "[8o|]";
    public static final String ee_15 = "[8-|]";
    public static final String ee_16 = "[+o(]";
    public static final String ee_17 = "[<o)]";
    public static final String ee_18 = "[|-)]";
    public static final String ee_19 = "[*-)]";
    public static final String ee_20 = "[:-#]";
    public static final String ee_21 = "[:-*]";
    public static final String ee_22 = "[^o)]";
    public static final String ee_23 = "[8-)]";
    public static final String ee_24 = "[(|)]";
    public static final String ee_25 = "[(u)]";
    public static final String ee_26 = "[(S)]";
    public static final String ee_27 = "[(*)]";
    public static final String ee_28 = "[(#)]";
    public static final String ee_29 = "[(R)]";
    public static final String ee_30 = "[({)]";
    public static final String ee_31 = "[(})]";
    public static final String ee_32 = "[(k)]";
    public static final String ee_33 = "[(F)]";
    public static final String ee_34 = "[(W)]";
    public static final String ee_35 = "[(D)]";

    /**
     * Position decides the picture: the key at index i maps to drawable ee_(i+1), so reordering
     * this array swaps the pictures shown.
     */
    private static final String[] KEYS = {ee_1, ee_2, ee_3, ee_4, ee_5, ee_6, ee_7, ee_8, ee_9, ee_10, ee_11, ee_12, ee_13, ee_14, ee_15, ee_16, ee_17, ee_18, ee_19, ee_20, ee_21, ee_22, ee_23, ee_24, ee_25, ee_26, ee_27, ee_28, ee_29, ee_30, ee_31, ee_32, ee_33, ee_34, ee_35};

    private static final Factory spannableFactory = Spannable.Factory.getInstance();

    /**
     * Key pattern to the picture name ("ee_1" ...), in panel order.
     */
    private static final Map<Pattern, String> emoticons = new LinkedHashMap<Pattern, String>();

    static {
        for (int i = 0; i < KEYS.length; i++) {
            // Pattern.quote is needed because the keys contain regex characters such as '[', '(',
            // '|' and '*'. Unquoted, '[:D]' would be a character class matching a single ':' or
            // 'D'.
            emoticons.put(Pattern.compile(Pattern.quote(KEYS[i])), "ee_" + (i + 1));
        }
    }

    /**
     * Replaces every emoji key in the text with its picture. Keys already covered by a picture
     * are skipped. True when anything changed.
     */
    public static boolean addSmiles(Context context, Spannable spannable) {
        boolean hasChanges = false;
        for (Map.Entry<Pattern, String> entry : emoticons.entrySet()) {
            // The drawable is looked up by name on every call; a result of 0 means no such
            // drawable, and that key is left as text.
            int resId = context.getResources().getIdentifier(entry.getValue(), "drawable",
                    context.getPackageName());
            if (resId == 0) {
                continue;
            }
            Matcher matcher = entry.getKey().matcher(spannable);
            while (matcher.find()) {
                boolean set = true;
                // getSpans returns every ImageSpan that overlaps the match. A span lying wholly
                // inside the key is removed and replaced, while one reaching outside the key
                // leaves the key untouched. So '[:D]' that already carries an ImageSpan over the
                // same four characters gets a fresh span and counts as a change.
                for (ImageSpan span : spannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class)) {
                    if (spannable.getSpanStart(span) >= matcher.start()
                            && spannable.getSpanEnd(span) <= matcher.end()) {
                        spannable.removeSpan(span);
                    } else {
                        set = false;
                        break;
                    }
                }
                if (set) {
                    hasChanges = true;
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the key out
                    // of the picture's range.
                    spannable.setSpan(new ImageSpan(context, resId), matcher.start(), matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return hasChanges;
    }

    /**
     * True when the text is exactly one emoji key.
     */
    public static boolean containsKey(String key) {
        // The comparison is exact and case-sensitive: '[:D] ' with a trailing space, or '[:d]',
        // gives false.
        return java.util.Arrays.asList(KEYS).contains(key);
    }

    /**
     * The text with its emoji keys shown as pictures.
     */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        // The spans go on the new Spannable made here, and the boolean from addSmiles is dropped,
        // so the text comes back whether or not any key was found.
        Spannable spannable = spannableFactory.newSpannable(text);
        addSmiles(context, spannable);
        return spannable;
    }
}
