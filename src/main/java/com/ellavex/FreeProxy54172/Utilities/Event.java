package com.ellavex.FreeProxy54172.Utilities;

/**
 * Event
 * This class holds one event shown by the EventsAdapter.
 */
public class Event
{
    public String Name;
    // Start of the event in milliseconds since the epoch
    public long StartDateMil;
    // Link to the event's image; only links ending in ".png" are fetched
    public String ImageLink;
}
