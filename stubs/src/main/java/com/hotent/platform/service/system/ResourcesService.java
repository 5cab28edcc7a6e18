// Platform stand-in: the menus of conf/menus.properties (resId=parentId|name|url); top menus have parent 0.
package com.hotent.platform.service.system;

import com.hotent.platform.auth.ISysUser;
import com.hotent.platform.model.system.Resources;
import com.hotent.platform.model.system.SubSystem;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import org.springframework.stereotype.Service;

@Service
public class ResourcesService {
    private final List<Resources> all = new ArrayList<Resources>();

    public ResourcesService() throws Exception {
        Properties p = new Properties();
        try (Reader r = new InputStreamReader(getClass().getResourceAsStream("/conf/menus.properties"), StandardCharsets.UTF_8)) {
            p.load(r);
        }
        for (String key : new TreeSet<String>(p.stringPropertyNames())) {
            String[] f = p.getProperty(key).split("\\|", -1);
            all.add(new Resources(Long.valueOf(key), Long.valueOf(f[0]), f[1], f[2]));
        }
    }

    public List<Resources> getCloudTopMenu(SubSystem system, ISysUser user) {
        return getChildrenByParentId(0L, true);
    }

    public List<Resources> getChildrenByParentId(Long parentId, boolean isDisplay) {
        List<Resources> list = new ArrayList<Resources>();
        for (Resources r : all) {
            if (r.getParentId().equals(parentId)) {
                list.add(r);
            }
        }
        return list;
    }
}
