/*
 * Registers the application's DBFlow database under the name and schema version given by its two
 * constants.
 */
package com.ralnotra.security365.presentation.storage.database;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(version = Security365Database.VERSION, name = Security365Database.NAME)
public class Security365Database {
  public static final String NAME = "Security365_db";

  public static final int VERSION = 1;
}
