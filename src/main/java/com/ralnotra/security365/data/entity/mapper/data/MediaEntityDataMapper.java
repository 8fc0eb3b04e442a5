/*
 * Converts media records between the data-layer entity and the domain model in both directions,
 * copying photo URL, target user id, target user type and media type one to one. The list methods
 * accept null or empty input and return an empty list for it. They also skip any element whose
 * conversion gives null.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import com.ralnotra.security365.data.entity.MediaEntity;
import com.ralnotra.security365.domain.Media;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MediaEntityDataMapper {
    @Inject
    public MediaEntityDataMapper() {
    }

    public List<MediaEntity> transformToEntities(Collection<Media> mediaCollection) {
        List<MediaEntity> mediaEntityList = new ArrayList<>();
        // A null collection returns an empty list here rather than throwing, unlike the house and
        // operator list conversions.
        if (mediaCollection != null && mediaCollection.size() > 0) {
            for (Media media : mediaCollection) {
                MediaEntity mediaEntity = transform(media);
                if (mediaEntity != null) {
                    mediaEntityList.add(mediaEntity);
                }
            }
        }

        return mediaEntityList;
    }

    public List<Media> transform(Collection<MediaEntity> mediaEntityCollection) {
        List<Media> mediaList = new ArrayList<>();
        // The same rule holds in this direction: for example, [m1, null] becomes a one-element
        // list holding the converted m1.
        if (mediaEntityCollection != null && mediaEntityCollection.size() > 0) {
            for (MediaEntity mediaEntity : mediaEntityCollection) {
                Media media = transform(mediaEntity);
                if (media != null) {
                    mediaList.add(media);
                }
            }
        }

        return mediaList;
    }

    /**
     * Returns null for a null model, which lets the list methods filter it out.
     */
    public MediaEntity transform(Media model) {
        MediaEntity entity = null;
        if (model != null) {
            entity = new MediaEntity();
            entity.setPhotoUrl(model.getPhotoUrl());
            entity.setTargetUserId(model.getTargetUserId());
            entity.setTargetUserType(model.getTargetUserType());
            entity.setMediaType(model.getMediaType());
        }
        return entity;
    }

    public Media transform(MediaEntity entity) {
        Media model = null;
        if (entity != null) {
            model = new Media();
            model.setPhotoUrl(entity.getPhotoUrl());
            model.setTargetUserId(entity.getTargetUserId());
            model.setTargetUserType(entity.getTargetUserType());
            model.setMediaType(entity.getMediaType());
        }
        return model;
    }
}
