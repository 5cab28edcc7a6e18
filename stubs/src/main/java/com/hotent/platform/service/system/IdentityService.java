// Platform stand-in: serial numbers by alias (today's date + a counter that never repeats, kept in table sys_identity).
package com.hotent.platform.service.system;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.Resource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class IdentityService {
    @Resource
    private JdbcTemplate jdbcTemplate;

    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public String doNextId(String alias) {
        jdbcTemplate.update("INSERT INTO sys_identity (alias, curValue) VALUES (?, 1) ON DUPLICATE KEY UPDATE curValue = curValue + 1", alias);
        Long value = jdbcTemplate.queryForObject("SELECT curValue FROM sys_identity WHERE alias = ?", Long.class, alias);
        return new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%05d", value);
    }
}
