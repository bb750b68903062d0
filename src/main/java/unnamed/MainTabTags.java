/*
 * String tags for MainFragment's five tabs; MainTabClickListener passes one of them to selectTab
 * for each tab view id.
 */
package unnamed;

/**
 * tab 相关
 */
public class MainTabTags {

    public static final String TAB_RESERVATION = "tab_reservation";
    public static final String TAB_BALLFRIENDS = "tab_ballfriends";
    public static final String TAB_APPOINTMENT = "tab_appointment";
    public static final String TAB_MESSAGES = "tab_messages";
    public static final String TAB_MINE = "tab_mine";

}
