// Stand-in for Bukkit's command sender: prints what it is sent, without colour codes.
package org.bukkit.command;

import java.util.Arrays;

public class CommandSender {

	final String name;
	final String[] permissions;

	public CommandSender(String name, String... permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message.replaceAll("\u00a7.", ""));
	}

	public boolean hasPermission(String permission) {
		return Arrays.asList(permissions).contains(permission);
	}
}
