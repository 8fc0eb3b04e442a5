/*
 * Keeps security question entities as serialized files in the app cache directory, one file per
 * id, and records the time of the last new write in a preferences file so the whole cache can
 * expire. get reads and deserializes the file only when the returned Observable is subscribed. put
 * serializes on the calling thread and hands the disk write to the thread executor. isExpired
 * measures the time since that last write and, once past ten minutes, queues eviction of the whole
 * cache directory. Writes and evictions go through the executor instead of running inline, so they
 * may still be pending when put, isExpired or evictAll returns.
 */
package com.ralnotra.security365.data.cache;

import android.content.Context;

import com.ralnotra.security365.data.cache.serializer.Serializer;
import com.ralnotra.security365.data.entity.SecurityQuestionEntity;
import com.ralnotra.security365.data.exception.SecurityQuestionNotFoundException;
import com.ralnotra.security365.domain.executor.ThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link SecurityQuestionCache} implementation.
 */
@Singleton
public class SecurityQuestionCacheImpl implements SecurityQuestionCache {

    /**
     * Prefix of every cache file name; buildFile appends the id, so id 7 maps to
     * "<cacheDir>/security_question_7".
     */
    private static final String DEFAULT_FILE_NAME = "security_question_";
    /**
     * 10 * 60 * 1000 = 600000 milliseconds, ten minutes, counted from the last put that queued a
     * new file.
     */
    private static final long EXPIRATION_TIME = 10 * 60 * 1000;

    /**
     * Preferences file and key that store the millisecond timestamp set by
     * setLastCacheUpdateTimeMillis and read by isExpired.
     */
    private static final String SETTINGS_FILE_NAME = "com_ralnotra_security365_settings";
    private static final String SETTINGS_KEY_LAST_CACHE_UPDATE = "last_security_question_cache_update";

    /**
     * The application context is kept instead of the caller's, so the singleton does not hold on
     * to a shorter-lived context such as an Activity.
     */
    private final Context context;
    /**
     * Resolved once in the constructor; buildFile and CacheEvictor both use this one directory,
     * and eviction hands the whole directory to clearDirectory, not only files with the question
     * prefix.
     */
    private final File cacheDir;
    private final Serializer serializer;
    private final FileManager fileManager;
    private final ThreadExecutor threadExecutor;

    /**
     * Constructor of the class {@link SecurityQuestionCacheImpl}.
     *
     * @param context           {@link Context} used for the cache directory and preferences.
     * @param serializer        {@link Serializer} for object serialization.
     * @param fileManager       {@link FileManager} for saving serialized objects to the file system.
     * @param executor {@link ThreadExecutor} for asynchronous operation.
     */
    @Inject
    SecurityQuestionCacheImpl(Context context, Serializer serializer,
                      FileManager fileManager, ThreadExecutor executor) {
        // All four dependencies are checked up front, so a null fails at construction instead of
        // on first use.
        if (context == null || serializer == null || fileManager == null || executor == null) {
            throw new IllegalArgumentException("Invalid null parameter");
        }
        this.context = context.getApplicationContext();
        this.cacheDir = this.context.getCacheDir();
        this.serializer = serializer;
        this.fileManager = fileManager;
        this.threadExecutor = executor;
    }

    @Override
    public Observable<SecurityQuestionEntity> get(final int securityQuestionId) {
        // Observable.create defers the disk read to subscription time, and each new subscription
        // reads and deserializes the file again.
        return Observable.create(new ObservableOnSubscribe<SecurityQuestionEntity>() {
            @Override
            public void subscribe(ObservableEmitter<SecurityQuestionEntity> emitter) throws Exception {
                // An exception thrown anywhere in subscribe, such as a failed read, is passed to
                // the subscriber's onError by RxJava rather than escaping to the caller.
                final File securityQuestionEntityFile = SecurityQuestionCacheImpl.this.buildFile(securityQuestionId);
                final String fileContent = SecurityQuestionCacheImpl.this.fileManager.readFileContent(securityQuestionEntityFile);
                final SecurityQuestionEntity securityQuestionEntity =
                        SecurityQuestionCacheImpl.this.serializer.deserialize(fileContent, SecurityQuestionEntity.class);

                // A null result from deserialize is reported as SecurityQuestionNotFoundException;
                // otherwise exactly one entity is emitted and the stream completes.
                if (securityQuestionEntity != null) {
                    emitter.onNext(securityQuestionEntity);
                    emitter.onComplete();
                } else {
                    emitter.onError(new SecurityQuestionNotFoundException());
                }
            }
        });
    }

    @Override
    public void put(SecurityQuestionEntity securityQuestionEntity) {
        // A null entity is ignored silently, with no write and no timestamp change.
        if (securityQuestionEntity != null) {
            File securityQuestionEntityFile = this.buildFile(securityQuestionEntity.getId());
            // An entry whose file already exists is never overwritten, and in that case the update
            // timestamp is not refreshed either.
            if (!isCached(securityQuestionEntity.getId())) {
                String jsonString = this.serializer.serialize(securityQuestionEntity, SecurityQuestionEntity.class);
                executeAsynchronously(new CacheWriter(this.fileManager, securityQuestionEntityFile, jsonString));
                // The timestamp is stored right after the write is queued, not when the write
                // finishes on the executor.
                setLastCacheUpdateTimeMillis();
            }
        }
    }

    @Override
    public boolean isCached(int securityQuestionId) {
        File securityQuestionEntityFile = this.buildFile(securityQuestionId);
        return this.fileManager.exists(securityQuestionEntityFile);
    }

    @Override
    public boolean isExpired() {
        long currentTime = System.currentTimeMillis();
        long lastUpdateTime = this.getLastCacheUpdateTimeMillis();

        // For example, a last update at 1000000 and a current time of 1700000 give 700000 >
        // 600000, which is expired. A gap of exactly 600000 is not expired, because the comparison
        // is strict.
        boolean expired = ((currentTime - lastUpdateTime) > EXPIRATION_TIME);

        // Checking expiry has a side effect: it queues eviction. The timestamp is not reset, so
        // later calls keep returning true and queue another eviction until a put writes a new
        // file.
        if (expired) {
            this.evictAll();
        }

        return expired;
    }

    @Override
    public void evictAll() {
        this.executeAsynchronously(new CacheEvictor(this.fileManager, this.cacheDir));
    }

    /**
     * Builds the cache path from cacheDir, the platform separator, the prefix and the decimal id;
     * get, put and isCached all depend on this same naming.
     */
    private File buildFile(int securityQuestionId) {
        StringBuilder fileNameBuilder = new StringBuilder();
        fileNameBuilder.append(this.cacheDir.getPath());
        fileNameBuilder.append(File.separator);
        fileNameBuilder.append(DEFAULT_FILE_NAME);
        fileNameBuilder.append(securityQuestionId);
        return new File(fileNameBuilder.toString());
    }

    private void setLastCacheUpdateTimeMillis() {
        long currentMillis = System.currentTimeMillis();
        this.fileManager.writeToPreferences(this.context, SETTINGS_FILE_NAME,
                SETTINGS_KEY_LAST_CACHE_UPDATE, currentMillis);
    }

    /**
     * Whatever getFromPreferences returns when nothing was ever stored becomes the baseline for
     * isExpired.
     */
    private long getLastCacheUpdateTimeMillis() {
        return this.fileManager.getFromPreferences(this.context,
                SETTINGS_FILE_NAME, SETTINGS_KEY_LAST_CACHE_UPDATE);
    }

    /**
     * Executes a {@link Runnable} in another Thread.
     *
     * @param runnable {@link Runnable} to execute
     */
    private void executeAsynchronously(Runnable runnable) {
        // Both CacheWriter and CacheEvictor run through here, so when they actually execute
        // depends entirely on the injected executor.
        this.threadExecutor.execute(runnable);
    }

    /**
     * {@link Runnable} class for writing to disk.
     */
    private static class CacheWriter implements Runnable {
        /**
         * Holds the already serialized content, so the write uses the entity as it was at the time
         * of put, even if the entity is changed afterwards.
         */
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
            // Runs on the executor thread; any failure inside writeToFile stays there and is not
            // reported back to put.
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
            // Clears the whole cache directory handed in at construction.
            this.fileManager.clearDirectory(this.cacheDir);
        }
    }
}
