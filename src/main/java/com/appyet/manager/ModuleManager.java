package com.appyet.manager;

import com.appyet.data.Module;

/**
 * Knows the module that is on screen.
 */
public class ModuleManager {

    /**
     * Null until MainActivity sets it on a fresh start.
     */
    public Module currentModule;
}
