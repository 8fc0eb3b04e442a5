/*
 * Maps user data both ways between domain objects and data-layer entities, along with base
 * responses, media and security question answers. Request building wraps the User-to-UserEntity
 * conversion, and response mapping copies status and message, then converts the embedded user
 * entity. The two user conversions copy the same scalar fields, rebuild the answer list entry by
 * entry, and delegate media to the matching media overload, so answer entries and media are new
 * instances. Every method here returns null for null input, and the transform overload that runs
 * is picked at compile time from the argument's declared type.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import com.ralnotra.security365.data.entity.MediaEntity;
import com.ralnotra.security365.data.entity.SecurityQuestionAnsEntity;
import com.ralnotra.security365.data.entity.UserEntity;
import com.ralnotra.security365.data.entity.request.UserEntityRequest;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.UserEntityResponse;
import com.ralnotra.security365.domain.Media;
import com.ralnotra.security365.domain.SecurityQuestionAns;
import com.ralnotra.security365.domain.User;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.UserResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserEntityDataMapper {
    @Inject
    UserEntityDataMapper(){}

    /**
     * Returns null for a null user; otherwise the request wraps a fresh UserEntity from
     * transform(User), including converted answers and media.
     */
    public UserEntityRequest transformRequest(User user) {
        UserEntityRequest userEntityRequest = null;

        if (user != null) {
            userEntityRequest = new UserEntityRequest();
            userEntityRequest.setUserEntity(transform(user));
        }

        return userEntityRequest;
    }

    /**
     * Copies status and message, then converts the embedded user entity through
     * transform(UserEntity); a null embedded entity leaves the response's user null.
     */
    public UserResponse transform(UserEntityResponse userEntityResponse) {
        UserResponse userResponse = null;

        if (userEntityResponse != null) {
            userResponse = new UserResponse();
            userResponse.setStatusCode(userEntityResponse.getStatusCode());
            userResponse.setMessage(userEntityResponse.getMessage());
            userResponse.setUser(transform(userEntityResponse.getUserEntity()));
        }

        return userResponse;
    }

    /**
     * Goes in the domain-to-entity direction, the reverse of the next method; only status code and
     * message are carried over.
     */
    public BaseResponseEntity transform(BaseResponse baseResponse) {
        BaseResponseEntity baseResponseEntity = null;

        if (baseResponse != null) {
            baseResponseEntity = new BaseResponseEntity();
            baseResponseEntity.setStatusCode(baseResponse.getStatusCode());
            baseResponseEntity.setMessage(baseResponse.getMessage());

        }

        return baseResponseEntity;
    }

    /**
     * Entity-to-domain counterpart of the method above, copying the same two fields.
     */
    public BaseResponse transform(BaseResponseEntity baseResponseEntity) {
        BaseResponse baseResponse = null;

        if (baseResponseEntity != null) {
            baseResponse = new BaseResponse();
            baseResponse.setStatusCode(baseResponseEntity.getStatusCode());
            baseResponse.setMessage(baseResponseEntity.getMessage());

        }

        return baseResponse;
    }

    /**
     * Transform a {@link User} into an {@link UserEntity}.
     *
     * @param user Object to be transformed.
     * @return {@link UserEntity} if valid {@link User} otherwise null.
     */

    public UserEntity transform(User user){
        // Null in, null out.
        UserEntity userEntity =null;

        if(user!=null){
            userEntity = new UserEntity();

            // Twelve scalar fields are copied one to one, including both password values;
            // transform(UserEntity) copies the same twelve back.
            userEntity.setId(user.getId());
            userEntity.setName(user.getName());
            userEntity.setPhoneNumber(user.getPhoneNumber());
            userEntity.setPassword(user.getPassword());
            userEntity.setConfirmPassword(user.getConfirmPassword());
            userEntity.setEmail(user.getEmail());
            userEntity.setCreatedAt(user.getCreatedAt());
            userEntity.setUpdatedAt(user.getUpdatedAt());
            userEntity.setTotalHouse(user.getTotalHouse());
            userEntity.setAvailableBalance(user.getAvailableBalance());
            userEntity.setTotalGuest(user.getTotalGuest());
            userEntity.setTotalMyPeople(user.getTotalMyPeople());

            // The list is created up front but attached only when the source list is non-null and
            // non-empty. A null or empty source leaves the entity's answer list as the UserEntity
            // constructor set it, rather than an empty list. Two answers, for example, give a
            // two-element list in the same order.
            List<SecurityQuestionAnsEntity> ansList = new ArrayList<>();

            if(user.getSecurityQuestionAnsList() != null && user.getSecurityQuestionAnsList().size() > 0){
                SecurityQuestionAnsEntity ansEntity;
                // Each answer becomes a new entity carrying only the question id and answer text;
                // a null element in the source list would throw NullPointerException here.
                for(SecurityQuestionAns questionAns : user.getSecurityQuestionAnsList()){
                    ansEntity = new SecurityQuestionAnsEntity();
                    ansEntity.setSecurityQuestionId(questionAns.getSecurityQuestionId());
                    ansEntity.setAnswer(questionAns.getAnswer());

                    ansList.add(ansEntity);
                }

                userEntity.setSecurityQuestionAnsEntityList(ansList);
            }

            // Media goes through the media overload, which returns null for null media, so a user
            // without media gives an entity without media.
            userEntity.setMediaEntity(transform(user.getMedia()));

        }

        return userEntity;
    }

    /**
     * Transform a {@link UserEntity} into an {@link User}.
     *
     * @param userEntity Object to be transformed.
     * @return {@link User} if valid {@link UserEntity} otherwise null.
     */

    public User transform(UserEntity userEntity){
        // Null in, null out, mirroring transform(User).
        User user =null;

        if(userEntity!=null){
            user = new User();

            user.setId(userEntity.getId());
            user.setName(userEntity.getName());
            user.setPhoneNumber(userEntity.getPhoneNumber());
            user.setEmail(userEntity.getEmail());
            user.setPassword(userEntity.getPassword());
            user.setConfirmPassword(userEntity.getConfirmPassword());
            user.setCreatedAt(userEntity.getCreatedAt());
            user.setUpdatedAt(userEntity.getUpdatedAt());
            user.setTotalHouse(userEntity.getTotalHouse());
            user.setAvailableBalance(userEntity.getAvailableBalance());
            user.setTotalGuest(userEntity.getTotalGuest());
            user.setTotalMyPeople(userEntity.getTotalMyPeople());

            // As in the reverse direction, the answer list is set only for a non-null, non-empty
            // source, so a null or empty entity list leaves the User's list as constructed.
            List<SecurityQuestionAns> ansList = new ArrayList<>();

            if(userEntity.getSecurityQuestionAnsEntityList() != null && userEntity.getSecurityQuestionAnsEntityList().size() > 0){
                SecurityQuestionAns ans;
                for(SecurityQuestionAnsEntity questionAnsEntity : userEntity.getSecurityQuestionAnsEntityList()){
                    ans = new SecurityQuestionAns();
                    ans.setSecurityQuestionId(questionAnsEntity.getSecurityQuestionId());
                    ans.setAnswer(questionAnsEntity.getAnswer());

                    ansList.add(ans);
                }

                user.setSecurityQuestionAnsList(ansList);
            }


            // Delegates to transform(MediaEntity); null media entity yields null media on the
            // user.
            user.setMedia(transform(userEntity.getMediaEntity()));

        }

        return user;
    }

    /**
     * Copies photo URL, target user id, target user type and media type into a new entity;
     * transform(User) relies on it for the nested media.
     */
    public MediaEntity transform(Media media) {
        MediaEntity mediaEntity = null;
        if (media != null) {
            mediaEntity = new MediaEntity();


            mediaEntity.setPhotoUrl(media.getPhotoUrl());
            mediaEntity.setTargetUserId(media.getTargetUserId());
            mediaEntity.setTargetUserType(media.getTargetUserType());
            mediaEntity.setMediaType(media.getMediaType());

        }
        return mediaEntity;
    }

    /**
     * Reverse of the method above, copying the same four fields; transform(UserEntity) uses it for
     * nested media.
     */
    public Media transform(MediaEntity mediaEntity) {
        Media media = null;
        if (mediaEntity != null) {
            media = new Media();

            media.setPhotoUrl(mediaEntity.getPhotoUrl());
            media.setTargetUserId(mediaEntity.getTargetUserId());
            media.setTargetUserType(mediaEntity.getTargetUserType());
            media.setMediaType(mediaEntity.getMediaType());
        }

        return media;
    }
}
