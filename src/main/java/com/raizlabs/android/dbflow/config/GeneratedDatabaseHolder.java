/*
 * Registers the Security365Database class and a DBPurchase model adapter, built with this holder,
 * with the DBFlow database holder when it is constructed.
 */
package com.raizlabs.android.dbflow.config;

import com.ralnotra.security365.presentation.storage.database.Security365Database;
import com.ralnotra.security365.presentation.storage.model.DBPurchase_Adapter;

/**
 * This is generated code. Please do not modify
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    putDatabase(Security365Database.class);
    putModelAdapter(new DBPurchase_Adapter(this));
  }
}
