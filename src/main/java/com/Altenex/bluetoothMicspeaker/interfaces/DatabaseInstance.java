/*
 * Declares a database subclass whose only addition is an accessor returning a ServiceHelper.
 */
package com.Altenex.bluetoothMicspeaker.interfaces;

import persistence.DatabaseBase;

import helpers.ServiceHelper;

public abstract class DatabaseInstance extends DatabaseBase {
    public abstract ServiceHelper getDevicesDao();
}
