// Stand-in for the platform's department of the signed-in user (what ContextUtil.getCurrentOrg gives): its own id
// and the enterprise above it.
package com.hotent.platform.model.system;

public class SysOrg {
    private final Long orgId;
    private final Long orgSupId;
    private final String orgSupName;

    public SysOrg(Long orgId, Long orgSupId, String orgSupName) {
        this.orgId = orgId;
        this.orgSupId = orgSupId;
        this.orgSupName = orgSupName;
    }

    public Long getOrgId() { return orgId; }

    public Long getOrgSupId() { return orgSupId; }

    public String getOrgSupName() { return orgSupName; }
}
