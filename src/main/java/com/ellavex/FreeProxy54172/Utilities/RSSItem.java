package com.ellavex.FreeProxy54172.Utilities;

/**
 * RSS Item
 * This class holds one item of an RSS feed.
 */
public class RSSItem
{
    public String Title;
    public String PubDate;
    public String Description;
    // Link to the item's image; an empty string means none
    public String ImageLink;
}
