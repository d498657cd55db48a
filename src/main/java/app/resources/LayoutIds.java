/*
 * Declares named int constants that other code uses in place of literal numbers. Every value
 * shares the upper 16 bits 0x7F0A, which differ from the 0x7F06 and 0x7F0E prefixes used by
 * DrawableIds and StringIds. As a result, no value here equals one declared in those classes.
 * Values rise strictly in declaration order.
 */
package app.resources;

/**
 * As in DrawableIds, these are compile-time constants copied into each reader when it is compiled.
 * A changed value therefore needs those readers rebuilt.
 */
public final class LayoutIds {

    /**
     * Values 0x7F0A0000 through 0x7F0A001B run without a break over the 28 fields ending at
     * abc_tooltip. A field's place in that run therefore equals its lower 16 bits.
     */
    public static final int abc_action_bar_title_item =
        0x7F0A0000;
    public static final int abc_action_bar_up_container =
        0x7F0A0001;
    public static final int abc_action_menu_item_layout =
        0x7F0A0002;
    public static final int abc_action_menu_layout =
        0x7F0A0003;
    public static final int abc_action_mode_bar =
        0x7F0A0004;
    public static final int abc_action_mode_close_item_material =
        0x7F0A0005;
    public static final int abc_activity_chooser_view =
        0x7F0A0006;
    public static final int abc_activity_chooser_view_list_item =
        0x7F0A0007;
    public static final int abc_alert_dialog_button_bar_material =
        0x7F0A0008;
    public static final int abc_alert_dialog_material =
        0x7F0A0009;
    public static final int abc_alert_dialog_title_material =
        0x7F0A000A;
    public static final int abc_cascading_menu_item_layout =
        0x7F0A000B;
    public static final int abc_dialog_title_material =
        0x7F0A000C;
    public static final int abc_expanded_menu_layout =
        0x7F0A000D;
    public static final int abc_list_menu_item_checkbox =
        0x7F0A000E;
    public static final int abc_list_menu_item_icon =
        0x7F0A000F;
    public static final int abc_list_menu_item_layout =
        0x7F0A0010;
    public static final int abc_list_menu_item_radio =
        0x7F0A0011;
    public static final int abc_popup_menu_header_item_layout =
        0x7F0A0012;
    public static final int abc_popup_menu_item_layout =
        0x7F0A0013;
    public static final int abc_screen_content_include =
        0x7F0A0014;
    public static final int abc_screen_simple =
        0x7F0A0015;
    public static final int abc_screen_simple_overlay_action_mode =
        0x7F0A0016;
    public static final int abc_screen_toolbar =
        0x7F0A0017;
    public static final int abc_search_dropdown_item_icons_2line =
        0x7F0A0018;
    public static final int abc_search_view =
        0x7F0A0019;
    public static final int abc_select_dialog_material =
        0x7F0A001A;
    public static final int abc_tooltip =
        0x7F0A001B;
    /**
     * custom_dialog, at 0x7F0A0022, starts the sparse tail. From here a step between neighbours
     * can skip values, such as 0x2B to 0x32, and the class ends at 0x7F0A003F with
     * support_simple_spinner_dropdown_item.
     */
    public static final int custom_dialog =
        0x7F0A0022;
    public static final int notification_action =
        0x7F0A002A;
    public static final int notification_action_tombstone =
        0x7F0A002B;
    public static final int notification_template_custom_big =
        0x7F0A0032;
    public static final int notification_template_icon_group =
        0x7F0A0033;
    public static final int notification_template_part_chronometer =
        0x7F0A0037;
    public static final int notification_template_part_time =
        0x7F0A0038;
    public static final int select_dialog_item_material =
        0x7F0A003C;
    public static final int select_dialog_multichoice_material =
        0x7F0A003D;
    public static final int select_dialog_singlechoice_material =
        0x7F0A003E;
    public static final int support_simple_spinner_dropdown_item =
        0x7F0A003F;
}
