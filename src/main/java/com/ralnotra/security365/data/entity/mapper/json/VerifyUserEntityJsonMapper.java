/*
 * Converts between JSON text and verification entities using one Gson instance that lives as long
 * as the mapper. One method parses a response string into a VerifyUserEntity, and the other
 * serializes a VerifyCodeEntity into a JSON string.
 */
package com.ralnotra.security365.data.entity.mapper.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.security365.data.entity.VerifyCodeEntity;
import com.ralnotra.security365.data.entity.VerifyUserEntity;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class VerifyUserEntityJsonMapper {

    private final Gson gson;

    @Inject
    public VerifyUserEntityJsonMapper() {
        this.gson = new Gson();
    }

    /**
     * Malformed JSON surfaces as Gson's JsonSyntaxException. The TypeToken for this non-generic
     * class resolves to the class itself.
     */
    public VerifyUserEntity transformVerifyUserEntity(final String verifyUserEntityJsonResponse) throws JsonSyntaxException {
        final Type verifyUserEntityType = new TypeToken<VerifyUserEntity>() {
        }.getType();
        return this.gson.fromJson(verifyUserEntityJsonResponse, verifyUserEntityType);
    }

    public String transformVerifyUserEntityToJson(final VerifyCodeEntity verifyCodeEntity) throws JsonSyntaxException {
        final Type verifyCodeEntityType = new TypeToken<VerifyCodeEntity>() {
        }.getType();
        return this.gson.toJson(verifyCodeEntity, verifyCodeEntityType);
    }

}
