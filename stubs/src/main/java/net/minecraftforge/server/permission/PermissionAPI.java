// Stand-in for net.minecraftforge.server.permission.PermissionAPI (host, not on any registry): TODO
package net.minecraftforge.server.permission;

public class PermissionAPI {
}
