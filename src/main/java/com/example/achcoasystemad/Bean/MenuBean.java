/*
 * Immutable menu entry that pairs a display title with a drawable resource id for its icon, as
 * bound by RecyclerViewAdapter.
 */
package com.example.achcoasystemad.Bean;

/**
 * 工作Tab的菜单项
 */
public class MenuBean {
    private String title;
    private int icon;

    public MenuBean(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
