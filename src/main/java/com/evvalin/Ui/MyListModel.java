package com.evvalin.Ui;

/**
 * One row of RecycleView_ads: view type 1 is a named row, 2 an ad row.
 */
public class MyListModel {
    private String name;
    private int viewType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
