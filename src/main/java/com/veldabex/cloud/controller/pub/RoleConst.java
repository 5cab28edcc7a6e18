package com.veldabex.cloud.controller.pub;

import java.util.HashMap;
import java.util.Map;

/**
 * 角色常量: 按业务简称取得流程执行人用的角色id。
 */
public class RoleConst {
	private static final Map<String, String> roles = new HashMap<String, String>();
	static {
		roles.put("aftersale", "10000000960000");
	}

	/**
	 * Returns the role id of a business name; an unknown name returns the name itself.
	 */
	public static Object getRole(String name) {
		String role = roles.get(name);
		return role != null ? role : name;
	}
}
