package lib.common.base.model;

/**
 * One entry of a grid menu: its icon (iconRes, which also tells the entries apart) and its title.
 * Two entries are equal when their titles are (a list drops an entry by its title).
 */
public class BottomMenuItem {

    public int iconRes;
    public String title;

    public BottomMenuItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BottomMenuItem && java.util.Objects.equals(title, ((BottomMenuItem) o).title);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(title);
    }
}
