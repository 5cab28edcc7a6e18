package com.veldabex.cloud.controller.pub;

/**
 * 角色常量: 按业务简称取得流程执行人用的角色。
 */
public class RoleConst {
	/**
	 * Returns the role of a business name: the name itself.
	 */
	public static Object getRole(String name) {
		return name;
	}
}
