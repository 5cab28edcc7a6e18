// Platform stand-in: a subsystem of the menus; the code uses none of its members.
package com.hotent.platform.model.system;

public class SubSystem {
}
