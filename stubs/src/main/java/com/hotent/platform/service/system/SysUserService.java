// Sign-in stand-in: the platform's user service; the code only injects it.
package com.hotent.platform.service.system;

import org.springframework.stereotype.Service;

@Service
public class SysUserService {
}
