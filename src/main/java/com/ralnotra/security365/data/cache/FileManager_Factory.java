package com.ralnotra.security365.data.cache;

import dagger.internal.Factory;

/**
 * One shared factory instance; each get() returns a new FileManager.
 */
public final class FileManager_Factory implements Factory<FileManager> {
  private static final FileManager_Factory INSTANCE = new FileManager_Factory();

  @Override
  public FileManager get() {
    return new FileManager();
  }

  public static Factory<FileManager> create() {
    return INSTANCE;
  }

  public static FileManager newFileManager() {
    return new FileManager();
  }
}
