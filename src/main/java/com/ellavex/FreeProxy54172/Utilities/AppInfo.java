package com.ellavex.FreeProxy54172.Utilities;

/**
 * App Info
 * This class holds one of the user's apps.
 */
public class AppInfo
{
    public String Name;
    public String Status;
    // Link to the app's icon
    public String AppIcon;
}
