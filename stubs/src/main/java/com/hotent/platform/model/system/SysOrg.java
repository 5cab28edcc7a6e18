// Stand-in for the platform's department of the signed-in user (what ContextUtil.getCurrentOrg gives): the enterprise
// above it.
package com.hotent.platform.model.system;

public class SysOrg {
    private final Long orgSupId;
    private final String orgSupName;

    public SysOrg(Long orgSupId, String orgSupName) {
        this.orgSupId = orgSupId;
        this.orgSupName = orgSupName;
    }

    public Long getOrgSupId() { return orgSupId; }

    public String getOrgSupName() { return orgSupName; }
}
