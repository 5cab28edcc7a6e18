// Sign-in stand-in: the users of conf/users.properties (account=userId|fullname|mobile|enterpriseId|enterpriseName|deptId|roles),
// in the order of its "users" key; the first is the default.
package com.hotent.platform.auth;

import com.hotent.platform.model.system.SysOrg;
import com.hotent.platform.model.system.SysOrgInfo;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.GrantedAuthorityImpl;

public class SysUser implements ISysUser {
    private static final Map<String, SysUser> USERS = load();

    private final Long userId;
    private final String account;
    private final String fullname;
    private final String mobile;
    private final SysOrgInfo orgInfo;
    private final SysOrg org;
    private final Collection<GrantedAuthority> authorities = new ArrayList<GrantedAuthority>();

    private SysUser(String account, String line) {
        String[] f = line.split("\\|", -1);
        this.account = account;
        this.userId = Long.valueOf(f[0]);
        this.fullname = f[1];
        this.mobile = f[2];
        this.orgInfo = new SysOrgInfo(Long.valueOf(f[3]), f[4]);
        this.org = new SysOrg(orgInfo.getSysOrgInfoId(), f[4]);
        for (String role : f[6].split(",")) {
            if (!role.isEmpty()) {
                authorities.add(new GrantedAuthorityImpl(role));
            }
        }
    }

    @SuppressWarnings("deprecation")
    private static Map<String, SysUser> load() {
        Properties p = new Properties();
        try (Reader r = new InputStreamReader(SysUser.class.getResourceAsStream("/conf/users.properties"), StandardCharsets.UTF_8)) {
            p.load(r);
        } catch (Exception e) {
            throw new IllegalStateException("conf/users.properties", e);
        }
        Map<String, SysUser> users = new LinkedHashMap<String, SysUser>();
        for (String account : p.getProperty("users").split(",")) {
            users.put(account, new SysUser(account, p.getProperty("user." + account)));
        }
        return users;
    }

    /** The user of that account, or null. */
    public static SysUser getByAccount(String account) {
        return USERS.get(account);
    }

    public static SysUser getDefault() {
        return USERS.values().iterator().next();
    }

    public Long getUserId() { return userId; }

    public String getAccount() { return account; }

    public String getFullname() { return fullname; }

    public String getUsername() { return account; }

    public String getMobile() { return mobile; }

    public Collection<GrantedAuthority> getAuthorities() { return authorities; }

    public SysOrgInfo getOrgInfo() { return orgInfo; }

    public SysOrg getOrg() { return org; }
}
