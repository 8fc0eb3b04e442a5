package com.ralnotra.security365.data.cache;

import android.content.Context;

import com.ralnotra.security365.data.cache.serializer.Serializer;
import com.ralnotra.security365.data.entity.ProductEntity;
import com.ralnotra.security365.data.exception.ProductNotFoundException;
import com.ralnotra.security365.domain.executor.ThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link ProductCache} implementation
 * which retrieves and saves {@link ProductEntity} objects as a JSON in a file cache.
 */
@Singleton
public class ProductCacheImpl implements ProductCache {

    private static final String DEFAULT_FILE_NAME = "product_";
    private static final long EXPIRATION_TIME = 60 * 10 * 1000; // 10 min

    private static final String SETTINGS_FILE_NAME = "com_ralnotra_security365_settings";
    private static final String SETTINGS_KEY_LAST_CACHE_UPDATE = "last_cache_update";

    private final Context context;
    private final File cacheDir;
    private final Serializer serializer;
    private final FileManager fileManager;
    private final ThreadExecutor threadExecutor;

    /**
     * Constructor of the class {@link ProductCacheImpl}.
     *
     * @param context      A {@link Context}.
     * @param serializer   {@link Serializer} for object serialization.
     * @param fileManager  {@link FileManager} for saving serialized objects to the file system.
     * @param executor {@link ThreadExecutor} to execute and notify of
     *                     asynchronous operations.
     */
    @Inject
    ProductCacheImpl(Context context, Serializer serializer,
                       FileManager fileManager, ThreadExecutor executor) {
        // Null dependencies fail here at construction, not at the first cache call.
        if (context == null || serializer == null || fileManager == null || executor == null) {
            throw new IllegalArgumentException("Invalid null parameter");
        }
        // The application context is kept because this singleton can outlive any Activity.
        this.context = context.getApplicationContext();
        this.cacheDir = this.context.getCacheDir();
        this.serializer = serializer;
        this.fileManager = fileManager;
        this.threadExecutor = executor;
    }

    /**
     * Retrieves the entity from the cache. The result will be returned through an emission
     *
     * @param id The product Id to retrieve data.
     * @return A Observable with entity that will be emitted if available.
     */
    @Override
    public Observable<ProductEntity> get(final int id) {
        // The file is read only when the Observable is subscribed, not when get is called. A null
        // result becomes ProductNotFoundException; an exception thrown inside this lambda reaches
        // the subscriber through onError.
        return Observable.create((ObservableEmitter<ProductEntity> emitter) -> {
                File productEntityFile = ProductCacheImpl.this
                        .buildFile(id);
                String fileContent = ProductCacheImpl.this.fileManager
                        .readFileContent(productEntityFile);
                ProductEntity productEntity = ProductCacheImpl.this.serializer
                        .deserialize(fileContent, ProductEntity.class);

                if (productEntity != null) {
                    emitter.onNext(productEntity);
                    emitter.onComplete();
                } else {
                    emitter.onError(new ProductNotFoundException());
            }
        });
    }

    /**
     * Saves the given product entity to the cache.
     *
     * @param product The product entity to save in cache.
     */
    @Override
    public void put(ProductEntity product) {
        if (product != null) {
            File productEntityFile = buildFile(product.getId());
            // An existing file is never overwritten, so a newer product with the same id is
            // dropped until eviction. The write is only queued, so a second put before it runs
            // also passes this check.
            if (!isCached(product.getId())) {
                String jsonString = serializer
                        .serialize(product, ProductEntity.class);
                executeAsynchronously(new ProductCacheImpl
                        .CacheWriter(fileManager, productEntityFile, jsonString));
                // The timestamp is recorded when the write is queued, not when it finishes.
                setLastCacheUpdateTimeMillis();
            }
        }
    }

    /**
     * Checks if an element (Product) exists in cache.
     *
     * @param id The product id to entity in cache.
     */
    @Override
    public boolean isCached(int id) {
        File productEntityFile = buildFile(id);
        return fileManager.exists(productEntityFile);
    }

    /**
     * Checks if the cache is expired.
     */
    @Override
    public boolean isExpired() {
        long currentTime = System.currentTimeMillis();
        long lastUpdateTime = this.getLastCacheUpdateTimeMillis();

        // Example: last update at 1,000,000 ms and now 1,600,001 ms gives 600,001, which is more
        // than 600,000, so the cache is expired.
        boolean expired = ((currentTime - lastUpdateTime) > EXPIRATION_TIME);

        // Checking has a side effect: an expired cache is cleared, but the stored update time is
        // left unchanged, so later calls keep reporting expired until the next put.
        if (expired) {
            this.evictAll();
        }

        return expired;
    }

    /**
     * Evict all elements of the cache.
     */
    @Override
    public void evictAll() {
        // Hands the whole cache directory to clearDirectory, not just the product_ files. The work
        // runs later on the executor, so isCached may still return true right after this call.
        executeAsynchronously(new ProductCacheImpl
                .CacheEvictor(this.fileManager, this.cacheDir));
    }

    /**
     * Build a file, used to be inserted in the disk cache.
     *
     * @param id The product id to build the file.
     * @return A valid file.
     */
    private File buildFile(int id) {
        StringBuilder fileNameBuilder = new StringBuilder();
        fileNameBuilder.append(cacheDir.getPath());
        fileNameBuilder.append(File.separator);
        fileNameBuilder.append(DEFAULT_FILE_NAME);
        // Example: id 42 gives <cacheDir>/product_42; a negative id gives a name such as
        // product_-3.
        fileNameBuilder.append(id);

        return new File(fileNameBuilder.toString());
    }

    /**
     * Set in millis the last time the cache was updated.
     */
    private void setLastCacheUpdateTimeMillis() {
        long currentMillis = System.currentTimeMillis();
        fileManager.writeToPreferences(this.context, SETTINGS_FILE_NAME,
                SETTINGS_KEY_LAST_CACHE_UPDATE, currentMillis);
    }

    /**
     * Get in millis the last time the cache was updated.
     */
    private long getLastCacheUpdateTimeMillis() {
        return this.fileManager.getFromPreferences(this.context,
                SETTINGS_FILE_NAME, SETTINGS_KEY_LAST_CACHE_UPDATE);
    }

    private void executeAsynchronously(Runnable runnable) {
        this.threadExecutor.execute(runnable);
    }

    /**
     * {@link Runnable} class for writing to disk.
     */
    private static class CacheWriter implements Runnable {
        private final FileManager fileManager;
        private final File fileToWrite;
        private final String fileContent;

        CacheWriter(FileManager fileManager, File fileToWrite, String fileContent) {
            this.fileManager = fileManager;
            this.fileToWrite = fileToWrite;
            this.fileContent = fileContent;
        }

        @Override
        public void run() {
            this.fileManager.writeToFile(fileToWrite, fileContent);
        }
    }

    /**
     * {@link Runnable} class for evicting all the cached files
     */
    private static class CacheEvictor implements Runnable {
        private final FileManager fileManager;
        private final File cacheDir;

        CacheEvictor(FileManager fileManager, File cacheDir) {
            this.fileManager = fileManager;
            this.cacheDir = cacheDir;
        }

        @Override
        public void run() {
            this.fileManager.clearDirectory(this.cacheDir);
        }
    }
}
