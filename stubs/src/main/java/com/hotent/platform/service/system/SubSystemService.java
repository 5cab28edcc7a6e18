// Platform stand-in: there is one subsystem, the cloud menus.
package com.hotent.platform.service.system;

import com.hotent.platform.model.system.SubSystem;

import org.springframework.stereotype.Service;

@Service
public class SubSystemService {
    public SubSystem getById(Long id) {
        return new SubSystem();
    }
}
