package com.ralnotra.security365.data.cache.serializer;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Turns the cached entities into JSON and back, with Gson.
 */
@Singleton
public class Serializer {

    private final Gson gson = new Gson();

    @Inject
    Serializer() {}

    public String serialize(Object object, Class<?> clazz) {
        return gson.toJson(object, clazz);
    }

    /**
     * Returns null for an empty text.
     */
    public <T> T deserialize(String string, Class<T> clazz) {
        return gson.fromJson(string, clazz);
    }
}
