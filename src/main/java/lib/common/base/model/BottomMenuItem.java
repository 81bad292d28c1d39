package lib.common.base.model;

/**
 * One entry of a grid menu: its icon (iconRes, which also tells the entries apart) and its title.
 */
public class BottomMenuItem {

    public int iconRes;
    public String title;

    public BottomMenuItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}
