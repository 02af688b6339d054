package org.schabi.newpipe.fragments;

/** A fragment that handles the back key itself first. */
public interface BackPressable {
    /** @return true if the back press was handled */
    boolean onBackPressed();
}
