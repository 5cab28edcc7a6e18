// Stand-in for the platform's signed-in user type.
package com.hotent.platform.auth;

import java.util.Collection;

import org.springframework.security.core.GrantedAuthority;

public interface ISysUser {
    Long getUserId();

    String getAccount();

    String getFullname();

    String getUsername();

    String getMobile();

    Collection<GrantedAuthority> getAuthorities();
}
