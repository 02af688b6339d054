package org.schabi.newpipe.database;

/** An item stored on the device. */
public interface LocalItem {
}
