/*
 * Concrete database for the Devices table. It lazily creates one shared ServiceHelper and builds
 * the SQLite open helper from a schema delegate and two fixed hash strings. It reports no
 * migrations, no migration specs and no type converters beyond an empty entry.
 */
package com.Altenex.bluetoothMicspeaker.interfaces;

import persistence.ChangeTracker;
import persistence.DbConfig;
import persistence.HelperConfig;
import persistence.SchemaOpenHelper;

import sqlite.OpenHelper;

import kotlin.jvm.internal.Intrinsics;

import schema.DatabaseSchemaDelegate;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import helpers.ServiceHelper;

public final class DatabaseInstance_Impl extends DatabaseInstance {
    public volatile ServiceHelper database;

    @Override // com.Altenex.bluetoothMicspeaker.interfaces.DatabaseInstance
    public final ServiceHelper getDevicesDao() {
        // Double-checked locking: the volatile read skips the lock once the field is set, and the
        // second check inside synchronized stops two threads from each creating a ServiceHelper.
        ServiceHelper dao;
        if (this.database != null) {
            return this.database;
        }
        synchronized (this) {
            if (this.database == null) {
                this.database = new ServiceHelper(this);
            }
            dao = this.database;
        }
        return dao;
    }

    @Override // persistence.DatabaseBase
    public final OpenHelper createOpenHelper(DbConfig config) {
        DatabaseSchemaDelegate delegate = new DatabaseSchemaDelegate(this);
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The context is checked for null first. The helper is built by config.helperFactory from
        // the config name and a SchemaOpenHelper holding the delegate and both hash strings, with
        // false passed as the last argument.
        return config.helperFactory.create(new HelperConfig(context, config.name, new SchemaOpenHelper(config, delegate, "4909b7868e3326be934aa27d14f92610", "3132ea60ecd49240531fd81b73ba21da"), false));
    }

    @Override // persistence.DatabaseBase
    public final List getMigrations(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override // persistence.DatabaseBase
    public final Set getMigrationSpecs() {
        return new HashSet();
    }

    @Override // persistence.DatabaseBase
    public final Map getTypeConverters() {
        HashMap hashMap = new HashMap();
        // ServiceHelper is registered with an empty list of converters.
        hashMap.put(ServiceHelper.class, Collections.emptyList());
        return hashMap;
    }

    @Override // persistence.DatabaseBase
    public final ChangeTracker createChangeTracker() {
        // Tracks only the Devices table, with empty maps for the two other arguments.
        return new ChangeTracker(this, new HashMap(0), new HashMap(0), "Devices");
    }
}
