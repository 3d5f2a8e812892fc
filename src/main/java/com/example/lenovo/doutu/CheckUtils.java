package com.example.lenovo.doutu;

import java.util.regex.Pattern;

/**
 * Input checks for the feedback form.
 */
public class CheckUtils {
    /**
     * Needs at least one dot-separated part after the domain label, so a bare host after the @
     * fails.
     */
    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
