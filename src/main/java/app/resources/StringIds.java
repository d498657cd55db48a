/*
 * Declares named int constants that share the upper 16 bits 0x7F0E, which sets them apart from the
 * drawable and layout constants. The lower halves rise strictly in declaration order, and no two
 * fields share a value.
 */
package app.resources;

/**
 * The fields are compile-time constants, so readers hold their own copies of the numbers and must
 * be recompiled when one changes.
 */
public final class StringIds {

    /**
     * The 27 fields from here to abc_toolbar_collapse_description at 0x7F0E001A use every value in
     * between, one each. Position in this run equals the lower half.
     */
    public static final int abc_action_bar_home_description =
        0x7F0E0000;
    public static final int abc_action_bar_up_description =
        0x7F0E0001;
    public static final int abc_action_menu_overflow_description =
        0x7F0E0002;
    public static final int abc_action_mode_done =
        0x7F0E0003;
    public static final int abc_activity_chooser_view_see_all =
        0x7F0E0004;
    public static final int abc_activitychooserview_choose_application =
        0x7F0E0005;
    public static final int abc_capital_off =
        0x7F0E0006;
    public static final int abc_capital_on =
        0x7F0E0007;
    public static final int abc_menu_alt_shortcut_label =
        0x7F0E0008;
    public static final int abc_menu_ctrl_shortcut_label =
        0x7F0E0009;
    public static final int abc_menu_delete_shortcut_label =
        0x7F0E000A;
    public static final int abc_menu_enter_shortcut_label =
        0x7F0E000B;
    public static final int abc_menu_function_shortcut_label =
        0x7F0E000C;
    public static final int abc_menu_meta_shortcut_label =
        0x7F0E000D;
    public static final int abc_menu_shift_shortcut_label =
        0x7F0E000E;
    public static final int abc_menu_space_shortcut_label =
        0x7F0E000F;
    public static final int abc_menu_sym_shortcut_label =
        0x7F0E0010;
    public static final int abc_prepend_shortcut_label =
        0x7F0E0011;
    public static final int abc_search_hint =
        0x7F0E0012;
    public static final int abc_searchview_description_clear =
        0x7F0E0013;
    public static final int abc_searchview_description_query =
        0x7F0E0014;
    public static final int abc_searchview_description_search =
        0x7F0E0015;
    public static final int abc_searchview_description_submit =
        0x7F0E0016;
    public static final int abc_searchview_description_voice =
        0x7F0E0017;
    public static final int abc_shareactionprovider_share_with =
        0x7F0E0018;
    public static final int abc_shareactionprovider_share_with_application =
        0x7F0E0019;
    public static final int abc_toolbar_collapse_description =
        0x7F0E001A;
    /**
     * After 0x1A the values jump to 0x42 for search_menu_title and then to 0x4A for the last
     * field. Every value between them is unassigned in this class.
     */
    public static final int search_menu_title =
        0x7F0E0042;
    public static final int status_bar_notification_info_overflow =
        0x7F0E004A;
}
