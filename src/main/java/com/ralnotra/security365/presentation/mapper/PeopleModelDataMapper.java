/*
 * Converts people records between the domain People and the presentation PeopleModel, singly, as a
 * collection, and inside people response wrappers. The response overloads copy status and message
 * and pass the nested people to the single-object overloads; those copy the personal fields,
 * attach a name-only house going forward, and send the media list through the media helpers.
 * Single-object methods return null for null input. The class keeps no state, so call order does
 * not matter.
 */
package com.ralnotra.security365.presentation.mapper;

import com.ralnotra.security365.domain.House;
import com.ralnotra.security365.domain.Media;
import com.ralnotra.security365.domain.People;
import com.ralnotra.security365.domain.response.PeopleResponse;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.model.HouseModel;
import com.ralnotra.security365.presentation.model.MediaModel;
import com.ralnotra.security365.presentation.model.PeopleModel;
import com.ralnotra.security365.presentation.model.PeopleResponseModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link People} (in the domain layer) to {@link PeopleModel} (in the
 * presentation layer) and vice versa.
 */
@PerActivity
public class PeopleModelDataMapper {

    @Inject
    public PeopleModelDataMapper() {}


    /**
     * Transform a Collection of {@link People} into a Collection of {@link PeopleModel}.
     *
     * @param peopleCollection Objects to be transformed.
     * @return List of {@link PeopleModel}.
     */
    public Collection<PeopleModel> transform(Collection<People> peopleCollection) {
        Collection<PeopleModel> peopleModelCollection;

        // Null and empty input both yield the shared immutable empty list, which callers must not
        // add to.
        if (peopleCollection != null && !peopleCollection.isEmpty()) {
            peopleModelCollection = new ArrayList<>();
            for (People people : peopleCollection) {
                // A null person maps to null and is kept as a null entry in the result.
                peopleModelCollection.add(transform(people));
            }
        } else {
            peopleModelCollection = Collections.emptyList();
        }

        return peopleModelCollection;
    }

    /**
     * Returns null for a null response; the nested people value goes through the matching
     * transform overload, so a missing one stays null.
     */
    public PeopleResponseModel transform(PeopleResponse peopleResponse) {
        PeopleResponseModel peopleResponseModel = null;

        if (peopleResponse != null) {
            peopleResponseModel = new PeopleResponseModel();

            peopleResponseModel.setStatusCode(peopleResponse.getStatusCode());
            peopleResponseModel.setMessage(peopleResponse.getMessage());
            peopleResponseModel.setPeopleModel(transform(peopleResponse.getPeople()));
        }

        return peopleResponseModel;
    }

    /**
     * Reverse of the response mapping above, with the same null rules.
     */
    public PeopleResponse transform(PeopleResponseModel peopleResponseModel) {
        PeopleResponse peopleResponse = null;
        if (peopleResponseModel != null) {
            peopleResponse = new PeopleResponse();

            peopleResponse.setStatusCode(peopleResponseModel.getStatusCode());
            peopleResponse.setMessage(peopleResponseModel.getMessage());
            peopleResponse.setPeople(transform(peopleResponseModel.getPeopleModel()));
        }

        return peopleResponse;
    }

    /**
     * Copies id, house id, name, phone, flat, both addresses, date of birth and the verified flag;
     * the house and media are delegated to helpers.
     */
    public PeopleModel transform(People people) {
        PeopleModel peopleModel = null;
        if (people != null) {
            peopleModel = new PeopleModel();

            peopleModel.setId(people.getId());
            peopleModel.setHouseId(people.getHouseId());
            peopleModel.setName(people.getName());
            peopleModel.setPhone(people.getPhone());

            peopleModel.setFlat(people.getFlat());
            peopleModel.setPermanentAddress(people.getPermanentAddress());
            peopleModel.setPresentAddress(people.getPresentAddress());
            peopleModel.setDob(people.getDob());
            peopleModel.setVerified(people.isVerified());
            // Only the house name is kept, and a null house stays null.
            peopleModel.setHouseModel(transformHouse(people.getHouse()));

            // The media setter is called only when there is at least one item; for null or empty
            // media this method leaves the model's list untouched.
            if(people.getMedias() != null && people.getMedias().size() > 0){
                peopleModel.setMediaModels(transformMediaModels(people.getMedias()));
            }

        }

        return peopleModel;
    }

    /**
     * Same scalar fields as the forward direction; no house is set on the result here, and the
     * media rule for empty lists is the same.
     */
    public People transform(PeopleModel peopleModel) {
        People people = null;
        if (peopleModel != null) {
            people = new People();

            people.setId(peopleModel.getId());
            people.setHouseId(peopleModel.getHouseId());
            people.setName(peopleModel.getName());
            people.setPhone(peopleModel.getPhone());

            people.setFlat(peopleModel.getFlat());
            people.setPermanentAddress(peopleModel.getPermanentAddress());
            people.setPresentAddress(peopleModel.getPresentAddress());
            people.setDob(peopleModel.getDob());
            people.setVerified(peopleModel.isVerified());

            if(peopleModel.getMediaModels() != null && peopleModel.getMediaModels().size() > 0){
                people.setMedias(transformMedia(peopleModel.getMediaModels()));
            }

        }

        return people;
    }

    /**
     * Requires a non-null collection, since the for-each would throw NullPointerException; null
     * items are skipped, so two items with one null give a one-element list.
     */
    public List<MediaModel> transformMediaModels(Collection<Media> mediaCollection) {
        List<MediaModel> mediaModelList = new ArrayList<>();
        for (Media media : mediaCollection) {
            MediaModel mediaModel = transformMedia(media);
            if (mediaModel != null) {
                mediaModelList.add(mediaModel);
            }
        }

        return mediaModelList;
    }

    /**
     * Same contract as the helper above in the reverse direction: non-null collection required,
     * null items dropped.
     */
    public List<Media> transformMedia(Collection<MediaModel> mediaEntityCollection) {
        List<Media> mediaList = new ArrayList<>();
        for (MediaModel mediaModel : mediaEntityCollection) {
            Media media = transformMedia(mediaModel);
            if (media != null) {
                mediaList.add(media);
            }
        }

        return mediaList;
    }

    /**
     * Copies id, photo URL, target user id and type, and media type, or returns null for null
     * input.
     */
    public MediaModel transformMedia(Media media) {
        MediaModel mediaModel = null;
        if (media != null) {
            mediaModel = new MediaModel();

            mediaModel.setId(media.getId());
            mediaModel.setPhotoUrl(media.getPhotoUrl());
            mediaModel.setTargetUserId(media.getTargetUserId());
            mediaModel.setTargetUserType(media.getTargetUserType());

            mediaModel.setMediaType(media.getMediaType());
        }

        return mediaModel;
    }


    /**
     * Mirror of the media mapping above with the same five fields.
     */
    public Media transformMedia(MediaModel mediaModel) {
        Media media = null;
        if (mediaModel != null) {
            media = new Media();

            media.setId(mediaModel.getId());
            media.setPhotoUrl(mediaModel.getPhotoUrl());
            media.setTargetUserId(mediaModel.getTargetUserId());
            media.setTargetUserType(mediaModel.getTargetUserType());

            media.setMediaType(mediaModel.getMediaType());
        }

        return media;
    }

    /**
     * Only this forward house helper exists here; it keeps just the name and maps null to null.
     */
    public HouseModel transformHouse(House house) {
        HouseModel houseModel = null;
        if (house != null) {
            houseModel = new HouseModel();
            houseModel.setName(house.getName());
        }

        return houseModel;
    }


}
