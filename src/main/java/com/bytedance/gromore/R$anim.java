/*
 * Maps animation and interpolator resource names to fixed integer ids, so other code can refer to
 * each animation by a constant instead of by name. All members are public static final ints, with
 * no methods or state. The values rise in the same order as the names sort alphabetically, with
 * gaps between some name groups.
 */
package com.bytedance.gromore;

/**
 * Every field is a compile-time constant, so Java inlines its value into the code that reads it;
 * changing a number here without recompiling that code leaves it using the old id.
 */
public final class R$anim {

    /**
     * The abc entries use consecutive ids from here through the tooltip exit entry, and no two
     * fields in the class share a value.
     */
    public static final int abc_fade_in = 2130771968;

    public static final int abc_fade_out = 2130771969;

    public static final int abc_grow_fade_in_from_bottom = 2130771970;

    public static final int abc_popup_enter = 2130771971;

    public static final int abc_popup_exit = 2130771972;

    public static final int abc_shrink_fade_out_from_bottom = 2130771973;

    public static final int abc_slide_in_bottom = 2130771974;

    public static final int abc_slide_in_top = 2130771975;

    public static final int abc_slide_out_bottom = 2130771976;

    public static final int abc_slide_out_top = 2130771977;

    public static final int abc_tooltip_enter = 2130771978;

    public static final int abc_tooltip_exit = 2130771979;

    /**
     * The id skips ahead after the tooltip entries, so ids are not contiguous across the class and
     * cannot be found by adding an offset to the first one.
     */
    public static final int bullet_bottom_dialog_enter = 2130771992;

    public static final int bullet_bottom_dialog_exit = 2130771993;

    public static final int cj_pay_activity_add_in_animation = 2130771994;

    public static final int cj_pay_activity_fade_in_animation = 2130771995;

    public static final int cj_pay_activity_fade_out_animation = 2130771996;

    public static final int cj_pay_activity_remove_out_animation = 2130771997;

    /**
     * Interpolator entries are numbered in the same sequence as the animations, so one id range
     * covers both kinds of resource.
     */
    public static final int cj_pay_expo_easeout_interpolator = 2130771998;

    public static final int cj_pay_fragment_down_out_animation = 2130771999;

    public static final int cj_pay_fragment_up_in_animation = 2130772000;

    public static final int cj_pay_quadratic_easein_interpolator = 2130772001;

    public static final int cj_pay_slide_in_from_bottom_with_bezier = 2130772002;

    public static final int cj_pay_slide_out_to_bottom_with_bezier = 2130772003;

    public static final int cj_pay_slide_right_in = 2130772004;

    public static final int ec_alpha_in = 2130772013;

    public static final int ec_alpha_out = 2130772014;

    public static final int ec_base_enter = 2130772015;

    public static final int ec_base_exit = 2130772016;

    public static final int ec_bottom_in = 2130772017;

    public static final int ec_bottom_out = 2130772018;

    public static final int ec_commerce_activity_in = 2130772019;

    public static final int ec_commerce_activity_out = 2130772020;

    public static final int ec_commerce_pre_out = 2130772021;

    public static final int ec_pop_bottom_in = 2130772022;

    public static final int ec_pop_bottom_out = 2130772023;

    public static final int ec_pop_slide_in = 2130772024;

    public static final int ec_pop_slide_out = 2130772025;

    public static final int ec_slide_in = 2130772026;

    public static final int ec_slide_out = 2130772027;

    public static final int ec_zoom_in = 2130772028;

    public static final int ec_zoom_out = 2130772029;

    public static final int shopping_popup_fade_in = 2130772052;

    public static final int shopping_popup_fade_out = 2130772053;

    /**
     * The last three ids follow one another directly and end the ascending run that begins at the
     * first abc entry.
     */
    public static final int tt_text_animation_x_in = 2130772062;

    public static final int tt_text_animation_y_in = 2130772063;

    public static final int tt_text_animation_y_out = 2130772064;
}
