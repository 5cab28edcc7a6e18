// Stand-in for the platform's enterprise record of the signed-in user (what ContextUtil.getCurrentOrgInfoFromSession gives).
package com.hotent.platform.model.system;

public class SysOrgInfo {
    private final Long sysOrgInfoId;
    private final String name;

    public SysOrgInfo(Long sysOrgInfoId, String name) {
        this.sysOrgInfoId = sysOrgInfoId;
        this.name = name;
    }

    public Long getSysOrgInfoId() { return sysOrgInfoId; }

    public String getName() { return name; }
}
