package com.tech.kpa.lib;

/**
 * Asked by the keep-alive library whether keeping the process alive is wanted right now.
 */
public interface Gate {

    boolean isOpen();
}
