// Platform stand-in: one menu entry (conf/menus.properties).
package com.hotent.platform.model.system;

public class Resources {
    private final Long resId;
    private final Long parentId;
    private final String resName;
    private final String defaultUrl;

    public Resources(Long resId, Long parentId, String resName, String defaultUrl) {
        this.resId = resId;
        this.parentId = parentId;
        this.resName = resName;
        this.defaultUrl = defaultUrl;
    }

    public Long getResId() { return resId; }

    public Long getParentId() { return parentId; }

    public String getResName() { return resName; }

    public String getDefaultUrl() { return defaultUrl; }
}
