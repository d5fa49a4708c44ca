/*
 * Serializable pair of app package name and icon URL, built per "Sky" JSON entry by
 * MoreAppsResponseListener.
 */
package com.solderio.create.abc;

import java.io.Serializable;

public class AppItem implements Serializable{
    public String packageName = null;
    public String imageUrl = null;

    public AppItem() {

    }

    public AppItem(String packageName, String imgUrl) {
        this.packageName = packageName;
        this.imageUrl = imgUrl;
    }
}
