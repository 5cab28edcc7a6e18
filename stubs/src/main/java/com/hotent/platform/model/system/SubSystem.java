// Platform stand-in: a subsystem of the menus; the code uses none of its members.
package com.hotent.platform.model.system;

public class SubSystem {
    private final Long systemId;

    public SubSystem(Long systemId) {
        this.systemId = systemId;
    }

    public Long getSystemId() { return systemId; }
}
