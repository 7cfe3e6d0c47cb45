/*
 * Holds the plugin's four permission nodes as instance fields, so callers need an instance to
 * reach them.
 */
package org.dortezo.tag.util;

import org.bukkit.permissions.Permission;

public class Permissions {
	
	public Permission all = new Permission("tag.*");
	public Permission use = new Permission("tag.user");
	public Permission admin = new Permission("tag.admin");
	public Permission create = new Permission("tag.create");

}
