/*
 * Declares integer constants that name drawable resources, one field per drawable, for looking
 * resources up by identifier instead of by file. The class holds no instance state and has no
 * methods, so every use is a plain static field read. Most fields are constant expressions with
 * inline initializers. Sixteen of them are blank finals that the static initializer at the bottom
 * fills in when the class is first initialized. That split changes how callers see the values, as
 * noted at each group below.
 */
package com.test.rommatch;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated. The fields are reached only through the class name, for example
 * R$drawable.main_bg. Nothing here reads or changes any field after class initialization.
 */
public final class R$drawable {
    /**
     * Each field with a literal initializer is a constant variable in the Java sense. A compiler
     * copies the value 2131165979 straight into any class that reads main_bg. Changing a number
     * here therefore has no effect on callers until they are recompiled as well, and a stale
     * caller keeps using the old identifier silently.
     */
    public static final int main_bg = 2131165979;
    public static final int nav_close_bg = 2131166063;
    public static final int nav_close_black = 2131166064;
    public static final int nav_close_white = 2131166065;
    public static final int navigation_empty_icon = 2131166066;
    public static final int notification_action_background = 2131166071;
    public static final int notification_bg = 2131166072;
    public static final int notification_bg_low = 2131166077;
    public static final int notification_bg_low_normal = 2131166078;
    public static final int notification_bg_low_pressed = 2131166079;
    public static final int notification_bg_normal = 2131166082;
    public static final int notification_bg_normal_pressed = 2131166083;
    public static final int notification_icon_background = 2131166090;
    public static final int notification_template_icon_bg = 2131166091;
    public static final int notification_template_icon_low_bg = 2131166092;
    public static final int notification_tile_bg = 2131166093;
    public static final int notify_panel_notification_icon_bg = 2131166094;
    /**
     * From main_bg down to white_bg the values rise steadily, from 2131165979 up to 2131166419,
     * but they are not contiguous. For example, qmui_tip_dialog_bg is 2131166172 while
     * repair_start_btn_bg is 2131166194. Code must therefore name the field it wants rather than
     * step from one identifier to the next by adding one.
     */
    public static final int qmui_dialog_bg = 2131166120;
    public static final int qmui_divider = 2131166121;
    public static final int qmui_divider_bottom_bitmap = 2131166122;
    public static final int qmui_divider_top_bitmap = 2131166123;
    public static final int qmui_edittext_bg_border_bottom = 2131166124;
    public static final int qmui_icon_checkbox_checked = 2131166125;
    public static final int qmui_icon_checkbox_normal = 2131166126;
    public static final int qmui_icon_checkmark = 2131166127;
    public static final int qmui_icon_chevron = 2131166128;
    public static final int qmui_icon_notify_done = 2131166129;
    public static final int qmui_icon_notify_error = 2131166130;
    public static final int qmui_icon_notify_info = 2131166131;
    public static final int qmui_icon_scroll_bar = 2131166132;
    public static final int qmui_icon_switch_checked = 2131166133;
    public static final int qmui_icon_switch_normal = 2131166134;
    public static final int qmui_icon_tip_new = 2131166135;
    public static final int qmui_icon_topbar_back = 2131166136;
    /**
     * The list-item background fields come in plain and _pressed pairs, for example 2131166137 for
     * border_bottom and 2131166142 for border_bottom_pressed. Within each pair the two values are
     * not adjacent, so the pressed identifier cannot be derived from the plain one.
     */
    public static final int qmui_list_item_bg_with_border_bottom = 2131166137;
    public static final int qmui_list_item_bg_with_border_bottom_inset = 2131166138;
    public static final int qmui_list_item_bg_with_border_bottom_inset_left = 2131166139;
    public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 2131166140;
    public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 2131166141;
    public static final int qmui_list_item_bg_with_border_bottom_pressed = 2131166142;
    public static final int qmui_list_item_bg_with_border_top = 2131166143;
    public static final int qmui_list_item_bg_with_border_top_inset = 2131166144;
    public static final int qmui_list_item_bg_with_border_top_inset_left = 2131166145;
    public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 2131166146;
    public static final int qmui_list_item_bg_with_border_top_inset_pressed = 2131166147;
    public static final int qmui_list_item_bg_with_border_top_pressed = 2131166148;
    public static final int qmui_list_item_bg_with_double_border = 2131166149;
    public static final int qmui_list_item_bg_with_double_border_pressed = 2131166150;
    public static final int qmui_popup_arrow_down = 2131166151;
    public static final int qmui_popup_arrow_up = 2131166152;
    public static final int qmui_popup_bg = 2131166153;
    /**
     * The qmui_s_ fields are separate identifiers from their counterparts without the s. For
     * example, qmui_s_switch_thumb is 2131166165 while qmui_switch_thumb is 2131166168. Swapping
     * one for the other selects a different drawable, not an alias of the same one.
     */
    public static final int qmui_s_checkbox = 2131166154;
    public static final int qmui_s_dialog_check_mark = 2131166155;
    public static final int qmui_s_icon_switch = 2131166156;
    public static final int qmui_s_list_item_bg_with_border_bottom = 2131166157;
    public static final int qmui_s_list_item_bg_with_border_bottom_inset = 2131166158;
    public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 2131166159;
    public static final int qmui_s_list_item_bg_with_border_double = 2131166160;
    public static final int qmui_s_list_item_bg_with_border_none = 2131166161;
    public static final int qmui_s_list_item_bg_with_border_top = 2131166162;
    public static final int qmui_s_list_item_bg_with_border_top_inset = 2131166163;
    public static final int qmui_s_list_item_bg_with_border_top_inset_left = 2131166164;
    public static final int qmui_s_switch_thumb = 2131166165;
    public static final int qmui_s_switch_track = 2131166166;
    public static final int qmui_sign_count_view_bg = 2131166167;
    public static final int qmui_switch_thumb = 2131166168;
    public static final int qmui_switch_thumb_checked = 2131166169;
    public static final int qmui_switch_track = 2131166170;
    public static final int qmui_switch_track_checked = 2131166171;
    public static final int qmui_tip_dialog_bg = 2131166172;
    public static final int qmui_tips_point = 2131166173;
    public static final int repair_start_btn_bg = 2131166194;
    public static final int toast_bg = 2131166379;
    public static final int tooltip_frame_dark = 2131166383;
    public static final int tooltip_frame_light = 2131166384;
    public static final int vivo_guide_count_down_bg = 2131166410;
    public static final int vivo_guide_set_btn_bg = 2131166411;
    public static final int white_bg = 2131166419;
    /**
     * The fields from repair_caution through repair_call_done have no initializer here. They are
     * blank finals assigned once in the static block below. Because they are not constant
     * expressions, callers read them at run time, after class initialization, rather than baking
     * the number in. They also cannot serve as case labels in a switch statement, unlike main_bg
     * and the other inline constants.
     */
    public static final int repair_caution;
    public static final int repair_notice;
    public static final int repair_loading;
    public static final int repair_keep;
    public static final int repair_ring;
    public static final int repair_locking;
    public static final int repair_call;
    public static final int repair_exchange;
    public static final int repair_keep_done;
    public static final int repair_ring_done;
    public static final int repair_notice_done;
    public static final int repair_locking_done;
    public static final int repair_exchange_done;
    public static final int repair_call_done;
    /**
     * From this point the declaration order no longer follows the numeric order. For instance,
     * bg_dialog_floating_window_permission_tips is 2131165343, and the next field,
     * design_fab_background, is 2131165492. Nothing in the class depends on declaration order, so
     * fields can be moved freely without changing any value.
     */
    public static final int bg_dialog_floating_window_permission_tips = 2131165343;
    public static final int design_fab_background = 2131165492;
    public static final int brvah_sample_footer_loading = 2131165441;
    public static final int gif_fix_loadding = 2131165535;
    public static final int bg_dialog_permissiontps_style1 = 2131165350;
    public static final int bg_fragment_permission_list_repair = 2131165384;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165247;
    public static final int abc_vector_test = 2131165268;
    public static final int ic_mtrl_chip_checked_circle = 2131165570;
    public static final int avd_show_password = 2131165279;
    public static final int abc_text_cursor_material = 2131165259;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_ratingbar_small_material = 2131165242;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int bg_fragment_permission_list_repair6 = 2131165385;
    public static final int abc_switch_thumb_material = 2131165255;
    public static final int design_bottom_navigation_item_background = 2131165491;
    public static final int abc_ratingbar_material = 2131165241;
    public static final int abc_edit_text_material = 2131165210;
    /**
     * complete is another blank final, like the repair group. Its value, 2131165476, is supplied
     * only by the static block. It is therefore read at run time and cannot be used as a switch
     * case label.
     */
    public static final int complete;
    public static final int bg_permissionopenprogress_btn = 2131165399;
    public static final int bg_vivo_toast = 2131165424;
    public static final int abc_ic_voice_search_api_material = 2131165223;
    public static final int ic_mtrl_chip_checked_black = 2131165569;
    public static final int bg_dialog_permissiontps = 2131165347;
    public static final int color_app_bg = 2131165470;
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;
    public static final int avd_hide_password = 2131165278;
    public static final int bg_auto_toast = 2131165303;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;
    public static final int design_password_eye = 2131165495;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165258;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int mtrl_tabs_default_indicator = 2131166062;
    public static final int abc_list_pressed_holo_dark = 2131165230;
    public static final int design_snackbar_background = 2131165496;
    public static final int abc_list_selector_holo_light = 2131165237;
    public static final int abc_textfield_default_mtrl_alpha = 2131165264;
    public static final int abc_list_longpressed_holo = 2131165229;
    public static final int abc_spinner_mtrl_am_alpha = 2131165251;
    public static final int bg_dialog_permissiontps_repair = 2131165349;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    public static final int abc_textfield_search_material = 2131165267;
    /**
     * tips_item_circle_bg is the last blank final declared. It receives 2131166375 in the static
     * block, so the same run-time read and switch-label limits apply to it.
     */
    public static final int tips_item_circle_bg;
    public static final int bg_toast = 2131165419;
    public static final int brvah_sample_footer_loading_progress = 2131165442;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;
    public static final int abc_btn_check_material = 2131165193;
    public static final int bg_dialog_permissiontps_88000000 = 2131165348;
    public static final int abc_item_background_holo_dark = 2131165224;
    public static final int abc_list_selector_holo_dark = 2131165236;
    public static final int abc_item_background_holo_light = 2131165225;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_list_divider_mtrl_alpha = 2131165227;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_tab_indicator_material = 2131165257;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165263;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_seekbar_thumb_material = 2131165248;
    public static final int abc_list_focused_holo = 2131165228;
    public static final int abc_spinner_textfield_background_material = 2131165252;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;
    public static final int ic_mtrl_chip_close_circle = 2131165571;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;
    public static final int guide_toast_bg = 2131165541;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_list_selector_disabled_holo_light = 2131165235;
    public static final int design_ic_visibility = 2131165493;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165232;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_list_divider_material = 2131165226;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;
    public static final int abc_seekbar_tick_mark_material = 2131165249;
    public static final int design_ic_visibility_off = 2131165494;
    public static final int abc_popup_background_mtrl_mult = 2131165239;
    public static final int bg_fragment_permission_list_repair7 = 2131165386;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_list_selector_background_transition_holo_light = 2131165233;
    public static final int abc_switch_track_mtrl_alpha = 2131165256;
    public static final int abc_list_selector_disabled_holo_dark = 2131165234;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_seekbar_track_material = 2131165250;
    public static final int abc_list_pressed_holo_light = 2131165231;
    public static final int abc_ratingbar_indicator_material = 2131165240;

    static {
        // The static initializer runs exactly once, when the class is initialized, which happens
        // before any of these fields can be read through the class. Java requires every blank
        // final above to be assigned exactly once in this block. Removing an assignment, or
        // assigning a field twice, is a compile-time error rather than a silent zero.
        complete = 2131165476;
        // The six repair icons that have a _done partner get consecutive values, with the partner
        // one higher: call is 2131166180 and call_done is 2131166181. The same holds for exchange
        // (183/184), keep (185/186), locking (188/189), notice (190/191) and ring (192/193).
        // Nothing in this class enforces that spacing, so callers should read the _done field by
        // name rather than add one.
        repair_call = 2131166180;
        repair_call_done = 2131166181;
        // repair_caution at 2131166182 sits between call_done and exchange. It has no _done
        // partner, so code that pairs repair states cannot treat it like the six paired icons.
        repair_caution = 2131166182;
        repair_exchange = 2131166183;
        repair_exchange_done = 2131166184;
        repair_keep = 2131166185;
        repair_keep_done = 2131166186;
        // repair_loading at 2131166187 has no _done partner either. It falls between keep_done
        // (2131166186) and locking (2131166188), which breaks any assumption that the repair
        // values alternate plain and done all the way through.
        repair_loading = 2131166187;
        repair_locking = 2131166188;
        repair_locking_done = 2131166189;
        repair_notice = 2131166190;
        repair_notice_done = 2131166191;
        repair_ring = 2131166192;
        // The block's largest repair value, ring_done at 2131166193, is one below
        // repair_start_btn_bg, which is declared with an inline constant. Only the names keep the
        // two groups apart.
        repair_ring_done = 2131166193;
        tips_item_circle_bg = 2131166375;
    }

    /**
     * This empty private constructor is the only constructor. Since no code in the class calls it,
     * no instance of R$drawable is ever created.
     */
    private R$drawable() {
    }
}
