/*
 * Converts people records between the data layer's entity classes and the domain classes, in both
 * directions, along with the status-and-message response wrappers and the list request around
 * them. Response and request mappers delegate to the per-person transform overloads, which in turn
 * hand media items to the transformMedia family and the house to transformHouse. A null input to a
 * single-object mapper yields null, while list mappers yield an empty list instead, skipping null
 * elements. The class holds no fields, so one instance can serve any number of callers.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import com.ralnotra.security365.data.entity.HouseEntity;
import com.ralnotra.security365.data.entity.MediaEntity;
import com.ralnotra.security365.data.entity.PeopleEntity;
import com.ralnotra.security365.data.entity.request.PeopleEntityRequest;
import com.ralnotra.security365.data.entity.response.PeopleListResponseEntity;
import com.ralnotra.security365.data.entity.response.PeopleResponseEntity;
import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.Media;
import com.ralnotra.security365.domain.People;
import com.ralnotra.security365.domain.response.PeopleListResponse;
import com.ralnotra.security365.domain.response.PeopleResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PeopleEntityDataMapper {

    /**
     * Injectable no-argument constructor; the mapper has no fields, so there is nothing to set up.
     */
    @Inject
    public PeopleEntityDataMapper() {}

    /**
     * Wraps one domain person in an outgoing request entity; a null person gives a null request
     * rather than a request holding null.
     */
    public PeopleEntityRequest transformRequest(People people) {
        PeopleEntityRequest peopleEntityRequest = null;
        if (people != null) {
            peopleEntityRequest = new PeopleEntityRequest();
            peopleEntityRequest.setPeopleEntity(transform(people));
        }
        return peopleEntityRequest;
    }

    /**
     * Carries status code and message over unchanged and maps the list through the collection
     * overload, so the result's list is empty, not null, when the entity has no people.
     */
    public PeopleListResponse transform(PeopleListResponseEntity peopleListResponseEntity) {
        PeopleListResponse peopleListResponse = null;
        if (peopleListResponseEntity != null) {
            peopleListResponse = new PeopleListResponse();
            peopleListResponse.setStatusCode(peopleListResponseEntity.getStatusCode());
            peopleListResponse.setMessage(peopleListResponseEntity.getMessage());
            peopleListResponse.setPeopleList(transform(peopleListResponseEntity.getPeopleEntityList()));
        }
        return peopleListResponse;
    }

    /**
     * Per-element mapping drops null entries: for input [a, null, b] the loop yields two People,
     * since transform(PeopleEntity) returns null only for a null element. Null and empty input
     * both give a new empty list.
     */
    public List<People> transform(Collection<PeopleEntity> peopleEntityCollection) {
        final List<People> peopleList = new ArrayList<>();
        if (peopleEntityCollection != null && peopleEntityCollection.size() > 0) {
            for (PeopleEntity peopleEntity : peopleEntityCollection) {
                final People people = transform(peopleEntity);
                if (people != null) {
                    peopleList.add(people);
                }
            }
        }
        return peopleList;
    }

    /**
     * Domain-to-entity direction of the single-person response; the overload used on the
     * setPeopleEntity line is transform(People), picked by the static type of getPeople().
     */
    public PeopleResponseEntity transform(PeopleResponse peopleResponse) {
        PeopleResponseEntity peopleResponseEntity = null;
        if (peopleResponse != null) {
            peopleResponseEntity = new PeopleResponseEntity();
            peopleResponseEntity.setStatusCode(peopleResponse.getStatusCode());
            peopleResponseEntity.setMessage(peopleResponse.getMessage());
            peopleResponseEntity.setPeopleEntity(transform(peopleResponse.getPeople()));
        }
        return peopleResponseEntity;
    }

    /**
     * Entity-to-domain twin of the method above; a response entity with no person gives a response
     * whose person is null.
     */
    public PeopleResponse transform(PeopleResponseEntity peopleResponseEntity) {
        PeopleResponse peopleResponse = null;
        if (peopleResponseEntity != null) {
            peopleResponse = new PeopleResponse();
            peopleResponse.setStatusCode(peopleResponseEntity.getStatusCode());
            peopleResponse.setMessage(peopleResponseEntity.getMessage());
            peopleResponse.setPeople(transform(peopleResponseEntity.getPeopleEntity()));
        }
        return peopleResponse;
    }


    /**
     * The entity built here leaves verified and house unset; only transform(PeopleEntity) reads
     * those. Media pass through transformMediaToEntities, so the media list is never null.
     */
    public PeopleEntity transform(People people) {
        PeopleEntity peopleEntity = null;
        if (people != null) {
            peopleEntity = new PeopleEntity();
            peopleEntity.setId(people.getId());
            peopleEntity.setHouseId(people.getHouseId());
            peopleEntity.setName(people.getName());
            peopleEntity.setPhone(people.getPhone());
            peopleEntity.setFlat(people.getFlat());
            peopleEntity.setPermanentAddress(people.getPermanentAddress());
            peopleEntity.setPresentAddress(people.getPresentAddress());
            peopleEntity.setDob(people.getDob());
            peopleEntity.setMediaEntities(transformMediaToEntities(people.getMedias()));
        }
        return peopleEntity;
    }

    /**
     * Reads the same scalar fields that transform(People) writes. The house goes through
     * transformHouse, so a null house entity leaves the house null, and media go through
     * transformMedia, which returns an empty list when there are none.
     */
    public People transform(PeopleEntity peopleEntity) {
        People people = null;
        if (peopleEntity != null) {
            people = new People();
            people.setId(peopleEntity.getId());
            people.setHouseId(peopleEntity.getHouseId());
            people.setName(peopleEntity.getName());
            people.setPhone(peopleEntity.getPhone());
            people.setFlat(peopleEntity.getFlat());
            people.setPermanentAddress(peopleEntity.getPermanentAddress());
            people.setPresentAddress(peopleEntity.getPresentAddress());
            people.setDob(peopleEntity.getDob());
            people.setVerified(peopleEntity.isVerified());
            people.setHouse(transformHouse(peopleEntity.getHouseEntity()));
            people.setMedias(transformMedia(peopleEntity.getMediaEntities()));

        }
        return people;
    }

    /**
     * Domain-to-entity list conversion for media; empty or null input gives an empty list and null
     * items are skipped, so the result can be shorter than the input.
     */
    public List<MediaEntity> transformMediaToEntities(Collection<Media> mediaCollection) {
        final List<MediaEntity> mediaEntityList = new ArrayList<>();
        if (mediaCollection != null && mediaCollection.size() > 0 ) {
            for (Media media : mediaCollection) {
                final MediaEntity mediaEntity = transformMedia(media);
                if (mediaEntity != null) {
                    mediaEntityList.add(mediaEntity);
                }
            }
        }
        return mediaEntityList;
    }

    /**
     * Entity-to-domain twin of transformMediaToEntities, with the same empty and null rules.
     */
    public List<Media> transformMedia(Collection<MediaEntity> mediaEntityCollection) {
        final List<Media> mediaList = new ArrayList<>();
        if (mediaEntityCollection != null && mediaEntityCollection.size() > 0 ) {
            for (MediaEntity mediaEntity : mediaEntityCollection) {
                final Media media = transformMedia(mediaEntity);
                if (media != null) {
                    mediaList.add(media);
                }
            }
        }
        return mediaList;
    }

    /**
     * Copies the four media fields one to one; a null media item gives null, which the list
     * mappers filter out.
     */
    public MediaEntity transformMedia(Media media) {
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

    public Media transformMedia(MediaEntity mediaEntity) {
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

    /**
     * Only the name is copied into the new House; a null entity gives null.
     */
    public House transformHouse(HouseEntity houseEntity) {
        House house = null;
        if (houseEntity != null) {
            house = new House();
            house.setName(houseEntity.getName());
        }
        return house;
    }


}
