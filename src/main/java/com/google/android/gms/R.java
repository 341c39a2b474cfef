package com.google.android.gms;

public final class R {

    /**
     * Each value is an Android resource ID and must match the resource table packaged with the app.
     * These are compile-time constants, so javac copies them into every class that reads them. Any
     * class still holding an old value will resolve a different drawable or none.
     */
    public static final class drawable {
        /**
         * Sign-in button variants are named by button type (icon or text), then state, then dark or
         * light theme.
         */
        public static final int common_signin_btn_icon_dark = 2130837641;
        public static final int common_signin_btn_icon_disabled_dark = 2130837642;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837643;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837644;
        public static final int common_signin_btn_icon_disabled_light = 2130837645;
        public static final int common_signin_btn_icon_focus_dark = 2130837646;
        public static final int common_signin_btn_icon_focus_light = 2130837647;
        public static final int common_signin_btn_icon_light = 2130837648;
        public static final int common_signin_btn_icon_normal_dark = 2130837649;
        public static final int common_signin_btn_icon_normal_light = 2130837650;
        public static final int common_signin_btn_icon_pressed_dark = 2130837651;
        public static final int common_signin_btn_icon_pressed_light = 2130837652;
        public static final int common_signin_btn_text_dark = 2130837653;
        public static final int common_signin_btn_text_disabled_dark = 2130837654;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837655;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837656;
        public static final int common_signin_btn_text_disabled_light = 2130837657;
        public static final int common_signin_btn_text_focus_dark = 2130837658;
        public static final int common_signin_btn_text_focus_light = 2130837659;
        public static final int common_signin_btn_text_light = 2130837660;
        public static final int common_signin_btn_text_normal_dark = 2130837661;
        public static final int common_signin_btn_text_normal_light = 2130837662;
        public static final int common_signin_btn_text_pressed_dark = 2130837663;
        public static final int common_signin_btn_text_pressed_light = 2130837664;
        public static final int ic_plusone_medium_off_client = 2130837719;
        public static final int ic_plusone_small_off_client = 2130837720;
        public static final int ic_plusone_standard_off_client = 2130837721;
        public static final int ic_plusone_tall_off_client = 2130837722;
        public static final int powered_by_google_dark = 2130837738;
        public static final int powered_by_google_light = 2130837739;
    }
}
