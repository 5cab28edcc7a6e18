// Stand-in for the framework's ContextUtil: the signed-in user of the current thread, bound by the sign-in filter.
package com.hotent.core.util;

import com.hotent.platform.auth.ISysUser;
import com.hotent.platform.auth.SysUser;
import com.hotent.platform.model.system.SysOrg;
import com.hotent.platform.model.system.SysOrgInfo;

public class ContextUtil {
    private static final ThreadLocal<SysUser> CURRENT = new ThreadLocal<SysUser>();

    public static void setCurrentUser(SysUser user) {
        CURRENT.set(user);
    }

    public static ISysUser getCurrentUser() {
        return CURRENT.get();
    }

    /** null when nobody is signed in. */
    public static Long getCurrentUserId() {
        SysUser user = CURRENT.get();
        return user == null ? null : user.getUserId();
    }

    public static SysOrgInfo getCurrentOrgInfoFromSession() {
        SysUser user = CURRENT.get();
        return user == null ? null : user.getOrgInfo();
    }

    public static SysOrg getCurrentOrg() {
        SysUser user = CURRENT.get();
        return user == null ? null : user.getOrg();
    }
}
